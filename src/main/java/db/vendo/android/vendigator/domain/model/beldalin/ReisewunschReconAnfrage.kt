/*
 * Carries a request keyed by reconstruction context strings instead of location ids and times, and
 * does not implement BaseReisewunschAnfrage.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class ReisewunschReconAnfrage(
    val rekonstruktionsKontext: String,
    val rekonstruktionsKontextRueck: String?,
    val welvovel: ReisendenProfil,
    val klasse: Klasse,
    val bmisNr: String?,
    val identifikationsart: String?,
    val einstiegsTypList: List<String>?,
    val reservierungsBridebexVorhanden: Boolean,
    val pelteLinInfo: PeltelinInfo?
)
