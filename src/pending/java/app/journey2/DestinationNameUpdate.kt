/*
 * Returns a copy of the state with hinVon replaced by the given origin name.
 */
package app.journey2

/**
 * Sets the origin name.
 */
internal class DestinationNameUpdate(
    private val origin: String,
) : (ReisewunschState) -> ReisewunschState {
    override fun invoke(it: ReisewunschState) =
        it.copy(
            hinVon = origin,
        )
}
