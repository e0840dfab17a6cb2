package mobileplus

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import db.vendo.android.vendigator.core.commons.compose.DBBorderedButton
import db.vendo.android.vendigator.core.commons.compose.DBHintText
import de.hafas.android.db.huawei.R

/**
 * Banner of the journeys tab when the mobile plus (subscription) tickets could not be loaded: the
 * message and a button that loads them again.
 */
@Composable
fun MobilePlusReloadBanner(text: String, onReload: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        DBHintText(text = text, modifier = Modifier.fillMaxWidth())
        DBBorderedButton(
            onClick = onReload,
            textRes = R.string.retry,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
        )
    }
}
