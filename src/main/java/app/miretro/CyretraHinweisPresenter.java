package app.miretro;

import db.vendo.android.vendigator.view.deutschlandtickethinweis.CyretraHinweisActivity;

public interface CyretraHinweisPresenter {

    /**
     * Shows the Cyretra notice on the given activity.
     */
    void showCyretraHinweis(CyretraHinweisActivity view);
}
