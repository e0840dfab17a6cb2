/*
 * Binds a ConstraintLayout root to a disclosure-indicator ImageView and two TextViews, name and
 * subtitle. bind looks the three up in that order and throws naming the first missing id.
 * Otherwise it casts the root once for rootView and once for container, so both refer to one
 * object.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hafas.android.db.huawei.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WelvovelPersonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView disclosureIndicator;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView subtitle;

    /**
     * The root comes first as rootView and last as container. bind passes the same
     * ConstraintLayout in both positions, while the three child views sit between them.
     */
    private WelvovelPersonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView disclosureIndicator, @NonNull TextView name, @NonNull TextView subtitle, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.disclosureIndicator = disclosureIndicator;
        this.name = name;
        this.subtitle = subtitle;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WelvovelPersonBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. For example, if the indicator and name are found but
        // welvovelPersonSubtitle is not, the message names the subtitle id.
        int id = R.id.welvovelPersonDisclosureIndicator;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.welvovelPersonName;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.welvovelPersonSubtitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    // The root is cast only after all three children exist, so a missing child is
                    // reported before a wrong root type.
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                    return new WelvovelPersonBinding((ConstraintLayout) rootView, imageView, textView, textView2, constraintLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
