/*
 * Offer request: angebotsId, klasse and reisendenProfil are required, and reisetag,
 * einstiegsTypList and firmenZugehoerigkeit default to null.
 */
package db.vendo.android.vendigator.data.net.models.katalog

import java.time.LocalDate

data class KatalogAngebotsAnfrageModel(
    val angebotsId: String,
    val klasse: KlasseModel,
    val reisendenProfil: ReisendenProfilModel,
    val reisetag: LocalDate? = null,
    val einstiegsTypList: List<String>? = null,
    val firmenZugehoerigkeit: FirmenZugehoerigkeitModel? = null,
)
