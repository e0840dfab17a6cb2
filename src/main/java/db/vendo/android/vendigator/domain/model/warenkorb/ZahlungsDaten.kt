package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import java.io.Serializable

/**
 * Serializable, so Renrevel must be serializable as well for this to serialize.
 */
data class ZahlungsDaten(
    val renrevel: Renrevel,
) : Serializable
