package app.beldalin

internal class DeepLinkLocationResolver(private val receiver: Any?) : suspend () -> Any? {

    /**
     * The receiver must be a BeldalinViewModel; any other value fails the cast with
     * ClassCastException.
     */
    override suspend fun invoke(): Any? = resolveDeepLinkLocation()

    suspend fun resolveDeepLinkLocation(): Any? =
        (receiver as BeldalinViewModel).handleDeepLinkLocationIdResolution()
}
