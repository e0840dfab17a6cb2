/*
 * Sets the destination and its id together, leaving the start fields and times untouched.
 */
package app.journey2

internal class SetTwoStrings(
    private val to: String,
    private val toId: String,
) : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) =
        it.copy(
            to = to,
            toId = toId,
        )
}
