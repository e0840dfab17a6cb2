/*
 * An injection entry point that takes a PelteLinUnsubscribeFragment to fill its dependencies.
 */
package app.peltelin.di;

import db.vendo.android.vendigator.feature.peltelin.view.PelteLinUnsubscribeFragment;

public interface PelteLinUnsubscribeFragmentInjector {
    void inject(PelteLinUnsubscribeFragment fragment);
}
