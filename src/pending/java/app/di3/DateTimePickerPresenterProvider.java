package app.di3;

import app.timeselection.TimeSelectionPresenter;
import app.timeselection.TimeSelectionPresenterImpl;

import he.e_2;
import he.f_2;

/**
 * Exposes the picker presenter implementation as its interface.
 */
public abstract class DateTimePickerPresenterProvider implements f_2 {
  public static TimeSelectionPresenter providePresenter(DateTimePickerModule module,
      TimeSelectionPresenterImpl presenter) {
    // Delegates to DateTimePickerModule, which returns the implementation unchanged.
    return e_2.c(
        module.providePresenter(presenter));
  }
}
