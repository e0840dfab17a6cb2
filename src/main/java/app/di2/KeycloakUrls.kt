package app.di2

/**
 * URLs below the account server's base URL.
 */
object KeycloakUrls {

    /** Joins [baseUrl] and [path] with exactly one slash between them. */
    @JvmStatic
    fun appendPath(baseUrl: String, path: String): String =
        baseUrl.trimEnd('/') + "/" + path.trimStart('/')
}
