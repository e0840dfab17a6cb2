/*
 * Replaces _favorites with jalnolixCardUiMapper's mapping of the given combined card id.
 */
package db.vendo.android.vendigator.presentation.home

suspend fun HomeViewModel.updateState(combinedCardId: String) {
    _favorites.value = jalnolixCardUiMapper.map(combinedCardId)
}
