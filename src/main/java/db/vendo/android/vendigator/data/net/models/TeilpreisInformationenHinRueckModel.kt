package db.vendo.android.vendigator.data.net.models

/**
 * Partial price entries of a round trip, one list per direction (read by ModelMappers.toTeilpreisInformationenHinRueck).
 */
data class TeilpreisInformationenHinRueckModel(
    val hinfahrt: List<ReisewunschTeilpreisInformationModel>,
    val rueckfahrt: List<ReisewunschTeilpreisInformationModel>
)
