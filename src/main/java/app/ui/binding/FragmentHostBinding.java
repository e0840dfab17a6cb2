/*
 * Binds a LinearLayout-rooted host layout containing a FragmentContainerView and an included
 * progress toolbar, which gets its own ProgressToolbarBinding. The inflate overloads inflate the
 * layout unattached, optionally add it to the parent, then bind it. A layout missing either child
 * therefore fails with NullPointerException right after inflation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.IdResources;
import app.resources.ResourceIds;
import app.ui.binding3.ProgressToolbarBinding;

public final class FragmentHostBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final FragmentContainerView fragmentContainer;

    public final ProgressToolbarBinding toolbarBinding;

    private FragmentHostBinding(LinearLayout rootView, FragmentContainerView fragmentContainer, ProgressToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbarBinding = toolbarBinding;
    }

    public static FragmentHostBinding bind(View view) {
        int id = IdResources.fragmentContainer;
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (fragmentContainer != null) {
            id = IdResources.progressToolbar;
            View toolbarBinding = ViewBindings.findChildViewById(view, id);
            if (toolbarBinding != null) {
                // The toolbar child is handed to its own binding, which handles that layout's
                // children.
                ProgressToolbarBinding toolbarBinding2 = ProgressToolbarBinding.bind(toolbarBinding);
                return new FragmentHostBinding((LinearLayout) view, fragmentContainer, toolbarBinding2);
            }

        }
        // id is the last lookup tried, which is the one that returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentHostBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {

        // attachToRoot is false here so that inflate returns the layout's own root for bind; a
        // given parent still supplies layout params.
        View layout = inflater.inflate(ResourceIds.firstResourceId, parent, false);
        if (attachToRoot) {
            // Requires a non-null parent whenever attachToRoot is true.
            parent.addView(layout);
        }

        return bind(layout);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
