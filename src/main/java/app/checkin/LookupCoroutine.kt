/*
 * Builds a Platzwechsel request from the stored value and submits it through the view model's
 * travel use cases.
 */
package app.checkin

import result.Result

class LookupCoroutine(private val viewModel: KciCheckinViewModel, private val value: String) : suspend () -> Result<*> {

    override suspend fun invoke(): Result<*> = viewModel.reiseUseCases.kciCheckinPlatzwechsel(
        viewModel.buildPlatzwechselAnfrage(
            value
        )
    )
}
