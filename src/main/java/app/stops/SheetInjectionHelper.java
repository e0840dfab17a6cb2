/*
 * Stores a SearchOptionsContract delegate directly in a TimePickerBottomSheet's presenter field,
 * replacing any earlier one.
 */
package app.stops;

import app.search.options.SearchOptionsContract;

public abstract class SheetInjectionHelper {
    public static void setDelegate(TimePickerBottomSheet fragment, SearchOptionsContract delegate) {
        fragment.presenter = delegate;
    }
}
