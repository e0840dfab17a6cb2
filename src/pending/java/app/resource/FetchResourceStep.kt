/*
 * Stores a named resource in the loader's cache under the loader's cache key, but only if the
 * calling scope is still active. It returns null when the scope was cancelled.
 */
package app.resource

import com.tealium.core.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class FetchResourceStep(
    private val resourceLoader: ResourceLoader,
    private val resourceName: String
) : suspend (CoroutineScope) -> ResourceEntity? {

    override suspend fun invoke(scope: CoroutineScope): ResourceEntity? {
        return if (scope.isActive) {
            resourceLoader.cache()
                .store(key = resourceLoader.cacheKey(), name = resourceName)
                .also { Logger.dev("Tealium-1.5.5", "Fetched resource with JSON: ${it?.etag}.") }
        } else {
            null
        }
    }
}
