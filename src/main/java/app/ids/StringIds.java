/*
 * Holds the resource IDs of the check-in start button labels and error messages as static int
 * fields, so callers name each text without reaching into R. Each field copies exactly one
 * R.string entry. The class has no other state, and nothing here chooses which message is shown.
 */
package app.ids;

import de.hafas.android.db.huawei.R;

/** String resources of the check-in screens: error texts (app.ixlelio.ErrorMapper) and the start button labels. */
public final class StringIds {

    /**
     * Private and empty, so the class can't be instantiated from outside and serves only as a
     * holder for constants.
     */
    private StringIds() {
    }

    /**
     * Two labels for the start button, one for check-in and one for the Platzwechsel flow.
     */
    public static final int kciStartTextCheckin = R.string.kci_start_text_checkin;
    public static final int kciStartTextPlatzwechsel = R.string.kci_start_text_platzwechsel;
    /**
     * Field names are the resource names in camel case; for example, kci_error_seat_not_empty
     * becomes kciErrorSeatNotEmpty. Renaming a resource therefore means renaming its field and
     * every caller.
     */
    public static final int kciErrorReservationExpired = R.string.kci_error_reservation_expired;
    public static final int kciErrorReservationNotFound = R.string.kci_error_reservation_not_found;
    /**
     * Single-seat texts (kciErrorSeat...) and several-seat texts (kciErrorSeats...) are separate
     * resources, so a caller must pick the right one.
     */
    public static final int kciErrorSeatIsExpressPlatz = R.string.kci_error_seat_is_express_platz;
    public static final int kciErrorSeatIsSpecial = R.string.kci_error_seat_is_special;
    public static final int kciErrorSeatNotEmpty = R.string.kci_error_seat_not_empty;
    public static final int kciErrorSeatsAlreadyReserved = R.string.kci_error_seats_already_reserved;
    public static final int kciErrorSeatsAlreadyOccupied = R.string.kci_error_seats_already_occupied;
    public static final int kciErrorSeatsNotAllowedForClass = R.string.kci_error_seats_not_allowed_for_class;
    public static final int kciErrorSeatsNotInTrain = R.string.kci_error_seats_not_in_train;
    public static final int kciErrorRenewedKciAttempt = R.string.kci_error_renewed_kci_attempt;
    /**
     * Ticket texts: already checked, cancelled or changed.
     */
    public static final int kciErrorTicketAlreadyChecked = R.string.kci_error_ticket_already_checked;
    public static final int kciErrorTicketCanceled = R.string.kci_error_ticket_canceled;
    public static final int kciErrorTicketChanged = R.string.kci_error_ticket_changed;
    public static final int kciErrorTooEarly = R.string.kci_error_too_early;
    public static final int kciErrorTooLate = R.string.kci_error_too_late;
    public static final int kciErrorTrainNotIdentified = R.string.kci_error_train_not_identified;
    /**
     * The resources spell this stem in lower case as "tortatra"; only the field names capitalise
     * it as TortaTra.
     */
    public static final int kciErrorTortaTraBusinessRequired = R.string.kci_error_tortatra_business_required;
    public static final int kciErrorTortaTraClassNotSufficient = R.string.kci_error_tortatra_class_not_sufficient;
    public static final int kciErrorTortaTraDiscountIncorrect = R.string.kci_error_tortatra_discount_incorrect;
    public static final int kciErrorTortaTraInvalid = R.string.kci_error_tortatra_invalid;
    public static final int kciErrorTortaTraMultipleUse = R.string.kci_error_tortatra_multiple_use;
    public static final int kciErrorTortaTraTravelerMismatch = R.string.kci_error_tortatra_traveler_mismatch;
    public static final int kciErrorBahnComfortOnly = R.string.kci_error_bahn_comfort_only;
    public static final int kciErrorBahnComfortSeatAlreadyReserved = R.string.kci_error_bahn_comfort_seat_already_reserved;
    public static final int kciErrorNoKciAvailable = R.string.kci_error_no_kci_available;
    public static final int kciErrorPlatzwechselNotYetAvailable = R.string.kci_error_platzwechsel_not_yet_available;
    public static final int kciErrorNoMorePlatzwechselPossible = R.string.kci_error_no_more_platzwechsel_possible;
    public static final int kciErrorNumberOfSeatsIsNotCorrect = R.string.kci_error_number_of_seats_is_not_correct;
    public static final int kciErrorCheckinNotFound = R.string.kci_error_checkin_not_found;
    /**
     * kciErrorUnexpected, kciErrorDefault and kciErrorService point to three distinct resources;
     * the choice between them is left to the callers.
     */
    public static final int kciErrorUnexpected = R.string.kci_error_unexpected;
    public static final int kciErrorGleichePlaetze = R.string.kci_error_gleiche_plaetze;
    public static final int kciErrorTrainPartSwitching = R.string.kci_error_train_part_switching;
    public static final int kciErrorReservationNotAvailable = R.string.kci_error_reservation_not_available;
    public static final int kciErrorDefault = R.string.kci_error_default;
    public static final int kciErrorService = R.string.kci_error_service;
}
