/*
 * Wraps the deletion of the given position IDs from the Warenkorb as a suspend lambda that calls
 * the view model's warenkorbUseCases with the Warenkorb's ID.
 */
package app.reservation.ui

import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb

/**
 * Deletes the given positions from the Warenkorb.
 */
internal class DeletePositionenAction(
    private val viewModel: SeatSelectionViewModel,
    private val warenkorb: Warenkorb,
    private val positionen: List<String>
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = viewModel.warenkorbUseCases.deletePositionen(
        warenkorbId = warenkorb.warenkorbId,
        positionen = positionen,
    )

}
