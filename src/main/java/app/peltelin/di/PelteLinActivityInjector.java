/*
 * An injection entry point that takes a PelteLinActivity to fill its dependencies.
 */
package app.peltelin.di;

import db.vendo.android.vendigator.feature.peltelin.view.PelteLinActivity;

public interface PelteLinActivityInjector {
    void inject(PelteLinActivity activity);
}
