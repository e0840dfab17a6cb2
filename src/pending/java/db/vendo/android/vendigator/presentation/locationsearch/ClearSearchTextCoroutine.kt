/*
 * Suspend block for launch that clears the model's search text by passing an empty string and
 * false.
 */
package db.vendo.android.vendigator.presentation.locationsearch

import kotlinx.coroutines.CoroutineScope

class ClearSearchTextCoroutine(private val model: LocationSearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateSearchText("", false)
    }
}
