/*
 * Exposes pelteLinUseCasesOf().load() as a suspend view model extension and returns its result
 * unchanged.
 */
package db.vendo.android.vendigator.presentation.gewaehltesangebot

internal suspend fun GewaehltesAngebotViewModel.loadAngebot() = pelteLinUseCasesOf().load()
