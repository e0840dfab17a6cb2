/*
 * Loads a Freie Reisekette for the given QuameZa by passing its rkUuid as freieReisekettenUuid to
 * manager.loadFreieReisekette, and returns that Result directly.
 */
package app.mivanor

import result.Result
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import kotlinx.coroutines.CoroutineScope

internal class LoadQuameZaCoroutine(
    private val details: QuameZa,
    private val viewModel: QuameZaViewModel,
) : suspend (CoroutineScope) -> Result {
    override suspend fun invoke(scope: CoroutineScope): Result = viewModel.manager.loadFreieReisekette(
        freieReisekettenUuid = details.rkUuid
    )
}
