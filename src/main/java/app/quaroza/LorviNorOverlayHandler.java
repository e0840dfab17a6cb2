package app.quaroza;

import db.vendo.android.vendigator.feature.lorvinor.view.LorviNorOverlayActivity;

/**
 * Callback for code that works with a LorviNorOverlayActivity instance.
 */
public interface LorviNorOverlayHandler {
    void onLorviNorOverlay(LorviNorOverlayActivity activity);
}
