package app.welsatec;

import db.vendo.android.vendigator.feature.tortatra.view.TortaTraActivity;

/**
 * Single entry point that receives a TortaTraActivity instance and returns nothing.
 */
public interface TortaTraActivityComponent {
    void showTortaTra(TortaTraActivity activity);
}
