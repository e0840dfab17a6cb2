/*
 * Runs ResourceLoader.retry for a named resource. The retry count comes from the loader, the first
 * delay is 500 ms, and each retry fetches the resource again.
 */
package app.resource

import kotlinx.coroutines.CoroutineScope

internal class RetryLoop(
    private val resourceLoader: ResourceLoader,
    private val resourceName: String
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        ResourceLoader.retry(
            maxRetries = resourceLoader.maxAttempts(),
            initialDelayMs = 500L,
            onRetry = { resourceLoader.fetchResource(resourceName) }
        )
}
