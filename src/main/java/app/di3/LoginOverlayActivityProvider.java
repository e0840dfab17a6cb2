/*
 * Supplies the current Activity as a LoginOverlayActivity through LoginOverlayActivityCaster. It
 * needs no module, and a null result from the caster throws.
 */
package app.di3;

import android.app.Activity;

import db.vendo.android.vendigator.view.profile.LoginOverlayActivity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class LoginOverlayActivityProvider implements Factory {
  public static LoginOverlayActivity provideLoginOverlayActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(
        LoginOverlayActivityCaster.INSTANCE.asLoginOverlayActivity(activity));
  }
}
