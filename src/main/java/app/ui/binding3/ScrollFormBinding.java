package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import support.PreferencesRepository;

/**
 * Holds the views of a form whose root is a ScrollView: action button, title, icon, subtitle and
 * details container. bind finds them by PreferencesRepository id constants in the order action
 * button, title, icon, subtitle, details container. It throws a NullPointerException naming the
 * first view it cannot find. The root itself doubles as contentScroll. getImage, getTitle,
 * getMessage and getButton return the icon, title, subtitle and action button under other names.
 */
public final class ScrollFormBinding implements ViewBinding {

    /**
     * This is the same object as contentScroll.
     */
    private final ScrollView rootView;

    public final Button actionButton;

    public final ScrollView contentScroll;

    public final TextView titleView;

    public final ImageView iconView;

    public final TextView subtitleView;

    public final LinearLayout detailsContainer;

    private ScrollFormBinding(final ScrollView rootView, final Button actionButton,
                              final ScrollView contentScroll, final TextView titleView, final ImageView iconView,
                              final TextView subtitleView, final LinearLayout detailsContainer) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentScroll = contentScroll;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.detailsContainer = detailsContainer;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    // Short names the error screens use for the form's views.

    public ImageView getImage() {
        // getImage returns the same view as the iconView field, so a change through either name
        // affects one view.
        return iconView;
    }

    public TextView getTitle() {
        return titleView;
    }

    public TextView getMessage() {
        // The message is the subtitle view, not a separate text view.
        return subtitleView;
    }

    public Button getButton() {
        return actionButton;
    }

    public static ScrollFormBinding bind(final View rootView) {
        // holds the id of the view looked up last, reported when it is missing
        int id = PreferencesRepository.scrollFormActionButton;
        // findChildViewById searches below rootView and returns null when no view has this id.
        final Button actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            // contentScroll is the root cast, not a looked-up child. A root that is not a
            // ScrollView throws ClassCastException here, before the title is checked.
            final ScrollView contentScroll = (ScrollView)rootView;
            id = PreferencesRepository.scrollFormTitle;
            final TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = PreferencesRepository.scrollFormIcon;
                final ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                if (iconView != null) {
                    id = PreferencesRepository.scrollFormSubtitle;
                    final TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleView != null) {
                        id = PreferencesRepository.scrollFormDetailsContainer;
                        final LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
                        if (detailsContainer != null) {
                            // At this point all five lookups have succeeded, so every public view
                            // field is non-null.
                            return new ScrollFormBinding((ScrollView)rootView, actionButton, contentScroll, titleView,
                                    iconView, subtitleView, detailsContainer);
                        }
                    }
                }
            }
        }
        // id still holds the id of the failed lookup, which names the missing view in the message.
        final String missingResId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResId));
    }
}
