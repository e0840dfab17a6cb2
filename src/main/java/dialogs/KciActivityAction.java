/*
 * Declares one callback that applies an action to a given KciActivity.
 */
package dialogs;

import db.vendo.android.vendigator.feature.kci.view.KciActivity;

public interface KciActivityAction {
    void attachTo(KciActivity activity);
}
