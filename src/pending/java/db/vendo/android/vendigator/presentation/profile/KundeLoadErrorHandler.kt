/*
 * Logs a failed load of the logged-in Kunde and hands ProfileDataEvent.Error.General to the
 * profile-data view model's uiEvents() through o; no other state is touched.
 */
package db.vendo.android.vendigator.presentation.profile

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class KundeLoadErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ProfileDataViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "Loading logged in Kunde failed")
        model.uiEvents().o(ProfileDataEvent.Error.General)
    }
}
