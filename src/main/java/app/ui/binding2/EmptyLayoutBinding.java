/*
 * Wraps a LinearLayout that has no child views to look up, exposing the same object both through
 * getRoot() and as the public container field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class EmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    private EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyLayoutBinding bind(@NonNull View rootView) {
        // A null root is rejected explicitly with an NPE carrying the parameter name. A root that
        // is not a LinearLayout fails at the cast with ClassCastException.
        if (rootView != null) {
            LinearLayout linearLayout = (LinearLayout) rootView;
            return new EmptyLayoutBinding(linearLayout, linearLayout);
        }
        throw new NullPointerException("rootView");
    }
}
