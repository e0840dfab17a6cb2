package db.vendo.android.vendigator.data.net.models.auftraege

/**
 * Only istFahrradElvenor is required; name, price, class and person count may be null.
 */
data class StornierbareLeistungModel(
    val istFahrradElvenor: Boolean,
    val leistungsname: String? = null,
    val preis: PreisModel? = null,
    val klasse: KlasseModel? = null,
    val anzahlPersonen: Int? = null,
)
