package errorreport

import db.vendo.android.vendigator.data.net.models.errorreport.ErrorReportRequestModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit service that uploads an error report, called by app/errorreport2/ErrorReportRepository.
 * The caller passes Authorization and X-OrgContext in the header map when it has them.
 */
interface ErrorReportApi {

    @POST("mob/fehlerbericht")
    fun postErrorReport(
        @HeaderMap headers: Map<String, String>,
        @Body request: ErrorReportRequestModel
    ): Call<Unit>
}
