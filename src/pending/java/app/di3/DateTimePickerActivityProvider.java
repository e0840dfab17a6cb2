package app.di3;

import android.app.Activity;

import db.vendo.android.vendigator.view.datetime.DateTimePickerActivity;

import he.e_2;
import he.f_2;

/**
 * Exposes the current Activity as DateTimePickerActivity for injection.
 */
public abstract class DateTimePickerActivityProvider implements f_2 {
  public static DateTimePickerActivity provideDateTimePickerActivity(Activity activity) {
    // Fails with ClassCastException when bound in a different activity.
    return e_2.c(
        DateTimePickerActivityCaster.INSTANCE.asDateTimePickerActivity(activity));
  }
}
