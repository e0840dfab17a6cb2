package accessibility

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

/** Tells accessibility services whether this element (a tab, a chip) is the selected one. */
fun Modifier.selectionSemantics(isSelected: Boolean): Modifier = semantics { selected = isSelected }
