package app.hilt.callback

import androidx.compose.foundation.layout.j_2
import androidx.compose.ui.platform.q3_2

import d1.t_2

import de.hafas.android.db.huawei.R

import g2.g_2

import h1.e0_2
import h1.f_2
import h1.g0_2
import h1.h_2

import ui.compose.d_2

import r1.w2_2

import app.selnorel.BridebexUiModel

import u1.e_2
import u1.h2_2
import u1.i_2
import u1.j3_2
import u1.k_2
import u1.m_2

import y2.v_2

// Renders one entry of the Bridebex list: name, remaining amount and validity period.
class BridebexItemRow(private val list: List<BridebexUiModel>) :
    (i1.c_2, Int, k_2, Int) -> Unit {
    override fun invoke(itemScope: i1.c_2, index: Int, composer: k_2, changed: Int) {
        renderItem(itemScope, index, composer, changed)
    }

    private fun renderItem(itemScope: i1.c_2, index: Int, composer: k_2, changed: Int) {
        var dirty: Int
        // Bits 0x0e record whether itemScope changed; when the caller left them unset, ask the
        // composer and set 4 for changed or 2 for unchanged.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.O(itemScope)) 4 else 2)
        } else {
            dirty = changed
        }
        // Bits 0x70 do the same for index, three bits higher: 32 means changed, 16 unchanged.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.c(index)) 32 else 16)
        }
        // 146 is 0x92, the "unchanged" mark in both parameter slots; when neither changed and the
        // composer may skip, the whole row is skipped.
        if ((dirty and 0x2db) == 146 && composer.h()) {
            composer.G()
        } else {
            if (m_2.I()) {
                m_2.T(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)")
            }
            // Throws if index is outside the list, so the item count handed to the list scope must
            // equal list.size.
            val item = list[index]
            val companion = g_2.a_6
            // The test tag carries the index, e.g. "bridebexListItem3" for the fourth entry, so
            // every row stays addressable in UI tests.
            val cardModifier = q3_2.a(
                j_2.j(
                    androidx.compose.foundation.c_2.d(
                        androidx.compose.foundation.layout.m_2.h(companion, 0.0f, 1, null),
                        d3.b_2.a(R.color.lightBackground, composer, 6),
                        null,
                        2,
                        null
                    ),
                    t3.g_2.t(24),
                    t3.g_2.t(20)
                ),
                "bridebexListItem" + index
            )

            // Outer row
            composer.x(693286680)
            val arrangement = h1.a_2.a
            val startArrangement = arrangement.e()
            val alignment = g2.b_2.a
            // The outer row lays out children from the start edge, aligned vertically.
            val cardRowPolicy = h1.c0_2.a(startArrangement, alignment.l(), composer, 0)
            composer.x(-1323940314)
            val cardRowKeyHash = i_2.a(composer, 0)
            val cardRowLocals = composer.n()
            val nodeCompanion = a3.g_2.i
            val cardRowConstructor = nodeCompanion.a()
            val cardRowContent = v_2.b(cardModifier)
            // Layout nodes can only be emitted into a composer whose applier is of the expected
            // type; otherwise this call fails.
            if (composer.i() !is e_2<*>) {
                i_2.c()
            }
            composer.E()
            // While inserting, a new node is created; on recomposition the existing node is reused
            // instead.
            if (composer.e()) {
                composer.l(cardRowConstructor)
            } else {
                composer.o()
            }
            val cardRowUpdater = j3_2.a(composer)
            j3_2.c(cardRowUpdater, cardRowPolicy, nodeCompanion.c())
            j3_2.c(cardRowUpdater, cardRowLocals, nodeCompanion.e())
            val setCardRowKeyHash = nodeCompanion.b()
            // The composite key hash is rewritten only for new nodes or when it differs, which
            // avoids needless node updates.
            if (cardRowUpdater.e() || cardRowUpdater.y() != cardRowKeyHash) {
                cardRowUpdater.p(cardRowKeyHash)
                cardRowUpdater.w(cardRowKeyHash, setCardRowKeyHash)
            }
            cardRowContent(h2_2.a(h2_2.b(composer)), composer, 0)
            composer.x(2058660585)
            // From here on, groups opened above must be closed in reverse order by the M and q
            // calls at the end.
            val rowScope = e0_2.a

            // Column with name and details
            composer.x(-483455358)
            val infoColumnPolicy = f_2.a(arrangement.f(), alignment.k(), composer, 0)
            composer.x(-1323940314)
            val infoColumnKeyHash = i_2.a(composer, 0)
            val infoColumnLocals = composer.n()
            val infoColumnConstructor = nodeCompanion.a()
            val infoColumnContent = v_2.b(companion)
            if (composer.i() !is e_2<*>) {
                i_2.c()
            }
            composer.E()
            if (composer.e()) {
                composer.l(infoColumnConstructor)
            } else {
                composer.o()
            }
            val infoColumnUpdater = j3_2.a(composer)
            j3_2.c(infoColumnUpdater, infoColumnPolicy, nodeCompanion.c())
            j3_2.c(infoColumnUpdater, infoColumnLocals, nodeCompanion.e())
            val setInfoColumnKeyHash = nodeCompanion.b()
            if (infoColumnUpdater.e() || infoColumnUpdater.y() != infoColumnKeyHash) {
                infoColumnUpdater.p(infoColumnKeyHash)
                infoColumnUpdater.w(infoColumnKeyHash, setInfoColumnKeyHash)
            }
            infoColumnContent(h2_2.a(h2_2.b(composer)), composer, 0)
            composer.x(2058660585)
            val columnScope = h_2.a

            // The name uses 20sp text on a 24sp line and fills the full width.
            val name = item.name
            val nameModifier = q3_2.a(
                androidx.compose.foundation.layout.m_2.h(companion, 0.0f, 1, null),
                "bridebexListItemName" + index
            )
            val nameFontSize = t3.s_2.f(20)
            val nameLineHeight = t3.s_2.f(24)
            w2_2.b(name, nameModifier, d3.b_2.a(R.color.defaultTextColor, composer, 6), nameFontSize, null, null, null, 0L, null, null, nameLineHeight, 0,
                false, 0, 0, null, null, composer, 3072, 6, 130032)
            // A 16dp vertical gap separates the name from the details row.
            g0_2.a(androidx.compose.foundation.layout.m_2.i(companion, t3.g_2.t(16)), composer, 6)

            // Row with seat icon and details
            composer.x(693286680)
            val detailsRowPolicy = h1.c0_2.a(arrangement.e(), alignment.l(), composer, 0)
            composer.x(-1323940314)
            val detailsRowKeyHash = i_2.a(composer, 0)
            val detailsRowLocals = composer.n()
            val detailsRowConstructor = nodeCompanion.a()
            val detailsRowContent = v_2.b(companion)
            if (composer.i() !is e_2<*>) {
                i_2.c()
            }
            composer.E()
            if (composer.e()) {
                composer.l(detailsRowConstructor)
            } else {
                composer.o()
            }
            val detailsRowUpdater = j3_2.a(composer)
            j3_2.c(detailsRowUpdater, detailsRowPolicy, nodeCompanion.c())
            j3_2.c(detailsRowUpdater, detailsRowLocals, nodeCompanion.e())
            val setDetailsRowKeyHash = nodeCompanion.b()
            if (detailsRowUpdater.e() || detailsRowUpdater.y() != detailsRowKeyHash) {
                detailsRowUpdater.p(detailsRowKeyHash)
                detailsRowUpdater.w(detailsRowKeyHash, setDetailsRowKeyHash)
            }
            detailsRowContent(h2_2.a(h2_2.b(composer)), composer, 0)
            composer.x(2058660585)
            // The seat icon has no content description and keeps 4dp of space on its end side
            // only; mask 11 leaves start, top and bottom at zero.
            t_2.a(d3.e_2.d(R.drawable.ic_seat_aisle_20, composer, 6), null,
                j_2.m(companion, 0.0f, 0.0f, t3.g_2.t(4), 0.0f, 11, null), null, null, 0.0f, null, composer, 440, 120)

            // Column with remaining amount and validity
            composer.x(-483455358)
            val detailsColumnPolicy = f_2.a(arrangement.f(), alignment.k(), composer, 0)
            composer.x(-1323940314)
            val detailsColumnKeyHash = i_2.a(composer, 0)
            val detailsColumnLocals = composer.n()
            val detailsColumnConstructor = nodeCompanion.a()
            val detailsColumnContent = v_2.b(companion)
            if (composer.i() !is e_2<*>) {
                i_2.c()
            }
            composer.E()
            if (composer.e()) {
                composer.l(detailsColumnConstructor)
            } else {
                composer.o()
            }
            val detailsColumnUpdater = j3_2.a(composer)
            j3_2.c(detailsColumnUpdater, detailsColumnPolicy, nodeCompanion.c())
            j3_2.c(detailsColumnUpdater, detailsColumnLocals, nodeCompanion.e())
            val setDetailsColumnKeyHash = nodeCompanion.b()
            if (detailsColumnUpdater.e() || detailsColumnUpdater.y() != detailsColumnKeyHash) {
                detailsColumnUpdater.p(detailsColumnKeyHash)
                detailsColumnUpdater.w(detailsColumnKeyHash, setDetailsColumnKeyHash)
            }
            detailsColumnContent(h2_2.a(h2_2.b(composer)), composer, 0)
            composer.x(2058660585)

            // Amount and validity share 14sp text on 20sp lines, with a 5dp gap between them.
            val remaining = item.remaining
            val remainingModifier = q3_2.a(
                androidx.compose.foundation.layout.m_2.h(companion, 0.0f, 1, null),
                "bridebexListItemRemaining" + index
            )
            val remainingFontSize = t3.s_2.f(14)
            val remainingLineHeight = t3.s_2.f(20)
            w2_2.b(remaining, remainingModifier, d3.b_2.a(R.color.defaultTextColor, composer, 6), remainingFontSize, null, null, null, 0L, null, null, remainingLineHeight, 0,
                false, 0, 0, null, null, composer, 3072, 6, 130032)
            g0_2.a(androidx.compose.foundation.layout.m_2.i(companion, t3.g_2.t(5)), composer, 6)
            // Start and end of validity are placed on separate lines, e.g. "01.01." and "31.12."
            // become two lines.
            val validity = item.validFrom + "\n" + item.validUntil
            val validityModifier = q3_2.a(
                androidx.compose.foundation.layout.m_2.h(companion, 0.0f, 1, null),
                "bridebexListItemValid" + index
            )
            val validityFontSize = t3.s_2.f(14)
            val validityLineHeight = t3.s_2.f(20)
            w2_2.b(validity, validityModifier, d3.b_2.a(R.color.defaultTextColorGrey, composer, 6), validityFontSize, null, null, null, 0L, null, null, validityLineHeight, 0,
                false, 0, 0, null, null, composer, 3072, 6, 130032)
            // Each nested layout closes with M, q, M, M for its replaceable, node, reusable and
            // replaceable groups; four layouts were opened, so the block repeats four times,
            // innermost first.
            composer.M()
            composer.q()
            composer.M()
            composer.M()
            composer.M()
            composer.q()
            composer.M()
            composer.M()
            composer.M()
            composer.q()
            composer.M()
            composer.M()
            composer.M()
            composer.q()
            composer.M()
            composer.M()
            d_2.D(composer, 0)
            if (m_2.I()) {
                m_2.S()
            }
        }
    }
}
