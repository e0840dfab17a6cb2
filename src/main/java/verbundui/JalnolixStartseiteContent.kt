/*
 * Maps a start page state to Compose UI: the public entry fires the page tracking from a
 * Unit-keyed effect, then picks the content by state variant. The private content lays out an icon
 * and name header, an optional description and one or two full-width buttons in a single scrolling
 * column. Clicks call the caller's lambdas directly, and apart from the scroll position nothing is
 * remembered here.
 */
package verbundui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.jalnolix.ui.JalnolixUi
import app.purchase.StartpageState
import db.vendo.android.vendigator.core.commons.compose.DBBorderedButton
import db.vendo.android.vendigator.core.commons.compose.DBPrimaryButton
import de.hafas.android.db.huawei.R
import jalnolix.ui.StartUiModel
import app.resources2.JalnolixStringResIds

/**
 * The Jalnolix start page (JalnolixStartseiteFragment): logo, name, cities and information text of the association,
 * the main button (ticket selection, or connection search when the association has no shop) and, beside a shop,
 * the connection search as second button. The page is tracked once when it is shown.
 */
@Composable
fun jalnolixStartseiteContent(
    state: StartpageState,
    trackJalnolixPage: () -> Unit,
    navigateToJalnolix: () -> Unit,
    showConnectionError: () -> Unit,
) {
    // Keyed to Unit, the effect runs when this composable enters the composition and not again on
    // recomposition or when the state changes.
    LaunchedEffect(Unit) { trackJalnolixPage() }
    // Any state other than these two draws nothing; showConnectionError reaches the content as
    // searchConnection, which is the secondary button's click.
    when (state) {
        is StartpageState.Startseite -> JalnolixStartseite(state.uiModel, navigateToJalnolix, showConnectionError)
        is StartpageState.GenericError -> JalnolixUi.JalnolixGenericError(currentComposer, 0)
        else -> {}
    }
}

@Composable
private fun JalnolixStartseite(uiModel: StartUiModel, navigateToJalnolix: () -> Unit, searchConnection: () -> Unit) {
    // Background comes before verticalScroll so it fills the visible area, and padding comes after
    // it so the 16.dp inset scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.item_background))
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .testTag("jalnolixStartseite"),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            JalnolixUi.JalnolixIcon(uiModel.icon, true, Modifier, 64.dp.value, currentComposer, 0, 0)
            Column(modifier = Modifier.padding(start = 16.dp)) {
                Text(text = uiModel.name, fontSize = 20.sp, color = colorResource(R.color.text_primary))
                Text(text = uiModel.cities, fontSize = 14.sp, color = colorResource(R.color.text_secondary))
            }
        }
        // A null description emits no Text, so spacedBy adds no gap for it either.
        uiModel.description?.let {
            Text(text = it, fontSize = 16.sp, color = colorResource(R.color.text_primary))
        }
        // The label comes from the model, but the click always goes to navigateToJalnolix,
        // whatever the label says.
        DBPrimaryButton(onClick = navigateToJalnolix, buttonText = uiModel.buttonTextId, modifier = Modifier.fillMaxWidth())
        // The secondary button's label is fixed and is not taken from the model.
        if (uiModel.showSecondaryButton) {
            DBBorderedButton(onClick = searchConnection, textRes = JalnolixStringResIds.buttonTextWithoutShop, modifier = Modifier.fillMaxWidth())
        }
    }
}
