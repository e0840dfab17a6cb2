/*
 * Data holder with two nullable trip fields, each defaulting to null, so either, both or neither
 * may be present.
 */
package db.vendo.android.vendigator.data.net.models.storno

data  class StornoResponseModel(
    val einfacheFahrt: AuftragsbezogeneReiseModel? = null,
    val hinRueckFahrt: AuftragsbezogeneReiseHinRueckFahrtModel? = null
)
