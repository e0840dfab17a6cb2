/*
 * Builds a request from VerbindungsrekonstruktionModel values, with the outbound reconstruction,
 * traveller profile, class and reservierungsBridebexVorhanden flag required and the return
 * reconstruction and remaining fields defaulting to null.
 */
package db.vendo.android.vendigator.data.net.models

import java.time.ZonedDateTime

data class ReisewunschReconAnfrageModel(
    val verbindungHin: VerbindungsrekonstruktionModel,
    val reisendenProfil: ReisendenProfilModel,
    val klasse: KlasseModel,
    val reservierungsBridebexVorhanden: Boolean,
    val verbindungRueck: VerbindungsrekonstruktionModel? = null,
    val firmenZugehoerigkeit: FirmenZugehoerigkeitModel? = null,
    val einstiegsTypList: List<String>? = null,
    val pelteLinInfo: PeltelinInfoModel? = null,
    val anfrageZeit: ZonedDateTime? = null,
)
