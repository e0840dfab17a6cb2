/*
 * Turns a list of Land entries into country list rows grouped by initial letter, where only the
 * first row of each letter group carries a section header. The data passes through four steps:
 * conversion to CountryListUiModel, removal of rows with an empty name, grouping by first
 * character and flattening, and a final pass that assigns each header by comparing a row with the
 * one before it.
 */
package address.ui;

import addressres.CountryStrings;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import app.address.CountryListUiModel;

import db.vendo.android.vendigator.domain.model.master.Land;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LandSectionMapper {
    private final Context context;

    public LandSectionMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Groups are not sorted alphabetically. They appear in the order in which their letter first
     * occurs, and rows keep their input order within a group. For the names Austria, Belgium and
     * Albania, the result is Austria with header A, Albania with no header, then Belgium with
     * header B.
     */
    public final List mapToSections(List lands) {
        String header;
        Intrinsics.checkNotNullParameter(lands, "type");
        List<CountryListUiModel> arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lands, 10));
        Iterator it2 = lands.iterator();
        while (it2.hasNext()) {
            Land land = (Land)it2.next();
            arrayList.add(new CountryListUiModel(land.getBeschreibung(), land.getKey(), false, null, 8, null));
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            CountryListUiModel countryListUiModel2 = (CountryListUiModel)it3.next();
            // Rows with an empty name are dropped here because charAt(0) in the grouping step
            // would throw on them.
            if (countryListUiModel2.getName().length() > 0) {
                arrayList2.add(countryListUiModel2);
            }
        }
        Map linkedHashMap = new LinkedHashMap();
        Iterator it4 = arrayList2.iterator();
        while (it4.hasNext()) {
            CountryListUiModel countryListUiModel3 = (CountryListUiModel)it4.next();
            Character start = countryListUiModel3.getName().charAt(0);
            Object obj = linkedHashMap.get(start);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(start, obj);
            }
            ((List)obj).add(countryListUiModel3);
        }
        List grouped = CollectionsKt.flatten(linkedHashMap.values());
        Iterable iterable = (Iterable)grouped;
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        // Only the first entry of each initial letter carries a section header.
        for (Object next : iterable) {
            int nextIndex = index + 1;
            // Throws if the int index wraps to a negative value on a list longer than
            // Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            CountryListUiModel countryListUiModel = (CountryListUiModel)next;
            boolean empty = false;
            // The first row always gets a non-null header: the highlighted-section string for a
            // top country, otherwise the first letter of its name.
            if (index == 0) {
                if (countryListUiModel.isTopCountry()) {
                    header = this.context.getString(CountryStrings.highlightedSectionHeader);
                } else {
                    header = StringsKt.take(countryListUiModel.getName(), 1);
                }
            } else {
                // A later row opens a new section only when its first letter differs from the
                // previous row's and it is not a top country; otherwise its header is null.
                if (!Intrinsics.areEqual(StringsKt.take(((CountryListUiModel)grouped.get(index - 1)).getName(), 1), StringsKt.take(countryListUiModel.getName(), 1)) && !countryListUiModel.isTopCountry()) {
                    empty = true;
                }
                if (empty) {
                    header = StringsKt.take(countryListUiModel.getName(), 1);
                } else {
                    header = null;
                }
            }
            // copy$default with mask 7 keeps the row's first three fields and replaces only the
            // header.
            arrayList3.add(CountryListUiModel.copy$default(countryListUiModel, null, null, false, header, 7, null));
            index = nextIndex;
        }
        return arrayList3;
    }
}
