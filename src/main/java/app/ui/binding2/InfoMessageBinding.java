/*
 * Binds an info-message layout whose root is a ConstraintLayout holding an icon, a spacer and a
 * text view. bind looks the three children up by id in that order and throws at the first one
 * missing. Otherwise it returns an object exposing them. There is no inflate method, so the caller
 * must supply an already inflated view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class InfoMessageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView icon;

    public final View spacer;

    public final TextView text;

    private InfoMessageBinding(ConstraintLayout rootView, ImageView icon, View spacer, TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.spacer = spacer;
        this.text = text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView is cast to ConstraintLayout only after all three lookups succeed, so a missing
     * child is reported before a wrong root type would be.
     */
    public static InfoMessageBinding bind(View rootView) {
        int id;
        // Left with the id of the first required view that was not found
        missingId: {
            id = R.id.infoMessageIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.infoMessageSpacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.infoMessageText;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new InfoMessageBinding((ConstraintLayout) rootView, icon, spacer, text);
        }
        // id is whichever of the three lookups broke out first; any later lookups never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
