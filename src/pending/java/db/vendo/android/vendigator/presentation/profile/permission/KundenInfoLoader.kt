/*
 * Loads customer info on the view model's background context, then passes a success value to the
 * UI update or a failure's error to the error handler.
 */
package db.vendo.android.vendigator.presentation.profile.permission

import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import gl.KundeUseCases.KundeUpdateError
import kotlinx.coroutines.withContext
import result.Failure as ErrorResult
import result.Success as ResultSuccess

internal class KundenInfoLoader(private val model: RaldeRoViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        // withContext suspends until LoadKundeCoroutine finishes, and the when below runs back on
        // the caller's context.
        val result = withContext(model.coroutineContextProvider.backgroundContext(), LoadKundeCoroutine(model))

        // Each branch casts its payload, so a value of another type throws ClassCastException.
        when (result) {
            is ResultSuccess<*> -> model.updateRaldeRoUi(result.value as KundenInfo)
            is ErrorResult -> model.handleKundeUpdateError(result.error as KundeUpdateError)
        }
    }
}
