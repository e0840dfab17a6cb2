/*
 * Binds a FrameLayout that holds a RecyclerView and a text view, both required; bind looks them up
 * in that order and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView emptyText;

    private ListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list,
            @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.list = list;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The list is checked first, so a layout missing both views reports LIST, not
            // EMPTY_TEXT.
            id = resources.LayoutIds.LIST;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = resources.LayoutIds.EMPTY_TEXT;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a FrameLayout fails here
            // with a ClassCastException.
            return new ListBinding((FrameLayout) rootView, list, emptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
