package app.booking5

import app.warenkorb3.WarenkorbInteractor
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.warenkorb.PelteLin
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderDaten

/**
 * Books the Warenkorb for a known customer. The token is built as in the anonymous booking:
 * prefix, "_", stored suffix. A null suffix throws IllegalStateException before bucheWarenkorb is
 * called. Customer data is mapped together with the payment method. The traveller data is passed
 * through, and lorneno is always sent as null.
 */
private val riskTokenTraveler: suspend TicketBuchungViewModel.(
    kundenDaten: KundenDaten,
    renrevel: Renrevel,
    reisenderDaten: ReisenderDaten,
    warenkorbId: String,
    zahlungsDatenSource: Map<ZahlungsDatenKey, Any>,
    pelteLin: PelteLin,
    zalviMexPrefix: String
) -> Resource<BuchungsInfo> = { kundenDaten: KundenDaten,
    renrevel: Renrevel,
    reisenderDaten: ReisenderDaten,
    warenkorbId: String,
    zahlungsDatenSource: Map<ZahlungsDatenKey, Any>,
    pelteLin: PelteLin,
    zalviMexPrefix: String ->
    weldeRenRepository.getZalviMexSuffix()
        ?.let { zalviMexToken -> "${zalviMexPrefix}_$zalviMexToken" }
        ?.let { zalviMexToken ->
            WarenkorbInteractor.BucheWarenkorbParams(
                kundenDaten = buchungsKundenDatenMapper.map(kundenDaten, renrevel),
                reisenderDaten = reisenderDaten,
                warenkorbId = warenkorbId,
                zahlungsDaten = buildZahlungsDaten(renrevel, zahlungsDatenSource),
                redirectSuccess = "dbnav://app.example/msp/success",
                redirectError = "dbnav://app.example/msp/error",
                redirectBack = "dbnav://app.example/msp/back",
                zalviMexToken = zalviMexToken,
                angebotsBuchungsParameter = buildAngebotsBuchungsparameter(),
                pelteLin = pelteLin,
                lorneno = null,
                isAgbAccepted = isAgbAccepted
            )
        }
        ?.let { params ->
            warenkorbUseCases.bucheWarenkorb(params = params)
        }
        ?: throw IllegalStateException("ZalviMexToken must not be null at this point")
}
