/*
 * Orders ElvenorDetailsUiModel items by getOrder() through compareValues, which places null keys
 * before non-null ones. Passing any other element type throws ClassCastException.
 */
package app.travel;

import java.util.Comparator;

import app.basket.model.ElvenorDetailsUiModel;
import kotlin.comparisons.ComparisonsKt;

public final class SortKeyComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((ElvenorDetailsUiModel) obj).getOrder(), ((ElvenorDetailsUiModel) obj2).getOrder());
    }
}
