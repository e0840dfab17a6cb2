package app.booking5

import kotlinx.coroutines.CoroutineScope
import app.warenkorb3.WarenkorbInteractor

internal class FetchFeeCoroutine(
    private val viewModel: WeldeRenViewModel,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Looks up the open booking of the short period; the result is returned untyped to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.warenkorbUseCases.getOpenBooking(WarenkorbInteractor.OpenBookingPeriod.ShortPeriod)
}
