/*
 * Saves the Lorneno held by a Reise2 context through manager.saveLorneno; the cast throws
 * ClassCastException for any other QuameZaContext subtype.
 */
package app.mivanor

import kotlinx.coroutines.CoroutineScope

internal class SubmitLornenoCoroutine(
    private val viewModel: QuameZaViewModel,
    private val quameZaContext: QuameZaViewModel.QuameZaContext,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.manager.saveLorneno(
            lorneno = (quameZaContext as QuameZaViewModel.QuameZaContext.Reise2).lorneno
        )
    }
}
