/*
 * Pairs one of three Aktion cases with a list of Karte items; preisinfo stays null unless a caller
 * passes it.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class AnzeigeInfoMfk(
    val aktion: Aktion,
    val karteList: List<Karte>,
    val preisinfo: String? = null
) {

    enum class Aktion {
        NEUKAUF,
        REINE_EINLOESUNG,
        REST_MIT_NACHKAUF
    }

}
