@file:JvmName("ComposeComponents")

package components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.compose.DbButton

/** The gap between two sections of a form. */
@Composable
fun sectionSpacer() = Spacer(Modifier.height(16.dp))

/** The form's primary (red) button. */
@Composable
fun primaryButton(onClick: () -> Unit, @StringRes text: Int, modifier: Modifier = Modifier, enabled: Boolean = true) =
    DbButton(onClick = onClick, text = text, modifier = modifier, enabled = enabled)
