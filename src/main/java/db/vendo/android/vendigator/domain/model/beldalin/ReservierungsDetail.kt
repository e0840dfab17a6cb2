/*
 * Describes one reservation item of an offer, with its own offer context, start and end places,
 * and booking flags.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.io.Serializable

data class ReservierungsDetail(
    val angebotsKontext: AngebotsKontext,
    val option: ReservierungsOption,
    val typ: ReservierungsTyp,
    val pelteLin: Boolean,
    val abgangsOrt: Ort,
    val ankunftsOrt: Ort,
    val nurMitAGBuchbar: Boolean,
    val preisunterdrueckung: Boolean,
    val gsdDaten: Any?
) : Serializable {
    enum class ReservierungsOption {
        OPTIONAL, PFLICHT, INKLUSIVE
    }

    /**
     * Converted one-to-one to the cart type by toWarenkorbTyp.
     */
    enum class ReservierungsTyp {
        AND, OR, XOR
    }
}
