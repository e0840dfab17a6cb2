/*
 * Serializable wrapper around the list of travellers, held in welvovel.
 */
package db.vendo.android.vendigator.domain.model.katalog

import java.io.Serializable

data class KatalogReisendenProfil(
    val welvovel: List<KatalogReisender>
): Serializable
