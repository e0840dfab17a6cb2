package app.timing

import kotlinx.coroutines.withTimeout

/**
 * Runs [block] and cancels it after [timeoutMillis]; the TimeoutCancellationException then reaches
 * the caller's exception handler like any other request failure.
 */
suspend fun <T> withRequestTimeout(timeoutMillis: Long, block: suspend () -> T): T =
    withTimeout(timeoutMillis) { block() }
