/*
 * Loads the journeys through the use cases and returns their result.
 */
package db.vendo.android.vendigator.presentation.reise

private suspend fun ReisenViewModel.loadAllReisen() = reiseUseCases.loadReisen()
