/*
 * Binds the layout-taking Hilt base to one injector: on first attach, injectMembers casts the
 * fragment component to WelvovelBaseInjector and passes this as a WelvovelOptionsFragment.
 */
package db.vendo.android.vendigator.view.welvovel;

import app.veldanix.WelvovelBaseInjector;

/** Hilt base of {@link WelvovelOptionsFragment}. */
public abstract class WelvovelBaseFragment extends WelvovelHiltFragment {
    WelvovelBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void injectMembers(Object component) {
        ((WelvovelBaseInjector) component).injectOptionsFragment((WelvovelOptionsFragment) this);
    }
}
