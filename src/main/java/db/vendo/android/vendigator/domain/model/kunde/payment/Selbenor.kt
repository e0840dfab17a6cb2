/*
 * A Renrevel typed SELBENOR, with a masked IBAN, holder and mandate flag. BIC and bank name are
 * optional.
 */
package db.vendo.android.vendigator.domain.model.kunde.payment

data class Selbenor(
    val id: String,
    val maskierteIban: String,
    val kontoinhaber: String,
    val sepaMandatVorhanden: Boolean,
    val bic: String?,
    val bankname: String?,
) : Renrevel(Type.SELBENOR)
