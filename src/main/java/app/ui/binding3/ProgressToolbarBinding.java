package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import support.PreferencesRepository;

/**
 * Holds the views of a toolbar whose root is a FrameLayout: progress bar, toolbar, close button
 * and container. bind finds them in that order by PreferencesRepository id constants and throws a
 * NullPointerException naming the first one missing. The constructor also stores the toolbar and
 * the container a second time, under the rootToolbar and rootToolbarProgress fields.
 */
public final class ProgressToolbarBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    public final AppCompatImageButton closeButton;

    public final FrameLayout container;

    /** The same views under their layout ids (R.id.rootToolbar, R.id.rootToolbarProgress), as the screens read them. */
    public final Toolbar rootToolbar;

    public final FrameLayout rootToolbarProgress;

    private ProgressToolbarBinding(final FrameLayout rootView, final ProgressBar progressBar, final Toolbar toolbar,
                                   final AppCompatImageButton closeButton, final FrameLayout container) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.closeButton = closeButton;
        this.container = container;
        // These two assignments make rootToolbar the same object as toolbar and
        // rootToolbarProgress the same object as container. Both field pairs are final, so they
        // always stay in step.
        this.rootToolbar = toolbar;
        this.rootToolbarProgress = container;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ProgressToolbarBinding bind(final View rootView) {
        // holds the id of the view looked up last, reported when it is missing
        int id = PreferencesRepository.progressToolbarProgressBar;
        // Each found view moves the lookup one level deeper into the nested checks. The first null
        // skips to the throw at the end.
        final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = PreferencesRepository.progressToolbarToolbar;
            final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = PreferencesRepository.progressToolbarCloseButton;
                final AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
                if (closeButton != null) {
                    id = PreferencesRepository.progressToolbarContainer;
                    final FrameLayout container = ViewBindings.findChildViewById(rootView, id);
                    if (container != null) {
                        // The root cast happens only once every child is present. It throws
                        // ClassCastException if the root is not a FrameLayout.
                        return new ProgressToolbarBinding((FrameLayout)rootView, progressBar, toolbar, closeButton,
                                container);
                    }
                }
            }
        }
        // id was last set to the id whose lookup returned null, so the exception names that
        // missing view.
        final String missingResId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResId));
    }
}
