/*
 * Wraps one required UeberwachungModel under the property name ueberwachung.
 */
package db.vendo.android.vendigator.data.net.models

data class UeberwachungswunschModel(
    val ueberwachung: UeberwachungModel,
)
