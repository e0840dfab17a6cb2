/*
 * Casts the Fragment to TimePickerBottomSheet through
 * FragmentCaster.INSTANCE.asNavigationFragment. A null fragment fails the caster's check, and any
 * other class throws ClassCastException.
 */
package app.di3;

import androidx.fragment.app.Fragment;

import app.stops.TimePickerBottomSheet;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideNavigationFragmentFactory implements Factory {
    public static TimePickerBottomSheet create(Fragment arg0) {
        return (TimePickerBottomSheet) Preconditions.checkNotNullFromProvides(FragmentCaster.INSTANCE.asNavigationFragment(arg0));
    }
}
