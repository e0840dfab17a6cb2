/*
 * Loads two journeys by their ids with one repository call.
 */
package db.vendo.android.vendigator.presentation.reise

internal suspend fun ReisenViewModel.fetchReiseByIds(firstReiseId: String, secondReiseId: String) =
        reiseRepository.loadReisePair(firstReiseId, secondReiseId)
