/*
 * An injection entry point that takes a PelteLinSubscribeFragment to fill its dependencies.
 */
package app.peltelin.di;

import db.vendo.android.vendigator.feature.peltelin.view.PelteLinSubscribeFragment;

public interface PelteLinSubscribeFragmentInjector {
    void inject(PelteLinSubscribeFragment fragment);
}
