/*
 * Builds the UI state for the transport-mode search options. It creates one GarnetiaUiModel per
 * product key present in the GarnetiaList, in a fixed order of ten keys. It adds the flags from
 * isGarnetiaOptionRegio, isGarnetiaOptionAll and isGarnetiaOptionFern, the direction, and an
 * optional list of route segments. buildTransportFilter resolves the start and destination names
 * and swaps them for the return direction. It then calls addTransportOption for each key and
 * buildRouteDescription for the segments. The Context supplies every label.
 */
package app.travel;

import android.content.Context;

import app.booking.details.Direction;
import app.journey2.ReisewunschState;
import app.garnetia.GarnetiaUiModel;

import db.vendo.android.vendigator.domain.model.option.Garnetia;
import db.vendo.android.vendigator.domain.model.option.GarnetiaList;
import db.vendo.android.vendigator.domain.model.option.GarnetiaListKt;
import db.vendo.android.vendigator.domain.model.option.Zwischenhalt;

import de.hafas.android.db.huawei.R;

import legacy.SearchOptionsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class TransportModeFilterMapper {
    private final Context context;

    public TransportModeFilterMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Counts the activated entries across the whole list again for each key. A model is appended
     * only when the key exists in the list, so an absent key leaves no row.
     */
    private final void addTransportOption(GarnetiaList.KEY key, List list, int iconRes, String label, GarnetiaList garnetiaList) {
        int activeCount = 0;
        Iterable list2 = GarnetiaListKt.list(garnetiaList);
        // An empty collection skips the loop and leaves the count at 0.
        if (!(list2 instanceof Collection) || !((Collection) list2).isEmpty()) {
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                // The count follows Kotlin's count: an increment that wraps negative past
                // Integer.MAX_VALUE is reported through throwCountOverflow.
                if (((Garnetia) it.next()).getAktiviert() && (activeCount = activeCount + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }
        Garnetia findGarnetia = findGarnetia(garnetiaList, key);
        if (findGarnetia != null) {
            list.add(new GarnetiaUiModel(findGarnetia, iconRes, label, isEnabledOption(findGarnetia, activeCount)));
        }
    }

    /**
     * Linear search that returns the first entry whose key is the same enum constant, or null when
     * none matches.
     */
    private final Garnetia findGarnetia(GarnetiaList garnetiaList, GarnetiaList.KEY key) {
        Object obj;
        Iterator it = GarnetiaListKt.list(garnetiaList).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((Garnetia) obj).getKey() == key) {
                break;
            }
        }
        return (Garnetia) obj;
    }

    private final boolean isEnabledOption(Garnetia garnetia, int activeCount) {
        // An option stays switchable unless it is the only activated one. Example: with
        // activeCount 1, the activated option returns false, so the last active mode cannot be
        // turned off, while inactive options return true. With activeCount 2, every option returns
        // true.
        return activeCount > 1 || !garnetia.getAktiviert();
    }

    /**
     * Returns null when zwischenhalte is null or empty, so no segment list is shown without
     * intermediate stops.
     */
    private final SearchOptionsViewModel.UiState.ZwischenhalteList buildRouteDescription(String fromName, String toName, List zwischenhalte, int selectedIndex) {
        Collection collection = zwischenhalte;
        SearchOptionsViewModel.UiState.ZwischenhalteList zwischenhalteList;
        if (collection != null && !collection.isEmpty()) {
            List stations = CollectionsKt.createListBuilder();
            // The station sequence is the origin, then each stop's display text in list order,
            // then the destination.
            stations.add(fromName);
            Collection anzeigeTexte = new ArrayList(CollectionsKt.collectionSizeOrDefault(zwischenhalte, 10));
            for (Zwischenhalt zwischenhalt : (Iterable<Zwischenhalt>) zwischenhalte) {
                anzeigeTexte.add(zwischenhalt.getAnzeigeText());
            }
            stations.addAll(anzeigeTexte);
            stations.add(toName);
            List builtStations = CollectionsKt.build(stations);
            // The whole journey first, then one entry per consecutive pair of stops
            List segments = CollectionsKt.createListBuilder();
            segments.add(this.context.getString(R.string.gesamteReise));
            Iterator it = builtStations.iterator();
            List stretches;
            if (!it.hasNext()) {
                stretches = CollectionsKt.emptyList();
            } else {
                stretches = new ArrayList();
                Object previous = it.next();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Example: from A via B to C gives the stations A, B, C and the segments whole
                    // journey, "A - B", "B - C". So n stops always yield n + 2 entries.
                    stretches.add((String) previous + " - " + (String) next);
                    previous = next;
                }
            }
            segments.addAll(stretches);
            // selectedIndex is passed through unchanged alongside the built segment list.
            zwischenhalteList = new SearchOptionsViewModel.UiState.ZwischenhalteList(CollectionsKt.build(segments), selectedIndex);
        } else {
            zwischenhalteList = null;
        }
        return zwischenhalteList;
    }

    /**
     * zwischenhalte and direction may be null; garnetiaList and reisewunsch are checked as
     * non-null.
     */
    public final SearchOptionsViewModel.UiState buildTransportFilter(GarnetiaList garnetiaList, Direction direction, int selectedIndex, List zwischenhalte, ReisewunschState reisewunsch) {
        Pair pair;
        Intrinsics.checkNotNullParameter(garnetiaList, "garnetiaList");
        Intrinsics.checkNotNullParameter(reisewunsch, "reisewunsch");
        ArrayList arrayList = new ArrayList();
        String startName = reisewunsch.getStartLocationName();
        // Missing location names fall back to the generic startingLocation and destination
        // strings, so both names are non-null from here on.
        if (startName == null) {
            startName = this.context.getString(R.string.startingLocation);
            Intrinsics.checkNotNullExpressionValue(startName, "getString(...)");
        }
        String zielName = reisewunsch.getDestLocationName();
        if (zielName == null) {
            zielName = this.context.getString(R.string.destination);
            Intrinsics.checkNotNullExpressionValue(zielName, "getString(...)");
        }
        // For RUECK the destination becomes the origin of the segments: start X with destination Y
        // yields "Y - …" first. Any other direction, including null, keeps the start first.
        if (direction == Direction.RUECK) {
            pair = TuplesKt.to(zielName, startName);
        } else {
            pair = TuplesKt.to(startName, zielName);
        }
        String fromName = (String) pair.component1();
        String toName = (String) pair.component2();
        GarnetiaList.KEY key = GarnetiaList.KEY.HOCHGESCHWINDIGKEITSZUEGE;
        String string = this.context.getString(R.string.hochgeschwindigkeitszuege);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Row order comes from these calls, not from the order of the list. The IR row and the
        // Nahverkehr row both use the ic_re icon.
        addTransportOption(key, arrayList, R.drawable.ic_ice, string, garnetiaList);
        GarnetiaList.KEY key2 = GarnetiaList.KEY.INTERCITYUNDEUROCITYZUEGE;
        String string2 = this.context.getString(R.string.ic_ec);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        addTransportOption(key2, arrayList, R.drawable.ic_ec, string2, garnetiaList);
        GarnetiaList.KEY key3 = GarnetiaList.KEY.INTERREGIOUNDSCHNELLZUEGE;
        String string3 = this.context.getString(R.string.ir);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        addTransportOption(key3, arrayList, R.drawable.ic_re, string3, garnetiaList);
        GarnetiaList.KEY key4 = GarnetiaList.KEY.NAHVERKEHRSONSTIGEZUEGE;
        String string4 = this.context.getString(R.string.nahverkehr);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        addTransportOption(key4, arrayList, R.drawable.ic_re, string4, garnetiaList);
        GarnetiaList.KEY key5 = GarnetiaList.KEY.SBAHNEN;
        String string5 = this.context.getString(R.string.sBahn);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        addTransportOption(key5, arrayList, R.drawable.ic_sbahn, string5, garnetiaList);
        GarnetiaList.KEY key6 = GarnetiaList.KEY.BUSSE;
        String string6 = this.context.getString(R.string.bus);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        addTransportOption(key6, arrayList, R.drawable.ic_bus, string6, garnetiaList);
        GarnetiaList.KEY key7 = GarnetiaList.KEY.UBAHN;
        String string7 = this.context.getString(R.string.uBahn);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        addTransportOption(key7, arrayList, R.drawable.ic_ubahn, string7, garnetiaList);
        GarnetiaList.KEY key8 = GarnetiaList.KEY.STRASSENBAHN;
        String string8 = this.context.getString(R.string.tram);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
        addTransportOption(key8, arrayList, R.drawable.ic_tram, string8, garnetiaList);
        GarnetiaList.KEY key9 = GarnetiaList.KEY.SCHIFFE;
        String string9 = this.context.getString(R.string.ship);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
        addTransportOption(key9, arrayList, R.drawable.ic_ship, string9, garnetiaList);
        GarnetiaList.KEY key10 = GarnetiaList.KEY.ANRUFPFLICHTIGEVERKEHRE;
        String string10 = this.context.getString(R.string.callTaxi);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
        addTransportOption(key10, arrayList, R.drawable.ic_taxi, string10, garnetiaList);
        // The three option flags are computed from the list by GarnetiaListKt, independently of
        // the rows built above.
        return new SearchOptionsViewModel.UiState(GarnetiaListKt.isGarnetiaOptionRegio(garnetiaList), GarnetiaListKt.isGarnetiaOptionAll(garnetiaList), GarnetiaListKt.isGarnetiaOptionFern(garnetiaList), direction, arrayList, buildRouteDescription(fromName, toName, zwischenhalte, selectedIndex));
    }
}
