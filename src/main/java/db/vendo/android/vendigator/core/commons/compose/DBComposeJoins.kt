package db.vendo.android.vendigator.core.commons.compose

import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import ui.compose.DbComposeDefaultsKt
import ui.compose.NoRippleClickableModifier

/**
 * The Kotlin call forms DBCompose.kt uses for two pieces written in compiled form (Java) in ui.compose: the text
 * field colours and the ripple-less clickable.
 */
@Composable
fun dbTextFieldColors(): TextFieldColors = DbComposeDefaultsKt.dbTextFieldColors(currentComposer, 0)

/** Clickable without a ripple (NoRippleClickableModifier), composed so its interaction source is remembered. */
fun Modifier.composedClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    composed(factory = { NoRippleClickableModifier(enabled, onClick).noRippleClickable(Modifier, currentComposer, 0) })
