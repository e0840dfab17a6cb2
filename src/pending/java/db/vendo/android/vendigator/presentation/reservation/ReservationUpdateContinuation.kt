/*
 * A coroutine block that returns the result of the view model's pelteLinUseCases update call
 * unchanged.
 */
package db.vendo.android.vendigator.presentation.reservation

import kotlinx.coroutines.CoroutineScope

class ReservationUpdateContinuation(
    private val model: ReservationViewModel,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = model.pelteLinUseCases.update()
}
