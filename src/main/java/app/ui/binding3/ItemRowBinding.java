package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import support.PreferencesRepository;

/**
 * Holds the views of a row whose root is a LinearLayout: icon, title and a container. bind finds
 * them in that order by PreferencesRepository id constants. Unlike ButtonRowBinding, the container
 * here is a separate child found by its own id, not the root. The first view that is missing ends
 * binding with a NullPointerException naming its resource.
 */
public final class ItemRowBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView icon;

    public final TextView title;

    public final LinearLayout container;

    private ItemRowBinding(final LinearLayout rootView, final ImageView icon, final TextView title,
                           final LinearLayout container) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.container = container;

    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemRowBinding bind(final View rootView) {
        // holds the id of the view looked up last, reported when it is missing
        int id = PreferencesRepository.itemRowIcon;
        // findChildViewById returns null when no descendant has this id, which drops through to
        // the throw below.
        final ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = PreferencesRepository.itemRowTitle;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = PreferencesRepository.itemRowContainer;
                final LinearLayout container = ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    // The root is cast only after all three views are found. A root that is not a
                    // LinearLayout throws ClassCastException here.
                    return new ItemRowBinding((LinearLayout)rootView, icon, title, container);
                }
            }
        }
        // id holds the id of the view whose lookup returned null, so the message names that view.
        final String missingResId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResId));
    }
}
