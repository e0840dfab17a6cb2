/*
 * Request body pairing a Zahlungsart with optional card or IBAN details, both defaulting null.
 */
package db.vendo.android.vendigator.data.net.models

data class RenrevelAnlegenAnfrageModel(
    val zahlungsart: ZahlungsartModel,
    val kreditkarte: KreditkarteMitPPANModel? = null,
    val selbenor : RenrevelAnlegenAnfrageSelbenorModel? = null
)
