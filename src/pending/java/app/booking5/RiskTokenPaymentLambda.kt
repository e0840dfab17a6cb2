/*
 * Books the Warenkorb anonymously. The token is joined from the given prefix, an underscore and
 * the suffix stored in weldeRenRepository. The traveller data is mapped from the customer data,
 * and the payment data is built from the Renrevel and the data source. The result is the Resource
 * from bucheWarenkorbAnonym.
 */
package app.booking5

import app.warenkorb3.WarenkorbInteractor
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.warenkorb.PelteLin
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten

/**
 * For example, prefix "abc" and suffix "123" give the token "abc_123". A null suffix skips
 * building the params and the booking, and ends in IllegalStateException. The three redirect
 * targets are fixed strings.
 */
private val riskTokenPayment: suspend TicketBuchungViewModel.(
    kundenDaten: KundenDaten,
    warenkorbId: String,
    renrevel: Renrevel,
    zahlungsDatenSource: Map<ZahlungsDatenKey, Any>,
    pelteLin: PelteLin,
    zalviMexPrefix: String
) -> Resource<BuchungsInfo> = { kundenDaten: KundenDaten,
    warenkorbId: String,
    renrevel: Renrevel,
    zahlungsDatenSource: Map<ZahlungsDatenKey, Any>,
    pelteLin: PelteLin,
    zalviMexPrefix: String ->
    weldeRenRepository.getZalviMexSuffix()
        ?.let { zalviMexToken -> "${zalviMexPrefix}_$zalviMexToken" }
        ?.let { zalviMexToken ->
            WarenkorbInteractor.BucheWarenkorbAnonymParams(
                reisenderDaten = reisenderAnonymDatenMapper.map(kundenDaten),
                warenkorbId = warenkorbId,
                zahlungsDaten = buildZahlungsDaten(renrevel, zahlungsDatenSource),
                redirectSuccess = "dbnav://app.example/msp/success",
                redirectError = "dbnav://app.example/msp/error",
                redirectBack = "dbnav://app.example/msp/back",
                zalviMexToken = zalviMexToken,
                angebotsBuchungsParameter = buildAngebotsBuchungsparameter(),
                pelteLin = pelteLin,
                isAgbAccepted = isAgbAccepted,
            )
        }
        ?.let { anonParams -> warenkorbUseCases.bucheWarenkorbAnonym(params = anonParams) }
        ?: throw IllegalStateException("ZalviMexToken must not be null at this point")
}
