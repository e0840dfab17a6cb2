/*
 * Searches journeys for the query through the use cases and returns their result.
 */
package db.vendo.android.vendigator.presentation.reise

private suspend fun ReisenViewModel.searchReise(query: String) =
        reiseUseCases.searchReisen(query)
