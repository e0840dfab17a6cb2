/*
 * Builds the settings screen from a nullable settings model that the maps settings view model
 * exposes as lifecycle-aware state. SettingsCompose is the entry point: it collects that state,
 * routes one-shot view model events to activity launches or navigation, and calls initialize once.
 * SettingsComposeContent draws the toolbar and a scrolling column whose rows send clicks back to
 * view model methods. MapsSettings adds a toggle and terms text, and is shown only when the model
 * reports maps.
 */
package app.settings.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.flags.MapsSettingsViewModel
import app.flags.MapsSettingsViewModel.Companion.Event
import app.intents.AppResources
import app.intents.IntentFactory
import app.support2.AppStrings
import app.support2.ColorRes
import app.support2.SupportIcons
import resources.SettingsResIds
import settings.SettingsUiModel
import toolbar.ToolbarWithNavIcon
import ui.compose.DBClickableHint
import ui.compose.DBClickableHintContent
import ui.compose.DBHeadlineWhiteBox
import ui.compose.DBToggleRow
import db.vendo.android.vendigator.core.commons.compose.DropShadowMedium
import db.vendo.android.vendigator.core.commons.compose.DropShadowSmall
import db.vendo.android.vendigator.core.commons.compose.LinkifiedText
import ui.compose.ObserveFlowAsEvent

@Composable
fun SettingsCompose(
	viewModel: MapsSettingsViewModel = hiltViewModel(),
	navigateToDisplayMode: () -> Unit,
	navigateBack: () -> Unit,
) {
	// Stays null until the view model emits a model, and while it is null the column shows only
	// the top shadow and spacer.
	val uiModel = getUiModel(viewModel.showMapsState.collectAsStateWithLifecycle())
	val context = LocalContext.current
	// Two events launch activities from the current context's intents, and the third calls the
	// navigation lambda supplied by the caller.
	ObserveFlowAsEvent(viewModel.events) { event ->
		when (event) {
			Event.ShowSettings -> context.startActivity(IntentFactory.instance.getConsentIntent(context))
			Event.ShowDisplayMode -> context.startActivity(IntentFactory.instance.getDevOptionsIntent(context))
			Event.ShowMaps -> navigateToDisplayMode()
		}
	}
	// The Unit key runs initialize once each time this screen enters composition, not on every
	// recomposition.
	LaunchedEffect(Unit) { viewModel.initialize() }
	// The callbacks are matched by position, so sendShowMaps feeds onDesignClick and the next
	// three follow in order; changing the order of either list rewires the rows.
	SettingsComposeContent(
		uiModel,
		viewModel::sendShowMaps,
		viewModel::sendShowSettings,
		viewModel::sendShowDisplayMode,
		viewModel::updateShowMaps,
		navigateBack,
	)
}

/**
 * Reading value here during composition subscribes the caller, so a new model triggers
 * recomposition.
 */
private fun getUiModel(state: State<SettingsUiModel?>): SettingsUiModel? {
	return state.value
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SettingsComposeContent(
	uiModel: SettingsUiModel?,
	onDesignClick: () -> Unit,
	onCookiesClick: () -> Unit,
	onDevOptionsClick: () -> Unit,
	onShowMapsToggled: () -> Unit,
	onNavigateBack: () -> Unit,
) {
	// Exposes the string test tags below as resource ids for UI automation.
	Scaffold(
		modifier = Modifier.semantics { testTagsAsResourceId = true },
		topBar = {
			ToolbarWithNavIcon(
				title = stringResource(AppStrings.settingsTitle),
				onBack = onNavigateBack,
				icon = SupportIcons.backIcon,
				contentDescription = stringResource(AppStrings.backDescription),
			)
		}
	) { padding ->
		Column(modifier = Modifier
			.padding(padding)
			.fillMaxWidth()
			.verticalScroll(rememberScrollState())
			.background(colorResource(ColorRes.background))) {
			DropShadowMedium()
			Spacer(Modifier.height(8.dp))
			uiModel?.let {
				DBHeadlineWhiteBox(SettingsResIds.headlineRes, "TEST_TAG_SETTINGS_HEADLINE")
				// displayMode holds a string resource id, resolved here into the design row's
				// subtitle.
				val settings = stringResource(it.displayMode)
				DBClickableHint(SettingsResIds.designTitleRes, settings, "TEST_TAG_SETTINGS_DESIGN", onClick = onDesignClick)
				DropShadowSmall()
				Spacer(Modifier.height(2.dp))
				DBHeadlineWhiteBox(SettingsResIds.optOutHeadlineRes, "TEST_TAG_OPT_OUT_HEADLINE")
				// The maps toggle and terms appear only when the app reports maps, while the
				// cookies row shows in every case.
				if (it.appHasMaps) {
					MapsSettings(it, onShowMapsToggled)
				}
				DBClickableHintContent(stringResource(SettingsResIds.cookiesTextRes), tag = "TEST_TAG_SETTINGS_COOKIES", onClick = onCookiesClick)
				// The divider, developer options row and shadow show only when the model allows
				// them.
				if (it.showDevOptions) {
					Divider(
						color = colorResource(ColorRes.divider),
					)
					DBClickableHint(SettingsResIds.devOptionsTitleRes, tag = "TEST_TAG_SETTINGS_DEV_OPTIONS", onClick = onDevOptionsClick)
					DropShadowSmall()
				}
			}
		}
	}
}

@Composable
fun MapsSettings(uiModel: SettingsUiModel, showMapsToggled: () -> Unit) {
	// The toggle shows the current showMaps value, and its callback takes no argument, so the view
	// model decides the new value.
	DBToggleRow(0, stringResource(AppResources.themeResId), uiModel.showMaps, toggleChange = showMapsToggled)
	DropShadowSmall()
	Column(modifier = Modifier.background(colorResource(ColorRes.background))
		.padding(horizontal = 24.dp)
		.padding(top = 10.dp, bottom = 18.dp)) {
		// Shows the model's terms text through LinkifiedText at 20 sp inside the padded box.
		LinkifiedText(uiModel.termsGoogle, Modifier.testTag("TEST_TAG_SETTINGS_MAPS_TERMS_TEXT"), 20.sp, colorResource(ColorRes.text))
	}
}
