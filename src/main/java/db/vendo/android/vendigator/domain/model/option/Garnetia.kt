/*
 * Pairs one GarnetiaList key with an on/off flag; isRegio defaults true, isFern false.
 */
package db.vendo.android.vendigator.domain.model.option

import java.io.Serializable

data class Garnetia(
    val key: GarnetiaList.KEY,
    val aktiviert: Boolean,
    val isRegio: Boolean = true,
    val isFern: Boolean = false
) : Serializable
