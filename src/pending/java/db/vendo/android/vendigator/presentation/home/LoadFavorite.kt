/*
 * Passes favoriteId straight to kundeUseCases.loadFavorites and returns its result.
 */
package db.vendo.android.vendigator.presentation.home

internal suspend fun HomeViewModel.loadFavorite(favoriteId: String) =
    kundeUseCases.loadFavorites(favoriteId)
