/*
 * Turns journey data (connections, sections, stops and Wellerex values) into a list of notes plus
 * a title for display. Each public map method picks a title and collects notes from private
 * builders in a fixed order. Depending on what the input carries, the order runs: occupancy for
 * the requested class, service notes, realtime notes, HIM notes, reservation messages and boarding
 * hints. Every note ends up as a MeldungUiModel, and update timestamps are turned into relative
 * text against the injected Clock.
 */
package app.travel;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.model.beldalin.AttributNotizKt;
import db.vendo.android.vendigator.domain.model.beldalin.AuslastungsInfo;
import db.vendo.android.vendigator.domain.model.beldalin.EchtzeitNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.Halt;
import db.vendo.android.vendigator.domain.model.beldalin.HimNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.NotizPrio;
import db.vendo.android.vendigator.domain.model.beldalin.Ort;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsMeldung;
import db.vendo.android.vendigator.domain.model.beldalin.ServiceNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.VerbindungKt;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.beldalin.Wellerex;
import db.vendo.android.vendigator.domain.model.beldalin.WellerexKt;

import de.hafas.android.db.huawei.R;

import java.time.Clock;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.beldalin.ui.MeldungUiModel;
import app.beldalin.ui.MeldungenUiModel;

import kotlin.jvm.internal.Intrinsics;

import app.di2.DateUtil;

public final class JourneyNoteMapper {
    private final Context context;
    private final Clock clock;

    public JourneyNoteMapper(Context context, Clock clock) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.context = context;
        this.clock = clock;
    }

    /**
     * Uses only the first occupancy entry whose class equals the requested one, so it returns at
     * most one note; with no match the list is empty. The long display text is preferred, with the
     * short text as the fallback.
     */
    private final List auslastungNotes(List list, Klasse klasse) {
        Object obj;
        List notes;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((AuslastungsInfo) obj).getKlasse() == klasse) {
                break;
            }
        }
        AuslastungsInfo auslastungsInfo = (AuslastungsInfo) obj;
        if (auslastungsInfo != null) {
            String string = this.context.getString(R.string.auslastungHeadline);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String anzeigeTextLang = auslastungsInfo.getAnzeigeTextLang();
            if (anzeigeTextLang == null) {
                anzeigeTextLang = auslastungsInfo.getAnzeigeTextKurz();
            }
            // In this Kotlin default-argument constructor, mask 56 marks the fourth to sixth
            // arguments as defaulted, so the null and false passed here are not used.
            notes = CollectionsKt.listOf(new MeldungUiModel(string, anzeigeTextLang, AuslastungMapper.INSTANCE.getIconRes(auslastungsInfo), null, false, null, 56, null));
            if (notes != null) {
                return notes;
            }
        }
        notes = CollectionsKt.emptyList();
        return notes;
    }

    /**
     * A missing headline falls back to the default message headline. The update time becomes
     * relative text only when a timestamp is given. Mask 16 defaults only the fifth argument, so
     * the link passed last is kept.
     */
    private final MeldungUiModel createHimNote(NotizPrio notizPrio, String str, String str2, ZonedDateTime zonedDateTime, String str3) {
        if (str == null) {
            str = this.context.getString(R.string.messageDefaultHeadline);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        Integer iconRes = TravelDisplayHelpers.prioIconRes(notizPrio);
        String updated = null;
        if (zonedDateTime != null) {
            updated = DateUtil.formatRelative(zonedDateTime, this.context, this.clock);
        }
        return new MeldungUiModel(str, str2, iconRes, updated, false, str3, 16, null);
    }

    /**
     * Unlike the HIM builders, this takes the headline as given and sets no link; mask 48 defaults
     * the fifth and sixth arguments.
     */
    private final MeldungUiModel createNote(NotizPrio notizPrio, String str, String str2, ZonedDateTime zonedDateTime) {
        String updated = null;
        if (zonedDateTime != null) {
            updated = DateUtil.formatRelative(zonedDateTime, this.context, this.clock);
        }
        return new MeldungUiModel(str, str2, TravelDisplayHelpers.prioIconRes(notizPrio), updated, false, null, 48, null);
    }

    /**
     * Gives the same result as createHimNote; the connection-level notes are built through this
     * method.
     */
    private final MeldungUiModel createHimNoteDefault(NotizPrio notizPrio, String str, String str2, ZonedDateTime zonedDateTime, String str3) {
        if (str == null) {
            str = this.context.getString(R.string.messageDefaultHeadline);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        Integer iconRes = TravelDisplayHelpers.prioIconRes(notizPrio);
        String updated = null;
        if (zonedDateTime != null) {
            updated = DateUtil.formatRelative(zonedDateTime, this.context, this.clock);
        }
        return new MeldungUiModel(str, str2, iconRes, updated, false, str3, 16, null);
    }

    /**
     * Builds notes in this order: occupancy for the class, connection-level HIM notes, then for
     * each section its own HIM notes followed by the HIM notes of each of its stops. Realtime,
     * service and reservation notes are not collected at this level.
     */
    private final List connectionNotes(Verbindung verbindung, Klasse klasse) {
        List listAuslastungNotes = auslastungNotes(verbindung.getAuslastungsInfos(), klasse);
        List listHimNotesWithTime = himNotesWithTime(verbindung.getHimNotizen());
        Iterable abschnitte = verbindung.getVerbindungsAbschnitte();
        // Holds one list per section; the lists are flattened at the end, so section order is
        // kept.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(abschnitte, 10));
        Iterator it = abschnitte.iterator();
        while (it.hasNext()) {
            Verbindungsabschnitt verbindungsabschnitt = (Verbindungsabschnitt) it.next();
            List listHimNotesWithTime2 = himNotesWithTime(verbindungsabschnitt.getHimNotizen());
            Iterable halte = verbindungsabschnitt.getHalte();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(halte, 10));
            Iterator it2 = halte.iterator();
            while (it2.hasNext()) {
                arrayList2.add(himNotesWithTime(((Halt) it2.next()).getHimNotizen()));
            }
            arrayList.add(CollectionsKt.plus(listHimNotesWithTime2, CollectionsKt.flatten(arrayList2)));
        }
        return CollectionsKt.plus(CollectionsKt.plus(listAuslastungNotes, listHimNotesWithTime), CollectionsKt.flatten(arrayList));
    }

    /**
     * When a resource id is given, the class label is appended directly after the message text
     * with no separator; a null id or a null string adds nothing. Every reservation note uses the
     * default headline and has no update time.
     */
    private final MeldungUiModel reservationNote(String str, int iconRes, Integer num) {
        String string;
        if (num != null) {
            int resId = num.intValue();
            string = this.context.getString(resId);
            if (string == null) {
                string = "";
            }
        } else {
            string = "";
        }
        String string2 = this.context.getString(R.string.messageDefaultHeadline);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return new MeldungUiModel(string2, str + string, Integer.valueOf(iconRes), null, false, null, 56, null);
    }

    /**
     * When mask has the 4 bit set, withAuslastung counts as omitted and becomes true before the
     * call is delegated to mapHalt. obj is not used.
     */
    public static MeldungenUiModel mapHaltDefault(JourneyNoteMapper journeyNoteMapper, Halt halt, Klasse klasse, boolean withAuslastung, int mask, Object obj) {
        if ((mask & 4) != 0) {
            withAuslastung = true;
        }
        return journeyNoteMapper.mapHalt(halt, klasse, withAuslastung);
    }

    private final List echtzeitNotes(List list) {
        Iterable<EchtzeitNotiz> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Every realtime note gets high priority, the default headline and no update time.
        for (EchtzeitNotiz echtzeitNotiz : iterable) {
            String string = this.context.getString(R.string.messageDefaultHeadline);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            arrayList.add(createNote(NotizPrio.HOCH, string, echtzeitNotiz.getText(), null));
        }
        return arrayList;
    }

    /**
     * Order: occupancy (only when withAuslastung is set), the service note, realtime notes, then
     * HIM notes. The builder is turned into a read-only list at the end.
     */
    private final List haltNotes(Halt halt, Klasse klasse, boolean withAuslastung) {
        List notes = CollectionsKt.createListBuilder();
        if (withAuslastung) {
            notes.addAll(auslastungNotes(halt.getAuslastungsInfos(), klasse));
        }
        ServiceNotiz serviceNotiz = halt.getServiceNotiz();
        if (serviceNotiz != null) {
            notes.addAll(serviceNotes(serviceNotiz));
        }
        notes.addAll(echtzeitNotes(halt.getEchtzeitNotizen()));
        notes.addAll(himNotes(halt.getHimNotizen()));
        return CollectionsKt.build(notes);
    }

    private final List himNotes(List list) {
        Iterable<HimNotiz> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (HimNotiz himNotiz : iterable) {
            arrayList.add(createHimNote(himNotiz.getPrio(), himNotiz.getUeberschrift(), himNotiz.getText(), himNotiz.getLetzteAktualisierung(), himNotiz.getUrl()));
        }
        return arrayList;
    }

    private final List himNotesWithTime(List list) {
        Iterable<HimNotiz> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (HimNotiz himNotiz : iterable) {
            arrayList.add(createHimNoteDefault(himNotiz.getPrio(), himNotiz.getUeberschrift(), himNotiz.getText(), himNotiz.getLetzteAktualisierung(), himNotiz.getUrl()));
        }
        return arrayList;
    }

    private final List reservationNotes(List list) {
        Iterable<ReservierungsMeldung> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // The icon is chosen from the whole message, and the optional class label resource from
        // its class.
        for (ReservierungsMeldung reservierungsMeldung : iterable) {
            arrayList.add(reservationNote(reservierungsMeldung.getText(), TravelDisplayHelpers.messageIconRes(reservierungsMeldung), TravelDisplayHelpers.reservationNotesClassRes(reservierungsMeldung.getKlasse())));
        }
        return arrayList;
    }

    public final MeldungenUiModel mapConnection(Verbindung verbindung, Klasse klasse) {
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        return new MeldungenUiModel(connectionNotes(verbindung, klasse), connectionTitle(verbindung));
    }

    public final MeldungenUiModel mapHalt(Halt halt, Klasse klasse, boolean withAuslastung) {
        Intrinsics.checkNotNullParameter(halt, "halt");
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        return new MeldungenUiModel(haltNotes(halt, klasse, withAuslastung), haltTitle(halt));
    }

    public final MeldungenUiModel mapSection(Verbindungsabschnitt verbindungsabschnitt, Klasse klasse) {
        Intrinsics.checkNotNullParameter(verbindungsabschnitt, "verbindungsabschnitt");
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        return new MeldungenUiModel(sectionNotes(verbindungsabschnitt, klasse), sectionTitle(verbindungsabschnitt));
    }

    /**
     * get(index) throws if index is outside the section list. Besides the section's own notes,
     * this adds the notes of the section's first and last stop, without their occupancy, and only
     * when the section has stops.
     */
    public final MeldungenUiModel mapSectionAt(Verbindung verbindung, int index, Klasse klasse) {
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        Verbindungsabschnitt verbindungsabschnitt = (Verbindungsabschnitt) verbindung.getVerbindungsAbschnitte().get(index);
        List notes = CollectionsKt.createListBuilder();
        notes.addAll(sectionNotes(verbindungsabschnitt, klasse));
        if (!verbindungsabschnitt.getHalte().isEmpty()) {
            notes.addAll(haltNotes((Halt) CollectionsKt.first(verbindungsabschnitt.getHalte()), klasse, false));
            notes.addAll(haltNotes((Halt) CollectionsKt.last(verbindungsabschnitt.getHalte()), klasse, false));
        }
        return new MeldungenUiModel(CollectionsKt.build(notes), sectionTitle(verbindungsabschnitt));
    }

    /**
     * When the direction is missing, it falls back to the place name of the last stop. It stays
     * null if there are no stops.
     */
    public final MeldungenUiModel mapLorroVik(Wellerex wellerex) {
        Intrinsics.checkNotNullParameter(wellerex, "wellerex");
        List notes = lorroVikNotes(wellerex);
        String displayname = WellerexKt.getDisplayname(wellerex);
        String richtung = wellerex.getRichtung();
        if (richtung == null) {
            Halt halt = (Halt) CollectionsKt.lastOrNull(wellerex.getHalte());
            Ort ort = halt != null ? halt.getOrt() : null;
            richtung = ort != null ? ort.getName() : null;
        }
        return new MeldungenUiModel(notes, directionTitle(displayname, richtung));
    }

    /**
     * Order: occupancy for the class, realtime notes, HIM notes, reservation messages, hints from
     * the boarding information, then hints from the prioritized attribute notes.
     */
    private final List sectionNotes(Verbindungsabschnitt verbindungsabschnitt, Klasse klasse) {
        List notes = CollectionsKt.createListBuilder();
        notes.addAll(auslastungNotes(verbindungsabschnitt.getAuslastungsInfos(), klasse));
        notes.addAll(echtzeitNotes(verbindungsabschnitt.getEchtzeitNotizen()));
        notes.addAll(himNotes(verbindungsabschnitt.getHimNotizen()));
        notes.addAll(reservationNotes(verbindungsabschnitt.getReservierungsMeldungen()));
        notes.addAll(BoardingHints.hintsFor(verbindungsabschnitt.getEinstiegsInformationen(), this.context));
        notes.addAll(BoardingHints.notizHints(AttributNotizKt.filterPrioritized(verbindungsabschnitt.getAttributNotizen()), this.context));
        return CollectionsKt.build(notes);
    }

    /**
     * The title runs from the departure place of the significant start to the arrival place of the
     * significant end.
     */
    private final String connectionTitle(Verbindung verbindung) {
        String string = this.context.getString(R.string.fromTo, VerbindungKt.getSignificantStart(verbindung).getAbgangsOrt().getName(), VerbindungKt.getSignificantEnd(verbindung).getAnkunftsOrt().getName());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Both parts present gives the long from-to string; only a name gives the name alone; only a
     * direction gives the direction-to string; neither gives null. For the name "ICE 5" and the
     * direction "Basel", the long form is used. For an empty name and "Basel", the direction-to
     * form is used.
     */
    private final String directionTitle(String str, String str2) {
        String string = null;
        if ((str == null || str.length() == 0) || str2 == null || str2.length() == 0) {
            string = (str == null || str.length() == 0) ? (str2 == null || str2.length() == 0) ? null : this.context.getString(R.string.directionTo, str2) : str;
        } else {
            string = this.context.getString(R.string.fromToLong, str, str2);
        }
        return string;
    }

    private final String haltTitle(Halt halt) {
        return halt.getOrt().getName();
    }

    /**
     * Realtime notes come first, followed by HIM notes; no occupancy, service or reservation notes
     * are collected for a Wellerex.
     */
    private final List lorroVikNotes(Wellerex wellerex) {
        return CollectionsKt.plus(echtzeitNotes(wellerex.getEchtzeitNotizen()), himNotes(wellerex.getHimNotizen()));
    }

    /**
     * The section title is the from-to string filled with the section's departure and arrival
     * places.
     */
    private final String sectionTitle(Verbindungsabschnitt verbindungsabschnitt) {
        String string = this.context.getString(R.string.fromTo, verbindungsabschnitt.getAbgangsOrt().getName(), verbindungsabschnitt.getAnkunftsOrt().getName());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * A service note without text yields an empty list. Otherwise the result is one note with the
     * default headline and the normal-priority icon.
     */
    private final List serviceNotes(ServiceNotiz serviceNotiz) {
        String text = serviceNotiz.getText();
        List notes = text == null ? null : CollectionsKt.listOf(new MeldungUiModel(this.context.getString(R.string.messageDefaultHeadline), text, TravelDisplayHelpers.prioIconRes(NotizPrio.NORMAL), null, false, null, 56, null));
        if (notes == null) {
            notes = CollectionsKt.emptyList();
        }
        return notes;
    }
}
