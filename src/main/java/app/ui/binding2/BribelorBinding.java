/*
 * Collects the views of a ConstraintLayout-rooted info message into one immutable object: a
 * Compose tooltip host, a text, an icon and a spacer. bind checks the four child IDs in order and
 * throws a NullPointerException naming the first one missing. The root is used as-is for both
 * rootView and bribelorLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * A view binding for the train-binding info message.
 */
public final class BribelorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ComposeView, so Compose content can be hosted inside this otherwise view-based layout.
     */
    @NonNull
    public final ComposeView bribelorComposeTooltip;

    @NonNull
    public final ConstraintLayout bribelorLayout;

    @NonNull
    public final TextView bribelorInfoMessage;

    @NonNull
    public final ImageView bribelorInfoMessageIcon;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View bribelorInfoSpacer;

    /**
     * The root is passed twice, as rootView and bribelorLayout, so both fields hold the same
     * view.
     */
    private BribelorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView bribelorComposeTooltip,
            @NonNull ConstraintLayout bribelorLayout, @NonNull TextView bribelorInfoMessage,
            @NonNull ImageView bribelorInfoMessageIcon, @NonNull View bribelorInfoSpacer) {
        this.rootView = rootView;
        this.bribelorComposeTooltip = bribelorComposeTooltip;
        this.bribelorLayout = bribelorLayout;
        this.bribelorInfoMessage = bribelorInfoMessage;
        this.bribelorInfoMessageIcon = bribelorInfoMessageIcon;
        this.bribelorInfoSpacer = bribelorInfoSpacer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout. The cast right after the tooltip lookup throws
     * ClassCastException for any other root type before the remaining three lookups run.
     */
    @NonNull
    public static BribelorBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id still holds the ID whose lookup returned null, and the throw below
        // reports it.
        missingId: {
            id = R.id.bribelorComposeTooltip;
            ComposeView bribelorComposeTooltip = ViewBindings.findChildViewById(rootView, id);
            if (bribelorComposeTooltip == null) {
                break missingId;
            }

            // bribelorLayout is the root itself, not a child, so it has no lookup and no
            // missing-ID case.
            ConstraintLayout bribelorLayout = (ConstraintLayout) rootView;

            id = R.id.bribelorInfoMessage;
            TextView bribelorInfoMessage = ViewBindings.findChildViewById(rootView, id);
            if (bribelorInfoMessage == null) {
                break missingId;
            }

            id = R.id.bribelorInfoMessageIcon;
            ImageView bribelorInfoMessageIcon = ViewBindings.findChildViewById(rootView, id);
            if (bribelorInfoMessageIcon == null) {
                break missingId;
            }

            id = R.id.bribelorInfoSpacer;
            View bribelorInfoSpacer = ViewBindings.findChildViewById(rootView, id);
            if (bribelorInfoSpacer == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument, so it is the same object
            // as bribelorLayout.
            return new BribelorBinding((ConstraintLayout) rootView, bribelorComposeTooltip,
                    bribelorLayout, bribelorInfoMessage, bribelorInfoMessageIcon,
                    bribelorInfoSpacer);
        }
        // Reached only when a lookup broke out of the block; the message names the missing view by
        // its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
