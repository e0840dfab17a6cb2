package db.vendo.android.vendigator.presentation.quameza

import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that loads the Reise for the given uuid from the Reise use cases.
 */
internal class LoadReiseByUuidBlock(private val viewModel: QuameZaViewModel, private val uuid: UUID) :
    suspend (CoroutineScope) -> db.vendo.android.vendigator.domain.model.reise.QuameZa? {
    /**
     * The UUID is passed through unchanged, and the result is returned as Any? for the caller to
     * cast.
     */
    override suspend fun invoke(scope: CoroutineScope): db.vendo.android.vendigator.domain.model.reise.QuameZa? =
        viewModel.reiseUseCases.loadReiseByUuid(uuid)
}
