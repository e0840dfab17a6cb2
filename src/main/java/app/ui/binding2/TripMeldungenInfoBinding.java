/*
 * Binds a ConstraintLayout-rooted message row: a message text, a leading icon, a second icon with
 * further text, and a spacer. bind looks up the five children by ID in a fixed order, then builds
 * the binding with the root cast to ConstraintLayout. The first absent ID stops it with a
 * NullPointerException naming that resource.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * A view binding for a trip message info row.
 */
public final class TripMeldungenInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tripMeldungenInfoMessage;

    @NonNull
    public final ImageView tripMeldungenInfoMessageIcon;

    @NonNull
    public final ImageView tripMeldungenInfoMoreIcon;

    /**
     * A second TextView, separate from tripMeldungenInfoMessage, so the two hold text
     * independently.
     */
    @NonNull
    public final TextView tripMeldungenInfoMoreMessage;

    /**
     * Plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View tripMeldungenInfoSpacer;

    /**
     * Parameters go by position, and two TextViews and two ImageViews share types, so swapping a
     * pair would compile and bind the wrong view.
     */
    private TripMeldungenInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tripMeldungenInfoMessage, @NonNull ImageView tripMeldungenInfoMessageIcon,
            @NonNull ImageView tripMeldungenInfoMoreIcon, @NonNull TextView tripMeldungenInfoMoreMessage,
            @NonNull View tripMeldungenInfoSpacer) {
        this.rootView = rootView;
        this.tripMeldungenInfoMessage = tripMeldungenInfoMessage;
        this.tripMeldungenInfoMessageIcon = tripMeldungenInfoMessageIcon;
        this.tripMeldungenInfoMoreIcon = tripMeldungenInfoMoreIcon;
        this.tripMeldungenInfoMoreMessage = tripMeldungenInfoMoreMessage;
        this.tripMeldungenInfoSpacer = tripMeldungenInfoSpacer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout containing all five IDs. Each call does a fresh search
     * and returns a new binding.
     */
    @NonNull
    public static TripMeldungenInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so when one breaks out, the throw reports exactly
        // that view.
        missingId: {
            id = R.id.tripMeldungenInfoMessage;
            TextView tripMeldungenInfoMessage = ViewBindings.findChildViewById(rootView, id);
            if (tripMeldungenInfoMessage == null) {
                break missingId;
            }

            id = R.id.tripMeldungenInfoMessageIcon;
            ImageView tripMeldungenInfoMessageIcon = ViewBindings.findChildViewById(rootView, id);
            if (tripMeldungenInfoMessageIcon == null) {
                break missingId;
            }

            id = R.id.tripMeldungenInfoMoreIcon;
            ImageView tripMeldungenInfoMoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (tripMeldungenInfoMoreIcon == null) {
                break missingId;
            }

            id = R.id.tripMeldungenInfoMoreMessage;
            TextView tripMeldungenInfoMoreMessage = ViewBindings.findChildViewById(rootView, id);
            if (tripMeldungenInfoMoreMessage == null) {
                break missingId;
            }

            id = R.id.tripMeldungenInfoSpacer;
            View tripMeldungenInfoSpacer = ViewBindings.findChildViewById(rootView, id);
            if (tripMeldungenInfoSpacer == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded.
            return new TripMeldungenInfoBinding((ConstraintLayout) rootView, tripMeldungenInfoMessage,
                    tripMeldungenInfoMessageIcon, tripMeldungenInfoMoreIcon, tripMeldungenInfoMoreMessage,
                    tripMeldungenInfoSpacer);
        }
        // The full resource name of the missing ID is appended to the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
