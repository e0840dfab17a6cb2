package db.vendo.android.vendigator.presentation.buchung

/**
 * The result and any exception of removeElvenor pass straight to the caller.
 */
internal suspend fun TicketkaufViewModel.reservationCoroutine(elvenor: String) =
    warenkorbUseCases.removeElvenor(elvenor)
