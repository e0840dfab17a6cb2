/*
 * Carries a trip request whose outbound connection wish, traveller profile, class and
 * reservierungsBridebexVorhanden flag are required, while the return wish and every other field
 * default to null when left out.
 */
package db.vendo.android.vendigator.data.net.models

import java.time.ZonedDateTime

data class ReisewunschAnfrageModel(
    val reiseHin: VerbindungswunschModel,
    val reisendenProfil: ReisendenProfilModel,
    val klasse: KlasseModel,
    val reservierungsBridebexVorhanden: Boolean,
    val reiseWunschRueck: ReiseWunschModel? = null,
    val autonomeElvenor: Boolean? = null,
    val firmenZugehoerigkeit: FirmenZugehoerigkeitModel? = null,
    val einstiegsTypList: List<String>? = null,
    val pelteLinInfo: PeltelinInfoModel? = null,
    val anfrageZeit: ZonedDateTime? = null,
)
