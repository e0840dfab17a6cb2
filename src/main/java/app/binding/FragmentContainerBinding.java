/*
 * Inflates or binds a LinearLayout that holds a fragment host and an included progress toolbar,
 * and exposes both as fields. Both inflate overloads end in bind, which wraps the toolbar through
 * ProgressToolbarBinding.bind and throws if either id is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding3.ProgressToolbarBinding;

public final class FragmentContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ProgressToolbarBinding includedBinding;

    private FragmentContainerBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ProgressToolbarBinding includedBinding) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.includedBinding = includedBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated root takes no layout parameters from a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always turned off at inflation. A given parent still lets the inflater
        // build layout parameters for the root, and attaching is then done by hand below.
        View root = inflater.inflate(resources.FragmentLayoutIds.LAYOUT_FRAGMENT_CONTAINER,
                parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContainerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = resources.LayoutIds.FRAGMENT_CONTAINER;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = resources.LayoutIds.PROGRESS_TOOLBAR;
            // The toolbar is an included layout, so it is first looked up as a plain View and only
            // then wrapped by its own binding.
            View includedBinding = ViewBindings.findChildViewById(rootView, id);
            if (includedBinding == null) {
                break missingId;
            }
            ProgressToolbarBinding binding_includedBinding = ProgressToolbarBinding.bind(includedBinding);

            // A root that is not a LinearLayout fails at this cast, after both views were found.
            return new FragmentContainerBinding((LinearLayout) rootView, fragmentContainer,
                    binding_includedBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
