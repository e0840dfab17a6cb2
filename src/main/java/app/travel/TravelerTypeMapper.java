/*
 * Maps each traveler type to a view model in input order, copying key, Bezeichnung and
 * Beschreibung.
 */
package app.travel;

import app.beldalin.ui.ReisendenInfoViewModel;

import db.vendo.android.vendigator.domain.model.master.ReisendenTyp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TravelerTypeMapper {
    public final List<ReisendenInfoViewModel> toTravelerTypes(List<ReisendenTyp> list, String str) {
        Intrinsics.checkNotNullParameter(list, "type");
        Iterable<ReisendenTyp> iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ReisendenTyp reisendenTyp : iterable) {
            // The last flag is true only where the key equals str. Intrinsics.areEqual tolerates
            // null, so a null str matches only null keys, and duplicate keys are all flagged.
            arrayList.add(new ReisendenInfoViewModel(reisendenTyp.getKey(), reisendenTyp.getBezeichnung(), reisendenTyp.getBeschreibung(), Intrinsics.areEqual(reisendenTyp.getKey(), str)));
        }
        return (List) arrayList;
    }
}
