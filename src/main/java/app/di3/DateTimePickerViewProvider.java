/*
 * Exposes the DateTimePickerActivity as a TimeSelectionView through
 * DateTimePickerModule.provideView. The activity returned is the one passed in, and a null result
 * throws.
 */
package app.di3;

import app.timeselection.TimeSelectionView;

import db.vendo.android.vendigator.view.datetime.DateTimePickerActivity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class DateTimePickerViewProvider implements Factory {
  public static TimeSelectionView provideDateTimePickerView(DateTimePickerModule module,
      DateTimePickerActivity dateTimePickerActivity) {
    return Preconditions.checkNotNullFromProvides(
        module.provideView(dateTimePickerActivity));
  }
}
