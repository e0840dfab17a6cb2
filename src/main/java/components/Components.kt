@file:JvmName("Components")

package components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.BorderedSecondaryButton

/** Pieces of full-screen pages (the map onboarding) in the call forms its compiled (Java) body uses. */

/** The page's bordered button (see app.designsystem.BorderedSecondaryButton). */
@Composable
fun Button(
    onClick: () -> Unit,
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    enabled: Boolean = true,
    @DrawableRes icon: Int? = null,
) = BorderedSecondaryButton(onClick, text, modifier, contentPadding, enabled, icon)

/** Closing space under a page's scrolling content. */
@Composable
fun ContentEnd() = Spacer(Modifier.height(24.dp))

/** Keeps the page clear of the system navigation bar at the bottom of the screen. */
@Composable
fun ScreenEnd() = Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
