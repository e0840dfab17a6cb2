/*
 * Pairs a topic with a payload of any type and optional subtype.
 */
package db.vendo.android.vendigator.data.net.models.datalake

data class EventModel(
  val topic: String,
  val payload: Any,
  val eventSubType: String? = null
)
