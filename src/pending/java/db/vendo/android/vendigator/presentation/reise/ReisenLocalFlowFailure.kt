package db.vendo.android.vendigator.presentation.reise

import java.util.concurrent.CancellationException

import timber.log.Timber as a_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cancellation counts as a normal end and is logged plainly; any other cause, including null, goes
 * through the error logger.
 */
internal suspend fun FlowCollector<*>.logLocalFlowCompletion(cause: Throwable?) {
    when (cause) {
        is CancellationException -> a_2.Forest.d("Completed loading localReisen flow.")
        else -> a_2.Forest.e(cause, "localReisen flow completed because of an Exception")
    }
}
