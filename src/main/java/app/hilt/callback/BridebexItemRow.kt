/*
 * Composes one list entry as a card: a background row holding a column with the name on top and,
 * under it, a row pairing a seat icon with a column of remaining amount and validity text. invoke
 * is the lazy-list item callback and passes straight to renderItem, which reads list[index] and
 * builds every layout by hand through the Composer. Each layout opens groups and a node in a fixed
 * sequence, and the end calls after the last text close them in exact reverse order. Index-based
 * test tags tie each card and its texts to one entry.
 */
package app.hilt.callback

import ui.compose.facade.PaddingKt
import ui.compose.facade.TestTagKt

import ui.compose.facade.ImageKt

import de.hafas.android.db.huawei.R

import androidx.compose.ui.Modifier

import ui.compose.facade.RowScopeInstance
import ui.compose.facade.ColumnKt
import ui.compose.facade.SpacerKt
import ui.compose.facade.ColumnScopeInstance

import ui.compose.DBComposeKt

import ui.compose.facade.TextKt

import app.selnorel.BridebexUiModel

import androidx.compose.runtime.Applier
import ui.compose.facade.SkippableUpdater
import ui.compose.facade.ComposablesKt
import ui.compose.facade.Updater
import androidx.compose.runtime.Composer
import ui.compose.facade.ComposerKt

import ui.compose.facade.LayoutKt

// Renders one entry of the Bridebex list: name, remaining amount and validity period.
class BridebexItemRow(private val list: List<BridebexUiModel>) :
    (androidx.compose.foundation.lazy.LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * The lazy list calls this once per visible index with its item scope; all the work happens in
     * renderItem.
     */
    override fun invoke(itemScope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: Composer, changed: Int) {
        renderItem(itemScope, index, composer, changed)
    }

    private fun renderItem(itemScope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Collects which inputs changed: bits 0xe track itemScope and bits 0x70 track index. When
        // the caller leaves a slot at zero, the composer is asked instead, e.g. changed=0 with the
        // same scope and a new index gives dirty = 2 | 32 = 34.
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
        } else {
            dirty = changed
        }
        // Tested against changed rather than dirty, so an index state the caller already reported
        // in bits 4 to 6 is kept as given.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // On this path the previously composed card stays as it is and nothing below runs, not
        // even the trace calls.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Uses the same key, -1091073711, as the composableLambdaInstance in
                // BridebexListContent that wraps this row.
                ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)")
            }
            // BridebexListContent passes list.size of this same list as the item count, so index
            // stays within 0 until list.size.
            val item = list[index]
            val companion = Modifier.Companion
            // The test tag carries the index, e.g. "bridebexListItem3" for the fourth entry, so
            // every row stays addressable in UI tests.
            val cardModifier = TestTagKt.testTag(
                PaddingKt.j(
                    androidx.compose.foundation.BackgroundKt.d(
                        androidx.compose.foundation.layout.SizeKt.h(companion, 0.0f, 1, null),
                        androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, composer, 6),
                        null,
                        2,
                        null
                    ),
                    androidx.compose.ui.unit.Dp.t(24),
                    androidx.compose.ui.unit.Dp.t(20)
                ),
                "bridebexListItem" + index
            )

            // Outer row
            composer.startReplaceableGroup(693286680)
            // Shared by all four layouts: rows use start arrangement with top alignment, columns
            // use top arrangement with start alignment.
            val arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE
            val startArrangement = arrangement.start
            val alignment = androidx.compose.ui.Alignment.Companion
            val cardRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, alignment.top, composer, 0)
            // Every layout opens three groups in this order: its layout key, -1323940314, then
            // 2058660585 once the node is set up. The end calls at the bottom must mirror this
            // order, or the composer's groups no longer match.
            composer.startReplaceableGroup(-1323940314)
            val cardRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val cardRowLocals = composer.currentCompositionLocalMap
            val nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion
            val cardRowConstructor = nodeCompanion.constructor
            // Only the outer card row materializes cardModifier; the three inner layouts pass the
            // bare Modifier.Companion.
            val cardRowContent = LayoutKt.modifierMaterializerOf(cardModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A node is created only while inserting, i.e. the first time this item is composed;
            // on recomposition the existing node is reused and the values below are applied to it
            // again.
            if (composer.inserting) {
                composer.createNode(cardRowConstructor)
            } else {
                composer.useNode()
            }
            val cardRowUpdater = Updater.a(composer)
            Updater.c(cardRowUpdater, cardRowPolicy, nodeCompanion.setMeasurePolicy)
            Updater.c(cardRowUpdater, cardRowLocals, nodeCompanion.setResolvedCompositionLocals)
            val setCardRowKeyHash = nodeCompanion.setCompositeKeyHash
            // The key hash is written only on insert or when it differs from the remembered value,
            // so recomposing an item whose hash is unchanged leaves the node's hash untouched.
            if (cardRowUpdater.inserting || cardRowUpdater.rememberedValue() != cardRowKeyHash) {
                cardRowUpdater.updateRememberedValue(cardRowKeyHash)
                cardRowUpdater.apply(cardRowKeyHash, setCardRowKeyHash)
            }
            cardRowContent(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val rowScope = RowScopeInstance.INSTANCE

            // Column with name and details
            composer.startReplaceableGroup(-483455358)
            val infoColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.top, alignment.start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val infoColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val infoColumnLocals = composer.currentCompositionLocalMap
            val infoColumnConstructor = nodeCompanion.constructor
            val infoColumnContent = LayoutKt.modifierMaterializerOf(companion)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(infoColumnConstructor)
            } else {
                composer.useNode()
            }
            val infoColumnUpdater = Updater.a(composer)
            Updater.c(infoColumnUpdater, infoColumnPolicy, nodeCompanion.setMeasurePolicy)
            Updater.c(infoColumnUpdater, infoColumnLocals, nodeCompanion.setResolvedCompositionLocals)
            val setInfoColumnKeyHash = nodeCompanion.setCompositeKeyHash
            if (infoColumnUpdater.inserting || infoColumnUpdater.rememberedValue() != infoColumnKeyHash) {
                infoColumnUpdater.updateRememberedValue(infoColumnKeyHash)
                infoColumnUpdater.apply(infoColumnKeyHash, setInfoColumnKeyHash)
            }
            infoColumnContent(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeInstance.INSTANCE

            val name = item.name
            // Each text's tag reuses the item index, e.g. index 0 gives bridebexListItemName0,
            // bridebexListItemRemaining0 and bridebexListItemValid0, so tests can match the three
            // fields of one entry.
            val nameModifier = TestTagKt.testTag(
                androidx.compose.foundation.layout.SizeKt.h(companion, 0.0f, 1, null),
                "bridebexListItemName" + index
            )
            // The name is 20sp on a 24sp line, larger than the 14sp on 20sp used for both detail
            // texts.
            val nameFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(20)
            val nameLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(24)
            TextKt.b(name, nameModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, composer, 6), nameFontSize, null, null, null, 0L, null, null, nameLineHeight, 0,
                false, 0, 0, null, null, composer, 3072, 6, 130032)
            // Sits inside the name column, between the name and the details row, with the value 16
            // setting its size.
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(companion, androidx.compose.ui.unit.Dp.t(16)), composer, 6)

            // Row with seat icon and details
            composer.startReplaceableGroup(693286680)
            // This row is nested in the name column, so the icon and details appear below the
            // name.
            val detailsRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.start, alignment.top, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val detailsRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val detailsRowLocals = composer.currentCompositionLocalMap
            val detailsRowConstructor = nodeCompanion.constructor
            val detailsRowContent = LayoutKt.modifierMaterializerOf(companion)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(detailsRowConstructor)
            } else {
                composer.useNode()
            }
            val detailsRowUpdater = Updater.a(composer)
            Updater.c(detailsRowUpdater, detailsRowPolicy, nodeCompanion.setMeasurePolicy)
            Updater.c(detailsRowUpdater, detailsRowLocals, nodeCompanion.setResolvedCompositionLocals)
            val setDetailsRowKeyHash = nodeCompanion.setCompositeKeyHash
            if (detailsRowUpdater.inserting || detailsRowUpdater.rememberedValue() != detailsRowKeyHash) {
                detailsRowUpdater.updateRememberedValue(detailsRowKeyHash)
                detailsRowUpdater.apply(detailsRowKeyHash, setDetailsRowKeyHash)
            }
            detailsRowContent(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Emitted before the details column, so the seat icon sits at the start of the row
            // ahead of the text.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_seat_aisle_20, composer, 6), null,
                PaddingKt.m(companion, 0.0f, 0.0f, androidx.compose.ui.unit.Dp.t(4), 0.0f, 11, null), null, null, 0.0f, null, composer, 440, 120)

            // Column with remaining amount and validity
            composer.startReplaceableGroup(-483455358)
            val detailsColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.top, alignment.start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val detailsColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val detailsColumnLocals = composer.currentCompositionLocalMap
            val detailsColumnConstructor = nodeCompanion.constructor
            val detailsColumnContent = LayoutKt.modifierMaterializerOf(companion)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(detailsColumnConstructor)
            } else {
                composer.useNode()
            }
            val detailsColumnUpdater = Updater.a(composer)
            Updater.c(detailsColumnUpdater, detailsColumnPolicy, nodeCompanion.setMeasurePolicy)
            Updater.c(detailsColumnUpdater, detailsColumnLocals, nodeCompanion.setResolvedCompositionLocals)
            val setDetailsColumnKeyHash = nodeCompanion.setCompositeKeyHash
            if (detailsColumnUpdater.inserting || detailsColumnUpdater.rememberedValue() != detailsColumnKeyHash) {
                detailsColumnUpdater.updateRememberedValue(detailsColumnKeyHash)
                detailsColumnUpdater.apply(detailsColumnKeyHash, setDetailsColumnKeyHash)
            }
            detailsColumnContent(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // Shown as given by the model, with no formatting here.
            val remaining = item.remaining
            val remainingModifier = TestTagKt.testTag(
                androidx.compose.foundation.layout.SizeKt.h(companion, 0.0f, 1, null),
                "bridebexListItemRemaining" + index
            )
            val remainingFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14)
            val remainingLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20)
            TextKt.b(remaining, remainingModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, composer, 6), remainingFontSize, null, null, null, 0L, null, null, remainingLineHeight, 0,
                false, 0, 0, null, null, composer, 3072, 6, 130032)
            // Separates the remaining amount from the validity text inside the details column,
            // with the value 5 setting its size.
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(companion, androidx.compose.ui.unit.Dp.t(5)), composer, 6)
            // Both bounds go into one Text joined by a newline, so they show on two lines; e.g.
            // "X" and "Y" become "X\nY".
            val validity = item.validFrom + "\n" + item.validUntil
            val validityModifier = TestTagKt.testTag(
                androidx.compose.foundation.layout.SizeKt.h(companion, 0.0f, 1, null),
                "bridebexListItemValid" + index
            )
            val validityFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14)
            val validityLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20)
            // Only the validity text uses defaultTextColorGrey, setting it apart from the name and
            // remaining amount.
            TextKt.b(validity, validityModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6), validityFontSize, null, null, null, 0L, null, null, validityLineHeight, 0,
                false, 0, 0, null, null, composer, 3072, 6, 130032)
            // Closes the innermost layout first: for each layout the content group, then the node,
            // then the -1323940314 group, then its own group. Four rounds undo the twelve groups
            // and four nodes opened above.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Called only after every group and node of the card is closed, so whatever it
            // composes follows the card within the same item instead of sitting inside the row.
            DBComposeKt.dropShadowSmall(composer, 0)
            if (ComposerKt.isTraceInProgress()) {
                // Paired with traceEventStart under the same check, so a trace that was started is
                // always ended.
                ComposerKt.traceEventEnd()
            }
        }
    }
}
