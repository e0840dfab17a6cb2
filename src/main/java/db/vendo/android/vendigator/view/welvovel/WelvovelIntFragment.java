/*
 * Hilt base without a layout id whose injectMembers casts the fragment component to
 * WelvovelIntInjector and injects this as a ReisendenTypFragment.
 */
package db.vendo.android.vendigator.view.welvovel;

import app.veldanix.WelvovelIntInjector;

/** Hilt base of {@link ReisendenTypFragment}. */
public abstract class WelvovelIntFragment extends WelvovelHiltFragment {
    WelvovelIntFragment() {
        super();
    }

    @Override
    protected void injectMembers(Object component) {
        ((WelvovelIntInjector) component).injectComponent((ReisendenTypFragment) this);
    }
}
