package db.vendo.android.vendigator.presentation.quameza

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that calls the Kunde use cases with their default argument.
 */
internal class ResetLoadingStateBlock(private val viewModel: QuameZaViewModel) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The block declares Unit, unlike the sibling blocks that return Any?, so it produces no
     * result to read.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.kundeUseCases.checkDeviceToken()
    }
}
