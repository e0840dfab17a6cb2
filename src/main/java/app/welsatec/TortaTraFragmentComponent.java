package app.welsatec;

import db.vendo.android.vendigator.feature.tortatra.view.TortaTraSelectionFragment;

/**
 * Single method that receives a TortaTraSelectionFragment and returns no result.
 */
public interface TortaTraFragmentComponent {
    void handleTortaTraEvent(TortaTraSelectionFragment tortaTraSelectionFragment);
}
