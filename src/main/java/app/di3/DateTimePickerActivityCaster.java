/*
 * Narrows a plain Activity to DateTimePickerActivity through one shared INSTANCE, so providers can
 * inject the concrete screen type.
 */
package app.di3;

import android.app.Activity;

import db.vendo.android.vendigator.view.datetime.DateTimePickerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimePickerActivityCaster {
  public static final DateTimePickerActivityCaster INSTANCE = new DateTimePickerActivityCaster();

  public final DateTimePickerActivity asDateTimePickerActivity(Activity activity) {
    // A null activity throws here before the cast is attempted.
    Intrinsics.checkNotNullParameter(activity, "activity");
    // An Activity of any other class fails this cast with ClassCastException.
    return (DateTimePickerActivity) (activity);
  }

  private DateTimePickerActivityCaster() {
  }
}
