/*
 * Contract through which a component injects dependencies into VendigatorApplication.
 */
package app.di2;

import db.vendo.android.vendigator.VendigatorApplication;

public interface ApplicationInjector {
    void inject(VendigatorApplication application);
}
