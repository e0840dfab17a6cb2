/*
 * Narrows a plain Fragment to ContextualFragment through a stateless singleton. A null fragment
 * fails the Kotlin parameter check, and a fragment of any other class throws ClassCastException at
 * the cast.
 */
package app.di3;

import androidx.fragment.app.Fragment;

import db.vendo.android.vendigator.view.main.contextual.ContextualFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ContextualFragmentCaster {
    public static final ContextualFragmentCaster INSTANCE = new ContextualFragmentCaster();

    private ContextualFragmentCaster() {
    }

    public final ContextualFragment asContextualFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return (ContextualFragment) fragment;
    }
}
