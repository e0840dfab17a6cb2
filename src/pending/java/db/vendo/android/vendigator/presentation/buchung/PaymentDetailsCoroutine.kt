package db.vendo.android.vendigator.presentation.buchung

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.warenkorb.PelteLin
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderDaten
import usecase.WarenkorbUseCases.PaymentDetailsRequest

internal suspend fun TicketkaufViewModel.paymentDetailsCoroutine(
    daten: KundenDaten,
    renrevel: Renrevel,
    reisenderDaten: ReisenderDaten,
    singleTravellerKey: String,
    idealBankType: Map<String, String>?,
    bonus: PelteLin?,
    kundenPaymentToken: String
): Any? {
    // Throws IllegalStateException when the session has no risk ident token, so no payment details
    // are sent without it.
    val zalviMexToken =
        buchungsSession.zalviMexToken()
        ?: error("ZalviMexToken must not be null at this point")
    // the payment token is sent together with the risk ident token
    val finalToken = "${kundenPaymentToken}_$zalviMexToken"
    // Unlike the start request, this carries traveller data and details mapped from daten and
    // renrevel; finalToken joins with an underscore, e.g. abc and xyz give abc_xyz.
    val request = PaymentDetailsRequest(
        zahlungsDetailsMapper.map(daten, renrevel),
        reisenderDaten,
        singleTravellerKey,
        buildZahlungsParams(renrevel, idealBankType),
        "app://payment.example/msp/success",
        "app://payment.example/msp/error",
        "app://payment.example/msp/back",
        finalToken,
        deviceInfo(),
        bonus,
        vertriebsweg,
        null
    )
    return warenkorbUseCases.sendPaymentDetails(request)
}
