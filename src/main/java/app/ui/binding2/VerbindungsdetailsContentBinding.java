/*
 * Binds a FrameLayout-rooted connection details layout: a button, a RecyclerView, a Space, a
 * messages container, the reservation views, and an error view that becomes a nested
 * ConnectionErrorBinding. bind checks addRueckFahrtButton first, then errorContainer, whose view
 * goes through ConnectionErrorBinding.bind before any later lookup, then the remaining IDs in
 * order. The root serves both as getRoot() and as rootFrame. Only a binding with every field set
 * is returned.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class VerbindungsdetailsContentBinding implements ViewBinding {
    private final FrameLayout root;

    @NonNull
    public final Button addReturnTripButton;

    /**
     * Built by ConnectionErrorBinding.bind, which requires the view under errorContainer to be a
     * ScrollView holding verbindungsdetailsError, verbindungsdetailsErrorHeadline,
     * verbindungsdetailsErrorImage and verbindungsdetailsErrorMessageContainer.
     */
    @NonNull
    public final ConnectionErrorBinding errorContainer;

    @NonNull
    public final LinearLayout offersMessagesContainer;

    /**
     * The same object as root, filled from the cast root in bind rather than from a lookup.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final RecyclerView connectionDetailsList;

    @NonNull
    public final Space scrollViewSpace;

    @NonNull
    public final LinearLayout unmatchedReservationContainer;

    @NonNull
    public final ImageView unmatchedReservationIcon;

    @NonNull
    public final TextView unmatchedReservationText;

    private VerbindungsdetailsContentBinding(@NonNull FrameLayout root, @NonNull Button addReturnTripButton, @NonNull ConnectionErrorBinding errorContainer, @NonNull LinearLayout offersMessagesContainer, @NonNull FrameLayout rootFrame, @NonNull RecyclerView connectionDetailsList, @NonNull Space scrollViewSpace, @NonNull LinearLayout unmatchedReservationContainer, @NonNull ImageView unmatchedReservationIcon, @NonNull TextView unmatchedReservationText) {
        this.root = root;
        this.addReturnTripButton = addReturnTripButton;
        this.errorContainer = errorContainer;
        this.offersMessagesContainer = offersMessagesContainer;
        this.rootFrame = rootFrame;
        this.connectionDetailsList = connectionDetailsList;
        this.scrollViewSpace = scrollViewSpace;
        this.unmatchedReservationContainer = unmatchedReservationContainer;
        this.unmatchedReservationIcon = unmatchedReservationIcon;
        this.unmatchedReservationText = unmatchedReservationText;
    }


    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VerbindungsdetailsContentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The field addReturnTripButton comes from the ID addRueckFahrtButton. This is the
            // only check here that breaks directly; the rest sit inside the errorContainer if.
            id = R.id.addRueckFahrtButton;
            Button addReturnTripButton = ViewBindings.findChildViewById(rootView, id);
            if (addReturnTripButton == null) {
                break missingId;
            }

            // FragmentVelderenBinding also looks up an ID named errorContainer but binds it with
            // ScrollFormBinding, so each layout's error view must match its own nested binding.
            id = R.id.errorContainer;
            View errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer != null) {
                // A missing inner child throws from ConnectionErrorBinding.bind with the inner ID,
                // for example verbindungsdetailsErrorHeadline, instead of an ID from this layout.
                // An error view that is not a ScrollView passes those inner lookups and then fails
                // on that method's cast.
                ConnectionErrorBinding binding_errorContainer = ConnectionErrorBinding.bind(errorContainer);
                // This fills offersMessagesContainer, and verbindungsdetailsList below fills
                // connectionDetailsList, so field names and ID names differ.
                id = R.id.verbindungsdetailsAngebotsMeldungen;
                LinearLayout verbindungsdetailsAngebotsMeldungen = ViewBindings.findChildViewById(rootView, id);
                if (verbindungsdetailsAngebotsMeldungen == null) {
                    break missingId;
                }

                // A root that is not a FrameLayout throws ClassCastException here, after the
                // messages container is found but before the list is looked up.
                FrameLayout rootFrame = (FrameLayout) rootView;

                id = R.id.verbindungsdetailsList;
                RecyclerView verbindungsdetailsList = ViewBindings.findChildViewById(rootView, id);
                if (verbindungsdetailsList == null) {
                    break missingId;
                }

                id = R.id.verbindungsdetailsScrollViewSpace;
                Space verbindungsdetailsScrollViewSpace = ViewBindings.findChildViewById(rootView, id);
                if (verbindungsdetailsScrollViewSpace == null) {
                    break missingId;
                }

                id = R.id.verbindungsdetailsUnmatchedReservationContainer;
                LinearLayout verbindungsdetailsUnmatchedReservationContainer = ViewBindings.findChildViewById(rootView, id);
                if (verbindungsdetailsUnmatchedReservationContainer == null) {
                    break missingId;
                }

                id = R.id.verbindungsdetailsUnmatchedReservationIcon;
                ImageView verbindungsdetailsUnmatchedReservationIcon = ViewBindings.findChildViewById(rootView, id);
                if (verbindungsdetailsUnmatchedReservationIcon == null) {
                    break missingId;
                }

                id = R.id.verbindungsdetailsUnmatchedReservationText;
                TextView verbindungsdetailsUnmatchedReservationText = ViewBindings.findChildViewById(rootView, id);
                if (verbindungsdetailsUnmatchedReservationText != null) {
                    return new VerbindungsdetailsContentBinding((FrameLayout) rootView, addReturnTripButton, binding_errorContainer, verbindungsdetailsAngebotsMeldungen, rootFrame, verbindungsdetailsList, verbindungsdetailsScrollViewSpace, verbindungsdetailsUnmatchedReservationContainer, verbindungsdetailsUnmatchedReservationIcon, verbindungsdetailsUnmatchedReservationText);
                }
            }
        }
        // Names the first absent ID of this method only; a failure inside the nested bind throws
        // from that method and never reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
