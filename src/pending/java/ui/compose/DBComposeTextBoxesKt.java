package ui.compose;

import androidx.compose.foundation.e_2;
import androidx.compose.ui.platform.q3_2;

import d1.t_2;

import e3.w_2;

import h1.d0_2;
import h1.e0_2;

import app.support2.ColorRes;
import app.support2.FontRes;
import app.support2.IconRes;
import app.support2.IconSemantics;

import lz.p;

import mz.j0_2;
import mz.q_2;
import mz.s_2;

import r1.w2_2;

import u1.f2_2;
import u1.h2_2;
import u1.j3_2;
import u1.u_2;
import u1.y1_2;

import y2.c0_2;
import y2.v_2;

import zy.x_2;

public abstract class DBComposeTextBoxesKt {
    public static final void DBClickableHint(int textRes, String subtext, String testTag, int backgroundColor,
            Integer iconRes, lz.a_2 onClick, u1.k_2 parentComposer, int changed, int defaults) {
        // Bit layout: textRes takes bits 1-3 (mask 0xe), subtext 0x70, testTag 0x380,
        // backgroundColor 0x1c00, iconRes 0xe000, onClick 0x70000. In each group, 2 means same, 4
        // means different, and 6 or 0x30-style values mean "default used, treat as static".
        int dirty = changed;
        q_2.h(testTag, "testTag");
        q_2.h(onClick, "onClick");
        u1.k_2 composer = parentComposer.g(26128229);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.c(textRes) ? 4 : 2) | changed;
        }
        int subtextDefault = defaults & 2;
        String subtextValue;
        if (subtextDefault != 0) {
            dirty |= 0x30;
            subtextValue = subtext;
        } else if ((changed & 0x70) == 0) {
            subtextValue = subtext;
            dirty |= composer.O(subtext) ? 32 : 16;
        } else {
            subtextValue = subtext;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.O(testTag) ? 256 : 128;
        }
        // backgroundColor is also compared when its default flag is set. The test then falls to
        // 1024 ("same"), so a defaulted color never forces recomposition alone.
        if ((changed & 0x1c00) == 0) {
            int colorFlag;
            if ((defaults & 8) == 0 && composer.c(backgroundColor)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }
        int iconDefault = defaults & 0x10;
        Integer iconValue;
        if (iconDefault != 0) {
            dirty |= 0x6000;
            iconValue = iconRes;
        } else if ((changed & 0xe000) == 0) {
            iconValue = iconRes;
            dirty |= composer.O(iconRes) ? 16384 : 8192;
        } else {
            iconValue = iconRes;
        }
        int clickFlag;
        if ((defaults & 0x20) != 0) {
            clickFlag = 196608;
            dirty |= clickFlag;
        } else if ((changed & 0x70000) == 0) {
            clickFlag = composer.B(onClick) ? 131072 : 65536;
            dirty |= clickFlag;
        }
        // Skip the body when no input changed
        if ((0x5b6db & dirty) == 74898 && composer.h()) {
            composer.G();
        } else {
            composer.C();
            // Bit 0 of changed means the call is forced by a restart. When the composer is not
            // inserting, default values are already held in the slot table, so defaults are not
            // recomputed. The color group is cleared so the defaulted white does not pass as
            // caller-stable.
            if ((changed & 1) != 0 && !composer.I()) {
                composer.G();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // Default values are chosen here, after the skip check. A skipped call keeps the
                // previous values, and the restart lambda receives the resolved values.
                if (subtextDefault != 0) {
                    subtextValue = null;
                }
                if ((defaults & 8) != 0) {
                    backgroundColor = ColorRes.white;
                    dirty &= ~0x1c00;
                }
                if (iconDefault != 0) {
                    iconValue = null;
                }
            }
            composer.r();
            if (u1.m_2.I()) {
                u1.m_2.T(26128229, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DBClickableHint (DBComposeTextBoxes.kt:135)");
            }
            // The string resource is resolved here, and only the stability bits of the other five
            // parameters are passed on. Bit positions stay the same because DBClickableHintContent
            // has the same parameter order after its first argument.
            DBClickableHintContent(d3.h_2.c(textRes, composer, dirty & 0xe), subtextValue, testTag, backgroundColor,
                    iconValue, onClick, composer,
                    dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | dirty & 0x70000, 0);
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        // The restart scope captures the resolved values. Because changed | 1 is passed, the
        // re-run takes the forced branch above and does not reapply defaults.
        f2_2 scope = composer.j();
        if (scope != null) {
            String subtextArg = subtextValue;
            int backgroundArg = backgroundColor;
            Integer iconArg = iconValue;
            // Re-runs this composable when its scope is invalidated
            final class ClickableHintResRestart extends s_2 implements p {
                ClickableHintResRestart() {
                    super(2);
                }

                public final void renderContent(u1.k_2 restartComposer, int updateFlags) {
                    // y1_2.a(changed | 1) sets the force bit so this call recomposes even when all
                    // inputs compare equal.
                    DBComposeTextBoxesKt.DBClickableHint(textRes, subtextArg, testTag, backgroundArg, iconArg, onClick,
                            restartComposer, y1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((u1.k_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            scope.a(new ClickableHintResRestart());
        }
    }

    /**
     * Renders a 52dp-high clickable box that fills the width: an optional leading icon, the text
     * with an optional subtext, and a trailing chevron. text, testTag and onClick must be
     * non-null.
     */
    public static final void DBClickableHintContent(String text, String subtext, String testTag, int backgroundColor,
            Integer iconRes, lz.a_2 onClick, u1.k_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        q_2.h(text, "text");
        q_2.h(testTag, "testTag");
        q_2.h(onClick, "onClick");
        u1.k_2 composer = parentComposer.g(-573834355);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.O(text) ? 4 : 2) | changed;
        }
        int subtextDefault = defaults & 2;
        String subtextValue;
        if (subtextDefault != 0) {
            dirty |= 0x30;
            subtextValue = subtext;
        } else if ((changed & 0x70) == 0) {
            subtextValue = subtext;
            dirty |= composer.O(subtext) ? 32 : 16;
        } else {
            subtextValue = subtext;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.O(testTag) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            int colorFlag;
            if ((defaults & 8) == 0 && composer.c(backgroundColor)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }
        int iconDefault = defaults & 0x10;
        Integer iconValue;
        if (iconDefault != 0) {
            dirty |= 0x6000;
            iconValue = iconRes;
        } else if ((0xe000 & changed) == 0) {
            iconValue = iconRes;
            dirty |= composer.O(iconRes) ? 16384 : 8192;
        } else {
            iconValue = iconRes;
        }
        int clickFlag;
        if ((defaults & 0x20) != 0) {
            clickFlag = 196608;
            dirty |= clickFlag;
        } else if ((0x70000 & changed) == 0) {
            clickFlag = composer.B(onClick) ? 131072 : 65536;
            dirty |= clickFlag;
        }
        // Same skip rule as DBClickableHint: all six parameter groups must report "same" (0x12492)
        // under mask 0x5b6db.
        if ((0x5b6db & dirty) == 74898 && composer.h()) {
            composer.G();
        } else {
            composer.C();
            if ((changed & 1) != 0 && !composer.I()) {
                composer.G();
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (subtextDefault != 0) {
                    subtextValue = null;
                }
                if ((defaults & 8) != 0) {
                    backgroundColor = ColorRes.white;
                    dirty &= ~0x1c00;
                }
                if (iconDefault != 0) {
                    iconValue = null;
                }
            }
            composer.r();
            if (u1.m_2.I()) {
                u1.m_2.T(-573834355, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DBClickableHint (DBComposeTextBoxes.kt:155)");
            }
            g2.g_2.a_2 companion = g2.g_2.a_6;
            // Clickable modifier without ripple indication
            final class NoRippleClickable extends s_2 implements lz.q_2 {
                public NoRippleClickable() {
                    super(3);
                }

                @Override
                public Object K0(Object o, Object o1, Object o3) {
                    return composed((g2.g_2) o, (u1.k_2) o1, ((Number) o3).intValue());
                }

                public final g2.g_2 composed(g2.g_2 $this$composed, u1.k_2 innerComposer, int innerChanged) {
                    q_2.h($this$composed, "$this$composed");
                    innerComposer.x(-394558946);
                    if (u1.m_2.I()) {
                        u1.m_2.T(-394558946, innerChanged, -1,
                                "db.vendo.android.vendigator.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
                    }
                    // The interaction source is stored in the slot table on first composition.
                    // Reusing it keeps press state across recompositions; a new one on each pass
                    // would drop an in-progress press.
                    innerComposer.x(-1616483656);
                    Object cached = innerComposer.y();
                    if (cached == u1.k_2.a.a()) {
                        cached = g1.l_2.a();
                        innerComposer.p(cached);
                    }
                    g1.m_2 interactionSource = (g1.m_2) cached;
                    innerComposer.M();
                    // Passing null as the indication removes the ripple while keeping the click
                    // handler enabled.
                    g2.g_2 clickable = e_2.c($this$composed, interactionSource, null, true, null, null,
                            new InvokeAction(onClick), 24, null);
                    if (u1.m_2.I()) {
                        u1.m_2.S();
                    }
                    innerComposer.M();
                    return clickable;
                }
            }
            // Modifier order matters. Fill width, then the no-ripple click, then the test tag,
            // then a 52dp minimum height, then the background. This puts the click and the tag on
            // the full area and paints the background last.
            g2.g_2 boxModifier = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.m_2.k(q3_2.a(g2.f_2.b(androidx.compose.foundation.layout.m_2.h(companion,
                    0.0F, 1, null), null, new NoRippleClickable(), 1, null), testTag), t3.g_2.t(52), 0.0F, 2, null),
                    d3.b_2.a(backgroundColor, composer, dirty >> 9 & 0xe), null, 2, null);
            composer.x(733328855);
            g2.b_2.a_2 alignment = g2.b_2.a;
            c0_2 boxPolicy = androidx.compose.foundation.layout.d_2.h(alignment.o(), false, composer, 0);
            composer.x(-1323940314);
            int boxKeyHash = u1.i_2.a(composer, 0);
            u_2 boxLocals = composer.n();
            a3.g_2.a_2 node = a3.g_2.i;
            lz.a_2 boxFactory = node.a();
            lz.q_2 boxContent = v_2.b(boxModifier);
            // Layout nodes may only be emitted when the composer's applier is of the expected
            // type. The helper is called otherwise, before emitting.
            if (!(composer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            composer.E();
            // When inserting, a new layout node is created. Otherwise the existing node is reused.
            if (composer.e()) {
                composer.l(boxFactory);
            } else {
                composer.o();
            }
            u1.k_2 boxUpdater = j3_2.a(composer);
            j3_2.c(boxUpdater, boxPolicy, node.c());
            j3_2.c(boxUpdater, boxLocals, node.e());
            p setBoxKeyHash = node.b();
            // The composite key hash is written only on insert or when it differs from the stored
            // value, so unchanged nodes are not updated again.
            if (boxUpdater.e() || !q_2.c(boxUpdater.y(), boxKeyHash)) {
                boxUpdater.p(boxKeyHash);
                boxUpdater.w(boxKeyHash, setBoxKeyHash);
            }
            boxContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.x(2058660585);
            h1.b_2 boxScope = androidx.compose.foundation.layout.e_2.a;
            g2.g_2 fillWidth = androidx.compose.foundation.layout.m_2.h(companion, 0.0F, 1, null);
            float horizontal = 24;
            float start = t3.g_2.t(horizontal);
            float end = t3.g_2.t(horizontal);
            float vertical = 12;
            // Padding is 24dp on each side and 12dp vertically, and the row is aligned inside the
            // box using the box scope.
            g2.g_2 rowModifier = boxScope.c(androidx.compose.foundation.layout.j_2.l(fillWidth, start, t3.g_2.t(vertical), end, t3.g_2.t(vertical)), alignment.e());
            composer.x(693286680);
            h1.a_2 arrangement = h1.a_2.a;
            c0_2 rowPolicy = h1.c0_2.a(arrangement.e(), alignment.l(), composer, 0);
            composer.x(-1323940314);
            int rowKeyHash = u1.i_2.a(composer, 0);
            u_2 rowLocals = composer.n();
            lz.a_2 rowFactory = node.a();
            lz.q_2 rowContent = v_2.b(rowModifier);
            if (!(composer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(rowFactory);
            } else {
                composer.o();
            }
            u1.k_2 rowUpdater = j3_2.a(composer);
            j3_2.c(rowUpdater, rowPolicy, node.c());
            j3_2.c(rowUpdater, rowLocals, node.e());
            p setRowKeyHash = node.b();
            if (rowUpdater.e() || !q_2.c(rowUpdater.y(), rowKeyHash)) {
                rowUpdater.p(rowKeyHash);
                rowUpdater.w(rowKeyHash, setRowKeyHash);
            }
            rowContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.x(2058660585);
            d0_2 rowScope = e0_2.a;
            // The group around the optional icon keeps slot positions stable whether or not
            // iconValue is null.
            composer.x(-840762807);
            if (iconValue != null) {
                int iconId = iconValue.intValue();
                // The icon has 14dp end padding to separate it from the text and is centered
                // vertically in the row.
                t_2.a(d3.e_2.d(iconId, composer, 0), null,
                        IconSemantics.drawableSemantics(rowScope.b(androidx.compose.foundation.layout.j_2.m(companion, 0.0F, 0.0F, t3.g_2.t(14), 0.0F, 11,
                        null), alignment.i()), iconId), null, null, 0.0F, null, composer, 56, 120);
                x_2 unit = x_2.a;
            }
            composer.M();
            // A weight of 1.0 lets the text column take the remaining width, which pushes the
            // chevron to the end.
            g2.g_2 columnModifier = d0_2.c(rowScope, companion, 1.0F, false, 2, null);
            composer.x(-483455358);
            c0_2 columnPolicy = h1.f_2.a(arrangement.f(), alignment.k(), composer, 0);
            composer.x(-1323940314);
            int columnKeyHash = u1.i_2.a(composer, 0);
            u_2 columnLocals = composer.n();
            lz.a_2 columnFactory = node.a();
            lz.q_2 columnContent = v_2.b(columnModifier);
            if (!(composer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(columnFactory);
            } else {
                composer.o();
            }
            u1.k_2 columnUpdater = j3_2.a(composer);
            j3_2.c(columnUpdater, columnPolicy, node.c());
            j3_2.c(columnUpdater, columnLocals, node.e());
            p setColumnKeyHash = node.b();
            if (columnUpdater.e() || !q_2.c(columnUpdater.y(), columnKeyHash)) {
                columnUpdater.p(columnKeyHash);
                columnUpdater.w(columnKeyHash, setColumnKeyHash);
            }
            columnContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.x(2058660585);
            h1.h_2 columnScope = h1.h_2.a;
            long textLineHeight = t3.s_2.f(18);
            // dirty & 0xe passes on the text stability bits; 0x30 marks the literal test-tag
            // modifier as static.
            w2_2.b(text, q3_2.a(companion, "TEST_TAG_CLICKABLE_HINT_TEXT"), 0L, 0L, null, null, null, 0L, null, null,
                    textLineHeight, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30, 6, 130044);
            composer.x(-840762177);
            // Subtext is drawn only when non-null; an empty string still adds a row with 4dp top
            // padding.
            if (subtextValue != null) {
                long subtextColor = d3.b_2.a(ColorRes.subtextColor, composer, 0);
                long subtextLineHeight = t3.s_2.f(18);
                w2_2.b(subtextValue,
                        q3_2.a(androidx.compose.foundation.layout.j_2.m(companion, 0.0F, t3.g_2.t(4), 0.0F, 0.0F, 13, null),
                        "TEST_TAG_CLICKABLE_HINT_SUBTEXT"), subtextColor, 0L, null, null, null, 0L, null, null,
                        subtextLineHeight, 0, false, 0, 0, null, null, composer, 48, 6, 130040);
                x_2 unit = x_2.a;
            }
            // These end calls close, in reverse order, the groups, nodes and reusable groups
            // opened for the column, row and box. Each open needs exactly one matching close.
            composer.M();
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            int chevron = IconRes.chevronRight;
            // The chevron is always drawn, with 4dp start padding, even when onClick does nothing.
            t_2.a(d3.e_2.d(chevron, composer, 0), null,
                    rowScope.b(IconSemantics.drawableSemantics(androidx.compose.foundation.layout.j_2.m(companion, t3.g_2.t(4), 0.0F, 0.0F, 0.0F, 14, null),
                    chevron), alignment.i()), null, null, 0.0F, null, composer, 56, 120);
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        f2_2 scope = composer.j();
        if (scope != null) {
            String subtextArg = subtextValue;
            int backgroundArg = backgroundColor;
            Integer iconArg = iconValue;
            final class ClickableHintRestart extends s_2 implements p {
                ClickableHintRestart() {
                    super(2);
                }

                public final void renderContent(u1.k_2 restartComposer, int updateFlags) {
                    DBComposeTextBoxesKt.DBClickableHintContent(text, subtextArg, testTag, backgroundArg, iconArg,
                            onClick, restartComposer, y1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((u1.k_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            scope.a(new ClickableHintRestart());
        }
    }

    /**
     * Headline variant that takes a string resource. testTag defaults to "TEST_TAG_HEADLINE" when
     * its default bit (defaults & 2) is set.
     */
    public static final void DBHeadlineWhiteBox(int textRes, String testTag, u1.k_2 parentComposer, int changed,
            int defaults) {
        u1.k_2 composer = parentComposer.g(1637050567);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.c(textRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int testTagDefault = defaults & 2;
        if (testTagDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.O(testTag) ? 32 : 16;
        }
        // Two parameter groups: 0x5b masks both groups' bits, and 18 (0x12) means both report
        // "same".
        if ((dirty & 0x5b) == 18 && composer.h()) {
            composer.G();
        } else {
            if (testTagDefault != 0) {
                testTag = "TEST_TAG_HEADLINE";
            }
            if (u1.m_2.I()) {
                u1.m_2.T(1637050567, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DBHeadlineWhiteBox (DBComposeTextBoxes.kt:38)");
            }
            // Only the testTag bits (0x70) are passed on; the text is a newly resolved string, so
            // its group is left at zero and gets compared again.
            DBHeadlineWhiteBoxContent(d3.h_2.c(textRes, composer, dirty & 0xe), testTag, composer, dirty & 0x70, 0);
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        f2_2 scope = composer.j();
        if (scope != null) {
            String testTagArg = testTag;
            final class HeadlineResRestart extends s_2 implements p {
                HeadlineResRestart() {
                    super(2);
                }

                public final void renderContent(u1.k_2 restartComposer, int updateFlags) {
                    DBComposeTextBoxesKt.DBHeadlineWhiteBox(textRes, testTagArg, restartComposer, y1_2.a(changed | 1),
                            defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((u1.k_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            scope.a(new HeadlineResRestart());
        }
    }

    /**
     * A white row, 52dp minimum height and full width, with 24dp horizontal and 8dp vertical
     * padding, showing text in the headline font at 20sp.
     */
    public static final void DBHeadlineWhiteBoxContent(String text, String testTag, u1.k_2 parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        q_2.h(text, "text");
        u1.k_2 composer = parentComposer.g(646952245);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.O(text) ? 4 : 2) | changed;
        }
        int testTagDefault = defaults & 2;
        String testTagValue;
        if (testTagDefault != 0) {
            dirty |= 0x30;
            testTagValue = testTag;
        } else if ((changed & 0x70) == 0) {
            testTagValue = testTag;
            dirty |= composer.O(testTag) ? 32 : 16;
        } else {
            testTagValue = testTag;
        }
        if ((dirty & 0x5b) == 18 && composer.h()) {
            composer.G();
        } else {
            if (testTagDefault != 0) {
                testTagValue = "TEST_TAG_HEADLINE";
            }
            if (u1.m_2.I()) {
                u1.m_2.T(646952245, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DBHeadlineWhiteBox (DBComposeTextBoxes.kt:46)");
            }
            g2.g_2.a_2 companion = g2.g_2.a_6;
            g2.g_2 background = androidx.compose.foundation.layout.m_2.k(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.m_2.h(companion,
                    0.0F, 1, null), d3.b_2.a(ColorRes.white, composer, 0), null, 2, null), t3.g_2.t(52), 0.0F, 2, null);
            float horizontal = 24;
            float start = t3.g_2.t(horizontal);
            float end = t3.g_2.t(horizontal);
            float vertical = 8;
            // The test tag goes on the padded row, so UI tests find the whole row rather than the
            // text alone.
            g2.g_2 rowModifier = q3_2.a(androidx.compose.foundation.layout.j_2.l(background, start, t3.g_2.t(vertical), end, t3.g_2.t(vertical)), testTagValue);
            composer.x(693286680);
            h1.a_2.e_2 horizontalArrangement = h1.a_2.a.e();
            g2.b_2.a_2 alignment = g2.b_2.a;
            c0_2 rowPolicy = h1.c0_2.a(horizontalArrangement, alignment.l(), composer, 0);
            composer.x(-1323940314);
            int rowKeyHash = u1.i_2.a(composer, 0);
            u_2 rowLocals = composer.n();
            a3.g_2.a_2 node = a3.g_2.i;
            lz.a_2 rowFactory = node.a();
            lz.q_2 rowContent = v_2.b(rowModifier);
            if (!(composer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(rowFactory);
            } else {
                composer.o();
            }
            u1.k_2 rowUpdater = j3_2.a(composer);
            j3_2.c(rowUpdater, rowPolicy, node.c());
            j3_2.c(rowUpdater, rowLocals, node.e());
            p setRowKeyHash = node.b();
            if (rowUpdater.e() || !q_2.c(rowUpdater.y(), rowKeyHash)) {
                rowUpdater.p(rowKeyHash);
                rowUpdater.w(rowKeyHash, setRowKeyHash);
            }
            rowContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.x(2058660585);
            d0_2 rowScope = e0_2.a;
            long textColor = d3.b_2.a(ColorRes.textColor, composer, 0);
            long lineHeight = t3.s_2.f(20);
            long fontSize = t3.s_2.f(20);
            // The 0xc00 flag marks the font size argument as static.
            w2_2.b(text, rowScope.b(companion, alignment.i()), textColor, fontSize, null, null,
                    l3.l_2.a(l3.p.b(FontRes.headlineFont, null, 0, 0, 14, null)), 0L, null, null, lineHeight, 0, false,
                    0, 0, null, null, composer, dirty & 0xe | 0xc00, 6, 129968);
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        f2_2 scope = composer.j();
        if (scope != null) {
            String testTagArg = testTagValue;
            final class HeadlineRestart extends s_2 implements p {
                HeadlineRestart() {
                    super(2);
                }

                public final void renderContent(u1.k_2 restartComposer, int updateFlags) {
                    DBComposeTextBoxesKt.DBHeadlineWhiteBoxContent(text, testTagArg, restartComposer,
                            y1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((u1.k_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            scope.a(new HeadlineRestart());
        }
    }

    /**
     * A full-width white row with a text label and, optionally, a 20dp icon. Clicks reach
     * onClicked only while enabled, which defaults to true.
     */
    public static final void DBQuickSelectRow(g2.g_2 modifier, int textRes, boolean showIcon, boolean enabled,
            lz.a_2 onClicked, u1.k_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        q_2.h(onClicked, "onClicked");
        u1.k_2 composer = parentComposer.g(1239593874);
        int modifierDefault = defaults & 1;
        g2.g_2 modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 0xe) == 0) {
            modifierValue = modifier;
            dirty = (composer.O(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.c(textRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.a(showIcon) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.a(enabled) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.B(onClicked) ? 16384 : 8192;
        }
        // Five groups: mask 0xb6db, and 9362 (0x2492) means all report "same".
        if ((0xb6db & dirty) == 9362 && composer.h()) {
            composer.G();
        } else {
            if (modifierDefault != 0) {
                // The default modifier is the empty Modifier companion.
                modifierValue = g2.g_2.a_6;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (u1.m_2.I()) {
                u1.m_2.T(1239593874, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DBQuickSelectRow (DBComposeTextBoxes.kt:218)");
            }
            g2.g_2 background = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.m_2.h(modifierValue, 0.0F, 1, null),
                    d3.b_2.a(ColorRes.white, composer, 0), null, 2, null);
            // This holder is recreated on every composition and is not remembered, so the stored
            // time lasts only as long as the lambda that captured it.
            j0_2 lastClickTime = new j0_2();
            boolean clickEnabled = enabled;
            // Forwards the click only while enabled and records its time
            final class ThrottledClick extends s_2 implements lz.a_2 {
                public ThrottledClick() {
                    super(0);
                }

                public final void onClickThrottled() {
                    long currentTimeMillis = System.currentTimeMillis();
                    j0_2 last = lastClickTime;
                    // The time-difference test only rejects a clock that has gone backwards, so it
                    // does not throttle repeated clicks. The enabled flag is what actually gates
                    // the click.
                    if (currentTimeMillis - last.a >= 0L && clickEnabled) {
                        last.a = currentTimeMillis;
                        onClicked.invoke();
                    }
                }

                @Override
                public Object invoke() {
                    onClickThrottled();
                    return x_2.a;
                }
            }
            // The clickable itself stays enabled; disabling happens in the lambda, so a disabled
            // row still shows click feedback.
            g2.g_2 clickable = e_2.e(background, false, null, null, new ThrottledClick(), 7, null);
            g2.b_2.c_2 verticalAlignment = g2.b_2.a.i();
            composer.x(693286680);
            c0_2 rowPolicy = h1.c0_2.a(h1.a_2.a.e(), verticalAlignment, composer, 48);
            composer.x(-1323940314);
            int rowKeyHash = u1.i_2.a(composer, 0);
            u_2 rowLocals = composer.n();
            a3.g_2.a_2 node = a3.g_2.i;
            lz.a_2 rowFactory = node.a();
            lz.q_2 rowContent = v_2.b(clickable);
            if (!(composer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(rowFactory);
            } else {
                composer.o();
            }
            u1.k_2 rowUpdater = j3_2.a(composer);
            j3_2.c(rowUpdater, rowPolicy, node.c());
            j3_2.c(rowUpdater, rowLocals, node.e());
            p setRowKeyHash = node.b();
            if (rowUpdater.e() || !q_2.c(rowUpdater.y(), rowKeyHash)) {
                rowUpdater.p(rowKeyHash);
                rowUpdater.w(rowKeyHash, setRowKeyHash);
            }
            rowContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.x(2058660585);
            e0_2 rowScope = e0_2.a;
            // dirty >> 3 & 0xe moves the textRes group (bits 4-6) into the first slot.
            String label = d3.h_2.c(textRes, composer, dirty >> 3 & 0xe);
            long textColor = d3.b_2.a(ColorRes.textColor, composer, 0);
            long lineHeight = t3.s_2.f(20);
            long fontSize = t3.s_2.f(14);
            g2.g_2.a_2 companion = g2.g_2.a_6;
            float horizontal = 24;
            float start = t3.g_2.t(horizontal);
            float vertical = 16;
            w2_2.b(label,
                    q3_2.a(d0_2.c(rowScope,
                    androidx.compose.foundation.layout.j_2.m(companion, start, t3.g_2.t(vertical), 0.0F, t3.g_2.t(vertical), 4, null), 1.0F,
                    false, 2, null), "TEST_TAG_QUICKSELECT_TEXT"), textColor, fontSize, null, null, null, 0L, null, null,
                    lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130032);
            composer.x(-1684694546);
            // The icon goes inside a group so slots line up whether or not showIcon is set.
            if (showIcon) {
                t_2.a(d3.e_2.d(IconRes.quickSelectIcon, composer, 0), null,
                        q3_2.a(androidx.compose.foundation.layout.m_2.o(androidx.compose.foundation.layout.j_2.m(companion,
                        0.0F, t3.g_2.t(vertical), t3.g_2.t(horizontal), t3.g_2.t(vertical), 1, null), t3.g_2.t(20)),
                        "TEST_TAG_QUICKSELECT_ICON"), null, null, 0.0F, null, composer, 440, 120);
            }
            composer.M();
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        f2_2 scope = composer.j();
        if (scope != null) {
            g2.g_2 modifierArg = modifierValue;
            boolean enabledArg = enabled;
            final class QuickSelectRowRestart extends s_2 implements p {
                QuickSelectRowRestart() {
                    super(2);
                }

                public final void renderContent(u1.k_2 restartComposer, int updateFlags) {
                    DBComposeTextBoxesKt.DBQuickSelectRow(modifierArg, textRes, showIcon, enabledArg, onClicked,
                            restartComposer, y1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((u1.k_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            scope.a(new QuickSelectRowRestart());
        }
    }

    /**
     * A full-width row with an optional icon, text, and a switch. Clicking the row and flipping
     * the switch both call toggle. index only makes the row test tag unique, for example
     * "TEST_TAG_TOGGLE_ROW_ITEM3".
     */
    public static final void DBToggleRow(int index, String text, boolean checked, lz.a_2 toggle, boolean enabled,
            Integer iconRes, int backgroundColor, u1.k_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        q_2.h(text, "text");
        q_2.h(toggle, "toggle");
        u1.k_2 composer = parentComposer.g(-2088512971);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.c(index) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.O(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.a(checked) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.B(toggle) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.a(enabled) ? 16384 : 8192;
        }
        int iconDefault = defaults & 0x20;
        Integer iconValue;
        if (iconDefault != 0) {
            dirty |= 0x30000;
            iconValue = iconRes;
        } else if ((0x70000 & changed) == 0) {
            iconValue = iconRes;
            dirty |= composer.O(iconRes) ? 131072 : 65536;
        } else {
            iconValue = iconRes;
        }
        if ((changed & 0x380000) == 0) {
            // backgroundColor has its group at 0x380000. A defaulted color counts as "same"
            // (524288).
            dirty |= (defaults & 0x40) == 0 && composer.c(backgroundColor) ? 1048576 : 524288;
        }
        // Seven groups: mask 0x2db6db, and 599186 (0x92492) means all report "same".
        if ((dirty & 0x2db6db) == 599186 && composer.h()) {
            composer.G();
        } else {
            composer.C();
            if ((changed & 1) != 0 && !composer.I()) {
                composer.G();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (iconDefault != 0) {
                    iconValue = null;
                }
                if ((defaults & 0x40) != 0) {
                    backgroundColor = ColorRes.white;
                    dirty &= ~0x380000;
                }
            }
            composer.r();
            if (u1.m_2.I()) {
                u1.m_2.T(-2088512971, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DBToggleRow (DBComposeTextBoxes.kt:76)");
            }
            g2.g_2.a_2 companion = g2.g_2.a_6;
            // dirty >> 18 & 0xe moves the backgroundColor group into the first slot.
            g2.g_2 background = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.m_2.h(companion, 0.0F, 1, null),
                    d3.b_2.a(backgroundColor, composer, dirty >> 18 & 0xe), null, 2, null);
            composer.x(-2097603151);
            int toggleFlags = dirty & 0x1c00;
            // The cached click lambda is rebuilt only when the toggle group equals 2048, that is,
            // when toggle is known to have changed. Otherwise the remembered instance is reused.
            int toggleChanged = toggleFlags == 2048 ? 1 : 0;
            Object cachedClick = composer.y();
            if (toggleChanged != 0 || cachedClick == u1.k_2.a.a()) {
                final class ToggleAction extends s_2 implements lz.a_2 {
                    ToggleAction() {
                        super(0);
                    }

                    public final void onToggle() {
                        toggle.invoke();
                    }

                    @Override
                    public Object invoke() {
                        onToggle();
                        return x_2.a;
                    }
                }
                cachedClick = new ToggleAction();
                composer.p(cachedClick);
            }
            lz.a_2 onRowClick = (lz.a_2) cachedClick;
            composer.M();
            // Clicking the row is gated by enabled, so a disabled row ignores taps.
            g2.g_2 rowItem = q3_2.a(e_2.e(background, enabled, null, null, onRowClick, 6, null), "TEST_TAG_TOGGLE_ROW_ITEM" + index);
            composer.x(733328855);
            g2.b_2.a_2 alignment = g2.b_2.a;
            c0_2 boxPolicy = androidx.compose.foundation.layout.d_2.h(alignment.o(), false, composer, 0);
            composer.x(-1323940314);
            int boxKeyHash = u1.i_2.a(composer, 0);
            u_2 boxLocals = composer.n();
            a3.g_2.a_2 node = a3.g_2.i;
            lz.a_2 boxFactory = node.a();
            lz.q_2 boxContent = v_2.b(rowItem);
            if (!(composer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(boxFactory);
            } else {
                composer.o();
            }
            u1.k_2 boxUpdater = j3_2.a(composer);
            j3_2.c(boxUpdater, boxPolicy, node.c());
            j3_2.c(boxUpdater, boxLocals, node.e());
            p setBoxKeyHash = node.b();
            if (boxUpdater.e() || !q_2.c(boxUpdater.y(), boxKeyHash)) {
                boxUpdater.p(boxKeyHash);
                boxUpdater.w(boxKeyHash, setBoxKeyHash);
            }
            boxContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.x(2058660585);
            androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
            g2.g_2 rowModifier = androidx.compose.foundation.layout.j_2.k(companion, t3.g_2.t(24), 0.0F, 2, null);
            g2.b_2.c_2 verticalAlignment = alignment.i();
            composer.x(693286680);
            c0_2 rowPolicy = h1.c0_2.a(h1.a_2.a.e(), verticalAlignment, composer, 48);
            composer.x(-1323940314);
            int rowKeyHash = u1.i_2.a(composer, 0);
            u_2 rowLocals = composer.n();
            lz.a_2 rowFactory = node.a();
            lz.q_2 rowContent = v_2.b(rowModifier);
            if (!(composer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(rowFactory);
            } else {
                composer.o();
            }
            u1.k_2 rowUpdater = j3_2.a(composer);
            j3_2.c(rowUpdater, rowPolicy, node.c());
            j3_2.c(rowUpdater, rowLocals, node.e());
            p setRowKeyHash = node.b();
            if (rowUpdater.e() || !q_2.c(rowUpdater.y(), rowKeyHash)) {
                rowUpdater.p(rowKeyHash);
                rowUpdater.w(rowKeyHash, setRowKeyHash);
            }
            rowContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.x(2058660585);
            e0_2 rowScope = e0_2.a;
            composer.x(-215526297);
            if (iconValue != null) {
                // The unboxed value is not used; iconValue is passed boxed to the painter call.
                iconValue.intValue();
                g2.g_2 iconModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(companion, 0.0F, 0.0F, t3.g_2.t(14), 0.0F, 11,
                        null), "TEST_TAG_TOGGLE_ROW_ITEM_IMAGE");
                // dirty >> 15 & 0xe moves the iconRes group (bits 16-18) into the first slot.
                t_2.a(d3.e_2.d(iconValue, composer, dirty >> 15 & 0xe), null, iconModifier, null, null, 0.0F, null,
                        composer, 440, 120);
                x_2 unit = x_2.a;
            }
            composer.M();
            g2.g_2 textModifier = q3_2.a(d0_2.c(rowScope,
                    androidx.compose.foundation.layout.j_2.m(companion, 0.0F, 0.0F, t3.g_2.t(8), 0.0F, 11, null), 1.0F, false,
                    2, null), "TEST_TAG_TOGGLE_ROW_ITEM_TEXT");
            long textColor = d3.b_2.a(ColorRes.textColor, composer, 0);
            long lineHeight = t3.s_2.f(20);
            long fontSize = t3.s_2.f(14);
            int shifted = dirty >> 3;
            w2_2.b(text, textModifier, textColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0,
                    0, null, null, composer, shifted & 0xe | 0xc00, 6, 130032);
            float vertical = 4;
            g2.g_2 switchModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(companion, 0.0F, t3.g_2.t(vertical), 0.0F, t3.g_2.t(vertical), 5,
                    null), "TEST_TAG_TOGGLE_ROW_ITEM_SWITCH");
            composer.x(-215525401);
            // The semantics lambda captures enabled, so it is rebuilt only when the enabled group
            // shows a change (16384).
            int enabledChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object cachedSemantics = composer.y();
            if (enabledChanged != 0 || cachedSemantics == u1.k_2.a.a()) {
                boolean switchEnabled = enabled;
                // Marks the switch as disabled for accessibility when the row is disabled
                final class SwitchSemantics extends s_2 implements lz.l_2 {
                    SwitchSemantics() {
                        super(1);
                    }

                    public final void applySemantics(w_2 $this$semantics) {
                        q_2.h($this$semantics, "$this$semantics");
                        if (!switchEnabled) {
                            // When the row is disabled, the switch is also marked disabled in
                            // semantics.
                            e3.t_2.h($this$semantics);
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        applySemantics((w_2) o);
                        return x_2.a;
                    }
                }
                cachedSemantics = new SwitchSemantics();
                composer.p(cachedSemantics);
            }
            lz.l_2 semantics = (lz.l_2) cachedSemantics;
            composer.M();
            // The semantics are not merged into descendants (the false argument).
            g2.g_2 semanticModifier = e3.m_2.d(switchModifier, false, semantics, 1, null);
            composer.x(-215525162);
            int toggleChangedForSwitch = toggleFlags == 2048 ? 1 : 0;
            Object cachedCheckedChange = composer.y();
            if (toggleChangedForSwitch != 0 || cachedCheckedChange == u1.k_2.a.a()) {
                final class SwitchCheckedChange extends s_2 implements lz.l_2 {
                    SwitchCheckedChange() {
                        super(1);
                    }

                    /**
                     * The new checked value is ignored; toggle flips the state, so the caller owns
                     * checked.
                     */
                    public final void handleCheckedChange(boolean isChecked) {
                        toggle.invoke();
                    }

                    @Override
                    public Object invoke(Object o) {
                        handleCheckedChange((Boolean) o);
                        return x_2.a;
                    }
                }
                cachedCheckedChange = new SwitchCheckedChange();
                composer.p(cachedCheckedChange);
            }
            lz.l_2 onCheckedChange = (lz.l_2) cachedCheckedChange;
            composer.M();
            // dirty >> 6 & 0xe passes on the checked bits. shifted & 0x1c00 moves the enabled
            // group (0xe000) into bits 10-12, the fourth parameter of dbSwitch.
            DBSwitchKt.dbSwitch(checked, onCheckedChange, semanticModifier, enabled, composer,
                    dirty >> 6 & 0xe | shifted & 0x1c00, 0);
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        f2_2 scope = composer.j();
        if (scope != null) {
            boolean enabledArg = enabled;
            Integer iconArg = iconValue;
            int backgroundArg = backgroundColor;
            final class ToggleRowRestart extends s_2 implements p {
                ToggleRowRestart() {
                    super(2);
                }

                public final void renderContent(u1.k_2 restartComposer, int updateFlags) {
                    DBComposeTextBoxesKt.DBToggleRow(index, text, checked, toggle, enabledArg, iconArg, backgroundArg,
                            restartComposer, y1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((u1.k_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            scope.a(new ToggleRowRestart());
        }
    }
}
