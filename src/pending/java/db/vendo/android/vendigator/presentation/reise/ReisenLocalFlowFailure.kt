/*
 * Logs how the stored-journeys flow ended. It is called from that flow's onCompletion step.
 */
package db.vendo.android.vendigator.presentation.reise

import java.util.concurrent.CancellationException

import timber.log.Timber
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.logLocalFlowCompletion(cause: Throwable?) {
    // Cancellation, such as the collecting scope ending, goes to debug level. Other causes go to
    // error level.
    when (cause) {
        is CancellationException -> Timber.Forest.d("Completed loading localReisen flow.")
        else -> Timber.Forest.e(cause, "localReisen flow completed because of an Exception")
    }
}
