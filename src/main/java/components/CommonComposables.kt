package components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import de.hafas.android.db.huawei.R

/**
 * The space a screen leaves below its content for the confirm button that lies over the bottom
 * edge, so the last lines can scroll clear of it.
 */
@Composable
fun spacer() {
    Spacer(Modifier.height(dimensionResource(R.dimen.confirm_button_height)))
}
