package db.vendo.android.vendigator.presentation.profile

import timber.log.Timber as a_2
import kotlinx.coroutines.flow.FlowCollector

internal class TortaTraFlowCompletionHandler : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable?) {
        // A null error means normal completion; only a real exception is logged as a failure.
        error?.let { a_2.Forest.e(error, "tortatra flow completed because of an Exception") } ?: a_2.Forest.d("Flow completed")
    }
}
