/*
 * Describes a best-price search request: origin and destination location ids, a zoned time with
 * its kind, traveller profile, class and optional routing filters.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.location.Product
import java.time.ZonedDateTime

/**
 * No property has a default, so callers must pass every nullable filter explicitly, including
 * those set to null.
 */
data class BestpreisAnfrage(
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
    override val bmisNr: String?,
    override val identifikationsart: String?,
    override val hinfahrtReconContext: String?,
) : BaseReisewunschAnfrage
