/*
 * Mirrors JalledorAbfahrtAnfrage but has an optional abfahrtsBahnhofId in place of
 * ankunftsBahnhofId. Only ursprungsBahnhofId and garnetia must be given.
 */
package db.vendo.android.vendigator.domain.model.jalledor

import db.vendo.android.vendigator.domain.model.location.Product
import java.time.LocalDate

data class JalledorAnkunftAnfrage(
    val ursprungsBahnhofId: String,
    val garnetia: List<Product>,
    val datum: LocalDate? = null,
    val anfragezeit: String? = null,
    val abfahrtsBahnhofId: String? = null
)
