/*
 * Exposes TimeSelectionPresenterImpl as TimeSelectionPresenter through
 * DateTimePickerModule.providePresenter. That method returns its argument after a null check, and
 * a null result throws.
 */
package app.di3;

import app.timeselection.TimeSelectionPresenter;
import app.timeselection.TimeSelectionPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class DateTimePickerPresenterProvider implements Factory {
  public static TimeSelectionPresenter providePresenter(DateTimePickerModule module,
      TimeSelectionPresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(
        module.providePresenter(presenter));
  }
}
