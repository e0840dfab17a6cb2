package db.vendo.android.vendigator.data.net.models.buchung

/**
 * All three fields are non-null, so a refund always names the service, price and voucher code.
 */
data class VelvilixRueckerstattungModel(
    /**
     * Name der Leistung (z.B. REISEPREISRUECKERSTATTUNG)
     */
    val leistung: String,
    val preis: PreisModel,

    /**
     * Code, unter dem der Velvilix angelegt wird
     */
    val velvilixCode: String
)
