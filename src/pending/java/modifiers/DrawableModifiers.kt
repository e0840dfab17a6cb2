@file:JvmName("DrawableModifiers")

package modifiers

import androidx.annotation.DrawableRes
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** The drawable resource an image shows, readable from the semantics tree (UI tests find images by it). */
val DrawableId = SemanticsPropertyKey<Int>("DrawableResId")
var SemanticsPropertyReceiver.drawableId by DrawableId

/** Records [id] as the drawable this element shows. */
fun withDrawable(modifier: Modifier, @DrawableRes id: Int): Modifier = modifier.semantics { drawableId = id }
