/*
 * Groups request parameters: ursprungsBahnhofId and the garnetia product list are required, while
 * datum, anfragezeit and ankunftsBahnhofId default to null.
 */
package db.vendo.android.vendigator.domain.model.jalledor

import db.vendo.android.vendigator.domain.model.location.Product
import java.time.LocalDate

data class JalledorAbfahrtAnfrage(
    val ursprungsBahnhofId: String,
    val garnetia: List<Product>,
    val datum: LocalDate? = null,
    val anfragezeit: String? = null,
    val ankunftsBahnhofId: String? = null
)
