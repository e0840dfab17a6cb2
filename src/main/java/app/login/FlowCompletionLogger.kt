/*
 * Flow completion callback that logs whether the flow ended with an exception or completed
 * normally.
 */
package app.login

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber.Forest

class FlowCompletionLogger : suspend (FlowCollector<*>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        if (cause != null) {
            Forest.e(cause, "tortatra flow completed because of an Exception")
        } else {
            // Normal completion is also logged at error level.
            Forest.e("Flow completed")
        }
    }
}
