/*
 * Sends the view model's freshly built check-in request through its travel use cases.
 */
package app.checkin

import result.Result

class CheckinRequestCoroutine(private val viewModel: KciCheckinViewModel) : suspend () -> Result<*> {

    override suspend fun invoke(): Result<*> = viewModel.reiseUseCases.kciCheckin(viewModel.buildKciCheckinAnfrage())
}
