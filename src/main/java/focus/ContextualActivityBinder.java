/*
 * Injects an AppStatusDelegate into a ContextualActivity by writing straight to its
 * appStatusDelegate field.
 */
package focus;

import app.di2.AppStatusDelegate;

import db.vendo.android.vendigator.view.main.contextual.ContextualActivity;

public abstract class ContextualActivityBinder {

    public static void setFocusHandler(ContextualActivity activity,
                                       AppStatusDelegate focusHandler) {
        activity.appStatusDelegate = focusHandler;
    }
}
