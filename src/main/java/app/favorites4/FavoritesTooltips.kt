package app.favorites4

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.hafas.android.db.huawei.R

/**
 * The hints of the favourites management screen, shown in its compose views.
 */
enum class FavoritesTooltips(@StringRes private val textRes: Int) {
    /** Over the saved routes: what a tap on a route does. */
    StreckenTooltip(R.string.routeFavoritesTooltip);

    fun content(): @Composable () -> Unit = {
        Text(text = stringResource(textRes), modifier = Modifier.padding(8.dp))
    }
}
