package db.vendo.android.vendigator.data.net.models

/**
 * Hält den Kontoinhaber und die maskierte IBAN einer Selbenor.
 */
data class SelbenorModel(
    /**
     * Eine maskierte IBAN.
     */
    val maskierteiban: String,
    /**
     * Der Inhaber des Kontos, an dem die IBAN hängt.
     */
    val kontoinhaber: String,
    /**
     * Kennzeichnet, ob ein SEPA-Mandat für diese Selbenor vorhanden ist.
     */
    val sepaMandatVorhanden: Boolean,
    val bic: String? = null,
    val bankname: String? = null,
)
