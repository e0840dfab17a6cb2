/*
 * Bundles a name, an erfassen flag, nullable bedingungVon and bedingungBis strings and an optional
 * KatalogReisendenProfil, all Serializable.
 */
package db.vendo.android.vendigator.domain.model.katalog

import java.io.Serializable

data class KatalogAnfrageParameter(
    val name: String,
    val erfassen: Boolean,
    val bedingungVon: String?,
    val bedingungBis: String?,
    val reisendenProfil: KatalogReisendenProfil?
): Serializable
