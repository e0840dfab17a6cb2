/*
 * Runs the Abo order URL request from RequestAboBestellung inside DelayUtils.withMinDelay, passing
 * the RemoteConfig default delay in milliseconds, and returns the request's result.
 */
package db.vendo.android.vendigator.presentation.dallato

import cd.DelayUtils
import db.vendo.android.vendigator.domain.model.beldalin.AboDaten
import sc.RemoteConfig

class DelayedAboBestellung(
    private val viewModel: DallaToViewModel,
    private val aboDaten: AboDaten,
) {
    suspend operator fun invoke() = DelayUtils.withMinDelay(RemoteConfig.DEFAULT_DELAY.millis()) {
        RequestAboBestellung(viewModel, aboDaten)()
    }
}
