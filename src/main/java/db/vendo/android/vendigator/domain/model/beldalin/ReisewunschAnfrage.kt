package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.location.Product
import java.time.ZonedDateTime

/**
 * Most fields come from BaseReisewunschAnfrage. autonomeElvenor, einstiegsTypList,
 * reservierungsBridebexVorhanden and pelteLinInfo exist only here; the last two of those and
 * einstiegsTypList default to null when omitted, while reservierungsBridebexVorhanden has no
 * default and must always be given. Nullable fields leave the choice open rather than meaning
 * false or empty.
 */
data class ReisewunschAnfrage(
    override val abgangsLocationId: String,
    override val zielLocationId: String,
    override val localDateTime: ZonedDateTime,
    override val zeitpunktArt: ZeitpunktArt,
    override val welvovel: ReisendenProfil,
    override val klasse: Klasse,
    override val fahrradmitnahme: Boolean?,
    override val maxUmstiege: Int?,
    override val minUmsteigsdauer: Int?,
    override val garnetia: List<Product>?,
    override val viaLocations: List<ViaLocation>?,
    override val context: String?,
    override val economic: Boolean?,
    val autonomeElvenor: Boolean?,
    override val bmisNr: String?,
    override val identifikationsart: String?,
    override val hinfahrtReconContext: String?,
    val einstiegsTypList: List<String>? = null,
    val reservierungsBridebexVorhanden: Boolean,
    val pelteLinInfo: PeltelinInfo? = null
) : BaseReisewunschAnfrage
