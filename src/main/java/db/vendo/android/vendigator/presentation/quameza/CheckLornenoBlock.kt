package db.vendo.android.vendigator.presentation.quameza

import db.vendo.android.vendigator.domain.model.reise.Lorneno
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that has the Reise use cases check the given Lorneno and returns the untyped
 * result.
 */
internal class CheckLornenoBlock(
    private val viewModel: QuameZaViewModel,
    private val lorneno: Lorneno,
) : suspend (CoroutineScope) -> result.Result<Lorneno>? {
    override suspend fun invoke(scope: CoroutineScope): result.Result<Lorneno>? =
        viewModel.reiseUseCases.checkLorneno(
            lorneno,
        )
}
