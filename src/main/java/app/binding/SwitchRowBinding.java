/*
 * Binds a ConstraintLayout row holding a LinearLayout, a SwitchCompat and a text label. Lookups
 * run in the order container, switch, label, and the first one missing is named in the thrown
 * NullPointerException. TortaTraDetailBinding binds its status section through this class, so that
 * section's layout must carry all three ids.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwitchRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final SwitchCompat switchView;

    @NonNull
    public final TextView label;

    private SwitchRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout container, @NonNull SwitchCompat switchView,
            @NonNull TextView label) {
        this.rootView = rootView;
        this.container = container;
        this.switchView = switchView;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchRowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Unlike the container fields of DetailScreenBinding and TwoLabelBinding, this
            // container is a real child found by id, not the root cast again.
            id = resources.LayoutIds.CONTAINER;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = resources.LayoutIds.SWITCH_VIEW;
            SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = resources.LayoutIds.LABEL;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The ConstraintLayout cast is unchecked and runs only after all three lookups
            // succeed.
            return new SwitchRowBinding((ConstraintLayout) rootView, container, switchView, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
