/*
 * Builds the per-reservation detail rows of a basket. mapPositions walks every basket position,
 * turns each of its reservation positions into an ElvenorDetailsUiModel through mapPosition, sorts
 * those rows by their order value and appends them, so rows stay grouped by basket position. The
 * held Context is only used to resolve labels and strings while each row is built.
 */
package app.reservation3;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import app.basket.model.ElvenorDetailsUiModel;
import app.support2.TextNormalizer;

import kotlin.comparisons.ComparisonsKt;

import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsInfoText;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbPosition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.travel.TicketLabels;
import app.travel.TravelDisplayHelpers;
import app.travel.TravelFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationPositionMapper {
    private final Context context;

    public ReservationPositionMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Sorting is per basket position, not over the whole list: P1 with rows of order 2 and 0,
     * followed by P2 with order 1, gives 0, 2, 1. sortedWith is stable, so rows with equal order
     * keep their input order. The bike flag passed to mapPosition is always false here.
     */
    public final List<ElvenorDetailsUiModel> mapPositions(Warenkorb warenkorb) {
        Intrinsics.checkNotNullParameter(warenkorb, "warenkorb");
        Iterable<WarenkorbPosition> positionen = warenkorb.getPositionen();
        ArrayList arrayList = new ArrayList();
        for (WarenkorbPosition warenkorbPosition : positionen) {
            Iterable<ReservierungsPosition> reservierungsPositionen = warenkorbPosition.getReservierungsPositionen();
            // Presized to the position count when the Iterable is a Collection, otherwise to 10.
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(reservierungsPositionen, 10));
            for (ReservierungsPosition reservierungsPosition : reservierungsPositionen) {
                arrayList2.add(mapPosition(reservierungsPosition, false));
            }
            CollectionsKt.addAll(arrayList, CollectionsKt.sortedWith(arrayList2, new Comparator() {
                @Override
                public final int compare(Object t, Object t2) {
                    return ComparisonsKt.compareValues(((ElvenorDetailsUiModel) t).getOrder(), ((ElvenorDetailsUiModel) t2).getOrder());
                }
            }));
        }
        return arrayList;
    }

    public final ElvenorDetailsUiModel mapPosition(ReservierungsPosition res, boolean bike) {
        Object obj;
        Intrinsics.checkNotNullParameter(res, "res");
        // The title starts as name, comma, class label, so name N with class label K gives "N, K".
        String str = res.getName() + ", " + context.getString(TravelDisplayHelpers.classLabelRes(res.getKlasse()));
        Iterator<?> it = res.getInfoTexte().iterator();
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            ReservierungsInfoText reservierungsInfoText = (ReservierungsInfoText) it.next();
            // Only the first info text categorised ANZAHL_PLAETZE counts; later ones are ignored.
            if (Intrinsics.areEqual(reservierungsInfoText.getKategorisierung(), "ANZAHL_PLAETZE")) {
                obj = reservierungsInfoText;
                break;
            }
        }
        ReservierungsInfoText reservierungsInfoText2 = (ReservierungsInfoText) obj;
        String kurzText = reservierungsInfoText2 != null ? reservierungsInfoText2.getKurzText() : null;
        String normalize = kurzText != null ? TextNormalizer.normalize(kurzText) : null;
        // The suffix is added only when that info text, its short text and the normalized result
        // are all non-null, giving "N, K (T)" for a normalized text T.
        if (normalize != null) {
            str = str + " (" + normalize + ")";
        }
        // bike only reaches the direction label. The icon depends on category and obligatory
        // state, and the ordinal of displayGroup is passed into the model as an int.
        return new ElvenorDetailsUiModel(str, TicketLabels.INSTANCE.directionLabel(context, res.getFahrtrichtung(), bike), TravelFormatter.INSTANCE.formatPriceValue(res.getPreis()), ReservationPositionUtils.iconForCategory(res.getKategorie(), ReservationPositionUtils.hasObligatoryReservation(res)), null, null, ReservationPositionUtils.displayGroup(res).ordinal(), null);
    }
}
