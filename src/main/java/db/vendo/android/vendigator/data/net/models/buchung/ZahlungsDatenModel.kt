/*
 * Holds a payment method with optional kreditkarte, selbenor and applePay details, each null by
 * default.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class ZahlungsDatenModel(
    val zahlungsart: ZahlungsartModel,
    val kreditkarte: KreditkarteModel? = null,
    val selbenor: SelbenorModel? = null,
    val applePay: ApplePayModel? = null,
)
