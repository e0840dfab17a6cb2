package optionsinjection;

import db.vendo.android.vendigator.view.options.OptionsActivity;

/**
 * Entry point the activity component implements to inject an OptionsActivity.
 */
public interface OptionsActivityInjector {
    void inject(OptionsActivity activity);
}
