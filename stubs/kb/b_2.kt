// Stand-in for the Evtetra SDK's configuration (minified kb.b_2): the API key, the reporting URL
// and the request timeout in milliseconds.
package kb

class b_2(
    val key: String,
    val reportingUrl: String,
    val timeout: Long,
)
