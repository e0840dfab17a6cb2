/*
 * Binds a ConstraintLayout-rooted row with an icon, a switch, a text and a tooltip icon. bind
 * resolves the four children by ID in order and builds the binding only when all are present. The
 * first missing one ends the lookups with a NullPointerException that names its resource.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * A view binding for the best-price-of-the-day switch row.
 */
public final class TagesbestpreisBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView tagesbestpreisIcon;

    /**
     * A SwitchCompat from AppCompat, so its checked state is read and set through that class, not
     * the platform Switch.
     */
    @NonNull
    public final SwitchCompat tagesbestpreisSwitch;

    @NonNull
    public final TextView tagesbestpreisText;

    /**
     * Typed as a plain ImageView; the binding adds no behaviour to it.
     */
    @NonNull
    public final ImageView tagesbestpreisTooltip;

    private TagesbestpreisBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView tagesbestpreisIcon, @NonNull SwitchCompat tagesbestpreisSwitch,
            @NonNull TextView tagesbestpreisText, @NonNull ImageView tagesbestpreisTooltip) {
        this.rootView = rootView;
        this.tagesbestpreisIcon = tagesbestpreisIcon;
        this.tagesbestpreisSwitch = tagesbestpreisSwitch;
        this.tagesbestpreisText = tagesbestpreisText;
        this.tagesbestpreisTooltip = tagesbestpreisTooltip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Takes a view that is already inflated; the root is cast to ConstraintLayout only in the
     * return, after all four lookups.
     */
    @NonNull
    public static TagesbestpreisBinding bind(@NonNull View rootView) {
        int id;
        // A break anywhere jumps past the return to the throw, with id holding the ID that failed.
        missingId: {
            id = R.id.tagesbestpreisIcon;
            ImageView tagesbestpreisIcon = ViewBindings.findChildViewById(rootView, id);
            if (tagesbestpreisIcon == null) {
                break missingId;
            }

            id = R.id.tagesbestpreisSwitch;
            // A view with this ID that is not a SwitchCompat causes ClassCastException at this
            // assignment rather than a null.
            SwitchCompat tagesbestpreisSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tagesbestpreisSwitch == null) {
                break missingId;
            }

            id = R.id.tagesbestpreisText;
            TextView tagesbestpreisText = ViewBindings.findChildViewById(rootView, id);
            if (tagesbestpreisText == null) {
                break missingId;
            }

            id = R.id.tagesbestpreisTooltip;
            ImageView tagesbestpreisTooltip = ViewBindings.findChildViewById(rootView, id);
            if (tagesbestpreisTooltip == null) {
                break missingId;
            }

            return new TagesbestpreisBinding((ConstraintLayout) rootView, tagesbestpreisIcon,
                    tagesbestpreisSwitch, tagesbestpreisText, tagesbestpreisTooltip);
        }
        // getResourceName maps the failing integer ID to its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
