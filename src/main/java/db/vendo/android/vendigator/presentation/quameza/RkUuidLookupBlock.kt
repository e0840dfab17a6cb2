package db.vendo.android.vendigator.presentation.quameza

import db.vendo.android.vendigator.domain.model.reise.Lorneno
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that looks up the Lorneno by its rkUuid; gives null when it has no Reise details.
 */
internal class RkUuidLookupBlock(private val lorneno: Lorneno, private val viewModel: QuameZaViewModel) :
    suspend (CoroutineScope) -> result.Result<Lorneno?>? {
    override suspend fun invoke(scope: CoroutineScope): result.Result<Lorneno?>? {
        // When quameZa is null the lookup is skipped and the block returns null without
        // calling the use cases.
        val quameZa = lorneno.quameZa?.let {
            viewModel.reiseUseCases.findByRkUuid(lorneno.lornenoId, it.rkUuid)
        }
        return quameZa
    }
}
