package app.elvenor;

import androidx.annotation.NonNull;

import java.util.Comparator;

import app.basket.model.ElvenorDetailsUiModel;

import cz.a_2;

/**
 * Same ordering as HinfahrtOrderComparator: ascending by order, applied to the return list.
 */
public final class RueckfahrtOrderComparator implements Comparator<ElvenorDetailsUiModel> {
    public RueckfahrtOrderComparator() {
    }

    @Override
    public int compare(@NonNull ElvenorDetailsUiModel hinReservationDetails, @NonNull ElvenorDetailsUiModel rueckReservationDetails) {
        return a_2.e(hinReservationDetails.getOrder(), rueckReservationDetails.getOrder());
    }
}
