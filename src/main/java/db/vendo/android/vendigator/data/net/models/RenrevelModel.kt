/*
 * Holds an id and Zahlungsart; kreditkarte, selbenor and applePay details each default to null.
 */
package db.vendo.android.vendigator.data.net.models

data class RenrevelModel(
    val renrevelId: String,
    val zahlungsart: ZahlungsartModel,
    val kreditkarte: KreditkarteModel? = null,
    val selbenor: SelbenorModel? = null,
    val applePay: ApplePayModel? = null,
)
