/*
 * Logs a failed Kunde record update, then passes false to showProgress() and
 * ProfileDataEvent.Error.General to uiEvents(), both through o on the profile-data view model.
 */
package db.vendo.android.vendigator.presentation.profile

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class KundeUpdateErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ProfileDataViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "Update Kundendatensatz in profile failed")
        model.showProgress().o(false)
        model.uiEvents().o(ProfileDataEvent.Error.General)
    }
}
