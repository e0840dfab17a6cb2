/*
 * Sets from, fromId, to and toId together in one copy, while journey type, names and times keep
 * their previous values.
 */
package app.journey2

internal class SetFourStrings(
    private val from: String,
    private val fromId: String,
    private val to: String,
    private val toId: String,
) : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) =
        it.copy(
            from = from,
            fromId = fromId,
            to = to,
            toId = toId,
        )
}
