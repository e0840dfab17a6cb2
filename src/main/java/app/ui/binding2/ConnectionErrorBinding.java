/*
 * Wraps a ScrollView-rooted error layout and holds typed references to its error text, headline,
 * image and message container, so callers skip repeated view lookups. The constructor is private,
 * so bind is the only way to get an instance. bind looks up all four children beneath the given
 * root and either returns a binding with every field set or throws, which is what makes the
 * NonNull fields hold. If the root is not a ScrollView, the cast in the return fails with
 * ClassCastException, and that happens only after all four lookups have succeeded.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * Binding for an error layout with a ScrollView root. It is also used as a nested binding, for
 * example by VerbindungsdetailsContentBinding.
 */
public final class ConnectionErrorBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns the narrower ScrollView type instead
     * of plain View.
     */
    private final ScrollView root;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView errorHeadline;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final LinearLayout errorMessageContainer;

    /**
     * Only bind calls this, and it passes views it has already checked for null.
     */
    private ConnectionErrorBinding(@NonNull ScrollView root, @NonNull TextView errorText, @NonNull TextView errorHeadline, @NonNull ImageView errorImage, @NonNull LinearLayout errorMessageContainer) {
        this.root = root;
        this.errorText = errorText;
        this.errorHeadline = errorHeadline;
        this.errorImage = errorImage;
        this.errorMessageContainer = errorMessageContainer;
    }


    @NonNull
    @Override
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ConnectionErrorBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup fails and control leaves the labeled
        // block, id still holds the ID that was not found.
        int id;
        missingId:
        {
            id = R.id.verbindungsdetailsError;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself. The field errorText comes from the ID verbindungsdetailsError, so search by
            // ID name and not by field name.
            TextView verbindungsdetailsError = ViewBindings.findChildViewById(rootView, id);
            if (verbindungsdetailsError != null) {
                id = R.id.verbindungsdetailsErrorHeadline;
                TextView verbindungsdetailsErrorHeadline = ViewBindings.findChildViewById(rootView, id);
                if (verbindungsdetailsErrorHeadline == null) {
                    break missingId;
                }

                id = R.id.verbindungsdetailsErrorImage;
                ImageView verbindungsdetailsErrorImage = ViewBindings.findChildViewById(rootView, id);
                if (verbindungsdetailsErrorImage == null) {
                    break missingId;
                }

                id = R.id.verbindungsdetailsErrorMessageContainer;
                LinearLayout verbindungsdetailsErrorMessageContainer = ViewBindings.findChildViewById(rootView, id);
                if (verbindungsdetailsErrorMessageContainer != null) {
                    return new ConnectionErrorBinding((ScrollView) rootView, verbindungsdetailsError, verbindungsdetailsErrorHeadline, verbindungsdetailsErrorImage, verbindungsdetailsErrorMessageContainer);
                }
            }
        }
        // This line is reached either by a break or by falling out of the nested ifs.
        // getResourceName turns the int into the "package:type/name" form, so a missing image
        // gives "Missing required view with ID: <package>:id/verbindungsdetailsErrorImage".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
