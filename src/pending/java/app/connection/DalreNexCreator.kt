/*
 * Suspend lambda object that runs the DalreNex use case for one id. It passes the id together with
 * a reise context built from the view model's state.
 */
package app.connection

import dalrenex.DalreNexUseCases
import kotlinx.coroutines.CoroutineScope

/**
 * Führt den Freie-Reise-Use-Case für die übergebene Kennung aus.
 */
internal class DalreNexCreator(
    private val viewModel: VerbindungDetailsViewModel,
    private val dalreNexId: String,
) : suspend (CoroutineScope) -> Any? {

    /**
     * currentState is read when invoke runs, not at construction, so the context reflects the
     * state at the moment the coroutine executes.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.dalreNexUseCases.execute(
            DalreNexUseCases.Params(dalreNexId, viewModel.currentState().toReiseContext())
        )
}
