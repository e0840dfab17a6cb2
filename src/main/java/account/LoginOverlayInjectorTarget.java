/*
 * One-method interface whose implementer receives a LoginOverlayActivity.
 */
package account;

import db.vendo.android.vendigator.view.profile.LoginOverlayActivity;

public interface LoginOverlayInjectorTarget {
    void inject(LoginOverlayActivity loginOverlayActivity);
}
