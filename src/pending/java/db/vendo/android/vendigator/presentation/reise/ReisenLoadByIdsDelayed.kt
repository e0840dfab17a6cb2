/*
 * Runs fetchReiseByIds through DelayUtils.runWithDelay, with the same remote-config delay used for
 * single journeys.
 */
package db.vendo.android.vendigator.presentation.reise

import delay.DelayUtils
import config.RemoteConfig

private suspend fun ReisenViewModel.loadReiseByIdsDelayed(firstReiseId: String, secondReiseId: String) =
        DelayUtils.runWithDelay(RemoteConfig.REISE_LOAD_DELAY.asLong()) { fetchReiseByIds(firstReiseId, secondReiseId) }
