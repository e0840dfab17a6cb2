/*
 * Runs fetchReiseById through DelayUtils.runWithDelay, with the delay taken from remote config.
 */
package db.vendo.android.vendigator.presentation.reise

import delay.DelayUtils
import config.RemoteConfig

private suspend fun ReisenViewModel.loadReiseByIdDelayed(reiseId: String) = DelayUtils.runWithDelay(
    RemoteConfig.REISE_LOAD_DELAY.asLong()
) { fetchReiseById(reiseId) }
