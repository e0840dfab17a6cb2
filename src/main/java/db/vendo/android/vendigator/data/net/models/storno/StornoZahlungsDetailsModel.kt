/*
 * Payment-detail data holder in which only zahlungsart is required, while card data, selbenor data
 * and both ID strings are nullable and default to null.
 */
package db.vendo.android.vendigator.data.net.models.storno

data  class StornoZahlungsDetailsModel(
    val zahlungsart: ZahlungsartModel,
    val kreditkarte: KreditkarteStornoDatenModel? = null,
    val selbenor: SelbenorStornoDatenModel? = null,
    /** Portal-ID der Zahlart(en) */
    val portalId: String? = null,
    /** Reporting-ID der Zahlart(en) */
    val reportingId: String? = null
)
