/*
 * Needs no module, only FragmentCaster.INSTANCE, to cast the Fragment to
 * IntermediateStopsFragment. A Fragment of any other class throws ClassCastException.
 */
package app.di3;

import androidx.fragment.app.Fragment;

import app.stops.IntermediateStopsFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideDialogFragmentFactory implements Factory {
    public static IntermediateStopsFragment create(Fragment arg0) {
        return (IntermediateStopsFragment) Preconditions.checkNotNullFromProvides(FragmentCaster.INSTANCE.asDialogFragment(arg0));
    }
}
