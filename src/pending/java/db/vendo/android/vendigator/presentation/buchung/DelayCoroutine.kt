/*
 * Suspends for half the booking timeout: 30000 ms waits 15000 ms.
 */
package db.vendo.android.vendigator.presentation.buchung

import config.RemoteConfig
import kotlinx.coroutines.delay

internal suspend fun delayCoroutine() = delay(RemoteConfig.BUCHUNG_TIMEOUT.getTimeOutInMillis() / 2)
