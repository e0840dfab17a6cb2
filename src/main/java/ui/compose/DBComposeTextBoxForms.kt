package ui.compose

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.support2.ColorRes

/**
 * Kotlin call forms of the design-system rows in DBComposeTextBoxesKt (a Java file, its composables take the
 * composer explicitly): same looks and behaviour as the Java bodies, defaults as there.
 */

/** White box with a headline text, tagged for UI tests. */
@Composable
fun DBHeadlineWhiteBox(@StringRes textRes: Int, tag: String) =
    DBComposeTextBoxesKt.DBHeadlineWhiteBox(textRes, tag, currentComposer, 0, 0)

/** Clickable row with a title, an optional subtext below it and an optional icon. */
@Composable
fun DBClickableHint(
    @StringRes textRes: Int,
    subtext: String? = null,
    tag: String,
    backgroundColor: Int = ColorRes.white,
    iconRes: Int? = null,
    onClick: () -> Unit,
) = DBComposeTextBoxesKt.DBClickableHint(textRes, subtext, tag, backgroundColor, iconRes, onClick, currentComposer, 0, 0)

/** As [DBClickableHint], with the title given as text. */
@Composable
fun DBClickableHintContent(
    text: String,
    subtext: String? = null,
    tag: String,
    backgroundColor: Int = ColorRes.white,
    iconRes: Int? = null,
    onClick: () -> Unit,
) = DBComposeTextBoxesKt.DBClickableHintContent(text, subtext, tag, backgroundColor, iconRes, onClick, currentComposer, 0, 0)

/** Row with a text and a switch showing [checked]; a tap on the switch calls [toggleChange]. */
@Composable
fun DBToggleRow(
    index: Int,
    text: String,
    checked: Boolean,
    toggleChange: () -> Unit,
    enabled: Boolean = true,
    iconRes: Int? = null,
    backgroundColor: Int = ColorRes.white,
) = DBComposeTextBoxesKt.DBToggleRow(index, text, checked, toggleChange, enabled, iconRes, backgroundColor, currentComposer, 0, 0)

/**
 * One option of a quick-select list: the label, a check icon when [selected]; taps call [onClick] only while
 * [quickSelect] is on.
 */
@Composable
fun QuickSelectRow(
    modifier: Modifier = Modifier,
    @StringRes labelId: Int,
    selected: Boolean,
    quickSelect: Boolean = true,
    onClick: () -> Unit,
) = DBComposeTextBoxesKt.DBQuickSelectRow(modifier, labelId, selected, quickSelect, onClick, currentComposer, 0, 0)
