@file:JvmName("BadgeKt")

package badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.hafas.android.db.huawei.R

/**
 * A short bold text on a coloured, rounded background (e.g. "paused" on a recurring journey's
 * card); like the design system's DBPaymentBadge, with the text size of the caller.
 */
@Composable
@JvmName("textBadge")
fun textBadge(
    text: String,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    textColor: Color = colorResource(R.color.text_on_primary),
    fontSize: TextUnit = 12.sp,
) = Box(
    modifier = modifier
        .wrapContentWidth()
        .clip(RoundedCornerShape(4.dp))
        .background(color = backgroundColor)
) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
        color = textColor,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
    )
}
