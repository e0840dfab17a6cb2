package util

import kotlinx.coroutines.delay as waitFor

/** Waits, then runs a call. */
object DelayUtils {
    suspend fun <T> delay(millis: Long, block: suspend () -> T): T {
        waitFor(millis)
        return block()
    }
}
