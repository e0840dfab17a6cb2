/*
 * Holds typed references to the views of a screen whose root is a CoordinatorLayout, so callers
 * need not search the view tree again. bind walks the expected child IDs in a fixed order and
 * wraps three included sub-layouts in their own binding types. It then passes everything to the
 * private constructor. The first ID that cannot be found ends the walk with a NullPointerException
 * naming that ID.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * A view binding for the travel solution list screen.
 */
public final class BeldalinBinding implements ViewBinding {
    /**
     * Same object as beldalinCoordinator; getRoot returns it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Holds the binding built from the included error layout rather than a raw view, so that
     * layout's sub-views are reached through it.
     */
    @NonNull
    public final TripSolutionErrorBinding errorContainer;

    @NonNull
    public final TravelSolutionBinding reiseOptions;

    @NonNull
    public final FrameLayout beldalinContentContainer;

    @NonNull
    public final RecyclerView beldalinList;

    @NonNull
    public final ProgressBar beldalinProgress;

    @NonNull
    public final RelativeLayout beldalinRequestContainer;

    /**
     * Not looked up by ID: bind casts the root view itself, so this is never a child of the root.
     */
    @NonNull
    public final CoordinatorLayout beldalinCoordinator;

    @NonNull
    public final SwipeRefreshLayout beldalinSwipeRefresh;

    @NonNull
    public final ReisewunschLocationsBinding reisewunschOptionen;

    /**
     * The root view is passed twice, as rootView and beldalinCoordinator, so both fields point
     * to the same CoordinatorLayout.
     */
    private BeldalinBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TripSolutionErrorBinding errorContainer,
            @NonNull TravelSolutionBinding reiseOptions,
            @NonNull FrameLayout beldalinContentContainer,
            @NonNull RecyclerView beldalinList, @NonNull ProgressBar beldalinProgress,
            @NonNull RelativeLayout beldalinRequestContainer,
            @NonNull CoordinatorLayout beldalinCoordinator,
            @NonNull SwipeRefreshLayout beldalinSwipeRefresh,
            @NonNull ReisewunschLocationsBinding reisewunschOptionen) {
        this.rootView = rootView;
        this.errorContainer = errorContainer;
        this.reiseOptions = reiseOptions;
        this.beldalinContentContainer = beldalinContentContainer;
        this.beldalinList = beldalinList;
        this.beldalinProgress = beldalinProgress;
        this.beldalinRequestContainer = beldalinRequestContainer;
        this.beldalinCoordinator = beldalinCoordinator;
        this.beldalinSwipeRefresh = beldalinSwipeRefresh;
        this.reisewunschOptionen = reisewunschOptionen;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a CoordinatorLayout, or the cast further down throws ClassCastException
     * after the first six lookups have already run. Each call searches afresh and returns a new
     * binding.
     */
    @NonNull
    public static BeldalinBinding bind(@NonNull View rootView) {
        int id;
        // Every missing view breaks out to the throw after this block, and the complete path
        // returns from inside it, so the throw runs only on failure. id is set before each lookup,
        // so on a break it holds the ID that failed.
        missingId: {
            id = R.id.errorContainer;
            // findChildViewById searches below the root, not the root itself, and yields null when
            // no view carries the ID.
            View errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer == null) {
                break missingId;
            }
            TripSolutionErrorBinding binding_errorContainer = TripSolutionErrorBinding.bind(errorContainer);

            id = R.id.reiseOptions;
            View reiseOptions = ViewBindings.findChildViewById(rootView, id);
            if (reiseOptions == null) {
                break missingId;
            }
            TravelSolutionBinding binding_reiseOptions = TravelSolutionBinding.bind(reiseOptions);

            id = R.id.beldalinContentContainer;
            FrameLayout beldalinContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (beldalinContentContainer == null) {
                break missingId;
            }

            id = R.id.beldalinList;
            RecyclerView beldalinList = ViewBindings.findChildViewById(rootView, id);
            if (beldalinList == null) {
                break missingId;
            }

            id = R.id.beldalinProgress;
            ProgressBar beldalinProgress = ViewBindings.findChildViewById(rootView, id);
            if (beldalinProgress == null) {
                break missingId;
            }

            id = R.id.beldalinRequestContainer;
            RelativeLayout beldalinRequestContainer = ViewBindings.findChildViewById(rootView, id);
            if (beldalinRequestContainer == null) {
                break missingId;
            }

            // Because the root doubles as beldalinCoordinator, there is nothing to search for and
            // no missing-ID case.
            CoordinatorLayout beldalinCoordinator = (CoordinatorLayout) rootView;

            id = R.id.beldalinSwipeRefresh;
            SwipeRefreshLayout beldalinSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (beldalinSwipeRefresh == null) {
                break missingId;
            }

            // This ID is written in snake case, unlike the field it fills; the lookup goes by the
            // resource ID, so renaming the field alone changes nothing here.
            id = R.id.reisewunsch_optionen;
            View reisewunschOptionen = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschOptionen == null) {
                break missingId;
            }
            ReisewunschLocationsBinding binding_reisewunschOptionen = ReisewunschLocationsBinding.bind(reisewunschOptionen);

            // beldalinCoordinator fills both the rootView and the beldalinCoordinator parameter.
            return new BeldalinBinding(beldalinCoordinator, binding_errorContainer,
                    binding_reiseOptions, beldalinContentContainer, beldalinList,
                    beldalinProgress, beldalinRequestContainer, beldalinCoordinator,
                    beldalinSwipeRefresh, binding_reisewunschOptionen);
        }
        // getResourceName turns the failing integer ID into a name of the form package:id/name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
