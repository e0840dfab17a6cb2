/*
 * Passes the four journey groups of a LocalReisen value to setJourneyLists in a fixed order.
 */
package db.vendo.android.vendigator.presentation.reise

import usecase.ReiseUseCases

internal suspend fun ReisenViewModel.setLocalReisenLists(l: ReiseUseCases.LocalReisen) {
    setJourneyLists(l.aktuelleReisen(), l.kommendeReisen(), l.vergangeneReisen(), l.archivierteReisen())
}
