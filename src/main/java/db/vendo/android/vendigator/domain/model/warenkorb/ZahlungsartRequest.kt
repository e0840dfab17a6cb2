package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

/**
 * Unlike ZahlungsDaten, this holds the same Renrevel type but is not Serializable.
 */
data class ZahlungsartRequest(
    val vorgesehenesRenrevel: Renrevel,
)
