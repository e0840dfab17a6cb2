package optionsinjection;

import db.vendo.android.vendigator.view.options.OptionsFragment;

/**
 * Entry point the fragment component implements to inject an OptionsFragment.
 */
public interface OptionsFragmentInjector {
    void inject(OptionsFragment fragment);
}
