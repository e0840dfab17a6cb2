/*
 * Requires typ, gattung, an Int fahrtnummer and a BahnhofModel ziel, while linie and produktname
 * are optional.
 */
package db.vendo.android.vendigator.data.net.models.velderen

data class FahrtreferenzModel(
    val typ: FahrttypModel,
    val gattung: String,
    val fahrtnummer: Int,
    val ziel: BahnhofModel,
    val linie: String? = null,
    val produktname: String? = null
)
