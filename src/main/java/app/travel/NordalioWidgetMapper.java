/*
 * Prepares display data for the Nordalio widget: a last-refresh caption, one list row per
 * Verbindung, and a header model taken from the stored widget configuration. toListItems reads
 * each connection's first section for departure time, platform and stop, and its last section for
 * arrival. It formats planned and ez times as HH:mm, picks delay and platform colors, joins
 * section mid texts, and builds a spoken description. The Context held from construction supplies
 * every string and the refresh time pattern.
 */
package app.travel;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.pendlerwidget.NordalioWidgetConfiguration;
import db.vendo.android.vendigator.domain.model.beldalin.Halt;
import db.vendo.android.vendigator.domain.model.beldalin.NotizPrio;
import db.vendo.android.vendigator.domain.model.beldalin.TopNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;

import de.hafas.android.db.huawei.R;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.journey3.JourneyDescriptions;
import app.journey3.JourneyFormatter;
import app.nordalio.widget.NordalioWidgetListViewModel;
import app.nordalio.widget.NordalioWidgetViewModel;
import app.support2.TextNormalizer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class NordalioWidgetMapper {

    public static final Companion Companion = new Companion();
    /**
     * One shared immutable formatter is used for every list-row time. Unlike lastRefreshText, it
     * does not read the pattern resource.
     */
    private static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");

    private final Context context;

    public NordalioWidgetMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final CharSequence lastRefreshText(LocalDateTime dateTime) {
        String string;
        String string2;
        if (dateTime != null) {
            // Anything more than twelve hours before now gets the fixed stale caption. At 20:00, a
            // refresh at 07:59 is stale, but one at 08:00 still shows its time.
            if (dateTime.isBefore(LocalDateTime.now().minusHours(12L))) {
                string = context.getString(R.string.nordalioWidgetLastRefreshMoreThan12Hours);
            } else {
                // The pattern is read from a resource, so it can differ per locale. It is parsed
                // again on every call.
                DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(context.getString(R.string.nordalioWidgetTimePattern));
                Context context = this.context;
                Object[] args = new Object[1];
                args[0] = ofPattern.format(dateTime);
                string = context.getString(R.string.nordalioWidgetLastRefresh, args);
            }
        } else {
            string = null;
        }
        // string is null here only when dateTime was null, because Context.getString returns a
        // non-null String.
        if (string != null) {
            string2 = string;
        } else {
            string2 = context.getString(R.string.nordalioWidgetLastRefreshNone);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        }
        return string2;
    }

    /**
     * Every element must be a Verbindung with at least one section, since CollectionsKt.first and
     * last throw on an empty section list. With one section, the same section supplies both
     * departure and arrival.
     */
    public final List toListItems(List type) {
        String joined;
        Intrinsics.checkNotNullParameter(type, "type");
        Iterable iterable = (Iterable) type;
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Verbindung verbindung = (Verbindung) it.next();
            Verbindungsabschnitt verbindungsabschnitt = (Verbindungsabschnitt) CollectionsKt.first(verbindung.getVerbindungsAbschnitte());
            Verbindungsabschnitt verbindungsabschnitt2 = (Verbindungsabschnitt) CollectionsKt.last(verbindung.getVerbindungsAbschnitte());
            LocalDateTime localDateTime = verbindungsabschnitt.getAbgangsDatum().toLocalDateTime();
            LocalDateTime localDateTime2 = verbindungsabschnitt2.getAnkunftsDatum().toLocalDateTime();
            DateTimeFormatter dateTimeFormatter = timeFormatter;
            String format = localDateTime.format(dateTimeFormatter);
            String format2 = localDateTime2.format(dateTimeFormatter);
            ZonedDateTime ezAbgangsDatum = verbindungsabschnitt.getEzAbgangsDatum();
            // A missing ez departure or arrival time becomes an empty string, so the row model
            // always receives strings. The null LocalDateTime is still passed on to delayColor.
            LocalDateTime localDateTime3 = ezAbgangsDatum != null ? ezAbgangsDatum.toLocalDateTime() : null;
            ZonedDateTime ezAnkunftsDatum = verbindungsabschnitt2.getEzAnkunftsDatum();
            LocalDateTime localDateTime4 = ezAnkunftsDatum != null ? ezAnkunftsDatum.toLocalDateTime() : null;
            String format3 = localDateTime3 != null ? localDateTime3.format(dateTimeFormatter) : null;
            if (format3 == null) {
                format3 = "";
            } else {
                Intrinsics.checkNotNull(format3);
            }
            String format4 = localDateTime4 != null ? localDateTime4.format(dateTimeFormatter) : null;
            if (format4 == null) {
                format4 = "";
            } else {
                Intrinsics.checkNotNull(format4);
            }
            // The platform comes from the first Halt of the first section. With no stops, or no
            // platform on that stop, the text stays empty.
            Halt halt = (Halt) CollectionsKt.firstOrNull(verbindungsabschnitt.getHalte());
            String gleis = halt != null ? halt.getGleis() : null;
            String string = gleis != null ? context.getString(R.string.platformTemplate, gleis) : "";
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Halt halt2 = (Halt) CollectionsKt.firstOrNull(verbindungsabschnitt.getHalte());
            int gleisColor = R.color.gleisDefault;
            String ezGleis = halt2 != null ? halt2.getEzGleis() : null;
            // A changed platform replaces the planned one and is shown in red.
            if (ezGleis != null) {
                string = context.getString(R.string.platformTemplate, ezGleis);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                gleisColor = R.color.dbRed;
            }
            // Keeps, in section order, only the sections whose Mitteltext is non-null.
            Iterable<Verbindungsabschnitt> verbindungsAbschnitte = (Iterable) verbindung.getVerbindungsAbschnitte();
            ArrayList arrayList = new ArrayList<>();
            for (Object obj : verbindungsAbschnitte) {
                if (((Verbindungsabschnitt) obj).getMitteltext() != null) {
                    arrayList.add(obj);
                }
            }
            // The first section with a mid text, if there is one, becomes the spoken
            // label.
            Verbindungsabschnitt ersterMittelabschnitt = (Verbindungsabschnitt) CollectionsKt.firstOrNull(arrayList);
            String mitteltext = ersterMittelabschnitt != null ? ersterMittelabschnitt.getMitteltext() : null;
            String normalize;
            if (mitteltext == null || (normalize = TextNormalizer.normalize(mitteltext)) == null) {
                normalize = "";
            }
            // Joins every kept mid text with ", ", for example "ICE 1" and "RE 2" become "ICE 1,
            // RE 2". Index 0 starts the string, so no leading separator appears. The overflow
            // check only fires past Int.MAX_VALUE elements.
            Iterator it2 = arrayList.iterator();
            String mitteltexte = "";
            int index = 0;
            while (it2.hasNext()) {
                Object next = it2.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Verbindungsabschnitt verbindungsabschnitt3 = (Verbindungsabschnitt) next;
                if (index == 0) {
                    joined = String.valueOf(verbindungsabschnitt3.getMitteltext());
                } else {
                    joined = mitteltexte + ", " + verbindungsabschnitt3.getMitteltext();
                }
                mitteltexte = joined;
                index = nextIndex;
            }
            // When no section has a mid text, an empty string is passed to normalize.
            String normalize2 = TextNormalizer.normalize(mitteltexte);
            JourneyFormatter journeyFormatter = JourneyFormatter.INSTANCE;
            // Each call compares a planned time with its ez time, which may be null, and passes
            // beldalinSmallDelay as a color argument. The rule that picks the color is inside
            // JourneyFormatter.
            int delayColor = journeyFormatter.delayColor(localDateTime, localDateTime3, R.color.beldalinSmallDelay);
            int delayColor2 = journeyFormatter.delayColor(localDateTime2, localDateTime4, R.color.beldalinSmallDelay);
            boolean hasTopNotiz = verbindung.getTopNotiz() != null;
            TopNotiz topNotiz = verbindung.getTopNotiz();
            NotizPrio prio = topNotiz != null ? topNotiz.getPrio() : null;
            // The icon resource is null when there is no TopNotiz or when it has no priority.
            Integer prioIconRes = prio != null ? TravelDisplayHelpers.prioIconRes(prio) : null;
            boolean alternative = verbindung.getAlternative();
            JourneyDescriptions journeyDescriptions = JourneyDescriptions.INSTANCE;
            Context context = this.context;
            Intrinsics.checkNotNull(format);
            // The description joins, with single spaces, the normalized first mid text, planned
            // departure, ez departure (possibly empty) and the platform description of the first
            // Halt, which may be null.
            String contentDescription = normalize + " " + journeyDescriptions.plannedDepartureDescription(context, format) + " " + journeyDescriptions.expectedDepartureDescription(context, format3) + " " + journeyDescriptions.platformDescription(context, (Halt) CollectionsKt.firstOrNull(verbindungsabschnitt.getHalte()));
            Intrinsics.checkNotNull(format2);
            // Arguments run: departure planned and ez, platform text, joined mid texts, arrival
            // planned and ez, two delay colors, platform color, change count, notice flag,
            // priority icon, alternative flag, description, id, recon context.
            items.add(new NordalioWidgetListViewModel(format, format3, string, normalize2, format2, format4, delayColor, delayColor2, gleisColor, verbindung.getUmstiegeAnzahl(), hasTopNotiz, prioIconRes, alternative, contentDescription, verbindung.getVerbindungsId(), verbindung.getReconContext()));
        }
        return items;
    }

    public final NordalioWidgetViewModel toViewModel(NordalioWidgetConfiguration type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Copies start and destination names and ids straight from the configuration.
        return new NordalioWidgetViewModel(type.getStartName(), type.getStartId(), type.getDestName(), type.getDestId());
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
