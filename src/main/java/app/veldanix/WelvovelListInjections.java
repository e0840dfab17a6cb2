/*
 * Assigns a ReisendenTypenPresenter directly to a ReisendenInfoFragment's presenter field, which
 * must stay reachable from this package.
 */
package app.veldanix;

import db.vendo.android.vendigator.view.welvovel.ReisendenInfoFragment;

import app.welvovel.ReisendenTypenPresenter;

public abstract class WelvovelListInjections {

    public static void injectListPresenter(ReisendenInfoFragment fragment, ReisendenTypenPresenter presenter) {
        fragment.presenter = presenter;
    }
}
