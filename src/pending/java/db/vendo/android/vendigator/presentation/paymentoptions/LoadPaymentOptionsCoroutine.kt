/*
 * Coroutine body that stores payment options and then the mandats text in the shared atomic
 * references. It returns the result of loading the Kunde.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class LoadPaymentOptionsCoroutine(
    private val paymentOptionsRef: AtomicReference<List<PaymentOption>?>,
    private val viewModel: RenrevelListViewModel,
    private val mandatsTextRef: AtomicReference<MandatsText?>
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The calls run in order, so if one throws, the later references keep their previous
        // values.
        paymentOptionsRef.set(viewModel.renrevelUseCases.paymentOptions())
        mandatsTextRef.set(viewModel.renrevelUseCases.mandatsText())
        return viewModel.kundeUseCases.loadKunde()
    }
}
