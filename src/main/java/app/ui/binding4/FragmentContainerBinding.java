/*
 * Binds a view tree rooted in a LinearLayout to typed fields: a FragmentContainerView and a nested
 * ProgressToolbarBinding. Both inflate paths end in bind, which looks up the two children by id
 * and throws at once if either is absent.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import app.resources.icons.ResourceIdsLayouts;
import app.resources.icons.ResourceIdsViews;
import app.ui.binding3.ProgressToolbarBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ProgressToolbarBinding contentBinding;

    private FragmentContainerBinding(
            @NonNull LinearLayout rootView,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ProgressToolbarBinding contentBinding
    ) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.contentBinding = contentBinding;
    }

    @NonNull
    public static FragmentContainerBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when one fails the exception names that view: the
        // container is checked first, then the toolbar content.
        int id = ResourceIdsLayouts.layoutDialog;
        FragmentContainerView fragmentContainer =
                (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            id = ResourceIdsLayouts.layoutItem;
            View contentBindingView = ViewBindings.findChildViewById(rootView, id);
            if (contentBindingView != null) {
                ProgressToolbarBinding contentBinding = ProgressToolbarBinding.bind(contentBindingView);
                // rootView is cast without a check, so a root that is not a LinearLayout throws
                // ClassCastException.
                return new FragmentContainerBinding(
                        (LinearLayout) rootView, fragmentContainer, contentBinding);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static FragmentContainerBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToRoot false, so the parent only supplies layout params and
        // attaching happens below. Passing attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(ResourceIdsViews.viewRoot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
