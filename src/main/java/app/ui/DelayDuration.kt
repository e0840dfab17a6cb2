package app.ui

import app.timer.Controllable

/**
 * How long a view model waits before it reads the form it is about to save; the default is the
 * app's shared loading interval.
 */
enum class DelayDuration {
    DEFAULT_INTERVAL;

    fun delayMillis(): Long = Controllable.DEFAULT_INTERVAL.intervalMillis
}
