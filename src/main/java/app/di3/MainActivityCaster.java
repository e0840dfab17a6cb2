/*
 * Narrows a plain Activity to MainActivity through one shared INSTANCE.
 */
package app.di3;

import android.app.Activity;

import db.vendo.android.vendigator.view.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityCaster {
  public static final MainActivityCaster INSTANCE = new MainActivityCaster();

  public final MainActivity asMainActivity(Activity activity) {
    // A null activity throws here.
    Intrinsics.checkNotNullParameter(activity, "activity");
    // An Activity of another class fails with ClassCastException.
    return (MainActivity) (activity);
  }

  private MainActivityCaster() {
  }
}
