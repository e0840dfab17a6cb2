/*
 * Requires a VerbindungswunschModel, a ReisendenProfilModel and a KlasseModel; the
 * ReiseWunschModel and FirmenZugehoerigkeitModel are optional and default to null.
 */
package db.vendo.android.vendigator.data.net.models

data class TagesbestPreisAnfrageModel(
    val reiseHin: VerbindungswunschModel,
    val reisendenProfil: ReisendenProfilModel,
    val klasse: KlasseModel,
    val reiseWunschRueck: ReiseWunschModel? = null,
    val firmenZugehoerigkeit: FirmenZugehoerigkeitModel? = null
)
