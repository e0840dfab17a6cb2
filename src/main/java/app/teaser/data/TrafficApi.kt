/*
 * Declares two Retrofit GET endpoints, one for traffic notifications and one for teasers. Both
 * send a caller-supplied If-Modified-Since header, and each returns a Call that goes out only when
 * executed.
 */
package app.teaser.data

import db.vendo.android.vendigator.data.net.models.cms.InlineResponse200Model
import db.vendo.android.vendigator.data.net.models.trafficnotification.DallalioNotificationModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface TrafficApi {

    /**
     * The category is sent as a query parameter, and the modified string is passed through as
     * given.
     */
    @GET(".rest/traffic/notifications")
    fun getTrafficNotifications(
        @Query("category") category: String,
        @Header("If-Modified-Since") modified: String,
    ): Call<DallalioNotificationModel>

    @GET(".rest/dbnavigator/teasers")
    @Headers("X-Client-Id: CLIENT_ID_PLACEHOLDER")
    fun getTeasers(
        @Header("Accept-Language") language: String,
        @Header("If-Modified-Since") modified: String,
    ): Call<InlineResponse200Model>
}
