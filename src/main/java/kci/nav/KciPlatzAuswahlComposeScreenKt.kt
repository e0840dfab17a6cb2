/*
 * Shows the check-in seat selection screen and feeds the user's seat choice back to the caller.
 * The base composable collects the view model's selection state, starts initialization once and
 * passes the result of a finish event to the navigation callback. The stateless screen draws a
 * toolbar, a scrolling header, a seat list and a back-to-start button, with a select button pinned
 * to the bottom and an overlay drawn over everything. Each seat row can be toggled by a row click
 * or by its switch, and both report the seat number and the new checked value upward.
 */
package kci.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.checkin.SeatSelectionViewModel
import app.kci.seating.SeatItemUiModel
import app.kci.seating.SeatSelectionResult
import app.kci.seating.SeatSelectionUiModel
import db.vendo.android.vendigator.core.commons.compose.composedClickable
import de.hafas.android.db.huawei.R as CoreR
import de.hafas.android.db.huawei.R
import ui.compose.AppSwitch
import components.PrimaryButton
import components.ScreenOverlay
import components.SecondaryButton
import ui.compose.observeFlowAsEvent
import toolbar.NavigationToolbar
import app.kci.seating.checked
import app.kci.seating.enabled
import app.kci.seating.selectButtonEnabled

@Composable
fun KciPlatzAuswahlBaseScreen(
    viewModel: SeatSelectionViewModel,
    navigateToStartWithResult: (selection: SeatSelectionResult?) -> Unit,
    navigateUp: () -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // updates made in the background show up when the screen returns.
    val uiModel by viewModel.selectionState.collectAsStateWithLifecycle()

    // Keying on Unit runs initialize once when this composable enters composition, not on
    // recompositions. It runs again if the composable leaves and re-enters composition.
    LaunchedEffect(key1 = Unit) {
        viewModel.initialize()
    }

    // Only FinishWithResult events lead to navigation here, and every other event is ignored.
    observeFlowAsEvent(viewModel.events) {
        when (it) {
            is SeatSelectionViewModel.Companion.Event.FinishWithResult -> {
                navigateToStartWithResult(it.result)
            }
            else -> Unit
        }
    }

    // A null state leaves only the toolbar and the overlay on screen. Back-to-start passes a null
    // result, which sets it apart from a finished selection.
    KciPlatzAuswahlScreen(
        uiModel = uiModel as SeatSelectionUiModel?,
        onSeatItemSelected = viewModel::selectSeat,
        onSelectedBtnClick = viewModel::finishSelection,
        navigateBackToKciStart = {
            navigateToStartWithResult.invoke(null)
        },
        navigateUp = navigateUp
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun KciPlatzAuswahlScreen(
    uiModel: SeatSelectionUiModel?,
    onSeatItemSelected: (number: String, checked: Boolean) -> Unit,
    onSelectedBtnClick: () -> Unit,
    navigateBackToKciStart: () -> Unit,
    navigateUp: () -> Unit
) {
    // testTagsAsResourceId exposes the test tags below as resource IDs, so UI automation can find
    // them.
    Scaffold(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        topBar = {
            NavigationToolbar(
                stringResource(R.string.kci_seat_selection_title),
                CoreR.drawable.ic_back,
                stringResource(CoreR.string.back),
                navigateUp
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(color = colorResource(CoreR.color.background))
                .testTag("TESTTAG_KCI_PLATZ_AUSWAHL_SCREEN_ROOT")
        ) {
            // The header, seat list and both buttons are only drawn once a model exists.
            uiModel?.let { model ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                ) {
                    Text(
                        text = model.headerText,
                        modifier = Modifier.padding(24.dp),
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                    // The index only makes each row's test tag unique. For example, the third row
                    // gets TESTTAG_KCI_PLATZ_AUSWAHL_PLATZ_ITEM2.
                    model.items.forEachIndexed { index, item ->
                        KciPlatzAuswahlSelectionItem(
                            index = index,
                            uiModel = item as SeatItemUiModel,
                            onSeatSelected = onSeatItemSelected,
                        )
                    }
                    SecondaryButton(
                        navigateBackToKciStart,
                        CoreR.string.back_to_start,
                        Modifier
                            .padding(24.dp)
                            .fillMaxWidth(),
                        PaddingValues(horizontal = 24.dp, vertical = 12.dp)
                    )
                }

                // The select button is a child of the Box, not of the scrolling Column, so it
                // stays aligned to the bottom while the list scrolls. It stays disabled until the
                // model's selectButtonEnabled allows it.
                PrimaryButton(
                    onSelectedBtnClick,
                    CoreR.string.select,
                    Modifier
                        .padding(horizontal = 24.dp, vertical = 16.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .testTag("TESTTAG_KCI_PLATZ_AUSWAHL_SELECT_BUTTON"),
                    enabled = model.selectButtonEnabled
                )
            }
            // The overlay is the last child of the Box, so it is stacked above the list and both
            // buttons.
            ScreenOverlay()
        }
    }
}

@Composable
fun KciPlatzAuswahlSelectionItem(
    index: Int,
    uiModel: SeatItemUiModel,
    onSeatSelected: (number: String, checked: Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(CoreR.color.item_background))
            .composedClickable(enabled = uiModel.enabled) {
                // A click sends the inverse of the current checked value. The row does not flip
                // any local state, so what it shows only changes after the view model emits a new
                // model.
                onSeatSelected(uiModel.seatNumber, !uiModel.checked)
            }
            .padding(horizontal = 24.dp, vertical = 8.dp)
            .testTag("TESTTAG_KCI_PLATZ_AUSWAHL_PLATZ_ITEM$index"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.kci_seat_label, uiModel.seatNumber),
            modifier = Modifier.weight(1f),
            color = colorResource(CoreR.color.text_primary)
        )

        // The switch uses the same callback as a row click and passes the value it was toggled to.
        // Both the switch and the row click are turned off by the same enabled flag.
        AppSwitch(
            checked = uiModel.checked,
            onCheckedChange = { checked ->
                onSeatSelected(uiModel.seatNumber, checked)
            },
            enabled = uiModel.enabled
        )
    }
    // A divider follows every row, including the last one.
    Divider(color = colorResource(CoreR.color.divider))
}
