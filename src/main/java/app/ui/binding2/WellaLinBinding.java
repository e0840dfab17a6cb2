/*
 * Binds a layout whose LinearLayout root contains a request container, search-type tabs, a
 * toolbar, a Compose host and two included sub-layouts. bind looks these up in a fixed order and
 * wraps each included sub-layout in its own binding. It throws naming the first missing id. The
 * root is exposed both as getRoot() and as rootContainer.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import de.hafas.android.db.huawei.R;

public final class WellaLinBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as rootContainer.
     */
    private final LinearLayout rootView;

    public final RelativeLayout requestContainer;

    /**
     * Not looked up by id: bind fills it by casting the root, so it cannot be missing.
     */
    public final LinearLayout rootContainer;

    public final TabLayout searchTypeTabs;

    public final Toolbar toolbar;

    public final ComposeView composeView;

    /**
     * Holds a ReisewunschOptionsBinding for R.id.reiseOptions, while reisewunschOptions below
     * holds a ReisewunschLocationsBinding for R.id.reisewunsch_optionen; the field names do not
     * follow the binding types, so check the type before using either.
     */
    public final ReisewunschOptionsBinding reiseOptions;

    public final ReisewunschLocationsBinding reisewunschOptions;

    private WellaLinBinding(LinearLayout rootView1, RelativeLayout requestContainer,
            LinearLayout rootContainer, TabLayout searchTypeTabs, Toolbar toolbar,
            ComposeView composeView, ReisewunschOptionsBinding reiseOptions,
            ReisewunschLocationsBinding reisewunschOptions) {
        this.rootView = rootView1;
        this.requestContainer = requestContainer;
        this.rootContainer = rootContainer;
        this.searchTypeTabs = searchTypeTabs;
        this.toolbar = toolbar;
        this.composeView = composeView;
        this.reiseOptions = reiseOptions;
        this.reisewunschOptions = reisewunschOptions;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a LinearLayout. The cast runs right after the first lookup, so a missing
     * jalledorRequestContainer is reported by message. If that child is present but the root has
     * the wrong type, a ClassCastException ends the call before the remaining ids are checked.
     */
    public static WellaLinBinding bind(View rootView) {
        int id;
        // Left with the id of the first required view that was not found
        missingId: {
            id = R.id.jalledorRequestContainer;
            RelativeLayout requestContainer = ViewBindings.findChildViewById(rootView, id);
            if (requestContainer == null) {
                break missingId;
            }

            // The root is reused as rootContainer, so this step has no lookup and no null check.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.jalledorSearchTypeTabs;
            TabLayout searchTypeTabs = ViewBindings.findChildViewById(rootView, id);
            if (searchTypeTabs == null) {
                break missingId;
            }

            id = R.id.jalledorToolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.bahnhohfstafelComposeView;
            // The binding stores this ComposeView but sets no content on it.
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.reiseOptions;
            View reiseOptions = ViewBindings.findChildViewById(rootView, id);
            if (reiseOptions == null) {
                break missingId;
            }
            // The included view is bound at once and only the resulting nested binding is kept.
            ReisewunschOptionsBinding binding_reiseOptions = ReisewunschOptionsBinding.bind(reiseOptions);

            id = R.id.reisewunsch_optionen;
            View reisewunschOptions = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschOptions == null) {
                break missingId;
            }
            ReisewunschLocationsBinding binding_reisewunschOptions = ReisewunschLocationsBinding.bind(reisewunschOptions);

            // Both root-derived arguments come from the same view, so getRoot() and rootContainer
            // refer to one object.
            return new WellaLinBinding((LinearLayout) rootView, requestContainer,
                    rootContainer, searchTypeTabs, toolbar, composeView, binding_reiseOptions,
                    binding_reisewunschOptions);
        }
        // Example: with jalledorToolbar absent, id is left at R.id.jalledorToolbar, and the
        // Compose and include lookups after it never run.
        String missingId1 = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException whose message carries the missing view's full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

}
