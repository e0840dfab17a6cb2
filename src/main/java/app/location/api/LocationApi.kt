/*
 * Declares the Retrofit calls of the location service: text search and nearby search are POSTs
 * with a request body, and details is a GET with the stop id in the path. All three send and
 * accept the same v3 vendor JSON media type. Each returns an unstarted Call, so callers choose
 * synchronous or asynchronous execution.
 */
package app.location.api

import db.vendo.android.vendigator.data.net.models.LocationDetailsModel
import db.vendo.android.vendigator.data.net.models.LocationModel
import db.vendo.android.vendigator.data.net.models.LocationRequestModel
import db.vendo.android.vendigator.data.net.models.NearbyRequestModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface LocationApi {
  @POST("mob/location/search")
  @Headers(
    "Content-Type: application/x.db.vendo.mob.location.v3+json",
    "Accept: application/x.db.vendo.mob.location.v3+json"
  )
  fun searchLocations(@Body locationRequest: LocationRequestModel): Call<List<LocationModel>>

  @POST("mob/location/nearby")
  @Headers(
    "Content-Type: application/x.db.vendo.mob.location.v3+json",
    "Accept: application/x.db.vendo.mob.location.v3+json"
  )
  fun nearbyLocations(@Body request: NearbyRequestModel): Call<List<LocationModel>>

  @GET("mob/location/details/{haltId}")
  @Headers(
    "Content-Type: application/x.db.vendo.mob.location.v3+json",
    "Accept: application/x.db.vendo.mob.location.v3+json"
  )
  /**
   * The evaNr argument fills the {haltId} path segment.
   */
  fun fetchLocationDetails(@Path("haltId") evaNr: String): Call<LocationDetailsModel>
}
