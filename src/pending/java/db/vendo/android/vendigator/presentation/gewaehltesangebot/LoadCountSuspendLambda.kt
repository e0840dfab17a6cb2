/*
 * Returns whatever kundeUseCases.isLoggedIn() reports; nothing else is computed here.
 */
package db.vendo.android.vendigator.presentation.gewaehltesangebot

internal suspend fun GewaehltesAngebotViewModel.loadCount() = kundeUseCases.isLoggedIn()
