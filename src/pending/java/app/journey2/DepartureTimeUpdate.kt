/*
 * A function object that returns a copy of the request state with hinAbfahrtZeit set to the given
 * time.
 */
package app.journey2

import java.time.ZonedDateTime

/**
 * Applies an updated departure time.
 */
internal class DepartureTimeUpdate(
    private val time: ZonedDateTime,
) : (ReisewunschState) -> ReisewunschState {
    override fun invoke(it: ReisewunschState) =
        it.copy(
            hinAbfahrtZeit = time,
        )
}
