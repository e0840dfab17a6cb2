/*
 * Single-method callback that receives a ContextualActivity instance.
 */
package focus;

import db.vendo.android.vendigator.view.main.contextual.ContextualActivity;

public interface ContextualActivityCallback {
    void onContextualActivity(ContextualActivity activity);
}
