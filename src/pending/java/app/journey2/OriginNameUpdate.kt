/*
 * A function object that returns a copy of the state whose hinVonId is the given origin id.
 */
package app.journey2

/**
 * Sets the origin location id.
 */
internal class OriginNameUpdate(
    private val originId: String,
) : (ReisewunschState) -> ReisewunschState {
    override fun invoke(it: ReisewunschState) =
        it.copy(
            hinVonId = originId,
        )
}
