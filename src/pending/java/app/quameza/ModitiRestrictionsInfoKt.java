package app.quameza;

import androidx.compose.ui.platform.q3_2;

import d1.t_2;

import de.hafas.android.db.huawei.R;

import h1.d0_2;
import h1.e0_2;
import h1.f_2;

import lz.p;

import mz.s_2;

import r1.w2_2;

import u1.f2_2;
import u1.h2_2;
import u1.j3_2;
import u1.m_2;
import u1.u_2;
import u1.y1_2;

import masterdata.AppComposeKt;

import y2.c0_2;
import y2.v_2;

import zy.x_2;

/**
 * Composable pieces for the restrictions info screen: a full-width card wrapper, the text-and-icon
 * content of one card, and the whole screen with a header, a headline and three cards.
 */
public abstract class ModitiRestrictionsInfoKt {
    /**
     * Wraps a row of caller content in a light-background column that ends with the shared card
     * footer. Bits 0-3 of changed carry the stability state of content; bit 0 forces
     * recomposition.
     */
    public static final void FullWidthCard(lz.q_2 content, u1.k_2 composer, int changed) {
        int dirty = changed;
        u1.k_2 restartComposer = composer.g(-804642720);
        // When the caller left the content bits unset, compare content with the previous call. The
        // result is 4 (changed) or 2 (same) in the low bits.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.B(content) ? 4 : 2) | changed;
        }
        // Skip the whole body only if content is known unchanged (bits 1-3 equal 2) and the
        // composer allows skipping. Otherwise emit the full group tree.
        if ((dirty & 0xb) == 2 && restartComposer.h()) {
            restartComposer.G();
        } else {
            if (m_2.I()) {
                m_2.T(-804642720, dirty, -1,
                        "db.vendo.android.vendigator.view.quameza.FullWidthCard (ModitiRestrictionsInfoFragment.kt:96)");
            }
            restartComposer.x(-483455358);
            g2.g_2.a_2 modifier = g2.g_2.a_6;
            h1.a_2 arrangement = h1.a_2.a;
            h1.a_2.m_2 verticalArrangement = arrangement.f();
            g2.b_2.a_2 alignment = g2.b_2.a;
            c0_2 columnPolicy = f_2.a(verticalArrangement, alignment.k(), restartComposer, 0);
            restartComposer.x(-1323940314);
            int columnHash = u1.i_2.a(restartComposer, 0);
            u_2 columnLocals = restartComposer.n();
            a3.g_2.a_2 node = a3.g_2.i;
            lz.a_2 columnFactory = node.a();
            lz.q_2 columnContent = v_2.b(modifier);
            // Emitting a layout node requires a composer whose applier builds the expected node
            // type; anything else fails here.
            if (!(restartComposer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            restartComposer.E();
            // On first composition the node is created from the factory; on recomposition the
            // existing node is reused and only updated.
            if (restartComposer.e()) {
                restartComposer.l(columnFactory);
            } else {
                restartComposer.o();
            }
            u1.k_2 columnUpdater = j3_2.a(restartComposer);
            j3_2.c(columnUpdater, columnPolicy, node.c());
            j3_2.c(columnUpdater, columnLocals, node.e());
            p columnHashSetter = node.b();
            // The composite hash is written when the node is new or the stored hash differs, so
            // unchanged nodes are not rewritten.
            if (columnUpdater.e() || !mz.q_2.c(columnUpdater.y(), columnHash)) {
                columnUpdater.p(columnHash);
                columnUpdater.w(columnHash, columnHashSetter);
            }
            columnContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.x(2058660585);
            h1.h_2 columnScope = h1.h_2.a;
            g2.g_2 background = androidx.compose.foundation.c_2.d(modifier,
                    d3.b_2.a(R.color.lightBackground, restartComposer, 6), null, 2, null);
            // 24 dp left and right, 12 dp top and bottom around the row, which then fills the full
            // width.
            float horizontalPadding = 24;
            float startPadding = t3.g_2.t(horizontalPadding);
            float verticalPadding = 12;
            g2.g_2 rowModifier = androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.layout.j_2.l(
                    background, startPadding, t3.g_2.t(verticalPadding), t3.g_2.t(horizontalPadding),
                    t3.g_2.t(verticalPadding)), 0.0F, 1, null);
            restartComposer.x(693286680);
            c0_2 rowPolicy = h1.c0_2.a(arrangement.e(), alignment.l(), restartComposer, 0);
            restartComposer.x(-1323940314);
            int rowHash = u1.i_2.a(restartComposer, 0);
            u_2 rowLocals = restartComposer.n();
            lz.a_2 rowFactory = node.a();
            lz.q_2 rowContent = v_2.b(rowModifier);
            if (!(restartComposer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            restartComposer.E();
            if (restartComposer.e()) {
                restartComposer.l(rowFactory);
            } else {
                restartComposer.o();
            }
            u1.k_2 rowUpdater = j3_2.a(restartComposer);
            j3_2.c(rowUpdater, rowPolicy, node.c());
            j3_2.c(rowUpdater, rowLocals, node.e());
            p rowHashSetter = node.b();
            if (rowUpdater.e() || !mz.q_2.c(rowUpdater.y(), rowHash)) {
                rowUpdater.p(rowHash);
                rowUpdater.w(rowHash, rowHashSetter);
            }
            rowContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.x(2058660585);
            // Content runs in row scope. Its stability bits are shifted from slot 0 (bits 1-3) to
            // slot 1 (bits 4-6) of the child's changed word, and 6 marks the scope argument as
            // static.
            content.K0(e0_2.a, restartComposer, 6 | dirty << 3 & 0x70);
            // Group ends must mirror the starts above in reverse order (row, then column). An
            // unbalanced end corrupts the slot table.
            restartComposer.M();
            restartComposer.q();
            restartComposer.M();
            restartComposer.M();
            // The footer sits inside the column, below the padded row, so it spans the card width
            // without the row padding.
            AppComposeKt.CardFooter(restartComposer, 0);
            restartComposer.M();
            restartComposer.q();
            restartComposer.M();
            restartComposer.M();
            if (m_2.I()) {
                m_2.S();
            }
        }
        // A non-null scope means this call can be restarted alone. The restart reuses the same
        // arguments and sets bit 0 of changed to force recomposition.
        f2_2 scope = restartComposer.j();
        if (scope != null) {
            // Re-invokes this composable when its scope is invalidated
            final class FullWidthCardRestart extends s_2 implements p {
                FullWidthCardRestart() {
                    super(2);
                }

                public final void restart(u1.k_2 nextComposer, int ignored) {
                    ModitiRestrictionsInfoKt.FullWidthCard(content, nextComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((u1.k_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            scope.a(new FullWidthCardRestart());
        }
    }

    /**
     * One card body: a 20 dp hint icon with styled text from textResId, plus an optional "more
     * info" link row. Bits in defaults mark omitted arguments: 1 for the text, 2 for showMoreInfo,
     * 4 for the click handler.
     */
    public static final void ModitiRestrictionsCardContent(int textResId, boolean showMoreInfo,
            lz.a_2 onMoreInfoClick, u1.k_2 composer, int changed, int defaults) {
        int dirty = changed;
        u1.k_2 restartComposer = composer.g(1878193181);
        // An omitted argument gets its "static" bits (6, 0x30, 0x180) so it never counts as
        // changed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.c(textResId) ? 4 : 2) | changed;
        }
        int showMoreInfoDefault = defaults & 2;
        if (showMoreInfoDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.a(showMoreInfo) ? 32 : 16;
        }
        int onClickDefault = defaults & 4;
        lz.a_2 onClick;
        if (onClickDefault != 0) {
            dirty |= 0x180;
            onClick = onMoreInfoClick;
        } else if ((changed & 0x380) == 0) {
            onClick = onMoreInfoClick;
            dirty |= restartComposer.B(onMoreInfoClick) ? 256 : 128;
        } else {
            onClick = onMoreInfoClick;
        }
        // 0x2db selects the stability bits of all three parameters. 146 (0x92) means all three are
        // known unchanged, so the body may be skipped.
        if ((dirty & 0x2db) == 146 && restartComposer.h()) {
            restartComposer.G();
        } else {
            // Defaults are applied only on the executing path, so a skipped call keeps the values
            // already in the slot table.
            if (showMoreInfoDefault != 0) {
                showMoreInfo = false;
            }
            if (onClickDefault != 0) {
                onClick = NoOpClickAction.INSTANCE;
            }
            if (m_2.I()) {
                m_2.T(1878193181, dirty, -1,
                        "db.vendo.android.vendigator.view.quameza.ModitiRestrictionsCardContent (ModitiRestrictionsInfoFragment.kt:115)");
            }
            restartComposer.x(-483455358);
            g2.g_2.a_2 modifier = g2.g_2.a_6;
            h1.a_2 arrangement = h1.a_2.a;
            h1.a_2.m_2 verticalArrangement = arrangement.f();
            g2.b_2.a_2 alignment = g2.b_2.a;
            c0_2 columnPolicy = f_2.a(verticalArrangement, alignment.k(), restartComposer, 0);
            restartComposer.x(-1323940314);
            int columnHash = u1.i_2.a(restartComposer, 0);
            u_2 columnLocals = restartComposer.n();
            a3.g_2.a_2 node = a3.g_2.i;
            lz.a_2 columnFactory = node.a();
            lz.q_2 columnContent = v_2.b(modifier);
            if (!(restartComposer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            restartComposer.E();
            if (restartComposer.e()) {
                restartComposer.l(columnFactory);
            } else {
                restartComposer.o();
            }
            u1.k_2 columnUpdater = j3_2.a(restartComposer);
            j3_2.c(columnUpdater, columnPolicy, node.c());
            j3_2.c(columnUpdater, columnLocals, node.e());
            p columnHashSetter = node.b();
            if (columnUpdater.e() || !mz.q_2.c(columnUpdater.y(), columnHash)) {
                columnUpdater.p(columnHash);
                columnUpdater.w(columnHash, columnHashSetter);
            }
            columnContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.x(2058660585);
            h1.h_2 columnScope = h1.h_2.a;
            restartComposer.x(693286680);
            c0_2 rowPolicy = h1.c0_2.a(arrangement.e(), alignment.l(), restartComposer, 0);
            restartComposer.x(-1323940314);
            int rowHash = u1.i_2.a(restartComposer, 0);
            u_2 rowLocals = restartComposer.n();
            lz.a_2 rowFactory = node.a();
            lz.q_2 rowContent = v_2.b(modifier);
            if (!(restartComposer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            restartComposer.E();
            if (restartComposer.e()) {
                restartComposer.l(rowFactory);
            } else {
                restartComposer.o();
            }
            u1.k_2 rowUpdater = j3_2.a(restartComposer);
            j3_2.c(rowUpdater, rowPolicy, node.c());
            j3_2.c(rowUpdater, rowLocals, node.e());
            p rowHashSetter = node.b();
            if (rowUpdater.e() || !mz.q_2.c(rowUpdater.y(), rowHash)) {
                rowUpdater.p(rowHash);
                rowUpdater.w(rowHash, rowHashSetter);
            }
            rowContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.x(2058660585);
            e0_2 rowScope = e0_2.a;
            // The icon gets 14 dp of end padding only. In the mask 11, bits for start, top and
            // bottom mark those as defaulted, and the icon is then sized to 20 dp.
            g2.g_2 iconModifier = androidx.compose.foundation.layout.m_2.o(androidx.compose.foundation.layout.j_2.m(
                    modifier, 0.0F, 0.0F, t3.g_2.t(14), 0.0F, 11, null), t3.g_2.t(20));
            t_2.a(d3.e_2.d(R.drawable.ic_hint_normal, restartComposer, 6), null, iconModifier, null, null, 0.0F, null,
                    restartComposer, 440, 120);
            long textSize = t3.s_2.f(20);
            long textColor = d3.b_2.a(R.color.defaultTextColor, restartComposer, 6);
            // Passes only the textResId stability bits (dirty & 0xe) on to the string lookup.
            AppComposeKt.StyledText(AppComposeKt.annotatedStringResource(textResId, restartComposer, dirty & 0xe), null,
                    textSize, textColor, 0L, null, restartComposer, 392, 50);
            restartComposer.M();
            restartComposer.q();
            restartComposer.M();
            restartComposer.M();
            // This group wraps the conditional link so the slot table keeps the same shape whether
            // showMoreInfo is true or false.
            restartComposer.x(-1709504677);
            if (showMoreInfo) {
                // The link row adds 8 dp of top padding, is clickable via onClick and carries a
                // test tag that UI tests look up.
                g2.g_2 linkModifier = q3_2.a(androidx.compose.foundation.e_2.e(
                        androidx.compose.foundation.layout.j_2.m(modifier, 0.0F, t3.g_2.t(8), 0.0F, 0.0F, 13, null),
                        false, null, null, onClick, 7, null), "TEST_TAG_MODITI_RESTRICTIONS_MORE_INFO_LINK");
                g2.b_2.c_2 verticalAlignment = alignment.i();
                restartComposer.x(693286680);
                c0_2 linkRowPolicy = h1.c0_2.a(arrangement.e(), verticalAlignment, restartComposer, 48);
                restartComposer.x(-1323940314);
                int linkRowHash = u1.i_2.a(restartComposer, 0);
                u_2 linkRowLocals = restartComposer.n();
                lz.a_2 linkRowFactory = node.a();
                lz.q_2 linkRowContent = v_2.b(linkModifier);
                if (!(restartComposer.i() instanceof u1.e_2)) {
                    u1.i_2.c();
                }
                restartComposer.E();
                if (restartComposer.e()) {
                    restartComposer.l(linkRowFactory);
                } else {
                    restartComposer.o();
                }
                u1.k_2 linkRowUpdater = j3_2.a(restartComposer);
                j3_2.c(linkRowUpdater, linkRowPolicy, node.c());
                j3_2.c(linkRowUpdater, linkRowLocals, node.e());
                p linkRowHashSetter = node.b();
                if (linkRowUpdater.e() || !mz.q_2.c(linkRowUpdater.y(), linkRowHash)) {
                    linkRowUpdater.p(linkRowHash);
                    linkRowUpdater.w(linkRowHash, linkRowHashSetter);
                }
                linkRowContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
                restartComposer.x(2058660585);
                t_2.a(d3.e_2.d(R.drawable.ic_textlink, restartComposer, 6), null, modifier, null, null, 0.0F, null,
                        restartComposer, 440, 120);
                long linkTextSize = t3.s_2.f(20);
                long linkColor = d3.b_2.a(R.color.defaultTextColor, restartComposer, 6);
                w2_2.b(d3.h_2.c(R.string.moditiRestrictionsMoreInfo, restartComposer, 6), null, linkColor, 0L, null,
                        null, null, 0L, null, null, linkTextSize, 0, false, 0, 0, null, null, restartComposer, 0, 6,
                        130042);
                restartComposer.M();
                restartComposer.q();
                restartComposer.M();
                restartComposer.M();
            }
            restartComposer.M();
            restartComposer.M();
            restartComposer.q();
            restartComposer.M();
            restartComposer.M();
            if (m_2.I()) {
                m_2.S();
            }
        }
        f2_2 scope = restartComposer.j();
        if (scope != null) {
            // Captured after defaults are applied, so a restart sees false and the no-op handler
            // instead of the raw omitted arguments.
            boolean showMoreInfoValue = showMoreInfo;
            lz.a_2 onClickValue = onClick;
            // Re-invokes this composable when its scope is invalidated
            final class CardContentRestart extends s_2 implements p {
                CardContentRestart() {
                    super(2);
                }

                public final void restart(u1.k_2 nextComposer, int ignored) {
                    ModitiRestrictionsInfoKt.ModitiRestrictionsCardContent(textResId, showMoreInfoValue, onClickValue,
                            nextComposer, y1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((u1.k_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            scope.a(new CardContentRestart());
        }
    }

    /**
     * Full screen on a grey background inside a box. A header, a centred headline and three
     * full-width cards are stacked in a column. Only the third card shows the link that fires
     * onInfoClick.
     */
    public static final void ModitiRestrictionsInfoScreen(lz.a_2 onInfoClick, u1.k_2 composer, int changed,
            int defaults) {
        int dirty = changed;
        u1.k_2 restartComposer = composer.g(1130126673);
        int onInfoClickDefault = defaults & 1;
        lz.a_2 onClick;
        if (onInfoClickDefault != 0) {
            dirty = changed | 6;
            onClick = onInfoClick;
        } else if ((changed & 0xe) == 0) {
            onClick = onInfoClick;
            dirty = (restartComposer.B(onInfoClick) ? 4 : 2) | changed;
        } else {
            onClick = onInfoClick;
        }
        if ((dirty & 0xb) == 2 && restartComposer.h()) {
            restartComposer.G();
        } else {
            // An omitted handler becomes a no-op, so the link click never calls an absent action.
            onClick = onInfoClickDefault != 0 ? NoOpAction.INSTANCE : onClick;
            if (m_2.I()) {
                m_2.T(1130126673, dirty, -1,
                        "db.vendo.android.vendigator.view.quameza.ModitiRestrictionsInfoScreen (ModitiRestrictionsInfoFragment.kt:61)");
            }
            g2.g_2.a_2 modifier = g2.g_2.a_6;
            g2.g_2 screenModifier = q3_2.a(androidx.compose.foundation.c_2.d(modifier,
                    d3.b_2.a(R.color.greyBackground, restartComposer, 6), null, 2, null),
                    "TEST_TAG_MODITI_RESTRICTIONS_SCREEN");
            restartComposer.x(733328855);
            g2.b_2.a_2 alignment = g2.b_2.a;
            c0_2 boxPolicy = androidx.compose.foundation.layout.d_2.h(alignment.o(), false, restartComposer, 0);
            restartComposer.x(-1323940314);
            int boxHash = u1.i_2.a(restartComposer, 0);
            u_2 boxLocals = restartComposer.n();
            a3.g_2.a_2 node = a3.g_2.i;
            lz.a_2 boxFactory = node.a();
            lz.q_2 boxContent = v_2.b(screenModifier);
            if (!(restartComposer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            restartComposer.E();
            if (restartComposer.e()) {
                restartComposer.l(boxFactory);
            } else {
                restartComposer.o();
            }
            u1.k_2 boxUpdater = j3_2.a(restartComposer);
            j3_2.c(boxUpdater, boxPolicy, node.c());
            j3_2.c(boxUpdater, boxLocals, node.e());
            p boxHashSetter = node.b();
            if (boxUpdater.e() || !mz.q_2.c(boxUpdater.y(), boxHash)) {
                boxUpdater.p(boxHash);
                boxUpdater.w(boxHash, boxHashSetter);
            }
            boxContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.x(2058660585);
            androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
            restartComposer.x(-483455358);
            c0_2 columnPolicy = f_2.a(h1.a_2.a.f(), alignment.k(), restartComposer, 0);
            restartComposer.x(-1323940314);
            int columnHash = u1.i_2.a(restartComposer, 0);
            u_2 columnLocals = restartComposer.n();
            lz.a_2 columnFactory = node.a();
            lz.q_2 columnContent = v_2.b(modifier);
            if (!(restartComposer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            restartComposer.E();
            if (restartComposer.e()) {
                restartComposer.l(columnFactory);
            } else {
                restartComposer.o();
            }
            u1.k_2 columnUpdater = j3_2.a(restartComposer);
            j3_2.c(columnUpdater, columnPolicy, node.c());
            j3_2.c(columnUpdater, columnLocals, node.e());
            p columnHashSetter = node.b();
            if (columnUpdater.e() || !mz.q_2.c(columnUpdater.y(), columnHash)) {
                columnUpdater.p(columnHash);
                columnUpdater.w(columnHash, columnHashSetter);
            }
            columnContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.x(2058660585);
            h1.g_2 columnScope = h1.h_2.a;
            AppComposeKt.ScreenHeader(restartComposer, 0);
            float topPadding = t3.g_2.t(4);
            float horizontalPadding = 24;
            // Headline padding: 24 dp on each side, 4 dp at the top and 20 dp at the bottom,
            // centred horizontally within the column.
            g2.g_2 headlineModifier = columnScope.c(androidx.compose.foundation.layout.j_2.l(modifier,
                    t3.g_2.t(horizontalPadding), topPadding, t3.g_2.t(horizontalPadding), t3.g_2.t(20)),
                    alignment.g());
            int textAlign = r3.j_2.b.a();
            long headlineSize = t3.s_2.f(20);
            long headlineColor = d3.b_2.a(R.color.defaultTextColor, restartComposer, 6);
            w2_2.b(d3.h_2.c(R.string.moditiRestrictionsHeadline, restartComposer, 6), headlineModifier, headlineColor,
                    0L, null, null, null, 0L, null, r3.j_2.g(textAlign), headlineSize, 0, false, 0, 0, null, null,
                    restartComposer, 0, 6, 129528);
            JourneyMapEngine cards = JourneyMapEngine.INSTANCE;
            // The first two cards take their content from the engine's singleton. 6 marks that
            // content as static.
            FullWidthCard(cards.firstCardContent(), restartComposer, 6);
            FullWidthCard(cards.secondCardContent(), restartComposer, 6);
            lz.a_2 moreInfoClick = onClick;
            // Third card content, the only one with a "more info" link
            final class MoreInfoCardContent extends s_2 implements lz.q_2 {
                MoreInfoCardContent() {
                    super(3);
                }

                @Override
                public Object K0(Object o, Object o1, Object o2) {
                    compose((d0_2) o, (u1.k_2) o1, ((Number) o2).intValue());
                    return x_2.a;
                }

                public final void compose(d0_2 rowScope, u1.k_2 cardComposer, int cardChanged) {
                    // 0x51 keeps the force bit and the scope's stability bits. 16 means the scope
                    // is unchanged and no force bit is set, so the card content may be skipped.
                    if ((cardChanged & 0x51) == 16 && cardComposer.h()) {
                        cardComposer.G();
                    } else {
                        if (m_2.I()) {
                            m_2.T(-201097591, cardChanged, -1,
                                    "db.vendo.android.vendigator.view.quameza.ModitiRestrictionsInfoScreen.<anonymous>.<anonymous>.<anonymous> (ModitiRestrictionsInfoFragment.kt:85)");
                        }
                        // 54 (0x36) marks the text resource and the literal true as static, so
                        // only the click handler is compared.
                        ModitiRestrictionsInfoKt.ModitiRestrictionsCardContent(R.string.moditiRestrictionsThree, true,
                                moreInfoClick, cardComposer, 54, 0);
                        if (m_2.I()) {
                            m_2.S();
                        }
                    }
                }
            }
            // The lambda is remembered under a fixed key and tracked, so it keeps its identity
            // across recompositions and the card can skip when nothing changed.
            FullWidthCard(b2.c_2.b(restartComposer, -201097591, true, new MoreInfoCardContent()), restartComposer, 6);
            // Closes the column groups and then the box groups, in the reverse order of opening.
            restartComposer.M();
            restartComposer.q();
            restartComposer.M();
            restartComposer.M();
            restartComposer.M();
            restartComposer.q();
            restartComposer.M();
            restartComposer.M();
            if (m_2.I()) {
                m_2.S();
            }
        }
        f2_2 scope = restartComposer.j();
        if (scope != null) {
            lz.a_2 onClickValue = onClick;
            // Re-invokes this composable when its scope is invalidated
            final class InfoScreenRestart extends s_2 implements p {
                InfoScreenRestart() {
                    super(2);
                }

                public final void restart(u1.k_2 nextComposer, int ignored) {
                    ModitiRestrictionsInfoKt.ModitiRestrictionsInfoScreen(onClickValue, nextComposer,
                            y1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((u1.k_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            scope.a(new InfoScreenRestart());
        }
    }
}
