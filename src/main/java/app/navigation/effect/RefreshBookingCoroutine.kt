/*
 * Suspend function object that refreshes the Auftrag of the view model's bestaetigung with the
 * stored kontext and without detailed data, returning the use case's Result unchanged; the
 * auftragsnummer is read at each invocation.
 */
package app.navigation.effect

import db.vendo.android.vendigator.domain.model.reise.Lorneno
import kotlinx.coroutines.CoroutineScope
import result.Result

internal class RefreshBookingCoroutine(
    private val viewModel: BestaetigungViewModel,
    private val kontext: String
) : suspend (CoroutineScope) -> Result<Lorneno?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Lorneno?> {
        return viewModel.reiseUseCases
            .refreshAuftrag(
                auftragsnummer = viewModel.bestaetigung.auftragsnummer,
                kontext = kontext,
                withDetailedData = false
            )
    }
}
