package toolbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** NavigationToolbar with its title and icon description given as resource ids. */
@Composable
fun ToolbarWithResIds(@StringRes titleRes: Int, @DrawableRes iconRes: Int, @StringRes contentDescRes: Int, onNavIconClick: () -> Unit) =
    NavigationToolbar(stringResource(titleRes), iconRes, stringResource(contentDescRes), onNavIconClick)
