/*
 * Refreshes with location when it is non-null; otherwise refreshes with the stored errorMessage,
 * if any, and then clears it.
 */
package db.vendo.android.vendigator.presentation.home

suspend fun HomeViewModel.reloadLocation(location: String?) {
    location?.let { l ->
        refreshCurrentLocation(l)
    } ?: run {
        errorMessage?.let { eMessage ->
            refreshCurrentLocation(eMessage)
        }
        errorMessage = null
    }
}
