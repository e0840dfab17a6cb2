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

@Suppress("UNCHECKED_CAST")
fun PresenterScope.launchJob(
    jobName: String,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = PresenterScopeKt.launchJob(this, jobName, context, start, block as Function2<CoroutineScope, Continuation<Unit>, Any?>)

@Suppress("UNCHECKED_CAST")
fun PresenterScope.launchUniqueJob(
    jobName: String,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job? = PresenterScopeKt.launchUniqueJob(this, jobName, context, start, block as Function2<CoroutineScope, Continuation<Unit>, Any?>)
