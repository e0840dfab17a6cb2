/*
 * Binds a LinearLayout-rooted layout made of a FrameLayout container and an included progress
 * toolbar. Either inflate overload builds the tree and passes its root to bind. bind finds both
 * children by ID and wraps the toolbar view in ProgressToolbarBinding. It throws a
 * NullPointerException naming whichever ID it could not find first.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding3.ProgressToolbarBinding;

import de.hafas.android.db.huawei.R;

/**
 * A view binding for the activity_meldungen layout.
 */
public final class MeldungenActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final ProgressToolbarBinding toolbarLayout;

    private MeldungenActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout rootContainer, @NonNull ProgressToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeldungenActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeldungenActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing true here would make inflate return parent, and bind would search the wrong
        // tree, so false is used and the view is added below instead. The parent argument still
        // supplies layout params. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_meldungen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeldungenActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rootContainer;
            FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }

            // Resolved through another package's R class, unlike rootContainer; the view found
            // becomes the input of ProgressToolbarBinding.bind.
            id = com.welletix.abomodule.R.id.toolbar;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ProgressToolbarBinding binding_toolbarLayout = ProgressToolbarBinding.bind(toolbarLayout);

            return new MeldungenActivityBinding((LinearLayout) rootView, rootContainer,
                    binding_toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
