/*
 * Holds only a UeberwachungsStatusModel, without the lornenoId that
 * AuftragsUeberwachungsWunschModel carries.
 */
package db.vendo.android.vendigator.data.net.models.reiseueberwachung

data class UeberwachungswunschModel(
    val ueberwachungsStatus: UeberwachungsStatusModel,
)
