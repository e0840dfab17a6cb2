package app.purchase

import android.net.Uri
import app.auth.SingleEventLiveData
import app.katalog2.KatalogAngebotUseCase
import app.timer.Controllable
import app.warenkorb3.WarenkorbInteractor
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebot
import result.Result

/** The shop's offer of the success URL (sess, vknr, mf_prod_id) from the catalogue. */
fun KatalogAngebotUseCase.getJalnolixShopAngebot(params: KatalogAngebotUseCase.JalnolixShopAngebotParams): Result<*> =
    loadJalnolixAngebot(params)

/** The basket of the shop's single offer (as PurchaseViewModel's submitOfferCall builds it). */
fun WarenkorbInteractor.createJalnolixShopWarenkorb(angebot: KatalogAngebot): Result<*> =
    createWarenkorb(WarenkorbInteractor.CreateWarenkorbParams(listOf(angebot.angebotsKontext)))

fun Controllable.Interval.duration(): Long = intervalMillis

fun SingleEventLiveData<*>.clear() = clearPending()

/** Names the shop page (JalnolixShopFragment) calls: the page started, a success URL chosen in the shop. */
fun PurchaseViewModel.onCloseClicked() = trackScreen()

fun PurchaseViewModel.onLinkClicked(successUrl: Uri) = startPurchase(successUrl)

/** Back from the booking host: the shop of the page's code is shown again. */
fun PurchaseViewModel.startPurchase(code: String) = onCodeSubmitted(code)
