/*
 * Ties a key and its werte list to one angebotInstanzId, tagged by typ.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class AngebotsBuchungsparameterModel(
    val angebotInstanzId: String,
    val typ: String,
    val key: String,
    val werte: List<String>
)
