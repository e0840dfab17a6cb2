package app.core.buttons

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The filled main-action button, under the name the onboarding's login page calls. */
@Composable
fun PrimaryButton(onClick: () -> Unit, @StringRes text: Int, modifier: Modifier = Modifier) =
    components.PrimaryButton(onClick, text, modifier)
