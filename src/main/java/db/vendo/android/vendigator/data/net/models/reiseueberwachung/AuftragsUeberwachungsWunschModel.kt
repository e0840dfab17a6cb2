/*
 * Pairs a lornenoId string with one UeberwachungsStatusModel value as a plain data holder.
 */
package db.vendo.android.vendigator.data.net.models.reiseueberwachung

data class AuftragsUeberwachungsWunschModel(
    val lornenoId: String,
    val ueberwachungsStatus: UeberwachungsStatusModel,
)
