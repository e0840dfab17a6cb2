package app.bridebex

import app.support2.PresenterScope
import app.support2.launchJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** BridebexViewModel names the job by [key]. */
fun PresenterScope.launchJob(key: String, block: suspend CoroutineScope.() -> Unit): Job = launchJob(jobName = key, block = block)
