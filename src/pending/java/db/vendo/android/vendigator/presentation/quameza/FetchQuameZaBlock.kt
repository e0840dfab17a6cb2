package db.vendo.android.vendigator.presentation.quameza

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that fetches the Reise details for the given id from the Reise use cases.
 */
internal class FetchQuameZaBlock(private val viewModel: QuameZaViewModel, private val reiseId: String) :
    suspend (CoroutineScope) -> Any? {
    /**
     * The result comes back untyped as Any?, so whoever runs this block has to cast it to the
     * expected type.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.reiseUseCases.fetchQuameZa(reiseId)
}
