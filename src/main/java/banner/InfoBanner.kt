/*
 * Draws a full-width hint row: the 24dp padding comes before the background, so the light card is
 * inset from the screen edges, and the 16dp padding after it keeps the icon and text off the
 * card's border.
 */
package banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.hafas.android.db.huawei.R

/** A hint above a list: the hint icon and the text on a light card, full width. */
@Composable
fun InfoBanner(text: String) = Row(
    modifier = Modifier
        .padding(horizontal = 24.dp)
        .fillMaxWidth()
        .background(colorResource(R.color.lightBackground))
        .padding(16.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    // No content description, so screen readers skip the icon and read only the text.
    Image(painterResource(R.drawable.ic_hint_normal), contentDescription = null)
    Spacer(Modifier.width(12.dp))
    Text(text = text, color = colorResource(R.color.defaultTextColorGrey), fontSize = 16.sp)
}
