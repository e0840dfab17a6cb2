package app.ids;

import de.hafas.android.db.huawei.R;

/** Plural resources of the check-in screens: the start screen titles and the seat selection header. */
public final class SeatStringIds {

    private SeatStringIds() {
    }

    public static final int kciTitleDefault = R.plurals.kci_title_default;
    public static final int kciTitleReserviert = R.plurals.kci_title_reserviert;
    public static final int kciTitlePlatzwechsel = R.plurals.kci_title_platzwechsel;
    public static final int seatSelectionHeader = R.plurals.kci_seat_selection_header;
}
