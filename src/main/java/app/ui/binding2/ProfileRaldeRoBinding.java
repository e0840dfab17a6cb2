/*
 * Binds an inflated card layout rooted in a ConstraintLayout, exposing the root twice (as
 * rootLayout and through getRoot) and seven descendant views including a Barrier and a Space. bind
 * checks the seven ids in a fixed order and stops at the first one that cannot be found, so only
 * that id is reported even if several are missing; nothing is built until every lookup has
 * succeeded.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class ProfileRaldeRoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, kept as a public field so callers can reach the root with its
     * concrete type.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View card;

    @NonNull
    public final TextView cardHeadline;

    @NonNull
    public final TextView cardText;

    /**
     * Barrier is a ConstraintLayout helper, yet it is looked up and held like any other view.
     */
    @NonNull
    public final Barrier cardTextIconBarrier;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView title;

    private ProfileRaldeRoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout, @NonNull View card, @NonNull TextView cardHeadline,
            @NonNull TextView cardText, @NonNull Barrier cardTextIconBarrier,
            @NonNull ImageView icon, @NonNull Space space, @NonNull TextView title) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.card = card;
        this.cardHeadline = cardHeadline;
        this.cardText = cardText;
        this.cardTextIconBarrier = cardTextIconBarrier;
        this.icon = icon;
        this.space = space;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the private root; its declared type is narrower than View, so callers get a
        // ConstraintLayout without casting.
        return rootView;
    }

    @NonNull
    public static ProfileRaldeRoBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id for the error message.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.profileRaldeRoCard;
            View card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.profileRaldeRoCardHeadline;
            TextView cardHeadline = ViewBindings.findChildViewById(rootView, id);
            if (cardHeadline == null) {
                break missingId;
            }

            id = R.id.profileRaldeRoCardText;
            TextView cardText = ViewBindings.findChildViewById(rootView, id);
            if (cardText == null) {
                break missingId;
            }

            id = R.id.profileRaldeRoCardTextIconBarrier;
            Barrier cardTextIconBarrier = ViewBindings.findChildViewById(rootView, id);
            if (cardTextIconBarrier == null) {
                break missingId;
            }

            id = R.id.profileRaldeRoIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.profileRaldeRoSpace;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.profileRaldeRoTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ProfileRaldeRoBinding((ConstraintLayout) rootView, rootLayout, card,
                    cardHeadline, cardText, cardTextIconBarrier, icon, space, title);
        }
        // Example: if card and cardHeadline are found but cardText is not, id still holds
        // profileRaldeRoCardText here and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
