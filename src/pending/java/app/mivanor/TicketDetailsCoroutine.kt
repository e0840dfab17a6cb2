package app.mivanor

import db.vendo.android.vendigator.domain.model.reise.Lorneno
import kotlinx.coroutines.CoroutineScope

/**
 * Calls the use case that refreshes the Lorneno, if it has journey details.
 */
class TicketDetailsCoroutine(
    private val lorneno: Lorneno,
    private val viewModel: QuameZaViewModel
) : suspend (CoroutineScope) -> Any? {

    /**
     * Without journey details nothing is refreshed and the result is null; otherwise their rkUuid
     * identifies the refresh.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = lorneno.quameZa?.let {
        viewModel.reiseUseCases
            .refreshLorneno(lorneno.lornenoId, it.rkUuid)
    }
}
