package app.veldanix;

import db.vendo.android.vendigator.view.welvovel.WelvovelOptionsFragment;

public abstract class WelvovelOptionsFragmentInjections {
    public static void injectAdapter(WelvovelOptionsFragment fragment, WelvovelAdapter adapter) {
        // Direct field write across packages, so welvovelAdapter must stay a public field.
        fragment.welvovelAdapter = adapter;
    }
}
