/*
 * Builds an exception carrying the given thread's current stack instead of the caller's.
 */
package com.evtetra.android.performance.anr

class AnrException(thread: Thread) : Exception("ANR detected") {
    init {
        stackTrace = thread.stackTrace
    }
}
