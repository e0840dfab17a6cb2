package app.mivanor

import db.vendo.android.vendigator.domain.model.reise.Lorneno
import kotlinx.coroutines.CoroutineScope

/**
 * Calls the use case that syncs the given Lorneno.
 */
class TicketRequestCoroutine(
    private val viewModel: QuameZaViewModel,
    private val lorneno: Lorneno
) : suspend (CoroutineScope) -> Any? {

    /**
     * The result is returned untyped; callers decide what to do with the sync outcome.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.reiseUseCases.syncLorneno(lorneno)
}
