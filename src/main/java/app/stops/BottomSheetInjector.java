/*
 * Contract that a component implements to inject a TimePickerBottomSheet; HiltBottomSheetFragment
 * casts its component to it.
 */
package app.stops;

public interface BottomSheetInjector {
    void inject(TimePickerBottomSheet sheet);
}
