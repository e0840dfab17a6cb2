/*
 * Runs AboBestellUrlCoroutine inside withMinimumDuration, passing Controllable.DEFAULT_INTERVAL
 * converted to milliseconds, and returns the URL load's result.
 */
package dallato

import db.vendo.android.vendigator.domain.model.beldalin.AboInfo
import app.timer.Controllable
import app.timing.withMinimumDuration

class AboBestellCoroutine(
    private val vm: DallatoViewModel,
    private val aboInfo: AboInfo,
) {
    suspend operator fun invoke() =
        withMinimumDuration(Controllable.DEFAULT_INTERVAL.toMillis()) {
            AboBestellUrlCoroutine(vm, aboInfo).invoke()
        }
}
