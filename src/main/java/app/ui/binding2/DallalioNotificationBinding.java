/*
 * Binds an already-inflated notification view tree to typed fields: the static bind method looks
 * up each required child by resource id, and the private constructor stores what it found so
 * callers reach the views without further lookups. The root must be a FrameLayout and is exposed
 * both through getRoot and as notificationFrame, so the two refer to one object. A missing child
 * makes bind throw instead of returning a partial binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class DallalioNotificationBinding implements ViewBinding {
    private final FrameLayout rootLayout;

    public final FrameLayout notificationFrame;

    public final ImageView arrowIcon;

    public final ConstraintLayout container;

    public final ImageView icon;

    public final TextView text;

    public final LinearLayoutCompat textContainer;

    public final TextView title;

    private DallalioNotificationBinding(FrameLayout rootView, FrameLayout notificationFrame, ImageView arrowIcon, ConstraintLayout container, ImageView icon, TextView text, LinearLayoutCompat textContainer, TextView title) {
        this.rootLayout = rootView;
        this.notificationFrame = notificationFrame;
        this.arrowIcon = arrowIcon;
        this.container = container;
        this.icon = icon;
        this.text = text;
        this.textContainer = textContainer;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    public static DallalioNotificationBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException rather than with the missing-view error below.
        FrameLayout frameLayout = (FrameLayout)rootView;
        // Holds the id of the lookup in progress and is reassigned before each one, so after a
        // break the exception names the first child that was not found, not the last one tried.
        int id = R.id.dallalioNotificationArrowIcon;
        // Leaving this block means the view with the current id is missing
        block0: {
            ImageView arrowIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.dallalioNotificationArrowIcon);
            if (arrowIcon == null) break block0;
            id = R.id.dallalioNotificationContainer;
            ConstraintLayout container = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.dallalioNotificationContainer);
            if (container == null) break block0;
            id = R.id.dallalioNotificationIcon;
            ImageView icon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.dallalioNotificationIcon);
            if (icon == null) break block0;
            id = R.id.dallalioNotificationText;
            TextView text = (TextView)ViewBindings.findChildViewById(rootView, R.id.dallalioNotificationText);
            if (text == null) break block0;
            id = R.id.dallalioNotificationTextContainer;
            LinearLayoutCompat textContainer = (LinearLayoutCompat)ViewBindings.findChildViewById(rootView, R.id.dallalioNotificationTextContainer);
            if (textContainer == null) break block0;
            id = R.id.dallalioNotificationTitle;
            TextView title = (TextView)ViewBindings.findChildViewById(rootView, R.id.dallalioNotificationTitle);
            if (title == null) break block0;
            // Reached only when all six lookups succeeded; the cast root is passed twice, filling
            // both rootLayout and notificationFrame.
            return new DallalioNotificationBinding(frameLayout, frameLayout, arrowIcon, container, icon, text, textContainer, title);
        }
        // getResourceName turns the integer id into its full resource name, so the message shows
        // which layout entry is missing instead of a bare number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
