package app.connection

import kotlinx.coroutines.CoroutineScope

/**
 * Löscht die Freie Reise mit der übergebenen Kennung.
 */
internal class DalreNexDeleter(
    private val viewModel: VerbindungDetailsViewModel,
    private val dalreNexId: String,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Returns whatever deleteDalreNex yields for this id, typed as Any? for the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.reiseUseCases.deleteDalreNex(
            dalreNexId
        )
}
