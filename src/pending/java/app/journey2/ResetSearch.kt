/*
 * Copies the state with fromName and toName set to null, while the ids and the from and to fields
 * stay.
 */
package app.journey2

internal object ResetSearch : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) =
        it.copy(
            fromName = null,
            toName = null,
        )
}
