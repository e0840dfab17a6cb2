/*
 * Declares one hook that supplies an AboDeeplinkActivity instance with its dependencies.
 */
package app.abo3;

import db.vendo.android.vendigator.feature.abo.view.AboDeeplinkActivity;

public interface AboDeeplinkMembersInjector {
    void injectAboDeeplink(AboDeeplinkActivity instance);
}
