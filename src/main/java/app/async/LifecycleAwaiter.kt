/*
 * Suspends a coroutine until a Lifecycle reaches STARTED, and returns at once if it already has.
 * Otherwise it registers a one-shot observer whose onStart resumes the coroutine, and removes that
 * observer in finally after completion or cancellation.
 */
package app.async

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object LifecycleAwaiter {

    suspend fun awaitStarted(lifecycle: Lifecycle) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        // This is held outside the try so that the finally block can reach the observer created
        // inside the suspend block.
        var lifecycleObserver: DefaultLifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                lifecycleObserver = object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) {
                        continuation.resume(Unit)
                    }
                }
                lifecycle.addObserver(lifecycleObserver!!)
            }
        } finally {
            // The observer is removed whether the wait completed or failed
            lifecycleObserver?.let { lifecycle.removeObserver(it) }
        }
    }

    fun reattachObserver(lifecycle: Lifecycle, observer: LifecycleObserver) {
        // Removing the observer first makes the add a fresh registration, so the Lifecycle replays
        // events up to its current state to it.
        lifecycle.removeObserver(observer)
        lifecycle.addObserver(observer)
    }

}
