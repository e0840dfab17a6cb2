package app.elvenor;

import androidx.annotation.NonNull;

import java.util.Comparator;

import app.basket.model.ElvenorDetailsUiModel;

import kotlin.comparisons.ComparisonsKt;

/**
 * The custom comparator to compare two hinfahrt/rückfahrt reservation details for ordering them by
 * order property.
 */
public final class HinfahrtOrderComparator implements Comparator<ElvenorDetailsUiModel> {
    /**
     * Sorts reservation details ascending by order. The parameter names do not mean the two items
     * come from different directions.
     */
    public HinfahrtOrderComparator() {
    }

    @Override
    public int compare(@NonNull ElvenorDetailsUiModel hinReservationDetails, @NonNull ElvenorDetailsUiModel rueckReservationDetails) {
        return ComparisonsKt.compareValues(hinReservationDetails.getOrder(), rueckReservationDetails.getOrder());
    }
}
