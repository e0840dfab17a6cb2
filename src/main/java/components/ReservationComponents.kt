package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.booking.details.WelvovelHeaderComposeKt
import app.ticketui.AlternativeSelectionUiModel
import app.ticketui.ContingentType
import app.ticketui.TravellerHeaderUiModel
import de.hafas.android.db.huawei.R

// The seat reservation's Compose parts under the names it calls them by.

/**
 * The choice of the reservation's alternative, the partner quota (GALROLIO) or BahnBonus points: its label, how many
 * are left or needed, and a switch; [onSelect] gets whether it is chosen. (A plain form of the pending Java
 * app/booking/details/AlternativeSelectionKt, with its test tags.)
 */
@Composable
fun AlternativeSelectionContent(uiModel: AlternativeSelectionUiModel, onSelect: (Boolean) -> Unit) {
    val galrolio = uiModel.type == ContingentType.GALROLIO
    Row(Modifier.testTag("TEST_TAG_ALTERNATIVE_SELECTION").padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(
                stringResource(if (galrolio) R.string.useGalrolioLabel else R.string.usePelteLinLabel),
                Modifier.testTag("TEST_TAG_ALTERNATIVE_SELECTION_LABEL"),
            )
            Text(
                pluralStringResource(if (galrolio) R.plurals.useGalrolioInfo else R.plurals.usePelteLinInfo, uiModel.count, uiModel.count),
                Modifier.testTag("TEST_TAG_ALTERNATIVE_SELECTION_INFO"),
            )
        }
        Switch(uiModel.selected, onSelect, Modifier.testTag("TEST_TAG_ALTERNATIVE_SELECTION_SWITCH"))
    }
}

/** The travellers' header. */
@Composable
fun ReisendeHeader(uiModel: TravellerHeaderUiModel) = WelvovelHeaderComposeKt.WelvovelHeader(uiModel, currentComposer, 0)
