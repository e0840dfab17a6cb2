/*
 * Serializable value that pairs an offer id with its Klasse and a starting price; used for both
 * the main and the reference offers.
 */
package db.vendo.android.vendigator.domain.model.katalog

import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Preis
import java.io.Serializable

data class KatalogAngebotsInfoRahmen(
    val angebotsId: String,
    val klasse: Klasse,
    val abPreis: Preis
): Serializable
