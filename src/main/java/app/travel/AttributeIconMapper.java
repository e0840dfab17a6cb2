/*
 * Turns a list of AttributNotiz entries into IconLabel items for display. A fixed key-to-drawable
 * table decides each entry's icon and, together with the "OP" key, its position in the result. The
 * list is sorted twice, then each entry is mapped to an icon and a label, with "OP" labels wrapped
 * in a localized format string. The Context is used only for that string.
 */
package app.travel;

import android.content.Context;

import app.katalog.model.IconLabel;

import db.vendo.android.vendigator.domain.model.beldalin.AttributNotiz;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AttributeIconMapper {

    private final Context context;
    /**
     * Keys are matched exactly, and several keys share one drawable, for example the four
     * accessibility keys. "FR" is the only bicycle key with the reservation-required variant. Keys
     * absent here fall back to the info icon at mapping time.
     */
    private final Map iconMap = MapsKt.mapOf(
        /* Barrierefreies Reisen */
        TuplesKt.to("RG", R.drawable.ic_attr_barrierefreies_reisen),
        TuplesKt.to("EA", R.drawable.ic_attr_barrierefreies_reisen),
        TuplesKt.to("OG", R.drawable.ic_attr_barrierefreies_reisen),
        TuplesKt.to("RO", R.drawable.ic_attr_barrierefreies_reisen),
        TuplesKt.to("BR", R.drawable.ic_attr_boardrestaurant),
        TuplesKt.to("IT", R.drawable.ic_attr_sprinter),
        TuplesKt.to("K2", R.drawable.ic_attr_nur_klasse_2),
        TuplesKt.to("L", R.drawable.ic_attr_liegewagen),
        TuplesKt.to("SW", R.drawable.ic_attr_schlafwagen),
        TuplesKt.to("KI", R.drawable.ic_attr_kinderabteil),
        TuplesKt.to("KK",  R.drawable.ic_attr_kinderabteil),
        TuplesKt.to("BT",  R.drawable.ic_attr_boardbistro),
        TuplesKt.to("FB",  R.drawable.ic_attr_fahrradmitnahme),
        TuplesKt.to("FK",  R.drawable.ic_attr_fahrradmitnahme),
        TuplesKt.to("G",  R.drawable.ic_attr_fahrradmitnahme),
        TuplesKt.to("FT",  R.drawable.ic_attr_fahrradmitnahme),
        TuplesKt.to("FR",  R.drawable.ic_attr_fahrradmitnahme_reservierungspflichtig),
        TuplesKt.to("KF",  R.drawable.ic_attr_fahrradmitnahme),
        TuplesKt.to("RP", R.drawable.ic_attr_reservierungspflichtig),
        TuplesKt.to("OP", R.drawable.ic_attr_info_fallback),
        TuplesKt.to("MDA-REMO-MSG-3001", R.drawable.ic_attr_zug_nicht_reservierbar),
        TuplesKt.to("MDA-REMO-MSG-3002", R.drawable.ic_attr_zug_nicht_reservierbar)
    );

    public AttributeIconMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final List toAttributeItems(List type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // attributes with a known icon first, then "OP" before all others
        Iterable sorted = (Iterable) CollectionsKt.sortedWith((Iterable) CollectionsKt.sortedWith((Iterable) type, new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                // compareValues(false, true) is negative, so an entry whose key has an icon sorts
                // ahead of one whose key has none. The variable it is reused, first for b and then
                // for a.
                AttributNotiz it = (AttributNotiz) b;
                Boolean hasIcon = iconMap.containsKey(it.getKey());
                it = (AttributNotiz) a;
                return ComparisonsKt.compareValues(hasIcon, iconMap.containsKey(it.getKey()));
            }
        }), new OpFirstComparator());

        List items = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (AttributNotiz notiz : (Iterable<AttributNotiz>) sorted) {
            Integer iconRes = (Integer) iconMap.get(notiz.getKey());
            int icon = iconRes != null ? iconRes.intValue() : R.drawable.ic_attr_info_fallback;
            String label = Intrinsics.areEqual(notiz.getKey(), "OP") ? this.context.getString(R.string.attributeBeforderer, notiz.getText()) : notiz.getText();
            // Throws NullPointerException when a non-"OP" entry has no text.
            Intrinsics.checkNotNull(label);
            IconLabel item = new IconLabel(icon, label);
            items.add(item);
        }

        return items;
    }
}
