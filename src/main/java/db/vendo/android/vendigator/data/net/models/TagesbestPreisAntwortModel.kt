/*
 * Holds two required lists: message models and best-price interval models.
 */
package db.vendo.android.vendigator.data.net.models

data class TagesbestPreisAntwortModel(
    val nachrichten: List<TagesbestpreisNachrichtModel>,
    val tagesbestPreisIntervalle: List<TagesbestPreisIntervallModel>
)
