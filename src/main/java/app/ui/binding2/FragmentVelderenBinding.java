/*
 * Binds a LinearLayout-rooted screen that holds a RecyclerView inside a NestedScrollView, header
 * views, a progress bar, a shadow view, a VelderenView and two nested bindings. bind looks up the
 * children beneath the root in a fixed order. The views found under errorContainer and
 * velderenTrainTypeInfo are passed to ScrollFormBinding.bind and VelderenItemBinding.bind, and
 * their results are stored instead of the raw views. A missing ID ends the method with a
 * NullPointerException that names it, and any exception thrown by a nested bind propagates before
 * the lookups after it run.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding3.ScrollFormBinding;
import db.vendo.android.vendigator.view.velderen.VelderenView;
import de.hafas.android.db.huawei.R;

public final class FragmentVelderenBinding implements ViewBinding {
    /**
     * The same LinearLayout object as velderenContainer, because bind fills both from the cast
     * root.
     */
    private final LinearLayout root;

    /**
     * This holds a nested binding, not a view, so the underlying view is reached through that
     * binding's own getRoot.
     */
    @NonNull
    public final ScrollFormBinding errorContainer;

    @NonNull
    public final RecyclerView velderenAmenities;

    @NonNull
    public final NestedScrollView velderenAmenitiesScrollView;

    @NonNull
    public final LinearLayout velderenContainer;

    @NonNull
    public final ConstraintLayout velderenFrame;

    @NonNull
    public final LinearLayout velderenHeaderFrame;

    @NonNull
    public final TextView velderenHeaderInfo;

    @NonNull
    public final View velderenMainShadow;

    @NonNull
    public final ProgressBar velderenProgress;

    @NonNull
    public final VelderenItemBinding trainTypeInfo;

    @NonNull
    public final VelderenView velderenView;

    private FragmentVelderenBinding(@NonNull LinearLayout root, @NonNull ScrollFormBinding errorContainer, @NonNull RecyclerView velderenAmenities, @NonNull NestedScrollView velderenAmenitiesScrollView, @NonNull LinearLayout velderenContainer, @NonNull ConstraintLayout velderenFrame, @NonNull LinearLayout velderenHeaderFrame, @NonNull TextView velderenHeaderInfo, @NonNull View velderenMainShadow, @NonNull ProgressBar velderenProgress, @NonNull VelderenItemBinding trainTypeInfo, @NonNull VelderenView velderenView) {
        this.root = root;
        this.errorContainer = errorContainer;
        this.velderenAmenities = velderenAmenities;
        this.velderenAmenitiesScrollView = velderenAmenitiesScrollView;
        this.velderenContainer = velderenContainer;
        this.velderenFrame = velderenFrame;
        this.velderenHeaderFrame = velderenHeaderFrame;
        this.velderenHeaderInfo = velderenHeaderInfo;
        this.velderenMainShadow = velderenMainShadow;
        this.velderenProgress = velderenProgress;
        this.trainTypeInfo = trainTypeInfo;
        this.velderenView = velderenView;
    }


    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentVelderenBinding bind(@NonNull View rootView) {
        // Always set to the ID of the lookup in progress, so the throw at the end names the first
        // view that was missing.
        int id;
        missingId:
        {
            id = R.id.errorContainer;
            // Fetched as a plain View because only the nested binding needs a concrete type for
            // it.
            View errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer != null) {
                // Runs before velderenAmenities is looked up, so a failure inside the error
                // container is raised first, even when later IDs in this method are also absent.
                ScrollFormBinding binding_errorContainer = ScrollFormBinding.bind(errorContainer);
                id = R.id.velderenAmenities;
                // The generic lookup is cast to the declared type at each assignment, so a view of
                // another class registered under the ID throws ClassCastException instead of
                // yielding null.
                RecyclerView velderenAmenities = ViewBindings.findChildViewById(rootView, id);
                if (velderenAmenities == null) {
                    break missingId;
                }

                // The field is called velderenAmenitiesScrollView, but the resource ID is
                // velderenAmenitiesNestedScrollView. Renaming one does not rename the other.
                id = R.id.velderenAmenitiesNestedScrollView;
                NestedScrollView velderenAmenitiesNestedScrollView = ViewBindings.findChildViewById(rootView, id);
                if (velderenAmenitiesNestedScrollView == null) {
                    break missingId;
                }

                // This is the root itself, not a looked-up child, so velderenContainer and
                // getRoot() are the same object. A root that is not a LinearLayout fails with
                // ClassCastException.
                LinearLayout velderenContainer = (LinearLayout) rootView;

                id = R.id.velderenFrame;
                ConstraintLayout velderenFrame = ViewBindings.findChildViewById(rootView, id);
                if (velderenFrame == null) {
                    break missingId;
                }

                id = R.id.velderenHeaderFrame;
                LinearLayout velderenHeaderFrame = ViewBindings.findChildViewById(rootView, id);
                if (velderenHeaderFrame == null) {
                    break missingId;
                }

                id = R.id.velderenHeaderInfo;
                TextView velderenHeaderInfo = ViewBindings.findChildViewById(rootView, id);
                if (velderenHeaderInfo == null) {
                    break missingId;
                }

                id = R.id.velderenMainShadow;
                View velderenMainShadow = ViewBindings.findChildViewById(rootView, id);
                if (velderenMainShadow == null) {
                    break missingId;
                }

                id = R.id.velderenProgress;
                ProgressBar velderenProgress = ViewBindings.findChildViewById(rootView, id);
                if (velderenProgress == null) {
                    break missingId;
                }

                // The ID is velderenTrainTypeInfo, while the field it fills is named
                // trainTypeInfo.
                id = R.id.velderenTrainTypeInfo;
                View trainTypeInfo = ViewBindings.findChildViewById(rootView, id);
                // The train type info is a nested binding, so its children are validated by
                // VelderenItemBinding.bind before the last lookup runs.
                if (trainTypeInfo != null) {
                    VelderenItemBinding binding_trainTypeInfo = VelderenItemBinding.bind(trainTypeInfo);
                    id = R.id.velderenView;
                    // This is the last check in the method; only when it succeeds is a binding
                    // built, and the root is cast once more in that constructor call.
                    VelderenView velderenView = ViewBindings.findChildViewById(rootView, id);
                    if (velderenView != null) {
                        return new FragmentVelderenBinding((LinearLayout) rootView, binding_errorContainer, velderenAmenities, velderenAmenitiesNestedScrollView, velderenContainer, velderenFrame, velderenHeaderFrame, velderenHeaderInfo, velderenMainShadow, velderenProgress, binding_trainTypeInfo, velderenView);
                    }
                }
            }
        }
        // Example: if velderenHeaderInfo and velderenProgress are both absent, id still equals
        // R.id.velderenHeaderInfo at the break, so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
