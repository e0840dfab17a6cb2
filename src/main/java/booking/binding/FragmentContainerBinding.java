/*
 * View binding for a layout whose root is a LinearLayout that holds an included progress toolbar
 * and a FragmentContainerView. inflate creates the layout and passes the root to bind, which finds
 * both children by id and then either builds the binding or throws.
 */
package booking.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ActionIds;
import app.resources2.LayoutResIds;
import app.ui.binding3.ProgressToolbarBinding;

public final class FragmentContainerBinding implements ViewBinding {

    public final ProgressToolbarBinding contentBinding;

    public final FragmentContainerView fragmentContainer;

    private final LinearLayout rootView;

    private FragmentContainerBinding(LinearLayout root, ProgressToolbarBinding content, FragmentContainerView fragmentContainer) {
        this.rootView = root;
        this.contentBinding = content;
        this.fragmentContainer = fragmentContainer;
    }

    // Looks up the required child views; a missing one is reported by its resource name.
    public static FragmentContainerBinding bind(View view) {
        // id tracks which lookup failed: it stays the toolbar id if that view is absent, and it
        // becomes the container id if only the container is absent.
        int id = ActionIds.progressToolbar;
        View contentView = ViewBindings.findChildViewById(view, ActionIds.progressToolbar);
        if (contentView != null) {
            ProgressToolbarBinding binding = ProgressToolbarBinding.bind(contentView);
            int id2 = ActionIds.fragmentContainer;
            FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(view, id2);
            if (container != null) {
                // The cast requires the root passed in to be a LinearLayout.
                return new FragmentContainerBinding((LinearLayout) view, binding, container);
            }
            id = id2;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the layout root comes back rather than the parent;
        // the addView call below attaches it only when asked.
        View root = inflater.inflate(LayoutResIds.layoutMain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
