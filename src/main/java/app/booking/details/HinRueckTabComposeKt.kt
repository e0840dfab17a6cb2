/*
 * Shows the outbound and return tabs for the booking details and, on a tap, scrolls the shared
 * content back to the top before reporting the chosen direction. The row receives
 * direction.value() as its selected index, so that value has to match the tab's position: outbound
 * is placed first and return second.
 */
@file:JvmName("HinRueckTabComposeKt")

package app.booking.details

import accessibility.selectionSemantics
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import db.vendo.android.vendigator.core.commons.compose.DBTab
import db.vendo.android.vendigator.core.commons.compose.DBTabRow
import de.hafas.android.db.huawei.R
import kotlinx.coroutines.launch

/**
 * Composable, das den Hinfahrt/Rückfahrt-Tabrow rendert, sofern [direction] gesetzt ist.
 *
 * Ein Tap auf einen Tab scrollt den gemeinsamen Inhalt via [contentScrollState]
 * zurück auf 0 und meldet die gewählte Richtung via [onTabClicked].
 */
@Composable
fun HinRueckTab(
    direction: Direction?,
    onTabClicked: (Direction) -> Unit,
    contentScrollState: ScrollState,
) {
    // A null direction emits nothing at all, so no tab row takes up any space.
    if (direction != null) {
        // This scope belongs to the composition, so a scroll animation that is still running is
        // cancelled if the row leaves the screen.
        val scope = rememberCoroutineScope()
        DBTabRow(
            modifier = Modifier.testTag("TEST_TAG_HINRUECK_TABS"),
            selectedTabIndex = direction.value(),
        ) {
            // Selection compares values rather than enum instances, so the tabs follow the same
            // number that drives selectedTabIndex.
            val hinSelected = direction.value() == Direction.HIN.value()
            DBTab(
                text = R.string.hinfahrt,
                selected = hinSelected,
                modifier = Modifier.testTag("TEST_TAG_HINRUECK_HIN_TAB")
                    .selectionSemantics(isSelected = hinSelected),
            ) {
                // The scroll runs in its own coroutine, so onTabClicked fires at once instead of
                // waiting for the animation to finish.
                scope.launch { contentScrollState.animateScrollTo(0) }
                onTabClicked(Direction.HIN)
            }
            val rueckSelected = direction.value() == Direction.RUECK.value()
            DBTab(
                text = R.string.rueckfahrt,
                selected = rueckSelected,
                modifier = Modifier.testTag("TEST_TAG_HINRUECK_RUECK_TAB")
                    .selectionSemantics(isSelected = rueckSelected),
            ) {
                scope.launch { contentScrollState.animateScrollTo(0) }
                onTabClicked(Direction.RUECK)
            }
        }
    }
}
