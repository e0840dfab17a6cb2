package ui.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import db.vendo.android.vendigator.core.commons.compose.LoadingWheel

/**
 * Kotlin call forms of the design-system composables in DBComposeKt (a Java file Kotlin callers cannot reach as
 * top-level functions): same looks and behaviour as the Java bodies.
 */

/** Outlined text button: the design system's DBBorderedTertiaryButton (DBComposeKt). */
@Composable
fun BorderedTertiaryButton(
    onClick: () -> Unit,
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    enabled: Boolean = true,
) = DBComposeKt.DBBorderedTertiaryButton(onClick, text, modifier, contentPadding, enabled, currentComposer, 0, 0)

/** Outlined secondary button with an optional leading icon: the design system's DBBorderedSecondaryButton (DBComposeKt). */
@Composable
fun DBBorderedSecondaryButton(
    onClick: () -> Unit,
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    enabled: Boolean = true,
    @DrawableRes icon: Int? = null,
) = DBComposeKt.DBBorderedSecondaryButton(onClick, text, modifier, contentPadding, enabled, icon, currentComposer, 0, 0)

/** A centred circular progress indicator in a row: the design system's LoadingWheel. */
@Composable
fun loadingWheel(modifier: Modifier = Modifier) = LoadingWheel(modifier)

/** Error-screen button with its text resource and click callback. */
fun ErrorButton(@StringRes text: Int, onClick: () -> Unit) = DBErrorButton(text, onClick)
