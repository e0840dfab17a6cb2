package composeui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import db.vendo.android.vendigator.core.commons.compose.DbSwitch

/** The design system's switch (DbSwitch) under the parameter names its Compose callers use. */
@Composable
fun ToggleSwitch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier) =
    DbSwitch(isChecked = checked, onCheckedChanged = onCheckedChange, modifier = modifier)

/** The gap between two cards of a card list; the page background shows through it. */
@Composable
fun CardSeparator() = Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
