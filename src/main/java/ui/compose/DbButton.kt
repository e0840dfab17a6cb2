package ui.compose

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import db.vendo.android.vendigator.core.commons.compose.DBPrimaryButton

/**
 * The primary (red) button of the error and form screens, labelled with a string resource: the design system's
 * DBPrimaryButton (core/commons/compose/DBCompose.kt) under the name these screens call it by.
 */
@Composable
fun DbButton(
    onClick: () -> Unit,
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = DBPrimaryButton(onClick = onClick, buttonText = text, modifier = modifier, enabled = enabled)
