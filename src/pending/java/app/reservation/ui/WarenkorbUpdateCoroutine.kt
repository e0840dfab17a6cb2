/*
 * Replaces a Warenkorb's contents as a suspend block. It deletes the positions whose ids
 * getAllPositionenIds returns, then gathers offer contexts from the view model's Beldalin for the
 * offers those positions referenced, and sends them with the given position list in one update
 * request. A failed delete ends the block before any update is sent.
 */
package app.reservation.ui

import app.timer.Controllable
import app.timing.withMinimumDuration
import app.warenkorb3.WarenkorbInteractor
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsKontext
import db.vendo.android.vendigator.domain.model.beldalin.getReiseAngebotsKontextById
import db.vendo.android.vendigator.domain.model.beldalin.getReservierungsAngebotsKontexte
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.getAllPositionenIds
import kotlinx.coroutines.CoroutineScope
import result.Failure
import result.Result

/**
 * Suspend function type that replaces all positions of the Warenkorb and rebuilds it from the
 * current Beldalin, returning the updated Warenkorb or a PlatzauswahlError.
 */
class WarenkorbUpdateCoroutine(
    private val interactor: WarenkorbInteractor,
    private val warenkorb: Warenkorb,
    private val viewModel: WarenkorbViewModel,
    private val positionen: List<String>,
    private val withReservierungen: Boolean,
) : suspend (CoroutineScope) -> Result<Warenkorb, WarenkorbInteractor.PlatzauswahlError> {

    override suspend fun invoke(scope: CoroutineScope): Result<Warenkorb, WarenkorbInteractor.PlatzauswahlError> {
        return withMinimumDuration(Controllable.DEFAULT_INTERVAL) {
            // Only a Failure aborts the block; any other delete result lets the rebuild go on.
            if (interactor.deletePositionen(
                    warenkorb.warenkorbId,
                    warenkorb.getAllPositionenIds()
                ) is Failure
            ) {
                // The delete's own error is dropped and reported as SystemError.
                return@withMinimumDuration Failure(WarenkorbInteractor.PlatzauswahlError.SystemError)
            }

            // Collects the matching Reise contexts together with their Elvenor contexts
            val reservationsContexts = buildList<AngebotsKontext> {
                // Positions without an angebot are skipped. Each angebotsId of the others is
                // searched in every position of every sub-cluster of every cluster.
                warenkorb.positionen.forEach {
                    it.angebot?.angebotsIdList?.forEach { angebotsId ->
                        addAll(
                            viewModel.beldalin().angebotsCluster.flatMap {
                                it.angebotsSubCluster.flatMap {
                                    // mapNotNull keeps only those positions whose lookup finds a
                                    // Reise context for this id, so an id that matches in two
                                    // positions adds both. withReservierungen is passed as
                                    // withReservierungsreferenz for each match.
                                    it.angebotsPositionen.mapNotNull { position ->
                                        position.getReiseAngebotsKontextById(
                                            angebotsId
                                        )?.also {
                                            // Elvenor contexts are added directly to the
                                            // outer list from inside the lookup, so they come
                                            // before the matching Reise context that the enclosing
                                            // addAll adds afterwards.
                                            addAll(
                                                position.getReservierungsAngebotsKontexte(
                                                    withReservierungsreferenz = withReservierungen,
                                                    viewModel.reservierungsKontext()
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        )
                    }
                }
            }

            // The block's value is the Result of this update. If no id matched, the context list
            // is empty and the update still runs with only positionen.
            interactor.updateWarenkorb(
                viewModel.createUpdateParams(
                    warenkorb,
                    reservationContexts = reservationsContexts,
                    positions = positionen
                )
            )
        }
    }
}
