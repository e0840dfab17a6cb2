package db.vendo.android.vendigator.data.net.models.cms

/**
 * Every field is non-null, so a parsed teaser always carries all seven values.
 */
data class TeaserModel(
  val id: String,
  /* Überschrift des Teasers */
  val title: String,
  val name: String,
  val url: String,
  val image: String,
  /* Text zum Teaser */
  val text: String
)
