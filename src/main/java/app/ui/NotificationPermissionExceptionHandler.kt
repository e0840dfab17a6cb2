/*
 * A coroutine context element that handles uncaught exceptions by logging them through Timber with
 * a notification-permission message. The caller supplies the key, and coroutines look the handler
 * up by CoroutineExceptionHandler's key.
 */
package app.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NotificationPermissionExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    timber.log.Timber.Forest.e(exception, "checking notification permission failed")
  }
}
