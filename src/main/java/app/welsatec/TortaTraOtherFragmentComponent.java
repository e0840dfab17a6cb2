package app.welsatec;

import db.vendo.android.vendigator.feature.tortatra.view.TortaTraDetailsFragment;

public interface TortaTraOtherFragmentComponent {
    /**
     * Single method that takes a TortaTraDetailsFragment and returns nothing to the caller.
     */
    void onTortaTraChanged(TortaTraDetailsFragment tortaTraDetailsFragment);
}
