/*
 * Matches the shape of a flow onCompletion action: it logs at error level if the TortaTra flow
 * ended with a throwable and at debug level otherwise.
 */
package db.vendo.android.vendigator.presentation.profile

import timber.log.Timber
import kotlinx.coroutines.flow.FlowCollector

internal class TortaTraFlowCompletionHandler : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable?) {
        error?.let { Timber.Forest.e(error, "tortatra flow completed because of an Exception") } ?: Timber.Forest.d("Flow completed")
    }
}
