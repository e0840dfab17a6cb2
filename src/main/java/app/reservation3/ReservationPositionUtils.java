/*
 * Helpers that link reservation offers, basket reservation positions and connection sections, and
 * derive icons, texts and groupings from them. The status helpers switch over ChangeStatus or
 * ReservierungsKategorie. statusOf and hasObligatoryReservation both look for a reservation whose
 * option is PFLICHT. Offers are matched to positions by comparing angebotsId with the offer's
 * standard or alternative context, and to sections by the EvaNr of departure and arrival. Every
 * method is static and keeps no state, and each enum switch throws NoWhenBranchMatchedException
 * for a value it does not list.
 */
package app.reservation3;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import app.basket.model.ReservationNoteUiModel;
import app.offer.ui.ChangeStatus;
import app.elvenor.CartUiMapper.TripDirection;

import db.vendo.android.vendigator.domain.model.beldalin.AlternativerReservierungsKontext;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsKontext;
import db.vendo.android.vendigator.domain.model.beldalin.AuslastungsInfo;
import db.vendo.android.vendigator.domain.model.beldalin.Ort;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsDetail;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.warenkorb.Fahrtrichtung;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKategorie;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbError;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbElvenor;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbElvenorOption;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReservationPositionUtils {
    /**
     * A Boolean of true selects the obligatory icon, while false and null both give the plain seat
     * or bike icon. Only SITZPLATZ and STELLPLATZ are handled.
     */
    public static final int iconForCategory(ReservierungsKategorie reservierungsKategorie, Boolean bool) {
        Intrinsics.checkNotNullParameter(reservierungsKategorie, "<this>");
        switch (reservierungsKategorie) {
            case SITZPLATZ:
                return Intrinsics.areEqual(bool, Boolean.TRUE) ? R.drawable.ic_seat_pflicht_20 : R.drawable.ic_seat_aisle_20;
            case STELLPLATZ:
                return Intrinsics.areEqual(bool, Boolean.TRUE) ? R.drawable.ic_fahrrad_pflicht_20 : R.drawable.ic_fahrrad_black;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The Boolean chooses bike over seat icons, with null treated as false. MODIFIED and POSSIBLE
     * share the add icon whatever the flag, and UNKNOWN gives no icon.
     */
    public static final Integer iconForStatus(ChangeStatus changeStatus, Boolean bool) {
        Intrinsics.checkNotNullParameter(changeStatus, "<this>");
        switch (changeStatus) {
            case ADDED:
                return Intrinsics.areEqual(bool, Boolean.TRUE) ? R.drawable.ic_fahrrad_32 : R.drawable.ic_seat_32;
            case MODIFIED:
            case POSSIBLE:
                return R.drawable.ic_add_circle;
            case ADDED_OBLIGATORY:
            case MODIFIED_OBLIGATORY:
                return Intrinsics.areEqual(bool, Boolean.TRUE) ? R.drawable.ic_fahrrad_pflicht_32 : R.drawable.ic_seat_pflicht_32;
            case UNKNOWN:
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Every known status passes str through, so only UNKNOWN suppresses it.
     */
    public static final String nullIfUnknown(ChangeStatus changeStatus, String str) {
        Intrinsics.checkNotNullParameter(changeStatus, "<this>");
        switch (changeStatus) {
            case ADDED:
            case ADDED_OBLIGATORY:
            case MODIFIED:
            case MODIFIED_OBLIGATORY:
            case POSSIBLE:
                return str;
            case UNKNOWN:
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The status comes only from the position's reservations. No position gives POSSIBLE, any
     * reservation with option PFLICHT gives ADDED_OBLIGATORY, any other non-empty list gives
     * ADDED, and an empty list gives UNKNOWN. MODIFIED and MODIFIED_OBLIGATORY are never produced
     * here. For example, options [X, PFLICHT] with X not PFLICHT give ADDED_OBLIGATORY.
     */
    public static final ChangeStatus statusOf(ReservierungsPosition reservierungsPosition) {
        if (reservierungsPosition == null) {
            return ChangeStatus.POSSIBLE;
        }
        Iterable<WarenkorbElvenor> reservierungen = reservierungsPosition.getReservierungen();
        // The scan is skipped for an empty Collection. The PFLICHT check must run before the
        // emptiness test below, or an obligatory reservation would be reported as plain ADDED.
        if (!(reservierungen instanceof Collection) || !((Collection) reservierungen).isEmpty()) {
            Iterator<WarenkorbElvenor> it = reservierungen.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (it.next().getOption() == WarenkorbElvenorOption.PFLICHT) {
                    return ChangeStatus.ADDED_OBLIGATORY;
                }
            }
        }
        // Only reached when no PFLICHT was found; XOR with true negates isEmpty.
        return reservierungsPosition.getReservierungen().isEmpty() ^ true ? ChangeStatus.ADDED : ChangeStatus.UNKNOWN;
    }

    /**
     * A null str or an UNKNOWN status gives null. ADDED and ADDED_OBLIGATORY show str unchanged,
     * while MODIFIED, MODIFIED_OBLIGATORY and POSSIBLE insert it into the addReservationShort
     * string.
     */
    public static final String textForStatus(ChangeStatus changeStatus, Context context, String str) {
        Intrinsics.checkNotNullParameter(changeStatus, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String nullIfUnknown = nullIfUnknown(changeStatus, str);
        if (nullIfUnknown != null) {
            switch (changeStatus) {
                case ADDED:
                case ADDED_OBLIGATORY:
                    return nullIfUnknown;
                case MODIFIED:
                case MODIFIED_OBLIGATORY:
                case POSSIBLE:
                    return context.getString(R.string.addReservationShort, str);
                case UNKNOWN:
                    return null;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return null;
    }

    /**
     * If either start or ziel is null, no note is produced. Otherwise they fill the placeholders
     * of fromTo in that order, and the note gets the grey default text colour.
     */
    public static final ReservationNoteUiModel fromToLabel(ReiseInfo reiseInfo, Context context) {
        Intrinsics.checkNotNullParameter(reiseInfo, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        if (reiseInfo.getStart() == null || reiseInfo.getZiel() == null) {
            return null;
        }
        String string = context.getString(R.string.fromTo, reiseInfo.getStart(), reiseInfo.getZiel());
        Intrinsics.checkNotNull(string);
        return new ReservationNoteUiModel(string, R.color.defaultTextColorGrey);
    }

    /**
     * Bike offers, like bike positions below, are recognised solely by category STELLPLATZ.
     */
    public static final boolean isBikeOffer(ReservierungsAngebot reservierungsAngebot) {
        Intrinsics.checkNotNullParameter(reservierungsAngebot, "<this>");
        return reservierungsAngebot.getKategorie() == ReservierungsKategorie.STELLPLATZ;
    }

    public static final boolean isBikePosition(ReservierungsPosition reservierungsPosition) {
        Intrinsics.checkNotNullParameter(reservierungsPosition, "<this>");
        return reservierungsPosition.getKategorie() == ReservierungsKategorie.STELLPLATZ;
    }

    /**
     * Returns true at the first reservation with option PFLICHT; an empty list gives false. This
     * is the same test statusOf applies before ADDED_OBLIGATORY.
     */
    public static final boolean hasObligatoryReservation(ReservierungsPosition reservierungsPosition) {
        Intrinsics.checkNotNullParameter(reservierungsPosition, "<this>");
        Iterable<WarenkorbElvenor> reservierungen = reservierungsPosition.getReservierungen();
        if (!(reservierungen instanceof Collection) || !((Collection) reservierungen).isEmpty()) {
            Iterator<WarenkorbElvenor> it = reservierungen.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next().getOption() == WarenkorbElvenorOption.PFLICHT) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The bike test comes first, so a bike position with a PFLICHT reservation still lands in
     * FIRST. Only non-bike positions are split into SECOND when obligatory and THIRD otherwise.
     */
    public static final Stage displayGroup(ReservierungsPosition reservierungsPosition) {
        Intrinsics.checkNotNullParameter(reservierungsPosition, "<this>");
        if (isBikePosition(reservierungsPosition)) {
            return Stage.FIRST;
        }
        return hasObligatoryReservation(reservierungsPosition) ? Stage.SECOND : Stage.THIRD;
    }

    /**
     * Only sections accepted by matchingSections are used, so the texts and station names cover
     * the reserved part, not the whole connection. With no matching section, all three values
     * passed to ReiseInfo are null.
     */
    public static final ReiseInfo occupancyInfo(ReservierungsAngebot reservierungsAngebot, Verbindung verbindung) {
        Object next;
        Intrinsics.checkNotNullParameter(reservierungsAngebot, "<this>");
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        List<Verbindungsabschnitt> matchingSections = matchingSections(reservierungsAngebot, verbindung);
        ArrayList arrayList = new ArrayList();
        // Occupancy infos are flattened in section order, so the first hit comes from the earliest
        // matching section.
        for (Verbindungsabschnitt verbindungsabschnitt : matchingSections) {
            CollectionsKt.addAll(arrayList, verbindungsabschnitt.getAuslastungsInfos());
        }
        // first occupancy info of the offer's class with level 3
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            AuslastungsInfo auslastungsInfo = (AuslastungsInfo) next;
            if (auslastungsInfo.getKlasse() == reservierungsAngebot.getKlasse() && auslastungsInfo.getStufe() == 3) {
                break;
            }
        }
        AuslastungsInfo auslastungsInfo2 = (AuslastungsInfo) next;
        // The long display text is preferred, and the short text is used only when the long one is
        // null. When no info matched, both stay null.
        String anzeigeTextKurz = auslastungsInfo2 != null ? auslastungsInfo2.getAnzeigeTextLang() : null;
        if (anzeigeTextKurz == null) {
            anzeigeTextKurz = auslastungsInfo2 != null ? auslastungsInfo2.getAnzeigeTextKurz() : null;
        }
        // The start is the departure of the first matched section and the destination the arrival
        // of the last. For matched sections A→B and C→D this gives A and D, although B→C itself
        // was not matched.
        Verbindungsabschnitt firstSection = (Verbindungsabschnitt) CollectionsKt.firstOrNull(matchingSections);
        Ort abgangsOrt = firstSection != null ? firstSection.getAbgangsOrt() : null;
        Verbindungsabschnitt lastSection = (Verbindungsabschnitt) CollectionsKt.lastOrNull(matchingSections);
        Ort ankunftsOrt = lastSection != null ? lastSection.getAnkunftsOrt() : null;
        return new ReiseInfo(abgangsOrt != null ? abgangsOrt.getName() : null, ankunftsOrt != null ? ankunftsOrt.getName() : null, anzeigeTextKurz);
    }

    /**
     * Keeps sections, in connection order, whose departure and arrival EvaNr both equal those of
     * one reservation detail. The break adds each section at most once. Matching is per section,
     * so a detail A→C matches neither A→B nor B→C. An offer without details yields an empty list.
     */
    public static final List<Verbindungsabschnitt> matchingSections(ReservierungsAngebot reservierungsAngebot, Verbindung verbindung) {
        Intrinsics.checkNotNullParameter(reservierungsAngebot, "<this>");
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        Iterable<Verbindungsabschnitt> verbindungsAbschnitte = verbindung.getVerbindungsAbschnitte();
        ArrayList arrayList = new ArrayList();
        for (Object obj : verbindungsAbschnitte) {
            Verbindungsabschnitt verbindungsabschnitt = (Verbindungsabschnitt) obj;
            Iterable<ReservierungsDetail> reservierungsDetails = reservierungsAngebot.getReservierungsDetails();
            if (!(reservierungsDetails instanceof Collection) || !((Collection) reservierungsDetails).isEmpty()) {
                Iterator<ReservierungsDetail> it = reservierungsDetails.iterator();
                while (it.hasNext()) {
                    ReservierungsDetail next = it.next();
                    if (Intrinsics.areEqual(next.getAbgangsOrt().getEvaNr(), verbindungsabschnitt.getAbgangsOrt().getEvaNr()) && Intrinsics.areEqual(next.getAnkunftsOrt().getEvaNr(), verbindungsabschnitt.getAnkunftsOrt().getEvaNr())) {
                        arrayList.add(obj);
                        break;
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns the first reservation position here whose angebotsId equals the offer's standard id
     * or alternative id, or null when none does. When there is no alternative, the second id is
     * null, so a position whose angebotsId is null also matches.
     */
    public static final ReservierungsPosition findPositionForOffer(WarenkorbPosition warenkorbPosition, ReservierungsAngebot reservierungsAngebot) {
        Object next;
        Intrinsics.checkNotNullParameter(warenkorbPosition, "<this>");
        Intrinsics.checkNotNullParameter(reservierungsAngebot, "reservierungsAngebot");
        String angebotsId = reservierungsAngebot.getStandard().getAngebotsKontext().getAngebotsId();
        AlternativerReservierungsKontext alternative = reservierungsAngebot.getAlternative();
        AngebotsKontext angebotsKontext;
        String angebotsId2 = (alternative == null || (angebotsKontext = alternative.getAngebotsKontext()) == null) ? null : angebotsKontext.getAngebotsId();
        Iterator<ReservierungsPosition> it = warenkorbPosition.getReservierungsPositionen().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            ReservierungsPosition reservierungsPosition = (ReservierungsPosition) next;
            if (Intrinsics.areEqual(reservierungsPosition.getAngebotsId(), angebotsId) || Intrinsics.areEqual(reservierungsPosition.getAngebotsId(), angebotsId2)) {
                break;
            }
        }
        return (ReservierungsPosition) next;
    }

    /**
     * Reservation positions of all basket positions are searched in basket order. The result is
     * the first one that matchesOffer and runs in the requested direction, where HIN needs
     * HINFAHRT and RUECK needs RUECKFAHRT; otherwise null. When the same offer id appears on both
     * directions, tripDirection alone decides which position is returned.
     */
    public static final ReservierungsPosition findMatchingPosition(ReservierungsAngebot reservierungsAngebot, Warenkorb warenkorb, TripDirection tripDirection) {
        Object next;
        Intrinsics.checkNotNullParameter(reservierungsAngebot, "<this>");
        Intrinsics.checkNotNullParameter(warenkorb, "warenkorb");
        Intrinsics.checkNotNullParameter(tripDirection, "mappingMode");
        Iterable<WarenkorbPosition> positionen = warenkorb.getPositionen();
        ArrayList arrayList = new ArrayList();
        for (WarenkorbPosition warenkorbPosition : positionen) {
            CollectionsKt.addAll(arrayList, warenkorbPosition.getReservierungsPositionen());
        }
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            ReservierungsPosition reservierungsPosition = (ReservierungsPosition) next;
            if (matchesOffer(reservierungsAngebot, reservierungsPosition)) {
                boolean directionMatches;
                switch (tripDirection) {
                    case HIN:
                        directionMatches = reservierungsPosition.getFahrtrichtung() == Fahrtrichtung.HINFAHRT;
                        break;
                    case RUECK:
                        directionMatches = reservierungsPosition.getFahrtrichtung() == Fahrtrichtung.RUECKFAHRT;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                if (directionMatches) {
                    break;
                }
            }
        }
        return (ReservierungsPosition) next;
    }

    /**
     * Uses the same id rule as findPositionForOffer: standard id first, then the alternative id.
     * The alternative id is null when there is no alternative or no alternative context.
     */
    private static final boolean matchesOffer(ReservierungsAngebot reservierungsAngebot, ReservierungsPosition reservierungsPosition) {
        String str;
        if (!Intrinsics.areEqual(reservierungsPosition.getAngebotsId(), reservierungsAngebot.getStandard().getAngebotsKontext().getAngebotsId())) {
            String angebotsId = reservierungsPosition.getAngebotsId();
            AlternativerReservierungsKontext alternative = reservierungsAngebot.getAlternative();
            AngebotsKontext angebotsKontext;
            if (alternative == null || (angebotsKontext = alternative.getAngebotsKontext()) == null) {
                str = null;
            } else {
                str = angebotsKontext.getAngebotsId();
            }
            if (!Intrinsics.areEqual(angebotsId, str)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when any error detail names the angebotsId of any of the offer's reservation details.
     * No error, null or empty details, or an offer without reservation details all give false.
     * Unlike the position lookups, the standard and alternative contexts are not consulted here.
     */
    public static final boolean hasErrorForOffer(Warenkorb warenkorb, ReservierungsAngebot reservierungsAngebot) {
        List<WarenkorbError.Details> details;
        Intrinsics.checkNotNullParameter(warenkorb, "<this>");
        Intrinsics.checkNotNullParameter(reservierungsAngebot, "reservierungsAngebot");
        WarenkorbError error = warenkorb.getError();
        if (error != null && (details = error.getDetails()) != null) {
            Iterable<WarenkorbError.Details> iterable = details;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (WarenkorbError.Details details2 : iterable) {
                    Iterable<ReservierungsDetail> reservierungsDetails = reservierungsAngebot.getReservierungsDetails();
                    if (!(reservierungsDetails instanceof Collection) || !((Collection) reservierungsDetails).isEmpty()) {
                        Iterator<ReservierungsDetail> it = reservierungsDetails.iterator();
                        while (it.hasNext()) {
                            if (Intrinsics.areEqual(it.next().getAngebotsKontext().getAngebotsId(), details2.getAngebotsId())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

}
