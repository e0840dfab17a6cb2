package app.di3;

import android.app.Activity;

import db.vendo.android.vendigator.view.main.MainActivity;

import mz.q_2;

/**
 * Stateless singleton that narrows a plain Activity to MainActivity.
 */
public final class MainActivityCaster {
  public static final MainActivityCaster INSTANCE = new MainActivityCaster();

  /**
   * Throws ClassCastException for any other Activity subclass.
   */
  public final MainActivity asMainActivity(Activity activity) {
    q_2.h(activity, "activity");
    return (MainActivity) (activity);
  }

  private MainActivityCaster() {
  }
}
