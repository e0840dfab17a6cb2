package db.vendo.android.vendigator.data.net.models.datalake

/**
 * Only participation and experimentation IDs are required; variation, product and revenue may be
 * absent.
 */
data class AbTestingPayloadModel(
  /* Identifikator einer Teilnahme an einem Experiment. */
  val participationID: String,
  val experimentationID: String,
  val variationID: String? = null,
  val produkt: String? = null,
  val umsatz: Int? = null
)
