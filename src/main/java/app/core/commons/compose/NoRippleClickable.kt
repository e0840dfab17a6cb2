package app.core.commons.compose

import androidx.compose.ui.Modifier
import db.vendo.android.vendigator.core.commons.compose.composedClickable

/** A click without ripple (the onboarding's arrows), under the name the onboarding calls. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composedClickable(onClick = onClick)
