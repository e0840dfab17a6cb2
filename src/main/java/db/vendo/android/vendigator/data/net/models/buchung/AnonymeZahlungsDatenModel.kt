/*
 * zahlungsart is required; kreditkarte and applePay are optional details, both null by default.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class AnonymeZahlungsDatenModel(
    val zahlungsart: AnonymeZahlungsartModel,
    val kreditkarte: KreditkarteModel? = null,
    val applePay: ApplePayModel? = null
)
