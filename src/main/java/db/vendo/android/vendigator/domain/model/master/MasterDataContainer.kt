/*
 * Bundles six master-data lists and an eTag; every field is nullable, so consumers must handle
 * each absent value.
 */
package db.vendo.android.vendigator.domain.model.master

data class MasterDataContainer(
    val ermaessigungen: List<Ermaessigung>?,
    val reisendenTypen: List<ReisendenTyp>?,
    val anschlussbewertungen: List<Anschlussbewertung>?,
    val laender: List<Land>?,
    val verbundseiten: List<Verbundseite>?,
    val einstiegsTypen: List<EinstiegsTyp>?,
    val eTag: String?
)
