/*
 * Declares the Retrofit calls that register and delete a device token on the /mob/devicetoken
 * endpoints. Both send a JSON body with the v4 vendor media type in Content-Type and Accept, and
 * both return Call<Unit>, so no response body is read.
 */
package api.devicetoken

import app.network.retrofit.OptionalCall
import db.vendo.android.vendigator.data.net.models.DevicetokenDeletePutModel
import db.vendo.android.vendigator.data.net.models.DevicetokenPostModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface DevicetokenApi {
    @POST("/mob/devicetoken")
    @OptionalCall
    @Headers(
        "Content-Type: application/x.db.vendo.mob.devicetoken.v4+json",
        "Accept: application/x.db.vendo.mob.devicetoken.v4+json"
    )
    fun registerDevicetoken(@Body request: DevicetokenPostModel): Call<Unit>

    /**
     * Deletion is a PUT to the /delete sub-path rather than an HTTP DELETE, so the token to remove
     * travels in the request body.
     */
    @PUT("/mob/devicetoken/delete")
    @OptionalCall
    @Headers(
        "Content-Type: application/x.db.vendo.mob.devicetoken.v4+json",
        "Accept: application/x.db.vendo.mob.devicetoken.v4+json"
    )
    fun deleteDevicetoken(@Body request: DevicetokenDeletePutModel): Call<Unit>
}
