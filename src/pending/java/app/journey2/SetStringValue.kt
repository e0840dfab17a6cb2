/*
 * Copies the state with only to replaced, while toId keeps its previous value.
 */
package app.journey2

internal class SetStringValue(
    private val to: String,
) : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) =
        it.copy(
            to = to,
        )
}
