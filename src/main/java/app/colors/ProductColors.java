/*
 * Maps a ProduktGattung to Android color resource ids through two fixed tables built once in the
 * static initialiser: one for the product color and one for foreground overrides. Both lookups
 * fall back to a default resource id when the category is null or not in the table, so callers
 * always receive a usable id.
 */
package app.colors;

import kotlin.collections.MapsKt;

import de.hafas.android.db.huawei.R;

import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ProductColors {
    public static final ProductColors INSTANCE;
    /**
     * Raw Map from ProduktGattung to an Integer resource id. The static block assigns it, and no
     * method in this class changes it afterwards.
     */
    private static final Map colorsByGattung;
    /**
     * Holds only three entries, for ICE, ANRUFPFLICHTIGEVERKEHRE and SONSTIGE. Every other
     * non-null category falls to the default foreground.
     */
    private static final Map foregroundColors;
    public static final int defaultStrokeWidth = 8;

    private ProductColors() {
    }

    public final int getProductColor(ProduktGattung produktGattung) {
        Map map = colorsByGattung;
        // A null category skips the lookup. Null and unmapped categories resolve to
        // produktSonstige. For example, null gives produktSonstige, while BUS gives produktBus.
        Integer color = produktGattung == null ? null : (Integer)map.get(produktGattung);
        return color != null ? color : R.color.produktSonstige;
    }

    public final int getProductForegroundColor(ProduktGattung produktGattung) {
        Map map = foregroundColors;
        Integer color = produktGattung == null ? null : (Integer)map.get(produktGattung);
        // Three outcomes: null gives defaultTextColor, a mapped category such as ICE gives
        // lightBackground, and an unmapped one such as BUS gives produktDefaultForeground.
        return produktGattung != null ? (color != null ? color : R.color.produktDefaultForeground) : R.color.defaultTextColor;
    }

    static {
        ProductColors productColors;
        INSTANCE = productColors = new ProductColors();
        // Each ProduktGattung appears once in this array, so no entry overwrites another when the
        // map is built.
        Pair[] pairs = new Pair[]{TuplesKt.to((Object)ProduktGattung.IC_EC, (Object)R.color.produktIC_EC), TuplesKt.to((Object)ProduktGattung.ICE, (Object)R.color.produktICE), TuplesKt.to((Object)ProduktGattung.RB, (Object)R.color.produktRB), TuplesKt.to((Object)ProduktGattung.IR, (Object)R.color.produktRE), TuplesKt.to((Object)ProduktGattung.SBAHN, (Object)R.color.produktSBahn), TuplesKt.to((Object)ProduktGattung.STR, (Object)R.color.produktTram), TuplesKt.to((Object)ProduktGattung.BUS, (Object)R.color.produktBus), TuplesKt.to((Object)ProduktGattung.SCHIFF, (Object)R.color.produktSchiff), TuplesKt.to((Object)ProduktGattung.UBAHN, (Object)R.color.produktUBahn), TuplesKt.to((Object)ProduktGattung.ANRUFPFLICHTIGEVERKEHRE, (Object)R.color.produktTaxi), TuplesKt.to((Object)ProduktGattung.FLUGZEUG, (Object)R.color.produktFlugzeug), TuplesKt.to((Object)ProduktGattung.SONSTIGE, (Object)R.color.produktSonstige)};
        // mapOf builds a read-only map from the pairs in order.
        colorsByGattung = MapsKt.mapOf(pairs);
        pairs = new Pair[]{TuplesKt.to((Object)ProduktGattung.ICE, (Object)R.color.lightBackground), TuplesKt.to((Object)ProduktGattung.ANRUFPFLICHTIGEVERKEHRE, (Object)R.color.defaultTextColor), TuplesKt.to((Object)ProduktGattung.SONSTIGE, (Object)R.color.defaultTextColor)};
        foregroundColors = MapsKt.mapOf(pairs);
    }
}
