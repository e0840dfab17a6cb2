package ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.support2.ColorRes

/**
 * The design system's tab row and tab (as DBCompose.kt's DBTabRow/DBTab) in the call forms the compiled (Java)
 * screens use: 52dp row, accent indicator 4dp high and inset 24dp under the selected tab, no divider.
 */
@Composable
@JvmName("tabRow")
fun tabRow(modifier: Modifier = Modifier, selectedTabIndex: Int, backgroundColor: Color, tabs: @Composable () -> Unit) =
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier.requiredHeight(52.dp),
        backgroundColor = backgroundColor,
        contentColor = colorResource(ColorRes.tabContent),
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]).padding(horizontal = 24.dp),
                height = 4.dp,
                color = colorResource(ColorRes.tabContent),
            )
        },
        divider = {},
        tabs = { tabs() },
    )

/** One tab with its text; the selected tab's text is bold. */
@Composable
fun tab(@StringRes text: Int, selected: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) =
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        selectedContentColor = colorResource(ColorRes.tabSelected),
        unselectedContentColor = colorResource(ColorRes.tabUnselected),
    ) {
        Text(text = stringResource(text), fontWeight = if (selected) FontWeight.Bold else null)
    }
