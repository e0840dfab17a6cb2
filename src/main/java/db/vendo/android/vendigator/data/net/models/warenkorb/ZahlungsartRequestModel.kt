/*
 * Request payload holding only the intended payment type, which is required and never null.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class ZahlungsartRequestModel(
    val vorgeseheneZahlungsart: ZahlungsartModel
)
