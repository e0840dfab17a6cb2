/*
 * Binds a view tree whose root is a LinearLayout to the views of a location search screen. bind
 * looks up seven required descendants by id in a fixed order. The first null result breaks out of
 * the labeled block and becomes a NullPointerException that names that id. The root itself is
 * stored twice: as the private rootView returned by getRoot, and as contentLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class LocationSearchBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView deleteSearchIcon;

    public final ProgressBar progressBar;

    public final TextView errorText;

    public final Button retryButton;

    public final ImageView searchIcon;

    /**
     * The field name differs from the constructor parameter searchInput. Its view comes from the
     * id locationSearchInput.
     */
    public final EditText locationSearchInput;

    public final RecyclerView searchList;

    /**
     * This is not looked up by id; it is the same instance as getRoot.
     */
    public final LinearLayout contentLayout;

    private LocationSearchBinding(LinearLayout rootView, ImageView deleteSearchIcon,
            ProgressBar progressBar, TextView errorText, Button retryButton, ImageView searchIcon,
            EditText searchInput, RecyclerView searchList, LinearLayout contentLayout) {
        this.rootView = rootView;
        this.deleteSearchIcon = deleteSearchIcon;
        this.progressBar = progressBar;
        this.errorText = errorText;
        this.retryButton = retryButton;
        this.searchIcon = searchIcon;
        this.locationSearchInput = searchInput;
        this.searchList = searchList;
        this.contentLayout = contentLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The lookups run in declaration order, so when several ids are absent, only the first one
     * checked is reported. For example, if locationSearchError and locationSearchList are both
     * missing, the message names locationSearchError.
     */
    public static LocationSearchBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.deleteSearchIcon;
            ImageView deleteSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteSearchIcon == null) {
                break missingId;
            }
            id = R.id.locationProgress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.locationSearchError;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.locationSearchErrorRetry;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }
            id = R.id.locationSearchIcon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }
            id = R.id.locationSearchInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.locationSearchList;
            RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
            if (searchList == null) {
                break missingId;
            }
            // The cast comes after every lookup, so a root that is not a LinearLayout only fails
            // with ClassCastException once all seven views have been found.
            LinearLayout contentLayout = (LinearLayout) rootView;
            return new LocationSearchBinding((LinearLayout) rootView, deleteSearchIcon, progressBar, errorText, retryButton, searchIcon, searchInput, searchList, contentLayout);
        }
        // This line is reached only by a break, when id still holds the id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
