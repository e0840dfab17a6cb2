package app.cert

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

object ExceptionDispatcher {
    // Hands the exception to the default dispatcher and stays suspended until that runnable resumes the continuation.
    suspend fun dispatchException(th: Exception) = suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, ExceptionRunnable(
            th,
            continuation
        )
        )
        // Returning COROUTINE_SUSPENDED means this call never completes inline; the caller resumes
        // only when the runnable resumes the continuation.
        COROUTINE_SUSPENDED
    }
}
