@file:JvmName("PresenterScopeExt")

package app.support2

import app.timing.ContextProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

// Kotlin call forms of the statics in PresenterScopeKt (Java statics cannot be called as extensions).

fun createPresenterScope(contextProvider: ContextProvider): PresenterScope = PresenterScopeKt.createPresenterScope(contextProvider)

@JvmName("createPresenterScopeOf")
fun ContextProvider.createPresenterScope(): PresenterScope = PresenterScopeKt.createPresenterScope(this)

fun ContextProvider.createScope(): CoroutineScope = PresenterScopeKt.createScope(this)

fun PresenterScope.getJob(jobName: String): Job? = PresenterScopeKt.getJob(this, jobName)

fun Job?.isJobActive(): Boolean = PresenterScopeKt.isJobActive(this)

fun PresenterScope.getCoroutineJob(): Job? = PresenterScopeKt.getCoroutineJob(this)

/** Launches [block] as the job [jobName] of this scope (its result is not kept). */
@Suppress("UNCHECKED_CAST")
fun <T> PresenterScope.launchJob(
    jobName: String,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
): Job = PresenterScopeKt.launchJob(this, jobName, context, start, block as Function2<CoroutineScope, Continuation<Unit>, Any?>)

/** Launches [block] as the job [jobName] unless that job is still running (its result is not kept). */
@Suppress("UNCHECKED_CAST")
fun <T> PresenterScope.launchUniqueJob(
    jobName: String,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
): Job? = PresenterScopeKt.launchUniqueJob(this, jobName, context, start, block as Function2<CoroutineScope, Continuation<Unit>, Any?>)
