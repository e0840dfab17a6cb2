/*
 * Static helper that writes a TravelOptionAdapter into a TortaTraSelectionFragment's
 * tortaTraAdapter field, replacing any previous one.
 */
package app.welsatec;

import db.vendo.android.vendigator.feature.tortatra.view.TortaTraSelectionFragment;

public abstract class TortaTraAdapterBinder {
    // Hands the adapter to the fragment
    public static void bindAdapter(TortaTraSelectionFragment tortaTraSelectionFragment, TravelOptionAdapter travelOptionAdapter) {
        tortaTraSelectionFragment.tortaTraAdapter = travelOptionAdapter;
    }
}
