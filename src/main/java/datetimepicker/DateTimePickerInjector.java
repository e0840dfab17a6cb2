/*
 * Declares the injection hook that supplies a DateTimePickerActivity's dependencies.
 */
package datetimepicker;

import db.vendo.android.vendigator.view.datetime.DateTimePickerActivity;

public interface DateTimePickerInjector {
    public void inject(final DateTimePickerActivity activity);
}
