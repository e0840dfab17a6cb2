package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test

/** The home search form is reset when the app comes back after a long pause. */
class ResetOnResumeObserverTest {

    private class MovableClock(var now: Instant) : Clock() {
        override fun getZone(): ZoneId = ZoneOffset.UTC
        override fun withZone(zone: ZoneId?): Clock = this
        override fun instant(): Instant = now
    }

    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle get() = throw UnsupportedOperationException()
    }

    private val clock = MovableClock(Instant.parse("2026-03-01T08:00:00Z"))
    private var resets = 0
    private val observer = ResetOnResumeObserver(clock) { resets++ }

    private fun pauseFor(duration: Duration) {
        observer.onPause(owner)
        clock.now = clock.now.plus(duration)
        observer.onResume(owner)
    }

    @Test
    fun resetsOnlyAfterMoreThan150MinutesInTheBackground() {
        observer.onResume(owner) // first resume, nothing paused yet
        assertEquals(0, resets)

        pauseFor(Duration.ofMinutes(150))
        assertEquals(0, resets)

        pauseFor(Duration.ofMinutes(151))
        assertEquals(1, resets)

        // a resume without a pause in between does not reset again
        clock.now = clock.now.plus(Duration.ofHours(5))
        observer.onResume(owner)
        assertEquals(1, resets)
    }
}
