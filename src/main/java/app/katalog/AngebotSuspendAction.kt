/*
 * Wraps loading of one catalogue offer as a suspend callable whose request combines the offer's id
 * and class with state taken from the view model.
 */
package app.katalog

import app.katalog2.KatalogAngebotUseCase
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebotsInfoRahmen

internal class AngebotSuspendAction(
    private val viewModel: KatalogKonfigurationViewModel,
    private val angebot: KatalogAngebotsInfoRahmen
) : suspend () -> Any? {
    /**
     * The selected date and traveller profile are read on each invocation rather than at
     * construction, so later changes in the view model are picked up.
     */
    override suspend operator fun invoke(): Any? =
        viewModel.katalogUseCases.loadAngebot(
            KatalogAngebotUseCase.KatalogAngebotParams(
                angebot.angebotsId,
                angebot.klasse,
                viewModel.selectedDate,
                viewModel.buildKatalogReisendenProfil()
            )
        )
}
