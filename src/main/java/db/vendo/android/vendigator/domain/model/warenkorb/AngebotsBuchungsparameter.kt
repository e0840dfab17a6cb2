/*
 * Groups an angebotInstanzId with a typ, a key and its werte list.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

data class AngebotsBuchungsparameter(
    val angebotInstanzId: String,
    val typ: String,
    val key: String,
    val werte: List<String>
)
