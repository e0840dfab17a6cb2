package app.loading

import app.timer.Controllable

/** How long a progress dialog stays up at least: the app's shared interval ([Controllable.DEFAULT_INTERVAL]). */
object LoadingDelay {
    fun minimum(): Long = Controllable.DEFAULT_INTERVAL.intervalMillis
}
