/*
 * Holds one offer as an immutable value: its id lists, price, name, several nested information
 * lists, booking parameters, type, context type and optional validity timestamps. Being a data
 * class, its equals, hashCode and copy cover all twenty-one constructor properties, so two offers
 * count as equal only if every list and field matches.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.beldalin.Kondition
import db.vendo.android.vendigator.domain.model.beldalin.NutzungsInformation
import db.vendo.android.vendigator.domain.model.beldalin.Preis
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenInformation
import db.vendo.android.vendigator.domain.model.beldalin.TeilpreisInformation

import java.io.Serializable
import java.time.ZonedDateTime

/**
 * Java serialization of an instance succeeds only if every non-null property value, list elements
 * and nested model types included, is itself serializable; otherwise writing throws
 * NotSerializableException. Only the nullable anzeigeInfoMfk decides isMfk, where non-null means
 * true.
 */
data class WarenkorbAngebot(
    val angebotsIdList: List<String>,
    val positionsIdList: List<String>,
    val preis: Preis,
    val name: String,
    val cityTicketInfo: String?,
    val nutzungsInformationen: List<NutzungsInformation>,
    val reisendenInformationen: List<ReisendenInformation>,
    val konditionen: List<Kondition>,
    val sammelfaehig: Boolean,
    val teilpreisInformationen: List<TeilpreisInformation>,
    val jalnolixInfo: WarenkorbJalnolixInfo?,
    val buchungsParameterList: List<BuchungsParameter>,
    val typ: Typ,
    val kontextTyp: KontextTyp,
    val katalog: Katalog?,
    val ersterGeltungszeitpunkt: ZonedDateTime?,
    val letzerGeltungszeitpunkt: ZonedDateTime?,
    val anzeigeInfoMfk: MfkInfo?,
    val fvMarketingAbfragen: Boolean,
    val wegetexte: List<String>?,
    val emobileBcUnterdrueckt: Boolean,
) : Serializable {
    /**
     * Distinguishes a TortaTra offer from a travel offer; adding a constant affects every
     * exhaustive when over it.
     */
    enum class Typ {
        TORTATRA,
        REISEANGEBOT,
    }
}
