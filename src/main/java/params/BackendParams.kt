package params

/**
 * Parameters of backend calls that several layers pass along (use cases, repositories, the GK
 * context interceptor chain).
 */
object BackendParams {

    /**
     * accessToken is nullable because KundenInfo tokens may lack one; the request is built
     * regardless.
     */
    data class RefreshGkKontextParams(
        var accessToken: String?,
        var cyvinorId: String,
        val kundenprofilId: String,
        val geschaeftskundenId: String,
        val buchungsstellenId: String
    )
}
