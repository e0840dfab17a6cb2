package app.designsystem

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.support2.ColorRes

/**
 * Design-system pieces of the map sheets in the call forms the compiled (Java) screens use, drawn as the
 * design system's Kotlin forms (DBCompose.kt DBBorderedButton, DBComposeForms.kt BorderedTertiaryButton).
 */

/** Outlined secondary button (at least 48dp high) with an optional leading icon and its text. */
@Composable
fun BorderedSecondaryButton(
    onClick: () -> Unit,
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    enabled: Boolean = true,
    @DrawableRes icon: Int? = null,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = 48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(1.dp, colorResource(ColorRes.borderColor)),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = colorResource(android.R.color.transparent),
            contentColor = colorResource(ColorRes.buttonContentColor),
        ),
        contentPadding = contentPadding,
    ) {
        icon?.let { Icon(painter = painterResource(it), contentDescription = null, modifier = Modifier.padding(end = 8.dp)) }
        Text(text = stringResource(text), fontSize = with(LocalDensity.current) { 14.dp.toSp() })
    }
}

/** The gap a sheet without a header keeps at its top. */
@Composable
fun SheetSpacer() = Spacer(Modifier.fillMaxWidth().height(24.dp))

/** A 1dp full-width line in the divider colour. */
@Composable
fun Divider() = androidx.compose.material.Divider(color = colorResource(ColorRes.divider), thickness = 1.dp)
