package app.di3;

import android.app.Activity;

import db.vendo.android.vendigator.view.profile.LoginOverlayActivity;

import he.e_2;
import he.f_2;

/**
 * Exposes the current Activity as LoginOverlayActivity for injection.
 */
public abstract class LoginOverlayActivityProvider implements f_2 {
  public static LoginOverlayActivity provideLoginOverlayActivity(Activity activity) {
    // Fails with ClassCastException when bound in a different activity.
    return e_2.c(
        LoginOverlayActivityCaster.INSTANCE.asLoginOverlayActivity(activity));
  }
}
