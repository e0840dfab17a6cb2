/*
 * Suspend lambda object that maps a selected detail-view section, by its index, to the matching
 * entry of the connection's verbindungsAbschnitte. It then loads that entry through the view
 * model's section repository.
 */
package app.connection

import app.journey.segment.AbschnittUiModel
import app.journey.segment.IndexedAbschnittUiModel
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import kotlinx.coroutines.CoroutineScope

/**
 * Lädt den Verbindungsabschnitt, auf den der gewählte Abschnitt der Detailansicht verweist.
 */
internal class ConnectionSectionLoader(
    private val viewModel: VerbindungDetailsViewModel,
    private val verbindung: Verbindung,
    private val section: AbschnittUiModel,
) : suspend (CoroutineScope) -> Any? {

    /**
     * The section must be an IndexedAbschnittUiModel, and its index must lie within
     * verbindungsAbschnitte; otherwise the cast or the list access throws. For example, index 3 on
     * a three-element list throws, and the exception goes to the coroutine's handler.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.sectionRepository.loadSection(
            verbindung.verbindungsAbschnitte[(section as IndexedAbschnittUiModel).index]
        )
}
