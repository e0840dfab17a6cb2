/*
 * Launchable suspend block that clears the model's search text; its scope argument is unused.
 */
package db.vendo.android.vendigator.presentation.locationsearch

import kotlinx.coroutines.CoroutineScope

class ClearSearchTextRetryCoroutine(private val model: LocationSearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateSearchText("", false)
    }
}
