/*
 * Suspend lambda that maps one section of a Verbindung with the view model's mapper, picking the
 * section by the index inside the AbschnittAction.
 */
package db.vendo.android.vendigator.presentation.verbindungsdetails

import cq.AbschnittAction
import cq.AbschnittIndexAction
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import kotlinx.coroutines.CoroutineScope

internal class LoadVerbindungsabschnittSuspend(
    private val verbindungsdetailsViewModel: VerbindungsdetailsViewModel,
    private val verbindung: Verbindung,
    private val abschnittAction: AbschnittAction,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The action must be an AbschnittIndexAction, because any other type makes the cast throw.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = verbindungsdetailsViewModel.mapper.map(
        verbindung.verbindungsAbschnitte[(abschnittAction as AbschnittIndexAction).abschnittIndex]
    )
}
