/*
 * Network model linking a lornenoId string to a UeberwachungModel.
 */
package db.vendo.android.vendigator.data.net.models

data class AuftragsUeberwachungsWunschModel(
    val lornenoId: String,
    val ueberwachung: UeberwachungModel
)
