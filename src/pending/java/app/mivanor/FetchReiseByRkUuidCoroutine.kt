/*
 * Fetches a Freie Reisekette through manager.getFreieReisekette, using the rkUuid of the
 * reisekette held by the given context, and returns the result untyped as Any?.
 */
package app.mivanor

import kotlinx.coroutines.CoroutineScope

internal class FetchReiseByRkUuidCoroutine(
    private val viewModel: QuameZaViewModel,
    private val quameZaContext: QuameZaViewModel.QuameZaContext,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The cast fails with ClassCastException for any other QuameZaContext subtype.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.manager.getFreieReisekette(
            (quameZaContext as QuameZaViewModel.QuameZaContext.FreieReisekette).reisekette.rkUuid
        )
}
