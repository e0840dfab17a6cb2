package app.jobs

import app.support2.PresenterScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.support2.launchJob as launchPresenterJob

/** A job of the view model's scope under [key] (app.support2's launchJob with the names some view models call it by). */
fun PresenterScope.launchJob(key: String, context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launchPresenterJob(jobName = key, context = context, block = block)
