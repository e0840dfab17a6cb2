package db.vendo.android.vendigator.presentation.quameza

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that fetches the Reise details for the given id from the Reise use cases.
 */
internal class FetchQuameZaBlock(private val viewModel: QuameZaViewModel, private val reiseId: String) :
    suspend (CoroutineScope) -> db.vendo.android.vendigator.domain.model.reise.Lorneno? {
    /**
     * The result comes back untyped as Any?, so whoever runs this block has to cast it to the
     * expected type.
     */
    override suspend fun invoke(scope: CoroutineScope): db.vendo.android.vendigator.domain.model.reise.Lorneno? =
        viewModel.reiseUseCases.fetchQuameZa(reiseId)
}
