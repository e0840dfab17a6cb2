/*
 * Renders the price levels in the view model's state as a lazy column of radio rows. Taps are
 * reported to the caller by index, and the caller decides the selection.
 */
package veldevio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.offers.ui.PriceLevelUiModel
import dallato.AngebotsPreisstufenViewModel

/** The price levels of a cluster as a choice list: each row its level and route text, the chosen one marked; a tap picks its index. */
@Composable
fun preisstufenContent(viewModel: AngebotsPreisstufenViewModel, onSelection: (Int) -> Unit) {
    // Items that are not PriceLevelUiModel are dropped, so indices count only levels. In a state
    // of three items whose first is something else, tapping the last row reports 1.
    val levels = viewModel.state.value.filterIsInstance<PriceLevelUiModel>()
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        itemsIndexed(levels) { index, level ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onSelection(index) }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The mark comes only from level.isSelected. The button and the whole row report
                // the same index, and the mark changes only when the state does.
                RadioButton(selected = level.isSelected, onClick = { onSelection(index) })
                Column(modifier = Modifier.padding(start = 8.dp)) {
                    Text(text = level.preisstufe, style = MaterialTheme.typography.titleMedium)
                    Text(text = level.wegetext, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
