/*
 * Binds an inflated layout rooted in a ConstraintLayout and exposes seven descendant views, two of
 * them image views and two LinearLayouts, plus the root as rootLayout. bind checks the seven ids
 * in a fixed order, casts the root between the fifth and sixth lookups, and builds the binding
 * only when all succeed; the first missing id is named in a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class TutorialTravelSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView body;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Bound to the id ending in _glocke; unlike the other fields, its name does not repeat the
     * id's suffix.
     */
    @NonNull
    public final ImageView bellIcon;

    @NonNull
    public final TextView headline;

    /**
     * Here mockToolbar is a LinearLayout, so the layout must use that class or a subclass for this
     * id.
     */
    @NonNull
    public final LinearLayout mockToolbar;

    /**
     * Same object as rootView, taken by casting the root rather than by lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Plain View: any view class with this id is accepted.
     */
    @NonNull
    public final View roundedBackground;

    @NonNull
    public final LinearLayout textContainer;

    private TutorialTravelSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
            @NonNull ImageView closeIcon, @NonNull ImageView bellIcon, @NonNull TextView headline,
            @NonNull LinearLayout mockToolbar, @NonNull ConstraintLayout rootLayout,
            @NonNull View roundedBackground, @NonNull LinearLayout textContainer) {
        this.rootView = rootView;
        this.body = body;
        this.closeIcon = closeIcon;
        this.bellIcon = bellIcon;
        this.headline = headline;
        this.mockToolbar = mockToolbar;
        this.rootLayout = rootLayout;
        this.roundedBackground = roundedBackground;
        this.textContainer = textContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TutorialTravelSettingsBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.tutorial_einstellungen_zur_reise_body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.tutorial_einstellungen_zur_reise_close_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.tutorial_einstellungen_zur_reise_glocke;
            ImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
            if (bellIcon == null) {
                break missingId;
            }

            id = R.id.tutorial_einstellungen_zur_reise_headline;
            TextView headline = ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }

            id = R.id.tutorial_einstellungen_zur_reise_mock_toolbar;
            LinearLayout mockToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mockToolbar == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, but only after
            // the first five lookups succeed; a missing earlier view is reported first.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.tutorial_einstellungen_zur_reise_rounded_background;
            View roundedBackground = ViewBindings.findChildViewById(rootView, id);
            if (roundedBackground == null) {
                break missingId;
            }

            // Last lookup; once it succeeds every local is non-null.
            id = R.id.tutorial_einstellungen_zur_reise_text_container;
            LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }

            // rootView is cast again and yields the same object as rootLayout; argument order must
            // match the constructor's parameters, several of which share a type.
            return new TutorialTravelSettingsBinding((ConstraintLayout) rootView, body, closeIcon,
                    bellIcon, headline, mockToolbar, rootLayout, roundedBackground, textContainer);
        }
        // Example: with body and closeIcon found but the _glocke view missing, id holds that
        // view's id and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
