/*
 * Hilt base that passes its layout id to Fragment and, on first attach, casts the fragment
 * component to WelvovelLayoutInjector to inject this as a ReisendenInfoFragment.
 */
package db.vendo.android.vendigator.view.welvovel;

import app.veldanix.WelvovelLayoutInjector;

/** Hilt base of {@link ReisendenInfoFragment}. */
public abstract class WelvovelLayoutFragment extends WelvovelHiltFragment {
    WelvovelLayoutFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void injectMembers(Object component) {
        ((WelvovelLayoutInjector) component).injectList((ReisendenInfoFragment) this);
    }
}
