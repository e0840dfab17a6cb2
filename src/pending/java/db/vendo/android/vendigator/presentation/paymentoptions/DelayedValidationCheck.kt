/*
 * Coroutine body that waits the view model's validation delay and then sets whether the IBAN error
 * is shown.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import sr.IbanValidity

internal class DelayedValidationCheck(
    private val viewModel: SelbenorViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Validity is read after this wait, so only the state at the end of the delay counts.
        delay(SelbenorViewModel.validationDelay())
        // check if Iban was invalid
        viewModel.setIbanErrorShown(viewModel.getIbanValidity() == IbanValidity.INVALID)
    }
}
