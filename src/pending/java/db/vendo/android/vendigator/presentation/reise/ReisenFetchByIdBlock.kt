/*
 * Loads one journey from the repository by its id.
 */
package db.vendo.android.vendigator.presentation.reise

internal suspend fun ReisenViewModel.fetchReiseById(reiseId: String) = reiseRepository.loadReise(reiseId)
