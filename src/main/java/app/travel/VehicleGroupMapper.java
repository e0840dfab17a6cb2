/*
 * Derives a train badge from a journey's vehicle groups. toTrainBadge keeps only groups whose
 * category is exactly ICE or IC and matches each group's designation against an ordered list of
 * prefixes in matchTrainSeries. It then joins the labels of the series found. The badge icon comes
 * from the first matched series, and when nothing matches, including an empty input list, no badge
 * is returned.
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.velderen.FahrzeugGruppe;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleGroupMapper {

    /**
     * Each constant pairs a display label with a drawable, and several constants share a label:
     * ICE4, ICE4_7 and ICE4_XXL all show "ICE 4", and ICET and ICET_5 both show "ICE T".
     */
    public enum TrainSeries {
        ICE1("ICE 1", R.drawable.ic_ice),
        ICE2("ICE 2", R.drawable.ic_ice),
        ICE3("ICE 3", R.drawable.ic_ice),
        ICE3BR406("ICE 3 BR 406", R.drawable.ic_ice),
        ICE3BR407("ICE 3 BR 407", R.drawable.ic_ice),
        ICE3NEOBR408("ICE 3neo", R.drawable.ic_ice),
        ICET("ICE T", R.drawable.ic_ice),
        ICET_5("ICE T", R.drawable.ic_ice),
        ICE4("ICE 4", R.drawable.ic_ice),
        ICE4_7("ICE 4", R.drawable.ic_ice),
        ICE4_XXL("ICE 4", R.drawable.ic_ice),
        IC2BOMBARDIER("Intercity 2", R.drawable.ic_ec),
        IC2STADLER("Intercity 2 - Stadler KISS", R.drawable.ic_ec),
        ICE3EUROPE("\uD83C\uDDEA\uD83C\uDDFA ICE 3 BR 406", R.drawable.ic_ice),
        ICE3PRIDE("\uD83C\uDFF3\uFE0F\u200D\uD83C\uDF08 ICE 3", R.drawable.ic_ice),
        ICE4GERMANY("\uD83C\uDDE9\uD83C\uDDEA ICE 4", R.drawable.ic_ice),
        ICE4HANDBALL("\uD83E\uDD3E ICE 4", R.drawable.ic_ice),
        ICE4FUSSBALL("\u26BD ICE 4", R.drawable.ic_ice);

        private final int iconRes;
        private final String label;
        private static final EnumEntries<TrainSeries> ENTRIES = EnumEntriesKt.enumEntries(values());

        private TrainSeries(String label, int iconRes) {
            this.label = label;
            this.iconRes = iconRes;
        }

        public final int getIconRes() {
            return this.iconRes;
        }

        public final String getLabel() {
            return this.label;
        }
    }

    // Checked in order: special liveries before the general series prefixes
    private final TrainSeries matchTrainSeries(String str) {
        // Prefixes are case-sensitive and the first match wins, so a longer prefix must stay ahead
        // of any shorter prefix it begins with. "ICE9201..." gives ICE4HANDBALL only because it is
        // tested before "ICE92", and "ICE0304..." gives ICE3PRIDE only because it comes before
        // "ICE03". A designation that matches no prefix yields null.
        return kotlin.text.StringsKt.startsWith(str, "ICE0304", false) ? TrainSeries.ICE3PRIDE : kotlin.text.StringsKt.startsWith(str, "ICE4601", false) ? TrainSeries.ICE3EUROPE : kotlin.text.StringsKt.startsWith(str, "ICE9457", false) ? TrainSeries.ICE4GERMANY : kotlin.text.StringsKt.startsWith(str, "ICE9201", false) ? TrainSeries.ICE4HANDBALL : kotlin.text.StringsKt.startsWith(str, "ICE9212", false) ? TrainSeries.ICE4FUSSBALL : kotlin.text.StringsKt.startsWith(str, "ICE01", false) ? TrainSeries.ICE1 : kotlin.text.StringsKt.startsWith(str, "ICE90", false) ? TrainSeries.ICE4 : kotlin.text.StringsKt.startsWith(str, "ICE92", false) ? TrainSeries.ICE4_7 : kotlin.text.StringsKt.startsWith(str, "ICE94", false) ? TrainSeries.ICE4_XXL : kotlin.text.StringsKt.startsWith(str, "ICE950", false) ? TrainSeries.ICE4_XXL : kotlin.text.StringsKt.startsWith(str, "ICK41", false) ? TrainSeries.IC2STADLER : kotlin.text.StringsKt.startsWith(str, "ICE11", false) ? TrainSeries.ICET : kotlin.text.StringsKt.startsWith(str, "ICE15", false) ? TrainSeries.ICET_5 : kotlin.text.StringsKt.startsWith(str, "ICE47", false) ? TrainSeries.ICE3BR407 : kotlin.text.StringsKt.startsWith(str, "ICE46", false) ? TrainSeries.ICE3BR406 : kotlin.text.StringsKt.startsWith(str, "ICE03", false) ? TrainSeries.ICE3 : kotlin.text.StringsKt.startsWith(str, "ICE02", false) ? TrainSeries.ICE2 : kotlin.text.StringsKt.startsWith(str, "ICD28", false) ? TrainSeries.IC2BOMBARDIER : kotlin.text.StringsKt.startsWith(str, "ICD48", false) ? TrainSeries.IC2BOMBARDIER : kotlin.text.StringsKt.startsWith(str, "ICE80", false) ? TrainSeries.ICE3NEOBR408 : null;
    }

    public final TrainTypeContent toTrainBadge(List<FahrzeugGruppe> fahrzeugGruppen) {
        Iterable gruppen = fahrzeugGruppen;
        Collection seriesCollection = new ArrayList(
                kotlin.collections.CollectionsKt.collectionSizeOrDefault(gruppen, 10)
        );
        for (Object item : gruppen) {
            FahrzeugGruppe it = (FahrzeugGruppe) item;
            TrainSeries series = null;
            // Groups of any other category still add a null slot, so the mapped list stays
            // one-to-one with the input until the nulls are filtered out.
            if (Intrinsics.areEqual(it.getFahrtReferenz().getGattung(), "ICE") ||
                    Intrinsics.areEqual(it.getFahrtReferenz().getGattung(), "IC")) {
                series = matchTrainSeries(it.getBezeichnung());
            }
            seriesCollection.add(series);
        }
        List seriesList = (List)seriesCollection;
        // The labels are built from the list after it has passed through k0. The icon check below
        // reads the filtered list as well.
        Iterable iterable = kotlin.collections.CollectionsKt.filterNotNull(seriesList);
        Collection labelCollection = new ArrayList(
                kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10)
        );
        for (Object item : iterable) {
            TrainSeries it = (TrainSeries) item;
            labelCollection.add(it.getLabel());
        }
        List baureihen = (List)labelCollection;
        // Labels are not deduplicated, so an ICE4 group followed by an ICE4_7 group gives "ICE 4,
        // ICE 4". A limit of -1 means no truncation, so the "..." marker is never added.
        return baureihen.isEmpty() ? null : new TrainTypeContent(
                kotlin.collections.CollectionsKt.joinToString(baureihen, ", ", "", "", -1, "...", null),
                (kotlin.collections.CollectionsKt.firstOrNull(iterable) != null ?
                        ((TrainSeries) kotlin.collections.CollectionsKt.firstOrNull(iterable)).getIconRes()
                        : R.drawable.ic_ice)
        );
    }
}
