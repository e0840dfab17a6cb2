/*
 * Binds a view tree whose root is a ConstraintLayout to the views of a tutorial overlay. bind
 * looks up six required descendants by id in a fixed order, and it casts the root to fill the
 * container field. The first null result breaks out of the labeled block and is reported as a
 * NullPointerException naming that id. On success, the private constructor stores each reference,
 * and getRoot returns the same root as container.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class TutorialRennozoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout actionBar;

    public final View roundedBackground;

    public final LinearLayout textContainer;

    public final ImageView closeIcon;

    /**
     * This is not looked up by id; it is the root cast to ConstraintLayout, so it is the same
     * instance as getRoot.
     */
    public final ConstraintLayout container;

    public final ImageView starIcon;

    public final TextView body;

    public final TextView headline;

    private TutorialRennozoBinding(ConstraintLayout rootView, LinearLayout actionBar,
            View roundedBackground, LinearLayout textContainer, ImageView closeIcon,
            ConstraintLayout container, ImageView starIcon, TextView body, TextView headline) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.roundedBackground = roundedBackground;
        this.textContainer = textContainer;
        this.closeIcon = closeIcon;
        this.container = container;
        this.starIcon = starIcon;
        this.body = body;
        this.headline = headline;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The ids come from several name prefixes, but all of them must be present among rootView's
     * descendants. When more than one is absent, only the first one checked is reported.
     */
    public static TutorialRennozoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.streckenfavoriten_actionbar;
            LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            id = R.id.tutorial_einstellungen_zur_reise_rounded_background;
            View roundedBackground = ViewBindings.findChildViewById(rootView, id);
            if (roundedBackground == null) {
                break missingId;
            }
            id = R.id.tutorial_einstellungen_zur_reise_text_container;
            LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }
            id = R.id.tutorial_strecken_favorite_close_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            // The cast runs after four lookups have succeeded. A root that is not a
            // ConstraintLayout fails here with ClassCastException, unless one of those four
            // lookups breaks out first.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.tutorial_strecken_favorite_star;
            ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
            if (starIcon == null) {
                break missingId;
            }
            id = R.id.tutorial_rennozo_body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }
            id = R.id.tutorial_rennozo_headline;
            TextView headline = ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }
            // rootView is cast again here, giving the same object as container.
            return new TutorialRennozoBinding((ConstraintLayout) rootView, actionBar, roundedBackground, textContainer, closeIcon, container, starIcon, body, headline);
        }
        // This line is reached only through a break, when id still holds the id whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
