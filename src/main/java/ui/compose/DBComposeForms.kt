package ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.support2.ColorRes
import db.vendo.android.vendigator.core.commons.compose.LoadingWheel

/**
 * Kotlin call forms of the design-system composables in DBComposeKt (a Java file Kotlin callers cannot reach as
 * top-level functions): same looks and behaviour as the Java bodies.
 */

/** Outlined text button: 1dp border in the border colour, 4dp corners, transparent background, 14dp-fixed text. */
@Composable
fun BorderedTertiaryButton(
    onClick: () -> Unit,
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    enabled: Boolean = true,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(1.dp, colorResource(ColorRes.borderColor)),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = colorResource(android.R.color.transparent),
            contentColor = colorResource(ColorRes.buttonContentColor)
        ),
        contentPadding = contentPadding,
    ) {
        Text(text = stringResource(text), fontSize = with(LocalDensity.current) { 14.dp.toSp() })
    }
}

/** A centred circular progress indicator in a row: the design system's LoadingWheel. */
@Composable
fun loadingWheel(modifier: Modifier = Modifier) = LoadingWheel(modifier)

/** Error-screen button with its text resource and click callback. */
fun ErrorButton(@StringRes text: Int, onClick: () -> Unit) = DBErrorButton(text, onClick)
