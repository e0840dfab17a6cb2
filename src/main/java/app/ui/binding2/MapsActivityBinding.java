/*
 * Binds a LinearLayout-rooted layout that holds a fragment container and an included toolbar, and
 * can inflate that layout itself. The inflate overloads create the view tree and hand it to bind.
 * bind finds both children and wraps the toolbar in ProgressToolbarBinding. It throws a
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding3.ProgressToolbarBinding;

import de.hafas.android.db.huawei.R;

/**
 * A view binding for the activity_maps layout.
 */
public final class MapsActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView mapsActivityRoot;

    @NonNull
    public final ProgressToolbarBinding toolbarLayout;

    private MapsActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView mapsActivityRoot,
            @NonNull ProgressToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.mapsActivityRoot = mapsActivityRoot;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes are not
     * turned into layout params.
     */
    @NonNull
    public static MapsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes the call return the layout root rather than parent, which is
        // the view bind must search. parent is still passed so that layout params are made for it.
        // The attaching is then done by hand, which requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_maps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapsActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mapsActivityRoot;
            FragmentContainerView mapsActivityRoot = ViewBindings.findChildViewById(rootView, id);
            if (mapsActivityRoot == null) {
                break missingId;
            }

            // This ID comes from a different R class than mapsActivityRoot's; the view found is
            // handed to ProgressToolbarBinding.bind.
            id = com.welletix.abomodule.R.id.toolbar;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ProgressToolbarBinding binding_toolbarLayout = ProgressToolbarBinding.bind(toolbarLayout);

            return new MapsActivityBinding((LinearLayout) rootView, mapsActivityRoot,
                    binding_toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
