/*
 * Binds the time-selection interfaces for the date/time picker. The presenter implementation is
 * returned as TimeSelectionPresenter, and the DateTimePickerActivity itself serves as
 * TimeSelectionView.
 */
package app.di3;

import app.timeselection.TimeSelectionPresenter;
import app.timeselection.TimeSelectionPresenterImpl;
import app.timeselection.TimeSelectionView;

import db.vendo.android.vendigator.view.datetime.DateTimePickerActivity;

import kotlin.jvm.internal.Intrinsics;

public class DateTimePickerModule {
  public final TimeSelectionPresenter providePresenter(TimeSelectionPresenterImpl presenter) {
    Intrinsics.checkNotNullParameter(presenter, "presenter");
    return presenter;
  }

  public final TimeSelectionView provideView(DateTimePickerActivity dateTimePickerActivity) {
    // The check uses the name "view", so a null activity shows up under that name in the exception
    // message.
    Intrinsics.checkNotNullParameter(dateTimePickerActivity, "view");
    return dateTimePickerActivity;
  }
}
