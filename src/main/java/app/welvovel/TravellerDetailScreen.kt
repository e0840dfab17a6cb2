/*
 * Draws one traveller entry's detail screen as a composable extension on its view model. The
 * screen reads inputState.value once and draws everything from that snapshot. It shows traveller
 * types as radio rows, the count as a minus, field and plus row, and discounts as checkbox rows.
 * Every edit calls a view-model method rather than changing local data. The only local state is
 * whether the discount list has been expanded by hand. While the state is null, only the top bar
 * is drawn.
 */
package app.welvovel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.beldalin.ui.ReisendenSelectionUiModel
import app.travel.TravellerDetailUiMapper
import de.hafas.android.db.huawei.R

/**
 * The traveller detail screen (ReisendenTypFragment): type, count and discounts of one traveller entry, drawn from
 * [TravellerDetailViewModel.inputState]; every change goes back through the view model. [onBack] closes the screen.
 */
@Composable
internal fun TravellerDetailViewModel.showScreen(onBack: () -> Unit) {
    // Read once at the start; every branch below uses this same snapshot.
    val state = inputState.value
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(if (state?.isNewlyAdded == true) R.string.travellerDetailAddTitle else R.string.travellerDetailEditTitle)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(painterResource(R.drawable.ic_arrow_back_dark), stringResource(R.string.back))
                    }
                },
            )
        },
    ) { padding ->
        if (state == null) return@Scaffold
        // Saveable, so the expanded list survives recreation. This code only ever sets it to true;
        // it is never collapsed again.
        var expanded by rememberSaveable { mutableStateOf(false) }
        // Keeps only ReisendenSelectionUiModel entries, so items of any other type in the list are
        // dropped without a row.
        val typen = state.reisendenTypen.filterIsInstance<ReisendenSelectionUiModel>()
        val ermaessigungen = state.ermaessigungen.filterIsInstance<ReisendenSelectionUiModel>()
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
        ) {
            // The info icon calls openTravellerType through a method reference.
            SectionHeader(stringResource(R.string.travellerDetailType), onInfo = ::openTravellerType)
            typen.forEach { typ ->
                SelectionRow(typ, onSelect = { onTravellerTypeChanged(typ.typeCode) }) {
                    RadioButton(selected = typ.isSelected, onClick = { onTravellerTypeChanged(typ.typeCode) }, enabled = typ.isEnabled)
                }
            }

            Spacer(Modifier.padding(8.dp))
            Text(stringResource(R.string.travellerDetailCount), style = MaterialTheme.typography.subtitle1)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The screen checks no bound itself; decrease and increase always call the view
                // model.
                IconButton(onClick = ::decreaseCount, modifier = Modifier.testTag(TAG_DECREASE)) {
                    Text("−", style = MaterialTheme.typography.h6)
                }
                // A controlled field: each keystroke goes to onCountInput, and the text shown is
                // only what state.count.count returns, so input the view model does not take back
                // into state is not shown.
                OutlinedTextField(
                    value = state.count.count,
                    onValueChange = ::onCountInput,
                    modifier = Modifier.width(72.dp).testTag(TAG_COUNT),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
                IconButton(onClick = ::increaseCount, modifier = Modifier.testTag(TAG_INCREASE)) {
                    Text("+", style = MaterialTheme.typography.h6)
                }
            }
            Text(state.count.typCountLabel, style = MaterialTheme.typography.body2)

            Spacer(Modifier.padding(8.dp))
            SectionHeader(stringResource(R.string.travellerDetailDiscounts), onInfo = ::openDiscountList)
            // Example: with five discounts and a collapsed limit of 3, only the first three are
            // drawn. take returns every item when the limit is larger than the list.
            val shown = if (state.isAllErmaessigungenVisible || expanded) ermaessigungen
            else ermaessigungen.take(TravellerDetailUiMapper.COLLAPSED_ERMAESSIGUNGEN)
            shown.forEach { ermaessigung ->
                SelectionRow(ermaessigung, onSelect = { toggleDiscount(ermaessigung.typeCode, !ermaessigung.isSelected) }) {
                    Checkbox(
                        checked = ermaessigung.isSelected,
                        onCheckedChange = { toggleDiscount(ermaessigung.typeCode, it) },
                        enabled = ermaessigung.isEnabled,
                    )
                }
            }
            // The expand button appears only while the list is collapsed and the state does not
            // already show every discount.
            if (!state.isAllErmaessigungenVisible && !expanded) {
                TextButton(onClick = { expanded = true }) {
                    Text(state.moreErmaessigungenText)
                    Icon(painterResource(state.moreErmaessigungenIcon), null)
                }
            } else if (state.isAllErmaessigungenVisible && state.moreErmaessigungenText.isNotEmpty()) {
                // Shown only when every discount is visible and there is text: the icon and the
                // error-coloured note appear as plain content, not as a button. A list expanded
                // only by hand shows neither branch.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(painterResource(state.moreErmaessigungenIcon), null)
                    Text(state.moreErmaessigungenText, color = MaterialTheme.colors.error, modifier = Modifier.padding(start = 8.dp))
                }
            }
        }
    }
}

/**
 * Title and info button share one row; the title's weight pushes the icon to the end.
 */
@Composable
private fun SectionHeader(title: String, onInfo: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, style = MaterialTheme.typography.subtitle1, modifier = Modifier.weight(1f))
        IconButton(onClick = onInfo) {
            Icon(painterResource(R.drawable.ic_info), stringResource(R.string.moreInformation))
        }
    }
}

/**
 * The whole row is selectable with the item's enabled flag, so a disabled item ignores taps on the
 * row as well as on its control.
 */
@Composable
private fun SelectionRow(item: ReisendenSelectionUiModel, onSelect: () -> Unit, control: @Composable () -> Unit) {
    Row(
        Modifier.fillMaxWidth().selectable(selected = item.isSelected, enabled = item.isEnabled, onClick = onSelect),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The control is drawn before the label, so radio buttons and checkboxes line up at the
        // start of the row.
        control()
        Text(item.displayType)
    }
}

/**
 * Set with testTag on the count controls so UI tests can find them; internal keeps them visible to
 * tests in the same module.
 */
internal const val TAG_DECREASE = "TRAVELLER_COUNT_DECREASE"
internal const val TAG_INCREASE = "TRAVELLER_COUNT_INCREASE"
internal const val TAG_COUNT = "TRAVELLER_COUNT"
