/*
 * Syncs the view model's zusatzdaten under its renrevelId, reading both at invoke time, and
 * returns the result untyped.
 */
package payment.options

class LoadPaymentDataAction(private val viewModel: PaymentDetailsViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.renrevelUseCases.syncZusatzdaten(
            viewModel.renrevelId,
            viewModel.zusatzdaten
        )
    }
}
