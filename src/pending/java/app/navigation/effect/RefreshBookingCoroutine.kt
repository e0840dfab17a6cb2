package app.navigation.effect

import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the Auftrag of the current bestaetigung without detailed data, using the caller's
 * kontext.
 */
internal class RefreshBookingCoroutine(
    private val viewModel: BestaetigungViewModel,
    private val kontext: String
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // auftragsnummer is read when invoked, not when constructed, so it reflects the
        // viewModel's bestaetigung at run time.
        return viewModel.reiseUseCases
            .refreshAuftrag(
                auftragsnummer = viewModel.bestaetigung.auftragsnummer,
                kontext = kontext,
                withDetailedData = false
            )
    }
}
