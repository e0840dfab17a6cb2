/*
 * Declares one hook that supplies an AboOrderWebActivity instance with its dependencies.
 */
package app.abo3;

import db.vendo.android.vendigator.feature.abo.view.AboOrderWebActivity;

public interface AboOrderWebMembersInjector {
    void injectAboOrderWeb(AboOrderWebActivity instance);
}
