/*
 * Optional integer start and end of a validity span; either may be null.
 */
package db.vendo.android.vendigator.data.net.models.trafficnotification

data class ValidityModel(
    val startDate: Int? = null,
    val endDate: Int? = null,
)
