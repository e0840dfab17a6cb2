package app.ids;

import de.hafas.android.db.huawei.R;

/** Messages of the check-in seat rows (seatmap.SeatAssigner): errors and hints on coach and seat input. */
public final class GarnetiaType {

    private GarnetiaType() {
    }

    public static final int errorDuplicateSeat = R.string.kci_row_error_duplicate_seat;
    public static final int errorInvalidWagon = R.string.kci_row_error_invalid_wagon;
    public static final int hintWagonMatchesCode = R.string.kci_row_hint_wagon_matches_code;
    public static final int hintWagonNumberTooHigh = R.string.kci_row_hint_wagon_number_too_high;
}
