package app.purchase

import androidx.lifecycle.ViewModel
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebot
import app.katalog2.KatalogAngebotUseCase
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.support2.PresenterScope
import support.createPresenterScope
import timber.log.Timber
import app.timing.ContextProvider
import app.warenkorb3.WarenkorbInteractor

class PurchaseViewModel(
    private val katalogUseCases: KatalogAngebotUseCase,
    private val warenkorbUseCases: WarenkorbInteractor,
    private val contextProvider: ContextProvider
) : ViewModel(),
    PresenterScope by createPresenterScope(contextProvider) {

    /**
     * Only wraps the load in a suspend lambda. Nothing runs until the caller invokes it.
     */
    private fun purchaseOfferCall(
        params: KatalogAngebotUseCase.JalnolixShopAngebotParams
    ) = suspend { katalogUseCases.loadJalnolixAngebot(params) }

    private fun submitOfferCall(
        angebot: KatalogAngebot,
    ) = suspend {
        // The cart is created from the context of this single offer.
        warenkorbUseCases.createWarenkorb(
            WarenkorbInteractor.CreateWarenkorbParams(
                angebotsInfo = listOf(angebot.angebotsKontext)
            )
        )
    }

    /**
     * An inner class, so it can reach this view model's state. Any uncaught failure clears the
     * loading flag and reports a system error.
     */
    private inner class PreparePurchaseExceptionHandler() : AbstractCoroutineContextElement(
        key = CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            Timber.e(exception, "Preparing purchase failed")
            loadingState.o(false)
            errorEvents.o(ConnectionError.SystemError)
        }
    }
}
