/*
 * Coroutine body that, with no delay, passes the current IBAN to onIbanEntered only when its
 * validity is VALID; otherwise it does nothing.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import kotlinx.coroutines.CoroutineScope
import sr.IbanValidity

internal class DelayedValidStateUpdate(
    private val viewModel: SelbenorViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.getIbanValidity() == IbanValidity.VALID)
            viewModel.onIbanEntered(viewModel.getIban())
    }
}
