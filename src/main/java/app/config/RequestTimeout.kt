package app.config

/**
 * Upper bound for a single request of the app's view models: the network client's call timeout
 * (45 s), so a request that the client would still complete is never cut short.
 */
object RequestTimeout {
    private const val DEFAULT_MILLIS = 45_000L

    @JvmStatic
    fun defaultMillis(): Long = DEFAULT_MILLIS

    /** Same value as [defaultMillis]; part of the code reads it under this name. */
    @JvmStatic
    fun standard(): Long = DEFAULT_MILLIS
}
