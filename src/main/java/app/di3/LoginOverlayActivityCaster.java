/*
 * Narrows a plain Activity to LoginOverlayActivity through one shared INSTANCE.
 */
package app.di3;

import android.app.Activity;

import db.vendo.android.vendigator.view.profile.LoginOverlayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginOverlayActivityCaster {
  public static final LoginOverlayActivityCaster INSTANCE = new LoginOverlayActivityCaster();

  public final LoginOverlayActivity asLoginOverlayActivity(Activity activity) {
    // A null activity fails this check before any cast happens.
    Intrinsics.checkNotNullParameter(activity, "activity");
    // Any Activity that is not a LoginOverlayActivity fails here with ClassCastException.
    return (LoginOverlayActivity) (activity);
  }

  private LoginOverlayActivityCaster() {
  }
}
