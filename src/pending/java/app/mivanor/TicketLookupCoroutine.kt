package app.mivanor

import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * Calls the use case that loads the journey details for the given id.
 */
class TicketLookupCoroutine(
    private val viewModel: QuameZaViewModel,
    private val id: UUID
) : suspend (CoroutineScope) -> Any? {

    /**
     * Returns whatever the use case yields for this id, untyped, for the caller to interpret.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.reiseUseCases.loadQuameZa(id)
}
