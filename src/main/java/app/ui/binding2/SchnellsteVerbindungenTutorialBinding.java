/*
 * Binds a LinearLayout root to a tutorial ConstraintLayout and four views: a close ImageView, a
 * headline TextView, an image ImageView and a text TextView. bind checks the five ids in order and
 * throws at the first missing one. Otherwise it builds a holder whose container field is the root
 * itself.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hafas.android.db.huawei.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SchnellsteVerbindungenTutorialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as getRoot(), because bind passes the root for both parameters.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView headline;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    @NonNull
    public final ConstraintLayout tutorialContent;

    /**
     * Parameters run content first, then close icon, headline, image and text, which differs from
     * the field order. bind must match this sequence, since the two ImageViews or the two
     * TextViews could be swapped without a compile error.
     */
    private SchnellsteVerbindungenTutorialBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ConstraintLayout tutorialContent, @NonNull ImageView closeIcon, @NonNull TextView headline, @NonNull ImageView image, @NonNull TextView text) {
        this.rootView = rootView;
        this.container = container;
        this.tutorialContent = tutorialContent;
        this.closeIcon = closeIcon;
        this.headline = headline;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SchnellsteVerbindungenTutorialBinding bind(@NonNull View view) {
        // Cast before the lookups, so a root that is not a LinearLayout throws ClassCastException
        // without any id being checked.
        LinearLayout root = (LinearLayout) view;
        // id always holds the id just tried. For example, if content, close icon and headline are
        // found but tutorialImage is not, the message names tutorialImage.
        int id = R.id.schnellsteVerbindungenTutorialContent;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.tutorialCloseIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.tutorialHeadline;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tutorialImage;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.tutorialText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            return new SchnellsteVerbindungenTutorialBinding(root, root, constraintLayout, imageView, textView, imageView2, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
