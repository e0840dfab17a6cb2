/*
 * Declares one call that injects dependencies into a ReisendenTypFragment.
 */
package app.veldanix;

import db.vendo.android.vendigator.view.welvovel.ReisendenTypFragment;

public interface WelvovelIntInjector {
    void injectComponent(ReisendenTypFragment input);
}
