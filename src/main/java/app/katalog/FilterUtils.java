/*
 * Narrows a list of catalogue offers to those that satisfy every selected filter criterion.
 * Criteria with no selected values are dropped first. Each offer's references are then grouped by
 * criterion id and checked one criterion at a time with hasMatchingIds. Criteria combine with AND,
 * and selected values within one criterion combine with OR.
 */
package app.katalog;

import db.vendo.android.vendigator.domain.model.katalog.Auspraegung;
import db.vendo.android.vendigator.domain.model.katalog.FilterReferenz;
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebotsInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class FilterUtils {
    /**
     * Keeps entries whose value collection is non-empty, in input order; for example {A=[x], B=[]}
     * becomes {A=[x]}. A null value throws on isEmpty.
     */
    private static final Map retainNonEmptyFilters(Map map) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!((Collection) entry.getValue()).isEmpty()) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return linkedHashMap;
    }

    /**
     * Returns true when any Auspraegung id among the offer's references for one criterion is also
     * among the selected ids. A null list means the offer has no reference for that criterion, so
     * the criterion fails.
     */
    private static final boolean hasMatchingIds(List<FilterReferenz> list, List<Auspraegung> list2) {
        if (list == null) {
            return false;
        }
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<FilterReferenz> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getAuspraegungId());
        }
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator<Auspraegung> it2 = list2.iterator();
        while (it2.hasNext()) {
            arrayList2.add(it2.next().getId());
        }
        return !CollectionsKt.intersect(arrayList, CollectionsKt.toSet(arrayList2)).isEmpty();
    }

    // Keeps the offers whose filter references match every selected, non-empty filter criterion.
    public static final List<KatalogAngebotsInfo> filterByReferenzen(List<KatalogAngebotsInfo> list, Map<String, ? extends List<Auspraegung>> selectedFilterMap) {
        Map retainNonEmptyFilters = retainNonEmptyFilters(selectedFilterMap);
        if (retainNonEmptyFilters.isEmpty()) {
            // When nothing is selected after pruning, the input list itself is returned, not a
            // copy.
            return list;
        }
        ArrayList arrayList = new ArrayList();
        for (KatalogAngebotsInfo katalogAngebotsInfo : list) {
            Iterable<FilterReferenz> filterReferenzList = katalogAngebotsInfo.getFilterReferenzList();
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (FilterReferenz filterReferenz : filterReferenzList) {
                String kriteriumId = filterReferenz.getKriteriumId();
                Object obj = linkedHashMap.get(kriteriumId);
                if (obj == null) {
                    obj = new ArrayList();
                    linkedHashMap.put(kriteriumId, obj);
                }
                ((List) obj).add(filterReferenz);
            }
            Set entrySet = retainNonEmptyFilters.entrySet();
            if (!(entrySet instanceof Collection) || !entrySet.isEmpty()) {
                Iterator it = entrySet.iterator();
                // The offer is added only if the iterator runs out without a break, that is, when
                // every criterion matched. Example: selection {A=[x]} keeps an offer with
                // reference (A, x) and drops one whose references are all under C, because the
                // lookup for A yields null.
                while (true) {
                    if (!it.hasNext()) {
                        arrayList.add(katalogAngebotsInfo);
                        break;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    if (!hasMatchingIds((List) linkedHashMap.get(entry.getKey()), (List) entry.getValue())) {
                        break;
                    }
                }
            } else {
                arrayList.add(katalogAngebotsInfo);
            }
        }
        return arrayList;
    }
}
