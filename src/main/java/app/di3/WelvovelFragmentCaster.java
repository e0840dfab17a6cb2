/*
 * Narrows a Fragment to ReisendenInfoFragment through a stateless singleton used by
 * ProvideWelvovelFragmentFactory. Null fails the Kotlin parameter check, and any other class
 * throws ClassCastException.
 */
package app.di3;

import androidx.fragment.app.Fragment;

import db.vendo.android.vendigator.view.welvovel.ReisendenInfoFragment;
import kotlin.jvm.internal.Intrinsics;

public final class WelvovelFragmentCaster {
    public static final WelvovelFragmentCaster INSTANCE = new WelvovelFragmentCaster();

    private WelvovelFragmentCaster() {
    }

    public final ReisendenInfoFragment asWelvovelFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return (ReisendenInfoFragment) fragment;
    }
}
