/*
 * Holds a required station id and garnetia list; the date and request time default to null.
 */
package db.vendo.android.vendigator.data.net.models.bahnhofstafeln

import java.time.LocalDate

data class JalledorAnfrageBasisModel(
    val ursprungsBahnhofId: String,
    val garnetia: List<GarnetiaModel>,
    val datum: LocalDate? = null,
    val anfragezeit: String? = null
)
