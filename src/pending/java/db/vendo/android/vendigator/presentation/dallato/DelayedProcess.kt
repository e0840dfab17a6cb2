/*
 * Runs ProcessSelection for the given selection parameters inside DelayUtils.withMinDelay, passing
 * the RemoteConfig default delay in milliseconds, and returns its result.
 */
package db.vendo.android.vendigator.presentation.dallato

import cd.DelayUtils
import ql.SelectionRequest
import sc.RemoteConfig

class DelayedProcess(
    private val viewModel: DallaToViewModel,
    private val selection: SelectionRequest.Params,
) {
    suspend operator fun invoke() = DelayUtils.withMinDelay(RemoteConfig.DEFAULT_DELAY.millis()) {
        ProcessSelection(viewModel, selection)()
    }
}
