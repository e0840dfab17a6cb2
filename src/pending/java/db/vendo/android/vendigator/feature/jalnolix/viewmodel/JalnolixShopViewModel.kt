package db.vendo.android.vendigator.feature.jalnolix.viewmodel

import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebot
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import tl.WarenkorbRequest
import yk.Warenkorb

class JalnolixShopViewModel {

    /**
     * Puts the offer's angebotsKontext into a WarenkorbRequest.Angebote and adds that request to
     * the cart.
     */
    private class SendAngebotCoroutine(
        private val model: JalnolixShopViewModel,
        private val angebot: KatalogAngebot,
    ) {

        suspend fun sendAngebot() =
            model.warenkorbUseCases.addToWarenkorb(
                WarenkorbRequest.Angebote(listOf(angebot.angebotsKontext))
            )
    }

    /**
     * Prepares the purchase of the selected cart through katalogUseCases.
     */
    private class PurchaseAngebotCoroutine(
        private val model: JalnolixShopViewModel,
        private val warenkorb: Warenkorb.Selection,
    ) {

        suspend fun purchase() =
            model.katalogUseCases.preparePurchase(warenkorb)
    }

    class PurchasePreparationExceptionHandler(
        private val model: JalnolixShopViewModel
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Clears the loading flag before posting the generic error, so a failed preparation does
         * not leave the screen loading.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.Forest.e(exception, "Preparing purchase failed")
            model.loadingState.value = false
            model.errorEvent.post(ErrorEvents.Generic)
        }
    }

}
