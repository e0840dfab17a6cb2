/*
 * Suspendable call that sends a freshly built check-in request from the view model to kciCheckin.
 */
package app.checkin

import result.Result

internal class CustomerFetchSuspend(private val viewModel: KomfortCheckinViewModel) : suspend () -> Result<*> {
    override suspend fun invoke(): Result<*> = viewModel.run { reiseUseCases.kciCheckin(createCheckinAnfrage()) }
}
