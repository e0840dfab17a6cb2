/*
 * Turns a ServiceCall into a suspend call. The call is wrapped by callFactory and enqueued, and
 * the coroutine suspends until ContinuationCallback resumes it. Coroutine cancellation reaches the
 * adapted call through CallCancellationHandler, and exceptions are passed to ExceptionDispatcher.
 */
package app.cert

import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendCallAdapter(requestFactory: RequestFactory, httpCallFactory: HttpCallFactory, responseConverter: ResponseConverter, private val callFactory: CallFactory) :
    BaseCallAdapter(requestFactory, httpCallFactory, responseConverter) {

    override suspend fun adapt(call: ServiceCall, args: Array<out Any>): Any {
        val adaptedCall = callFactory.create(call)
        return try {
            suspendCancellableCoroutine { continuation ->
                continuation.invokeOnCancellation(CallCancellationHandler(adaptedCall))
                adaptedCall.enqueue(ContinuationCallback(continuation))
            }
        } catch (e: Exception) {
            ExceptionDispatcher.dispatchException(e)
        }
    }
}
