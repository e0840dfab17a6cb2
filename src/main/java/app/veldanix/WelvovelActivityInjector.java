package app.veldanix;

import db.vendo.android.vendigator.view.welvovel.WelvovelOptionsActivity;

public interface WelvovelActivityInjector {
    /**
     * Single entry point for injecting a WelvovelOptionsActivity.
     */
    void injectActivity(WelvovelOptionsActivity input);
}
