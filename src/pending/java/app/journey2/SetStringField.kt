/*
 * Copies the state with only toId replaced, while to keeps its previous value.
 */
package app.journey2

internal class SetStringField(
    private val toId: String,
) : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) =
        it.copy(
            toId = toId,
        )
}
