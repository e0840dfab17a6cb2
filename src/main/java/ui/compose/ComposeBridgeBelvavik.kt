@file:JvmName("ComposeBridgeBelvavik")
@file:OptIn(ExperimentalMaterialApi::class)

package ui.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshDefaults
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/*
 * Java entry points, as in ComposeBridge, for the pull-to-refresh members the station info screen
 * (app.belvavik.compose.BelvavikUiKt) calls under mangled or synthetic JVM names.
 */

/** `rememberPullRefreshState-UuyPYSY` (material), with the library's defaults. */
@Composable
@JvmName("rememberPullRefreshState")
fun rememberPullRefreshStateBridge(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    refreshThreshold: Dp = PullRefreshDefaults.RefreshThreshold,
    refreshingOffset: Dp = PullRefreshDefaults.RefreshingOffset,
): PullRefreshState = rememberPullRefreshState(refreshing, onRefresh, refreshThreshold, refreshingOffset)

/** `pullRefresh$default` (the PullRefreshState overload). */
fun pullRefresh(modifier: Modifier, state: PullRefreshState, enabled: Boolean, mask: Int, marker: Any?): Modifier =
    modifier.pullRefresh(state, if (mask and 2 != 0) true else enabled)
