package commons

import androidx.annotation.DrawableRes
import androidx.compose.ui.Modifier
import app.support2.IconSemantics

/** Kotlin call form of [IconSemantics.drawableSemantics]: marks the node with the drawable it shows. */
fun Modifier.drawableTestTag(@DrawableRes drawableId: Int): Modifier = IconSemantics.drawableSemantics(this, drawableId)
