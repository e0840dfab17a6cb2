/*
 * Shop request data: sessionId and verkehrsnummer are required, while mfProdId and anfrageZeit
 * default to null.
 */
package db.vendo.android.vendigator.data.net.models.katalog

import java.time.ZonedDateTime

data class JalnolixShopAnfrageModel(
    val sessionId: String,
    val verkehrsnummer: String,
    val mfProdId: String? = null,
    val anfrageZeit: ZonedDateTime? = null,
)
