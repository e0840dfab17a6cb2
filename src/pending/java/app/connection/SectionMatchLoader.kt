/*
 * Suspend lambda object that looks among the given sections for the vehicle or transfer section
 * whose referenz nummer equals sectionNumber. It loads the stored connection for the view model's
 * connection id and hands both to the view model. The view model calls run in a fixed order:
 * prepareSectionMatch, then updateVerbindung, then the apply method for the section's type.
 */
package app.connection

import app.journey.segment.AbschnittUiModel
import app.journey.segment.FahrzeugAbschnittUiModel
import app.journey.segment.TransferMidUiModel
import kotlinx.coroutines.CoroutineScope

/**
 * Sucht den Abschnitt mit der übergebenen Abschnittsnummer und übernimmt ihn
 * zusammen mit der gespeicherten Verbindung in die Detailansicht.
 */
internal class SectionMatchLoader(
    private val sections: List<AbschnittUiModel>,
    private val sectionNumber: Int,
    private val viewModel: VerbindungDetailsViewModel,
    private val trainName: String,
    private val startStopId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The first match wins. With sectionNumber 2 and sections [vehicle 1, transfer 2, vehicle
        // 2], the transfer section is chosen. Other section types, or sections with a null
        // referenz, never match. If nothing matches, the call ends silently.
        val match = sections.firstOrNull { section ->
            (section as? FahrzeugAbschnittUiModel)?.referenz?.nummer == sectionNumber ||
                (section as? TransferMidUiModel)?.referenz?.nummer == sectionNumber
        } ?: return
        // A missing stored connection also returns before any view-model call, so the view model
        // is changed only when both lookups succeed.
        val verbindung = viewModel.getVerbindungRepository.findVerbindung(viewModel.connectionId()) ?: return
        viewModel.prepareSectionMatch(trainName, startStopId)
        viewModel.updateVerbindung(verbindung)
        // The filter above ensures match is one of these two types, so exactly one branch runs.
        when (match) {
            is FahrzeugAbschnittUiModel -> viewModel.applySectionMatch(sections, verbindung, match, sectionNumber)
            is TransferMidUiModel -> viewModel.applyTransferSectionMatch(sections, verbindung, match, sectionNumber)
        }
    }
}
