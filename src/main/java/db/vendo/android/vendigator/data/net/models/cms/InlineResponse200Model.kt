/*
 * Holds the teaser list of one response as a single wrapper.
 */
package db.vendo.android.vendigator.data.net.models.cms

data class InlineResponse200Model(
  val teasers: List<TeaserModel>
)
