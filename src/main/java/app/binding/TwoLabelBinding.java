/*
 * Binds a LinearLayout holding two text views and exposes the root a second time as container.
 * bind looks up the primary text and then the secondary text, and throws a NullPointerException
 * naming the first one that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    private TwoLabelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.rootView = rootView;
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoLabelBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = resources.LayoutIds.PRIMARY_TEXT;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = resources.LayoutIds.SECONDARY_TEXT;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // The container is the root itself, cast only after both lookups succeed, so a missing
            // text view is reported before a wrong root type is.
            LinearLayout container = (LinearLayout) rootView;

            // The root is cast twice to the same type, so both casts succeed or fail together, and
            // rootView and container end up as the same object.
            return new TwoLabelBinding((LinearLayout) rootView, container, primaryText,
                    secondaryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
