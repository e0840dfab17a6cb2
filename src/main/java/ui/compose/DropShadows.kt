package ui.compose

import androidx.compose.runtime.Composable
import db.vendo.android.vendigator.core.commons.compose.DropShadowTop

/** The design system's shadow along the top edge (below a toolbar), under the name these screens import. */
@Composable
fun dropShadowTop() = DropShadowTop()
