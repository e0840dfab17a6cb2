@file:JvmName("ComposeBridgeCommon")
@file:Suppress("unused")

package ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.Dp

/*
 * Java entry points, as in ComposeBridge, for the members the design system's Java files (ui.compose.DBComposeKt,
 * compose.CommonComposables) call under mangled or synthetic JVM names.
 */

/** `ButtonDefaults.buttonColors-ro_MJ88`, with the library's defaults (receiver first, as the member's `this`). */
@Composable
@JvmName("buttonColors")
fun ButtonDefaults.buttonColors(
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = contentColorFor(backgroundColor),
    disabledBackgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
        .compositeOver(MaterialTheme.colors.surface),
    disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
): ButtonColors = buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

/** `ButtonDefaults.outlinedButtonColors-RGew2ao`, with the library's defaults (receiver first). */
@Composable
@JvmName("outlinedButtonColors")
fun ButtonDefaults.outlinedButtonColors(
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = MaterialTheme.colors.primary,
    disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
): ButtonColors = outlinedButtonColors(backgroundColor, contentColor, disabledContentColor)

/** `Tab-EVJuX4I` (material), the form with a column content slot, with the library's defaults. */
@Composable
@JvmName("contentTab")
fun contentTab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor.copy(alpha = ContentAlpha.medium),
    content: @Composable ColumnScope.() -> Unit,
) = Tab(
    selected, onClick, modifier, enabled, interactionSource ?: remember { MutableInteractionSource() },
    selectedContentColor, unselectedContentColor, content,
)

/** `TabRow-pAZo6Ak` (material), with the library's defaults. */
@Composable
@JvmName("tabRow")
fun tabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    indicator: @Composable (List<TabPosition>) -> Unit = { tabPositions ->
        TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]))
    },
    divider: @Composable () -> Unit = { TabRowDefaults.Divider() },
    tabs: @Composable () -> Unit,
) = TabRow(selectedTabIndex, modifier, backgroundColor, contentColor, indicator, divider, tabs)

/** `SizeKt.defaultMinSize-VpY3zN4$default`: an unset bound (mask bit) stays unspecified. */
@JvmName("defaultMinSize")
fun defaultMinSize(modifier: Modifier, minWidth: Dp, minHeight: Dp, mask: Int, marker: Any?): Modifier =
    modifier.defaultMinSize(
        if (mask and 1 != 0) Dp.Unspecified else minWidth,
        if (mask and 2 != 0) Dp.Unspecified else minHeight,
    )
