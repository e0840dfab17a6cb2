/*
 * Draws one hint row: an icon and its text, both tinted from the same colour resource, side by
 * side and centred vertically.
 */
@file:JvmName("ComposeHintsKt")

package ui.compose

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A hint: its icon [iconRes] and its [text], both in the colour [colorRes] (the seat reservation's mandatory hint). */
@Composable
fun argument(text: String, @ColorRes colorRes: Int, @DrawableRes iconRes: Int, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) {
    // Padding applies after the caller's modifier.
    Row(modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // A null description marks the icon as decorative; the text carries the meaning.
        Icon(painterResource(iconRes), null, Modifier.padding(end = 8.dp), tint = colorResource(colorRes))
        // The default Int.MAX_VALUE leaves the text uncapped.
        Text(text, color = colorResource(colorRes), maxLines = maxLines)
    }
}
