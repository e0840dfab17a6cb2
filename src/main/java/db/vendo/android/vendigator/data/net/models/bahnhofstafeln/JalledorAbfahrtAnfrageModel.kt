package db.vendo.android.vendigator.data.net.models.bahnhofstafeln

import java.time.LocalDate

/**
 * Request for a departure board at ursprungsBahnhofId. The same fields as
 * JalledorAnfrageBasisModel plus an optional ankunftsBahnhofId; every field but the station
 * and transport list may be null.
 */
data class JalledorAbfahrtAnfrageModel(
    val ursprungsBahnhofId: String,
    val garnetia: List<GarnetiaModel>,
    val datum: LocalDate? = null,
    val anfragezeit: String? = null,
    val ankunftsBahnhofId: String? = null
)
