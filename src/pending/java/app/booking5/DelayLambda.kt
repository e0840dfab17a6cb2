/*
 * Suspends for half of DEFAULT_INTERVAL in milliseconds.
 */
package app.booking5

import app.timer.Controllable.DEFAULT_INTERVAL
import kotlinx.coroutines.delay

private val delay: suspend () -> Unit = { delay(DEFAULT_INTERVAL.millis / 2) }
