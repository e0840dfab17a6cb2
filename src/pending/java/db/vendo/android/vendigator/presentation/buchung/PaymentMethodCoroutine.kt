/*
 * Returns renrevelRepository.loadRenrevel's result as is, adding no mapping or error handling.
 */
package db.vendo.android.vendigator.presentation.buchung

internal suspend fun TicketkaufViewModel.paymentMethodCoroutine() =
    renrevelRepository.loadRenrevel()
