/*
 * Checks two rules of the presenter scope. All contexts are Unconfined, so a launched block runs
 * on the calling thread until it first suspends, and the asserts see its effects at once.
 */
package app.support2

import app.timing.ContextProvider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.CoroutineContext

class PresenterScopeTest {

    private val contexts = object : ContextProvider {
        override fun getMainContext(): CoroutineContext = Dispatchers.Unconfined
        override fun getIoContext(): CoroutineContext = Dispatchers.Unconfined
        override fun getDefaultContext(): CoroutineContext = Dispatchers.Unconfined
    }

    @Test
    fun uniqueJobIsNotLaunchedTwiceWhileRunningButAgainOnceDone() {
        val scope = createPresenterScope(contexts)
        val gate = CompletableDeferred<Unit>()
        var runs = 0

        assertNotNull(scope.launchUniqueJob("load") { runs++; gate.await() })
        // The first job is still waiting on gate, so launching the same key returns null and this
        // block never runs.
        assertNull(scope.launchUniqueJob("load") { runs++ })
        // Completing gate finishes the first job at once and frees the key, so runs ends at 2.
        gate.complete(Unit)
        assertNotNull(scope.launchUniqueJob("load") { runs++ })

        assertEquals(2, runs)
    }

    @Test
    fun failingJobDoesNotCancelItsSiblings() {
        val scope = createPresenterScope(contexts)
        val gate = CompletableDeferred<Unit>()
        val sibling = scope.launchJob("sibling") { gate.await() }

        // The handler swallows the error, and both the sibling and the scope's own job must stay
        // active.
        scope.launchJob("failing", kotlinx.coroutines.CoroutineExceptionHandler { _, _ -> }) { error("boom") }

        assertTrue(sibling.isJobActive())
        assertTrue(scope.getCoroutineJob().isJobActive())
    }
}
