/*
 * An injection entry point that takes a PelteLinInfoFragment to fill its dependencies.
 */
package app.peltelin.di;

import db.vendo.android.vendigator.feature.peltelin.view.PelteLinInfoFragment;

public interface PelteLinInfoFragmentInjector {
    void inject(PelteLinInfoFragment fragment);
}
