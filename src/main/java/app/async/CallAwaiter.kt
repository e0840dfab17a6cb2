package app.async

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

/**
 * Enqueues the given OkHttp [Call] and suspends until its callback resumes the continuation.
 */
object CallAwaiter {

    suspend fun awaitCall(call: Call) = suspendCancellableCoroutine<Response> { continuation ->
        val callback = CallContinuationCallback(call, continuation)
        call.enqueue(callback)
        // The same callback object both resumes the continuation and handles cancellation of the
        // enqueued call.
        continuation.invokeOnCancellation(callback)
    }

}
