/*
 * Searches an offer list for the cluster header with a given entry type.
 */
package app.offers.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class OfferListKt {

    public static final ClusterHeaderUiModel findClusterByEntryType(List list, String einstiegsTyp) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(einstiegsTyp, "einstiegsTyp");
        Iterable iterable = list;
        Object obj = null;
        // The first matching header wins, and null is returned when none matches. Non-header and
        // null elements yield null, which never equals the non-null argument. An element that is
        // not an OfferListItem throws ClassCastException.
        for (Object element : iterable) {
            OfferListItem item = (OfferListItem) element;
            String str = null;
            ClusterHeaderUiModel clusterHeaderUiModel = item instanceof ClusterHeaderUiModel ? (ClusterHeaderUiModel) item : null;
            if (clusterHeaderUiModel != null) {
                str = clusterHeaderUiModel.getEinstiegsTyp();
            }
            if (Intrinsics.areEqual(str, einstiegsTyp)) {
                obj = element;
                break;
            }
        }
        return (ClusterHeaderUiModel) obj;
    }
}
