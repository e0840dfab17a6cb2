package db.vendo.android.vendigator.domain.model.storno

/**
 * Which of kreditkarte or selbenor is set is not tied to zahlungsart here; both may be null.
 */
data class StornoZahlungsDetails(
    val zahlungsart: StornoRenrevelType,
    val kreditkarte: StornoZahlungsDaten?,
    val selbenor: StornoSelbenorDaten?,
    val portalId: String?,
    val reportingId: String? = null,
)
