package app.checkin

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

// Logs the failure, resets the token refresh flag and marks the check-in as failed.
internal class KciExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: KomfortCheckinViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "KCI failed unexpectedly")
        // The flag is reset in a new coroutine because emit suspends and handleException is not a
        // suspend function.
        viewModel.run { launch(block = EmitFalseCoroutine(this)) }
        // Set after the launch is requested, so the emit may still be pending when this flag
        // changes.
        viewModel.run { isCheckInFailed = true }
    }
}
