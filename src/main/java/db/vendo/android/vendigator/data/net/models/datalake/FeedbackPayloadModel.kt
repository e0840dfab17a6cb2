/*
 * Feedback payload requiring geraet and kunde; reise may be null.
 */
package db.vendo.android.vendigator.data.net.models.datalake

data class FeedbackPayloadModel(
  val geraet: GeraetModel,
  val kunde: KundeModel,
  val reise: ReiseModel? = null
)
