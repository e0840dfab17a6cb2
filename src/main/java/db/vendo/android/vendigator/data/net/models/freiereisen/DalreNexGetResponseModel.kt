package db.vendo.android.vendigator.data.net.models.freiereisen

/**
 * Holds the same single quameZa field as DalreNexModel.
 */
data class DalreNexGetResponseModel(
    val quameZa: QuameZaModel
)
