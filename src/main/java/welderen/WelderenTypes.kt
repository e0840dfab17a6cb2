package welderen

/** Where the booking host goes back to when a step is left (the host's cancel behaviours). */
typealias WelderenTarget = app.booking5.CancelBuchungBehaviour

/** Where the booking host goes after an error dialog of the ticket purchase is confirmed. */
enum class WelderenNavigation {
    FINISH_WELDEREN,
    BACK_TO_ANGEBOTE,
    BACK_TO_VERBINDUNGSUEBERSICHT,
    BACK_TO_REISEWUNSCH,
    TO_PROFIL_LOADING_BC,
}

/** What a reservation that cannot be booked belongs to: a reservation alone, a return journey or a ticket. */
enum class ReservierungsTyp {
    AUTONOM,
    HINRUECK,
    TICKET,
}
