/*
 * Declares one hook that supplies an AboActivity instance with its dependencies.
 */
package app.abo3;

import db.vendo.android.vendigator.feature.abo.view.AboActivity;

public interface AboActivityMembersInjector {
    void injectAboActivity(AboActivity instance);
}
