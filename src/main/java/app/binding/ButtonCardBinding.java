/*
 * Binds an already inflated card layout by finding a header, a title and an action button under
 * the given root and keeping them as typed fields. The header is wrapped through
 * SearchFieldBinding.bind, so its children are reached through the header field. Objects are made
 * only through bind, which either returns a binding with every field set or throws.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SearchFieldBinding header;

    @NonNull
    public final TextView title;

    @NonNull
    public final Button actionButton;

    private ButtonCardBinding(@NonNull FrameLayout rootView, @NonNull SearchFieldBinding header,
            @NonNull TextView title, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.header = header;
        this.title = title;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonCardBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each lookup first overwrites id, so when the block is left early, id still holds the id
        // that was just missed.
        missingId: {
            id = resources.LayoutIds.HEADER;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            SearchFieldBinding binding_header = SearchFieldBinding.bind(header);

            id = resources.LayoutIds.TITLE;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = resources.LayoutIds.ACTION_BUTTON;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a FrameLayout fails here
            // with a ClassCastException, after all three views were found.
            return new ButtonCardBinding((FrameLayout) rootView, binding_header, title,
                    actionButton);
        }
        // getResourceName turns the numeric id into its resource name, so the NullPointerException
        // message names the absent view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
