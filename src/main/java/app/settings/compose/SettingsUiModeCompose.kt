/*
 * Shows a settings screen where the user picks the app's theme mode: system, light or dark. The
 * stateful screen gets its view model through Hilt, starts it once, and passes the current mode
 * and a selection callback to the stateless content. When an option is tapped, the view model is
 * told about it. Its events then either apply the mode through NightModeUtils or navigate back.
 * The content only marks the row whose mode equals the state it is given, so the checkmark moves
 * only once the view model changes its mode.
 */
package app.settings.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.flags.DisplayModeViewModel
import app.support2.AppDrawables
import app.support2.AppStrings
import app.support2.ColorRes
import app.support2.NightModeUtils
import app.support2.ThemeMode
import db.vendo.android.vendigator.core.commons.compose.DropShadowSmall
import ui.compose.ObserveFlowAsEvent
import ui.compose.QuickSelectRow
import toolbar.NavigationToolbar
import settings.SettingsStrings

@Composable
fun SettingsUiModeScreen(
    viewModel: DisplayModeViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
) {
    // The Unit key makes this run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.initialize()
    }

    // The context is read here because the event handler below needs it to apply a theme, and
    // LocalContext can only be read during composition.
    val context = LocalContext.current

    // The `when` covers both actions: NavigateBack reuses the same callback as the toolbar, and
    // UpdateMode passes the chosen mode to NightModeUtils.
    ui.compose.ObserveFlowAsEvent(viewModel.events) {
        when (it) {
            DisplayModeViewModel.Companion.Action.NavigateBack -> navigateBack()
            is DisplayModeViewModel.Companion.Action.UpdateMode -> NightModeUtils.applyThemeMode(context, it.mode)
        }
    }

    // Tapping a row calls selectMode. The view model decides whether to change its mode and
    // whether to emit an UpdateMode event.
    SettingsUiModeContent(
        uiState = viewModel.mode.value,
        onOptionClicked = { viewModel.selectMode(it) },
        navigateBack = navigateBack,
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SettingsUiModeContent(
    uiState: ThemeMode,
    onOptionClicked: (ThemeMode) -> Unit,
    navigateBack: () -> Unit
) {
    // testTagsAsResourceId exposes the Compose test tags below as resource ids, so UI automation
    // outside Compose tests can find the root and each row.
    Scaffold(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("TEST_TAG_DISPLAYMODE_ROOT"),
        topBar = {
            NavigationToolbar(
                stringResource(SettingsStrings.title),
                AppDrawables.navIcon,
                stringResource(AppStrings.navIconDescription),
                navigateBack
            )
        }) { paddingValues ->
        // Cleared once any option has been picked
        var quickSelectVisible by remember { mutableStateOf(true) }
        Column(
            Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(colorResource(id = ColorRes.screenBackground))
        ) {
            DropShadowSmall()
            Spacer(modifier = Modifier.height(8.dp))
            // Each row sends its mode up and then hides quick-select. For example, tapping DARK
            // calls onOptionClicked(DARK), and from then on all three rows get quickSelect =
            // false.
            QuickSelectRow(
                modifier = Modifier.testTag("TEST_TAG_DISPLAYMODE_QUICKSELECT_SYSTEM"),
                labelId = SettingsStrings.systemLabel,
                selected = uiState == ThemeMode.SYSTEM,
                quickSelect = quickSelectVisible,
                onClick = {
                    onOptionClicked(ThemeMode.SYSTEM)
                    quickSelectVisible = false })
            Divider(color = colorResource(id = ColorRes.divider))
            QuickSelectRow(
                modifier = Modifier.testTag("TEST_TAG_DISPLAYMODE_QUICKSELECT_LIGHT"),
                labelId = SettingsStrings.lightLabel,
                selected = uiState == ThemeMode.LIGHT,
                quickSelect = quickSelectVisible,
                onClick = {
                    onOptionClicked(ThemeMode.LIGHT)
                    quickSelectVisible = false }
            )
            Divider(color = colorResource(id = ColorRes.divider))
            QuickSelectRow(
                modifier = Modifier.testTag("TEST_TAG_DISPLAYMODE_QUICKSELECT_DARK"),
                labelId = SettingsStrings.darkLabel,
                selected = uiState == ThemeMode.DARK,
                quickSelect = quickSelectVisible,
                onClick = {
                    onOptionClicked(ThemeMode.DARK)
                    quickSelectVisible = false }
            )
            // A second shadow closes the list after the last row, matching the one above the first
            // row.
            DropShadowSmall()
        }
    }
}
