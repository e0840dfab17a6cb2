/*
 * Builds the view state for one catalog filter criterion. Each Auspraegung of the criterion
 * becomes a KatalogFilterItem, marked selected when the caller's selection contains an entry with
 * the same id. Matching is by id only, so a different object with an equal id still counts as
 * selected.
 */
package app.travel;

import app.katalog.KatalogFilterItem;
import app.katalog.KatalogFilterViewState;

import db.vendo.android.vendigator.domain.model.katalog.Auspraegung;
import db.vendo.android.vendigator.domain.model.katalog.FilterKriterium;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCriterionMapper {
    public final KatalogFilterViewState toViewState(FilterKriterium filterKriterium, List selectedAuspraegung) {
        boolean isSelected;
        Intrinsics.checkNotNullParameter(filterKriterium, "filterKriterium");
        Intrinsics.checkNotNullParameter(selectedAuspraegung, "selectedAuspraegung");
        String anzeigeName = filterKriterium.getAnzeigeName();
        List<Auspraegung> auspraegungList = filterKriterium.getAuspraegungList();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(auspraegungList, 10));
        for (Auspraegung auspraegung : auspraegungList) {
            String id2 = auspraegung.getId();
            String anzeigeName2 = auspraegung.getAnzeigeName();
            List list = selectedAuspraegung;
            // An empty selection short-circuits to unselected. Otherwise the selection is scanned
            // until the first id match, so the work is the number of options times the selection
            // size.
            if ((list instanceof Collection) && list.isEmpty()) {
                isSelected = false;
            } else {
                Iterator it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (Intrinsics.areEqual(((Auspraegung) it.next()).getId(), auspraegung.getId())) {
                            isSelected = true;
                            break;
                        }
                    } else {
                        isSelected = false;
                        break;
                    }
                }
            }
            // Items follow the order of the criterion's option list, not the order of the
            // selection.
            arrayList.add(new KatalogFilterItem(id2, anzeigeName2, isSelected));
        }
        return new KatalogFilterViewState(anzeigeName, arrayList);
    }
}
