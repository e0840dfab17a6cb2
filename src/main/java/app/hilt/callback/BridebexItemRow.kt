package app.hilt.callback

import ui.compose.decompiled.PaddingKt as j_2
import ui.compose.decompiled.TestTagKt as q3_2

import ui.compose.decompiled.ImageKt as t_2

import de.hafas.android.db.huawei.R

import androidx.compose.ui.Modifier as g_2

import ui.compose.decompiled.RowScopeInstance as e0_2
import ui.compose.decompiled.ColumnKt as f_2
import ui.compose.decompiled.SpacerKt as g0_2
import ui.compose.decompiled.ColumnScopeInstance as h_2

import ui.compose.d_2

import ui.compose.decompiled.TextKt as w2_2

import app.selnorel.BridebexUiModel

import androidx.compose.runtime.Applier as e_2
import ui.compose.decompiled.SkippableUpdater as h2_2
import ui.compose.decompiled.ComposablesKt as i_2
import ui.compose.decompiled.Updater as j3_2
import androidx.compose.runtime.Composer as k_2
import ui.compose.decompiled.ComposerKt as m_2

import ui.compose.decompiled.LayoutKt as v_2

// Renders one entry of the Bridebex list: name, remaining amount and validity period.
class BridebexItemRow(private val list: List<BridebexUiModel>) :
    (androidx.compose.foundation.lazy.LazyItemScope, Int, k_2, Int) -> Unit {
    override fun invoke(itemScope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: k_2, changed: Int) {
        renderItem(itemScope, index, composer, changed)
    }

    private fun renderItem(itemScope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: k_2, changed: Int) {
        var dirty: Int
        // Bits 0x0e record whether itemScope changed; when the caller left them unset, ask the
        // composer and set 4 for changed or 2 for unchanged.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
        } else {
            dirty = changed
        }
        // Bits 0x70 do the same for index, three bits higher: 32 means changed, 16 unchanged.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 146 is 0x92, the "unchanged" mark in both parameter slots; when neither changed and the
        // composer may skip, the whole row is skipped.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (m_2.isTraceInProgress()) {
                m_2.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)")
            }
            // Throws if index is outside the list, so the item count handed to the list scope must
            // equal list.size.
            val item = list[index]
            val companion = g_2.Companion
            // The test tag carries the index, e.g. "bridebexListItem3" for the fourth entry, so
            // every row stays addressable in UI tests.
            val cardModifier = q3_2.testTag(
                j_2.j(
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
            val arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE
            val startArrangement = arrangement.start
            val alignment = androidx.compose.ui.Alignment.Companion
            // The outer row lays out children from the start edge, aligned vertically.
            val cardRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, alignment.top, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val cardRowKeyHash = i_2.getCurrentCompositeKeyHash(composer, 0)
            val cardRowLocals = composer.currentCompositionLocalMap
            val nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion
            val cardRowConstructor = nodeCompanion.constructor
            val cardRowContent = v_2.modifierMaterializerOf(cardModifier)
            // Layout nodes can only be emitted into a composer whose applier is of the expected
            // type; otherwise this call fails.
            if (composer.applier !is e_2<*>) {
                i_2.invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, a new node is created; on recomposition the existing node is reused
            // instead.
            if (composer.inserting) {
                composer.createNode(cardRowConstructor)
            } else {
                composer.useNode()
            }
            val cardRowUpdater = j3_2.a(composer)
            j3_2.c(cardRowUpdater, cardRowPolicy, nodeCompanion.setMeasurePolicy)
            j3_2.c(cardRowUpdater, cardRowLocals, nodeCompanion.setResolvedCompositionLocals)
            val setCardRowKeyHash = nodeCompanion.setCompositeKeyHash
            // The composite key hash is rewritten only for new nodes or when it differs, which
            // avoids needless node updates.
            if (cardRowUpdater.inserting || cardRowUpdater.rememberedValue() != cardRowKeyHash) {
                cardRowUpdater.updateRememberedValue(cardRowKeyHash)
                cardRowUpdater.apply(cardRowKeyHash, setCardRowKeyHash)
            }
            cardRowContent(h2_2.a(h2_2.b(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // From here on, groups opened above must be closed in reverse order by the M and q
            // calls at the end.
            val rowScope = e0_2.INSTANCE

            // Column with name and details
            composer.startReplaceableGroup(-483455358)
            val infoColumnPolicy = f_2.columnMeasurePolicy(arrangement.top, alignment.start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val infoColumnKeyHash = i_2.getCurrentCompositeKeyHash(composer, 0)
            val infoColumnLocals = composer.currentCompositionLocalMap
            val infoColumnConstructor = nodeCompanion.constructor
            val infoColumnContent = v_2.modifierMaterializerOf(companion)
            if (composer.applier !is e_2<*>) {
                i_2.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(infoColumnConstructor)
            } else {
                composer.useNode()
            }
            val infoColumnUpdater = j3_2.a(composer)
            j3_2.c(infoColumnUpdater, infoColumnPolicy, nodeCompanion.setMeasurePolicy)
            j3_2.c(infoColumnUpdater, infoColumnLocals, nodeCompanion.setResolvedCompositionLocals)
            val setInfoColumnKeyHash = nodeCompanion.setCompositeKeyHash
            if (infoColumnUpdater.inserting || infoColumnUpdater.rememberedValue() != infoColumnKeyHash) {
                infoColumnUpdater.updateRememberedValue(infoColumnKeyHash)
                infoColumnUpdater.apply(infoColumnKeyHash, setInfoColumnKeyHash)
            }
            infoColumnContent(h2_2.a(h2_2.b(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = h_2.INSTANCE

            // The name uses 20sp text on a 24sp line and fills the full width.
            val name = item.name
            val nameModifier = q3_2.testTag(
                androidx.compose.foundation.layout.SizeKt.h(companion, 0.0f, 1, null),
                "bridebexListItemName" + index
            )
            val nameFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(20)
            val nameLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(24)
            w2_2.b(name, nameModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, composer, 6), nameFontSize, null, null, null, 0L, null, null, nameLineHeight, 0,
                false, 0, 0, null, null, composer, 3072, 6, 130032)
            // A 16dp vertical gap separates the name from the details row.
            g0_2.Spacer(androidx.compose.foundation.layout.SizeKt.i(companion, androidx.compose.ui.unit.Dp.t(16)), composer, 6)

            // Row with seat icon and details
            composer.startReplaceableGroup(693286680)
            val detailsRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.start, alignment.top, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val detailsRowKeyHash = i_2.getCurrentCompositeKeyHash(composer, 0)
            val detailsRowLocals = composer.currentCompositionLocalMap
            val detailsRowConstructor = nodeCompanion.constructor
            val detailsRowContent = v_2.modifierMaterializerOf(companion)
            if (composer.applier !is e_2<*>) {
                i_2.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(detailsRowConstructor)
            } else {
                composer.useNode()
            }
            val detailsRowUpdater = j3_2.a(composer)
            j3_2.c(detailsRowUpdater, detailsRowPolicy, nodeCompanion.setMeasurePolicy)
            j3_2.c(detailsRowUpdater, detailsRowLocals, nodeCompanion.setResolvedCompositionLocals)
            val setDetailsRowKeyHash = nodeCompanion.setCompositeKeyHash
            if (detailsRowUpdater.inserting || detailsRowUpdater.rememberedValue() != detailsRowKeyHash) {
                detailsRowUpdater.updateRememberedValue(detailsRowKeyHash)
                detailsRowUpdater.apply(detailsRowKeyHash, setDetailsRowKeyHash)
            }
            detailsRowContent(h2_2.a(h2_2.b(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The seat icon has no content description and keeps 4dp of space on its end side
            // only; mask 11 leaves start, top and bottom at zero.
            t_2.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_seat_aisle_20, composer, 6), null,
                j_2.m(companion, 0.0f, 0.0f, androidx.compose.ui.unit.Dp.t(4), 0.0f, 11, null), null, null, 0.0f, null, composer, 440, 120)

            // Column with remaining amount and validity
            composer.startReplaceableGroup(-483455358)
            val detailsColumnPolicy = f_2.columnMeasurePolicy(arrangement.top, alignment.start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val detailsColumnKeyHash = i_2.getCurrentCompositeKeyHash(composer, 0)
            val detailsColumnLocals = composer.currentCompositionLocalMap
            val detailsColumnConstructor = nodeCompanion.constructor
            val detailsColumnContent = v_2.modifierMaterializerOf(companion)
            if (composer.applier !is e_2<*>) {
                i_2.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(detailsColumnConstructor)
            } else {
                composer.useNode()
            }
            val detailsColumnUpdater = j3_2.a(composer)
            j3_2.c(detailsColumnUpdater, detailsColumnPolicy, nodeCompanion.setMeasurePolicy)
            j3_2.c(detailsColumnUpdater, detailsColumnLocals, nodeCompanion.setResolvedCompositionLocals)
            val setDetailsColumnKeyHash = nodeCompanion.setCompositeKeyHash
            if (detailsColumnUpdater.inserting || detailsColumnUpdater.rememberedValue() != detailsColumnKeyHash) {
                detailsColumnUpdater.updateRememberedValue(detailsColumnKeyHash)
                detailsColumnUpdater.apply(detailsColumnKeyHash, setDetailsColumnKeyHash)
            }
            detailsColumnContent(h2_2.a(h2_2.b(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // Amount and validity share 14sp text on 20sp lines, with a 5dp gap between them.
            val remaining = item.remaining
            val remainingModifier = q3_2.testTag(
                androidx.compose.foundation.layout.SizeKt.h(companion, 0.0f, 1, null),
                "bridebexListItemRemaining" + index
            )
            val remainingFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14)
            val remainingLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20)
            w2_2.b(remaining, remainingModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, composer, 6), remainingFontSize, null, null, null, 0L, null, null, remainingLineHeight, 0,
                false, 0, 0, null, null, composer, 3072, 6, 130032)
            g0_2.Spacer(androidx.compose.foundation.layout.SizeKt.i(companion, androidx.compose.ui.unit.Dp.t(5)), composer, 6)
            // Start and end of validity are placed on separate lines, e.g. "01.01." and "31.12."
            // become two lines.
            val validity = item.validFrom + "\n" + item.validUntil
            val validityModifier = q3_2.testTag(
                androidx.compose.foundation.layout.SizeKt.h(companion, 0.0f, 1, null),
                "bridebexListItemValid" + index
            )
            val validityFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14)
            val validityLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20)
            w2_2.b(validity, validityModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6), validityFontSize, null, null, null, 0L, null, null, validityLineHeight, 0,
                false, 0, 0, null, null, composer, 3072, 6, 130032)
            // Each nested layout closes with M, q, M, M for its replaceable, node, reusable and
            // replaceable groups; four layouts were opened, so the block repeats four times,
            // innermost first.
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
            d_2.D(composer, 0)
            if (m_2.isTraceInProgress()) {
                m_2.traceEventEnd()
            }
        }
    }
}
