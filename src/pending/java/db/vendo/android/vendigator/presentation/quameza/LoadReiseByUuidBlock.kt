package db.vendo.android.vendigator.presentation.quameza

import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that loads the Reise for the given uuid from the Reise use cases.
 */
internal class LoadReiseByUuidBlock(private val viewModel: QuameZaViewModel, private val uuid: UUID) :
    suspend (CoroutineScope) -> Any? {
    /**
     * The UUID is passed through unchanged, and the result is returned as Any? for the caller to
     * cast.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.reiseUseCases.loadReiseByUuid(uuid)
}
