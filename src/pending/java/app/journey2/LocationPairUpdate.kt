package app.journey2

/**
 * Sets the origin location id and name at once.
 */
internal class LocationPairUpdate(
    private val originId: String,
    private val origin: String,
) : (ReisewunschState) -> ReisewunschState {
    /**
     * Id and name are set together, so a new origin name never pairs with a stale id.
     */
    override fun invoke(it: ReisewunschState) =
        it.copy(
            hinVonId = originId,
            hinVon = origin,
        )
}
