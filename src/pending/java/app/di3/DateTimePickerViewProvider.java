package app.di3;

import app.timeselection.TimeSelectionView;

import db.vendo.android.vendigator.view.datetime.DateTimePickerActivity;

import he.e_2;
import he.f_2;

/**
 * Exposes the picker activity as the time selection view.
 */
public abstract class DateTimePickerViewProvider implements f_2 {
  public static TimeSelectionView provideDateTimePickerView(DateTimePickerModule module,
      DateTimePickerActivity dateTimePickerActivity) {
    // Delegates to DateTimePickerModule, which returns the activity itself.
    return e_2.c(
        module.provideView(dateTimePickerActivity));
  }
}
