/*
 * Narrows a Fragment to one of two concrete screen classes through a stateless singleton, whose
 * INSTANCE is called by ProvideDialogFragmentFactory and ProvideNavigationFragmentFactory. Each
 * method rejects null first, and a fragment of the wrong class throws ClassCastException at the
 * cast.
 */
package app.di3;

import androidx.fragment.app.Fragment;

import app.stops.IntermediateStopsFragment;
import app.stops.TimePickerBottomSheet;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentCaster {
    public static final FragmentCaster INSTANCE = new FragmentCaster();

    private FragmentCaster() {
    }

    public final TimePickerBottomSheet asNavigationFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return (TimePickerBottomSheet) fragment;
    }

    public final IntermediateStopsFragment asDialogFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return (IntermediateStopsFragment) fragment;
    }
}
