/*
 * Supplies the current Activity as a DateTimePickerActivity through DateTimePickerActivityCaster.
 * It depends on no module, and a null cast result throws.
 */
package app.di3;

import android.app.Activity;

import db.vendo.android.vendigator.view.datetime.DateTimePickerActivity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class DateTimePickerActivityProvider implements Factory {
  public static DateTimePickerActivity provideDateTimePickerActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(
        DateTimePickerActivityCaster.INSTANCE.asDateTimePickerActivity(activity));
  }
}
