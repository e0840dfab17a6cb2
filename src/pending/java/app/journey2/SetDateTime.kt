/*
 * Copies the state with only wunschZeitpunkt replaced, while wunschZeitArt and the return fields
 * keep their values.
 */
package app.journey2

import java.time.ZonedDateTime

internal class SetDateTime(
    private val time: ZonedDateTime,
) : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) =
        it.copy(
            wunschZeitpunkt = time,
        )
}
