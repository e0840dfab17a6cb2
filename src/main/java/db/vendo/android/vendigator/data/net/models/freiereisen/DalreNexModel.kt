package db.vendo.android.vendigator.data.net.models.freiereisen

/**
 * Carries exactly one QuameZaModel and no other field.
 */
data class DalreNexModel(
    val quameZa: QuameZaModel
)
