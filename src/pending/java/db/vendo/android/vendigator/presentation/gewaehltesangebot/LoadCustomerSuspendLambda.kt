/*
 * Suspends on kundeUseCases.syncKunde() and returns its result directly.
 */
package db.vendo.android.vendigator.presentation.gewaehltesangebot

internal suspend fun GewaehltesAngebotViewModel.loadCustomer() = kundeUseCases.syncKunde()
