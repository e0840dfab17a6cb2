package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import support.PreferencesRepository;

/**
 * Holds the views of a row whose root is a LinearLayout: button, icon, title and subtitle. bind
 * looks each view up by an id constant from PreferencesRepository in a fixed order: button, icon,
 * title, subtitle. It stops at the first view it cannot find and throws a NullPointerException
 * naming that view's resource. The root itself is exposed both through getRoot and as container.
 */
public final class ButtonRowBinding implements ViewBinding {

    /**
     * This is the same object as container, kept typed for getRoot.
     */
    private final LinearLayout rootView;

    public final Button button;

    public final LinearLayout container;

    public final ImageView icon;

    public final TextView titleView;

    public final TextView subtitleView;

    private ButtonRowBinding(final LinearLayout rootView, final Button button, final LinearLayout container,
                             final ImageView icon, final TextView titleView, final TextView subtitleView) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;

    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ButtonRowBinding bind(final View rootView) {
        // holds the id of the view looked up last, reported when it is missing
        int id = PreferencesRepository.buttonRowButton;
        // findChildViewById searches rootView's descendants and returns null when nothing has this
        // id.
        final Button button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            // The container is the root itself, not a looked-up child. This cast throws
            // ClassCastException if the root is not a LinearLayout, even before the other views
            // are checked.
            final LinearLayout container = (LinearLayout)rootView;
            id = PreferencesRepository.buttonRowIcon;
            final ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = PreferencesRepository.buttonRowTitle;
                final TextView titleView = ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    id = PreferencesRepository.buttonRowSubtitle;
                    final TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleView != null) {
                        return new ButtonRowBinding((LinearLayout)rootView, button, container, icon, titleView,
                                subtitleView);
                    }
                }
            }
        }
        // id still holds the last id that was looked up, which is the one that returned null.
        // getResourceName throws Resources.NotFoundException if that id is not a known resource.
        final String missingResId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResId));
    }
}
