/*
 * Declares the read-only properties that a request for journey connections must provide; nullable
 * members may be left empty by implementers.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.location.Product
import java.time.ZonedDateTime

interface BaseReisewunschAnfrage {
    val abgangsLocationId: String
    val bmisNr: String?
    val context: String?
    val economic: Boolean?
    val fahrradmitnahme: Boolean?
    val hinfahrtReconContext: String?
    val identifikationsart: String?
    val klasse: Klasse
    /**
     * Being a ZonedDateTime, the requested moment keeps its zone and cannot be misread across time
     * zones.
     */
    val localDateTime: ZonedDateTime
    val maxUmstiege: Int?
    val minUmsteigsdauer: Int?
    val welvovel: ReisendenProfil
    val garnetia: List<Product>?
    val viaLocations: List<ViaLocation>?
    val zeitpunktArt: ZeitpunktArt
    val zielLocationId: String
}
