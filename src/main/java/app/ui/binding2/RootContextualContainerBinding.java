/*
 * Binds a LinearLayout root to the FrameLayout child with id rootContextualContainer. bind finds
 * that child and exposes it as contextualContainer, while getRoot() returns the outer
 * LinearLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import de.hafas.android.db.huawei.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RootContextualContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout contextualContainer;

    private RootContextualContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contextualContainer) {
        this.rootView = rootView;
        this.contextualContainer = contextualContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RootContextualContainerBinding bind(@NonNull View view) {
        // findChildViewById searches only the root's children and their descendants. The root
        // itself therefore never counts as this container, even if it carries the same id.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.rootContextualContainer);
        if (frameLayout != null) {
            // The LinearLayout cast comes after the child is found, so a missing child is reported
            // before a wrong root type would be.
            return new RootContextualContainerBinding((LinearLayout) view, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rootContextualContainer)));
    }
}
