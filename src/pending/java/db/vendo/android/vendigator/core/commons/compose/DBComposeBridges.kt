package db.vendo.android.vendigator.core.commons.compose

import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import ui.compose.DbComposeDefaultsKt
import ui.compose.NoRippleClickableModifier

/** The design system's text field colours (written in compiled form in ui.compose.DbComposeDefaultsKt). */
@Composable
fun dbTextFieldColors(): TextFieldColors = DbComposeDefaultsKt.dbTextFieldColors(currentComposer, 0)

/** Clickable without ripple; the composed body is ui.compose.NoRippleClickableModifier. */
fun Modifier.composedClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    composed { NoRippleClickableModifier(enabled, onClick).noRippleClickable(this, currentComposer, 0) }
