package concurrency

import kotlinx.coroutines.withTimeout

/** Runs [block], failing with a timeout after [millis]. */
suspend fun <T> runWithTimeout(millis: Long, block: suspend () -> T): T = withTimeout(millis) { block() }
