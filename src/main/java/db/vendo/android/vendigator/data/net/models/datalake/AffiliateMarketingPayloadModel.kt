/*
 * Payload naming the affiliate network type, tracking id and user agent, with optional merchant
 * and affiliate.
 */
package db.vendo.android.vendigator.data.net.models.datalake

import com.google.gson.annotations.SerializedName

data class AffiliateMarketingPayloadModel(
  val type: TypeModel,
  val trackingId: String,
  val userAgent: UserAgentModel,
  val merchant: String? = null,
  val affiliate: String? = null,

  ) {
  /**
   * Values: AWIN,EASYM
   */

  enum class TypeModel(val value: String) {
    /**
     * Gson maps each constant to the identical JSON string.
     */
    @SerializedName("AWIN")
    AWIN("AWIN"),

    @SerializedName("EASYM")
    EASYM("EASYM");
  }

}
