/*
 * Turns a list of TeilpreisInformation entries into PartialPriceInfoUiModel rows in the same
 * order, one row per entry. Each row holds the departure and arrival names, a check or hint
 * drawable chosen by whether the part is included, and the heading. Each row also gets a flag that
 * is false only for the final row.
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.beldalin.TeilpreisInformation;

import app.ticketui.ConditionsUiModel.PartialPriceInfoUiModel;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TeilpreisMapper {
    public static final List mapTeilpreise(List list) {
        return buildTeilpreisRows(list);
    }

    private static final List buildTeilpreisRows(List list) {
        int i;
        Iterable<TeilpreisInformation> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i2 = 0;
        for (Object obj : iterable) {
            int i3 = i2 + 1;
            // Throws once the running index wraps past Integer.MAX_VALUE, so i2 stays a valid
            // position for the last-row comparison.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            TeilpreisInformation teilpreisInformation = (TeilpreisInformation) obj;
            if (teilpreisInformation.getIstEnthalten()) {
                i = R.drawable.ic_check_light_green;
            } else {
                i = R.drawable.ic_hint_normal;
            }
            // For three entries the flags come out true, true, false, and an empty list yields an
            // empty result.
            arrayList.add(new PartialPriceInfoUiModel(teilpreisInformation.getAbgangsOrt().getName(), teilpreisInformation.getAnkunftsOrt().getName(), i, teilpreisInformation.getUeberschrift(), i2 != CollectionsKt.getLastIndex(list)));
            i2 = i3;
        }
        return arrayList;
    }
}
