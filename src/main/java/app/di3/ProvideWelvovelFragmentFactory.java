/*
 * Casts the given Fragment to ReisendenInfoFragment through WelvovelFragmentCaster.INSTANCE. No
 * module is needed, and a Fragment of any other class throws ClassCastException.
 */
package app.di3;

import androidx.fragment.app.Fragment;

import db.vendo.android.vendigator.view.welvovel.ReisendenInfoFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideWelvovelFragmentFactory implements Factory {
    public static ReisendenInfoFragment create(Fragment arg0) {
        return (ReisendenInfoFragment) Preconditions.checkNotNullFromProvides(WelvovelFragmentCaster.INSTANCE.asWelvovelFragment(arg0));
    }
}
