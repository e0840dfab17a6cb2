package db.vendo.android.vendigator.data.net.models.storno

/**
 * Only istFahrradElvenor is required; every other field defaults to null when absent.
 */
data class StornierbareLeistungModel(
    val istFahrradElvenor: Boolean,
    val leistungsname: String? = null,
    val preis: PreisModel? = null,
    val klasse: KlasseModel? = null,
    val anzahlPersonen: Int? = null
)
