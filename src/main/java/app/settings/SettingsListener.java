/*
 * Declares a single callback, attach, that receives a SettingsActivity instance.
 */
package app.settings;

import db.vendo.android.vendigator.feature.settings.view.SettingsActivity;

public interface SettingsListener {

    void attach(SettingsActivity activity);
}
