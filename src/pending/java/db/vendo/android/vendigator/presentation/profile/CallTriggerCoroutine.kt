/*
 * Coroutine body that ignores its scope, passes the given CallTrigger to the view model's
 * callTriggerHandler and returns whatever handle yields.
 */
package db.vendo.android.vendigator.presentation.profile

import db.vendo.android.vendigator.domain.model.tortatra.CallTrigger
import kotlinx.coroutines.CoroutineScope

internal class CallTriggerCoroutine(
    private val model: ProfileViewModel,
    private val trigger: CallTrigger
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = model.callTriggerHandler.handle(trigger)
}
