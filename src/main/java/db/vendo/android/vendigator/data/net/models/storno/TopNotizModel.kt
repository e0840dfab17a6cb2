package db.vendo.android.vendigator.data.net.models.storno

/**
 * @property text Text, der in der TopNotiz angezeigt werden soll
 * @property prio Priorität der TopNotiz
 */
data  class TopNotizModel(
    val text: String,
    val prio: PrioEnumModel
)
