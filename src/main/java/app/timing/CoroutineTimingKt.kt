package app.timing

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Executes [block] and makes sure that it takes at least [minDurationMillis] to complete.
 */
public suspend inline fun <T> withMinimumDuration(minDurationMillis: Long, crossinline block: suspend () -> T): T {
    val startTimeMillis = System.currentTimeMillis()
    val savedResult = block()
    // Elapsed time is measured after block returns, so a block slower than the minimum yields a
    // negative sleep time; delay returns at once for values of zero or less.
    val sleepTime = minDurationMillis - (System.currentTimeMillis() - startTimeMillis)
    delay(sleepTime)
    return savedResult
}

/**
 * Executes [block] on the given [context] and makes sure that it takes at least [delayMillis] to complete.
 */
public suspend inline fun <T> runAfterDelay(
    context: CoroutineContext,
    delayMillis: Long,
    crossinline block: suspend CoroutineScope.() -> T
): T {
    return withContext(context) {
        val startTimeMillis = System.currentTimeMillis()
        val savedResult = block()
        // Same rule as withMinimumDuration, but timing starts inside withContext, so switching to
        // context is not counted toward the minimum.
        val sleepTime = delayMillis - (System.currentTimeMillis() - startTimeMillis)
        delay(sleepTime)
        savedResult
    }
}
