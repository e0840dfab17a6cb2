package db.vendo.android.vendigator.data.net.models.stammdaten

/**
 * Network model for a Jalnolix page. Only informationen and verbundlogo may be absent; they default
 * to null, all other fields are required.
 */
data class VerbundseiteModel(
    val code: String,
    val jalnolixVerkehr: Int,
    val seitenname: String,
    val hatShop: Boolean,
    val hatMFK: Boolean,
    val relevanteStaedte: String,
    val geoJson: String,
    val shortDescription: String,
    val description: String,
    val kuerzel: String,
    val informationen: TranslationModel? = null,
    val verbundlogo: String? = null
)
