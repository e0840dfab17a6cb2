/*
 * Asks beldalinUseCases for the Abo Bestell URL for aboInfo, with fixed app-navigation URLs for
 * the cancel and completed outcomes, and returns that result unchanged.
 */
package dallato

import db.vendo.android.vendigator.domain.model.beldalin.AboInfo

class AboBestellUrlCoroutine(
    private val vm: DallatoViewModel,
    private val aboInfo: AboInfo,
) {
    suspend operator fun invoke() =
        vm.beldalinUseCases.loadAboBestellUrl(
            aboInfo = aboInfo,
            cancelUrl = "appnav://app.example/abo/cancel",
            completedUrl = "appnav://app.example/abo/success",
        )
}
