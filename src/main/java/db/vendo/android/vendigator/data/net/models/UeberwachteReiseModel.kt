package db.vendo.android.vendigator.data.net.models

/**
 * Wraps the trip details, so they serialize as a nested "quameZa" object.
 */
data class UeberwachteReiseModel(
    val quameZa: QuameZaModel
)
