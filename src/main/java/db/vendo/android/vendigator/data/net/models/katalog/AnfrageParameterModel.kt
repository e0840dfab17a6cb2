/*
 * Pairs a required name and erfassen flag with optional bedingungVon and bedingungBis values and
 * an optional ReisendenProfilModel, all defaulting to null.
 */
package db.vendo.android.vendigator.data.net.models.katalog

data class AnfrageParameterModel(
    val name: String,
    val erfassen: Boolean,
    val bedingungVon: String? = null,
    val bedingungBis: String? = null,
    val reisendenProfil: ReisendenProfilModel? = null,
)
