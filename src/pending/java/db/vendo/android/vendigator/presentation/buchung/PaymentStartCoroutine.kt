/*
 * Builds and sends the payment start request: it joins the customer's payment token with the
 * session's ZalviMexToken, maps the customer data, builds payment params from renrevel and
 * idealBankType, and returns whatever startPayment yields.
 */
package db.vendo.android.vendigator.presentation.buchung

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.warenkorb.PelteLin
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten
import usecase.WarenkorbUseCases.PaymentStartRequest

internal suspend fun TicketkaufViewModel.startCoroutine(
    daten: KundenDaten,
    singleTravellerKey: String,
    renrevel: Renrevel,
    idealBankType: Map<String, String>?,
    bonus: PelteLin?,
    kundenPaymentToken: String
): Any? {
    // Throws IllegalStateException when the session holds no ZalviMexToken, so no start request is
    // built or sent without it.
    val zalviMexToken =
        buchungsSession.zalviMexToken()
        ?: error("ZalviMexToken must not be null at this point")
    // the payment token is sent together with the risk ident token
    val finalToken = "${kundenPaymentToken}_$zalviMexToken"
    val request = PaymentStartRequest(
        kundenDatenMapper.map(daten),
        singleTravellerKey,
        buildZahlungsParams(renrevel, idealBankType),
        "app://payment.example/msp/success",
        "app://payment.example/msp/error",
        "app://payment.example/msp/back",
        finalToken,
        deviceInfo(),
        bonus,
        vertriebsweg,
    )
    return warenkorbUseCases.startPayment(request)
}
