package app.beldalin

internal class DeepLinkLocationResolver(private val receiver: Any?) : suspend () -> Pair<String?, String?> {

    /**
     * The receiver must be a BeldalinViewModel; any other value fails the cast with
     * ClassCastException.
     */
    override suspend fun invoke(): Pair<String?, String?> = resolveDeepLinkLocation()

    suspend fun resolveDeepLinkLocation(): Pair<String?, String?> =
        (receiver as BeldalinViewModel).resolveDeepLinkLocations()
}
