package db.vendo.android.vendigator.data.net.models.auftraege

/**
 * Zahlungsart is required; kreditkarte, selbenor, portalId and reportingId default to null when
 * the response omits them.
 */
data class StornoZahlungsDetailsModel(
    /**
     * Genutzte Zahlungsart
     */
    val zahlungsart: ZahlungsartModel,
    /**
     * Genutzte Kreditkarte
     */
    val kreditkarte: KreditkarteStornoDatenModel? = null,
    /**
     * Genutzte Selbenor
     */
    val selbenor: SelbenorStornoDatenModel? = null,
    /**
     * Kennzeichen des Reportingpartners eines Portals
     */
    val portalId: String? = null,
    /**
     * Reporting-Code
     */
    val reportingId: String? = null
)
