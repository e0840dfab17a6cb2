package jobs

import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob as launchPresenterJob
import app.timing.ContextProvider
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A view model's named coroutine jobs (the app's presenter scope under the booking steps' names). */
typealias JobScope = PresenterScope

fun jobScope(contextProvider: ContextProvider): JobScope = createPresenterScope(contextProvider)

fun JobScope.getJob(jobName: String): Job? = jobs[jobName]

fun JobScope.launchJob(
    jobName: String,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = launchPresenterJob(jobName, context, block = block)

/** A job that outlives the scope (it is not cancelled with the view model). */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun JobScope.launchDetachedJob(
    jobName: String,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = GlobalScope.launch(context, block = block)
