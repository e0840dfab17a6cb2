/*
 * Orders reservation detail models ascending by getOrder through compareValues, which would sort
 * null orders first; it compares exactly as HinfahrtOrderComparator does.
 */
package app.elvenor;

import androidx.annotation.NonNull;

import java.util.Comparator;

import app.basket.model.ElvenorDetailsUiModel;

import kotlin.comparisons.ComparisonsKt;

public final class RueckfahrtOrderComparator implements Comparator<ElvenorDetailsUiModel> {
    public RueckfahrtOrderComparator() {
    }

    @Override
    public int compare(@NonNull ElvenorDetailsUiModel hinReservationDetails, @NonNull ElvenorDetailsUiModel rueckReservationDetails) {
        return ComparisonsKt.compareValues(hinReservationDetails.getOrder(), rueckReservationDetails.getOrder());
    }
}
