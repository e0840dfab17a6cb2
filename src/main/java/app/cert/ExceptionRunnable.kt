package app.cert

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

/**
 * Runnable of [ExceptionDispatcher.dispatchException]: resumes the suspended caller with the
 * exception on the dispatcher it was handed to.
 */
class ExceptionRunnable(
    private val exception: Exception,
    private val continuation: Continuation<Unit>
) : Runnable {

    override fun run() {
        continuation.intercepted().resumeWithException(exception)
    }
}
