/*
 * A scrolled column of radio rows shows the transfer time options of the view model's success
 * state. It keeps the host's stored value and the view model in step. On first composition the
 * host's current value goes to the view model through onTransferTimeSelected. A tap on either the
 * row or its radio button goes through select, which first writes the option's minutes to the host
 * and then tells the view model. The selected marks come from the view model's next state.
 */
package prisavel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import transfertime.TransferTimeUiModel
import transfertime2.PrisavelViewModel
import transfertime2.PrisavelViewModel.PrisavelUiState.PrisavelUiStateSuccess

/**
 * The minimum transfer time choice: one radio row per option, the option of [getPrisavel] selected; choosing a row
 * writes its minutes through [setPrisavel] (null = normal transfer time).
 */
@Composable
fun PrisavelScreen(
    getPrisavel: () -> Int?,
    setPrisavel: (Int?) -> Unit,
    viewModel: PrisavelViewModel = viewModel(),
) {
    // Keyed on Unit, so this runs once per entry into composition; a later change of the host's
    // value is not read again here.
    LaunchedEffect(Unit) { viewModel.onTransferTimeSelected(getPrisavel()) }
    // Any state other than success returns before drawing, so the screen stays empty until the
    // options arrive.
    val state = viewModel.state.value as? PrisavelUiStateSuccess ?: return
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        // filterIsInstance drops items of any other type, so only TransferTimeUiModel entries get
        // a row.
        for (item in state.transferTimeItems.filterIsInstance<TransferTimeUiModel>()) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { select(item, setPrisavel, viewModel) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The radio button repeats the row's click, so both select the same option.
                RadioButton(selected = item.isSelected, onClick = { select(item, setPrisavel, viewModel) })
                Text(item.label, Modifier.padding(start = 8.dp))
            }
        }
    }
}

private fun select(item: TransferTimeUiModel, setPrisavel: (Int?) -> Unit, viewModel: PrisavelViewModel) {
    setPrisavel(item.time)
    viewModel.onTransferTimeChanged(item.time)
}
