/*
 * Wires a TimeSelectionPresenter into a DateTimePickerActivity by assigning its presenter field
 * directly, with no checks, so any value, null included, is stored as given.
 */
package datetimepicker;

import app.timeselection.TimeSelectionPresenter;

import db.vendo.android.vendigator.view.datetime.DateTimePickerActivity;

public abstract class DateTimePickerModule {
    public static void bindComponent(final DateTimePickerActivity activity, final TimeSelectionPresenter presenter) {
        activity.presenter = presenter;
    }
}
