/*
 * Declares one call that injects dependencies into a ReisendenInfoFragment.
 */
package app.veldanix;

import db.vendo.android.vendigator.view.welvovel.ReisendenInfoFragment;

public interface WelvovelLayoutInjector {
    void injectList(ReisendenInfoFragment input);
}
