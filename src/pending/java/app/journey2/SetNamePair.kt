/*
 * Copies the state with firstName and secondName replaced, leaving journeyType and the wellaLin
 * time fields untouched.
 */
package app.journey2

internal class SetNamePair(
    private val firstName: String,
    private val secondName: String,
) : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) =
        it.copy(
            firstName = firstName,
            secondName = secondName,
        )
}
