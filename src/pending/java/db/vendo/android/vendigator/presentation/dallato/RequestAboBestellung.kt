/*
 * Requests the Abo order URL for the given AboDaten through beldalinUseCases, passing fixed
 * custom-scheme URLs for the cancel and success outcomes, and returns the result.
 */
package db.vendo.android.vendigator.presentation.dallato

import db.vendo.android.vendigator.domain.model.beldalin.AboDaten

class RequestAboBestellung(
    private val viewModel: DallaToViewModel,
    private val aboDaten: AboDaten,
) {
    suspend operator fun invoke() = viewModel.beldalinUseCases.requestAboBestellUrl(
        abo = aboDaten,
        cancelUrl = "travelapp://travelapp.example/abo/cancel",
        successUrl = "travelapp://travelapp.example/abo/success")
}
