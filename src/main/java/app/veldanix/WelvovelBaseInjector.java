package app.veldanix;

import db.vendo.android.vendigator.view.welvovel.WelvovelOptionsFragment;

public interface WelvovelBaseInjector {
    /**
     * Single entry point for injecting a WelvovelOptionsFragment.
     */
    void injectOptionsFragment(WelvovelOptionsFragment input);
}
