package com.zalvimex.device.networking

import com.zalvimex.device.models.DataDevice
import com.zalvimex.device.models.DeviceException
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ApiInterface {

    @PUT("an/{snippetId}/token/{token}")
    suspend fun sendDeviceData(
        @Path("snippetId") snippetId : String,
        @Path("token") token: String,
        @Body dataDevice: DataDevice
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("/na")
    suspend fun sendClientData(@Query("t") token: String,
                       @FieldMap formBody: Map<String, String>
    ): Response<ResponseBody>

    @PUT("an-err/{snippetId}/token/{token}")
    suspend fun sendDeviceException(
        @Path("snippetId") snippetId: String,
        @Path("token") token: String,
        @Body deviceException: DeviceException
    ): Response<ResponseBody>

    @GET("/")
    suspend fun integrationDomainCheck(): Response<ResponseBody>
}
