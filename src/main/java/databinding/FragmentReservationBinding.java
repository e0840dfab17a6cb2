/*
 * Holds the views of the reservation layout, found once in the private constructor when bind is
 * called. Each field is filled by rootView.findViewById, which also checks the root itself. The
 * notes container and the price panel are each wrapped in their own binding, built from the found
 * view. Several fields drop the id's reservation prefix: connectionList, galrolioContainer,
 * welvovelContainer, confirmButton and secondaryButton are read from reservationConnectionList,
 * reservationGalrolioContainer, reservationWelvovelContainer, reservationConfirmButton and
 * reservationSecondaryButton.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding2.EmptyLayoutBinding;
import app.ui.binding2.PreislascheBinding;
import de.hafas.android.db.huawei.R;

/**
 * Binding of the seat reservation (layout fragment_reservation): the connection's sections, the reservation's notes,
 * the alternative's choice, the travellers' header, the mandatory hint, the buttons and the price panel.
 */
public final class FragmentReservationBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView connectionList;
    public final EmptyLayoutBinding reservationNotesContainer;
    public final ComposeView galrolioContainer;
    public final ComposeView welvovelContainer;
    public final ComposeView reservationPflichtInfoText;
    public final FrameLayout reservationConfirmButtonFrame;
    public final Button confirmButton;
    public final Button secondaryButton;
    public final PreislascheBinding reservationWarenkorbContainer;

    private FragmentReservationBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id it cannot find, and no lookup here is checked, so
        // bind reports no error for an absent view.
        this.connectionList = rootView.findViewById(R.id.reservationConnectionList);
        this.reservationNotesContainer = EmptyLayoutBinding.bind(rootView.findViewById(R.id.reservationNotesContainer));
        this.galrolioContainer = rootView.findViewById(R.id.reservationGalrolioContainer);
        this.welvovelContainer = rootView.findViewById(R.id.reservationWelvovelContainer);
        this.reservationPflichtInfoText = rootView.findViewById(R.id.reservationPflichtInfoText);
        this.reservationConfirmButtonFrame = rootView.findViewById(R.id.reservationConfirmButtonFrame);
        this.confirmButton = rootView.findViewById(R.id.reservationConfirmButton);
        this.secondaryButton = rootView.findViewById(R.id.reservationSecondaryButton);
        this.reservationWarenkorbContainer = PreislascheBinding.bind(rootView.findViewById(R.id.reservationWarenkorbContainer));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReservationBinding bind(@NonNull View rootView) {
        // Any View is accepted as root, with no cast, so getRoot returns it as a plain View.
        return new FragmentReservationBinding(rootView);
    }
}
