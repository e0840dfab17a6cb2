/*
 * Draws one lazy list row, chosen by the runtime type of the model at the given index. The changed
 * flags, together with the composer's own change checks on scope and index, decide whether the
 * row's group is skipped.
 */
package jalledor.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import jalledor.JalledorConnectionUiModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import app.beldalin.ui.JalledorNoConnectionUiModel
import app.beldalin.ui.IdentifiedUiModel
import app.beldalin.ui.BeldalinDayUiModel

class LazyItemsContent(
    private val items: List<IdentifiedUiModel>,
    private val onClick: Function1<Any?, Unit>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        renderListItem(item, index, composer, changed)

    fun renderListItem(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var itemDirty: Int = changed
        // Asks the composer about the scope only when the caller's flags leave its bits unset: 4
        // means changed, 2 means same.
        if ((changed and 0xe) == 0) {
            itemDirty = itemDirty or (if (composer.changed(item)) 4 else 2)
        }
        var dirty: Int = itemDirty
        if ((itemDirty and 0x70) == 0) {
            // The same for the index, using 32 and 16.
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // For example, changed 128 with the same scope and index gives 128|2|16 = 146, so the row
        // is skipped while the composer is skipping. changed 0 gives 18, so the row is drawn.
        if ((dirty and 731) != 146 || !composer.skipping) {

            if (isTraceInProgress()) {
                traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
            }
            // The model comes from items, not from the scope parameter, so index must be within
            // items.
            val item = items[index]
            // Types are tried in this order. Any other type opens and closes an empty group, so
            // nothing is drawn.
            if (item is BeldalinDayUiModel) {
                composer.startReplaceableGroup(100629902)
                DaySpacer(item, composer, 0)
                composer.endReplaceableGroup()
            } else if (item is JalledorNoConnectionUiModel) {
                composer.startReplaceableGroup(100629980)
                NoConnectionItem(item, composer, 0)
                composer.endReplaceableGroup()
            } else if (item is JalledorConnectionUiModel) {
                composer.startReplaceableGroup(100630063)
                Verbindung(item, onClick, false, composer, 8, 4)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(100630119)
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }

        } else composer.skipToGroupEnd()
    }

}
