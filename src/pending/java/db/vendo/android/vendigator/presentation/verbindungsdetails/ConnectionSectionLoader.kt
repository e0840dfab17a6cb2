/*
 * Finds the connection item whose position matches index and, if the current Verbindung is still
 * in the repository, has the ViewModel load the status, refresh the buttons and update that
 * section. It runs as a suspend function of a scope, which it does not use.
 */
package db.vendo.android.vendigator.presentation.verbindungsdetails

import kotlinx.coroutines.CoroutineScope
import uimodel.ConnectionItem
import uimodel.ConnectionSectionGroup
import uimodel.ConnectionSectionItem

/**
 * Updates the section of the current Verbindung whose position matches [index],
 * after the status for [journeyId] has been loaded.
 */
internal class ConnectionSectionLoader(
    private val items: List<ConnectionItem>,
    private val index: Int,
    private val viewModel: VerbindungsdetailsViewModel,
    private val journeyId: String,
    private val refreshToken: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The first group or single section at that index wins; with no match nothing is called.
        val item = items.firstOrNull { item ->
            (item as? ConnectionSectionGroup)?.position?.index == index ||
                (item as? ConnectionSectionItem)?.position?.index == index
        } ?: return
        val verbindung = viewModel.verbindungRepository.findVerbindung(viewModel.currentVerbindungsId()) ?: return
        viewModel.forwardLoadKciStatus(journeyId, refreshToken)
        viewModel.forwardActualiseButtons(verbindung)
        // The search above only matches these two types, so one branch always runs.
        when (item) {
            is ConnectionSectionGroup -> viewModel.forwardUpdateAbschnittGroup(items, verbindung, item, index)
            is ConnectionSectionItem -> viewModel.forwardUpdateAbschnitt(items, verbindung, item, index)
        }
    }
}
