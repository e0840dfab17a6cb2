package ui.zugattribute;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import common.SharedComposeKt;

import d1.t_2;

import de.hafas.android.db.huawei.R;

import g2.g_2;

import h1.d0_2;
import h1.e0_2;
import h1.g0_2;
import h1.h_2;

import lz.p;

import app.katalog.model.IconLabel;

import mz.q_2;

import r1.w2_2;

import app.ui.state.JourneyState;
import app.ui.state.ZugattributeViewModel;

import app.support2.IconSemantics;

import u1.f2_2;
import u1.h2_2;
import u1.i_2;
import u1.j3_2;
import u1.k_2;
import u1.m_2;
import u1.u_2;
import u1.y1_2;

import y2.c0_2;
import y2.v_2;

import zy.x_2;

public final class ZugattributeComposeKt {


    /**
     * Draws the train attribute screen from the view model state. When the state is Empty, nothing
     * is emitted, and the restart group is still closed so that a later state change can recompose
     * this call.
     */
    public static final void ZugattributeContent(ZugattributeViewModel zugattributeViewModel, k_2 composer, int i) {
        q_2.h(zugattributeViewModel, "viewModel");
        k_2 startRestartGroup = composer.g(-626542885);
        if (m_2.I()) {
            m_2.T(-626542885, i, -1, "db.vendo.android.vendigator.view.verbindungsdetails.zugattribute.ZugattributeContent (ZugattributeCompose.kt:44)");
        }
        // The state is read once per composition. A new value reaches the screen only through a
        // recomposition.
        JourneyState journeyState = (JourneyState) zugattributeViewModel.getState().getValue();
        // Empty returns early, but it must still close the trace section and the restart group
        // that were opened above. Skipping either would leave the composer unbalanced.
        if (q_2.c(journeyState, JourneyState.Empty.INSTANCE)) {
            if (m_2.I()) {
                m_2.S();
            }
            f2_2 endRestartGroup = startRestartGroup.j();
            if (endRestartGroup != null) {
                // Registers how to rerun this function with the same view model when it is
                // invalidated. The `| 1` marks the flags as forced for that rerun.
                endRestartGroup.a((composer2, i2) -> {
                    ZugattributeContent(zugattributeViewModel, (k_2) composer2, y1_2.a(i | 1));
                    return x_2.a;
                });
                return;
            }
            return;
        }
        // States other than Empty and Content emit nothing and fall through to the normal group
        // end.
        if (journeyState instanceof JourneyState.Content) {
            // Flag 8 is passed unchanged for the content argument.
            ZugattributeLoadItems((JourneyState.Content) journeyState, startRestartGroup, 8);
        }

        if (m_2.I()) {
            m_2.S();
        }
        f2_2 endRestartGroup2 = startRestartGroup.j();
        if (endRestartGroup2 != null) {
            endRestartGroup2.a((composer3, i3) -> {
                ZugattributeContent(zugattributeViewModel, (k_2) composer3, y1_2.a(i | 1));
                return x_2.a;
            });
        }
    }

    /**
     * Draws one row: a 24x24 icon and the attribute name. The index n only builds the test tags,
     * so two rows with equal attributes get distinct tags.
     */
    public static final void ZugattributeDisplayListItem(int n, IconLabel attribute, k_2 composer, int i) {
        q_2.h(attribute, "attribute");
        k_2 startRestartGroup = composer.g(-564018455);

        int i2 = 2;
        // Bits 1-3 of the flags describe n. If the caller left them at 0, the row asks the
        // composer whether n changed: 4 means changed, 2 means same.
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.c(n) ? 4 : 2) | i;
        } else {
            i2 = i;
        }

        // Bits 4-6 describe the attribute: 32 means changed, 16 means same.
        if ((i & 112) == 0) {
            i2 |= (startRestartGroup.O(attribute) ? 32 : 16);
        }

        // The mask 91 keeps both parameter fields and the force bit. A value of 18 means both
        // arguments are unchanged and the call is not forced, so the body can be skipped when the
        // composer allows it.
        if (((i2 & 91) == 18) && startRestartGroup.h()) {
            startRestartGroup.G();
        } else {
            if (m_2.I()) {
                m_2.T(-564018455, i2, -1, "db.vendo.android.vendigator.view.verbindungsdetails.zugattribute.ZugattributeDisplayListItem (ZugattributeCompose.kt:97)");
            }

            // Mask 10 marks top and bottom as defaulted. The row gets 24dp of horizontal padding
            // only.
            g_2 modifierPadding = PaddingKt.m(g_2.a_6,
                    t3.g_2.t(24),
                    0.0f,
                    t3.g_2.t(24),
                    0.0f, 10, null
            );
            g2.b_2.a_2 companion = g2.b_2.a;
            g2.b_2.c_2 centerVertically = companion.i();
            startRestartGroup.x(693286680);

            // Row holding the icon and the label
            c0_2 rowMeasurePolicy = h1.c0_2.a(h1.a_2.a.e(), centerVertically, startRestartGroup, 48);
            startRestartGroup.x(-1323940314);
            int currentCompositeKeyHash = i_2.a(startRestartGroup, 0);
            u_2 currentCompositionLocalMap = startRestartGroup.n();
            a3.g_2.a_2 composeNodeCompanionHolder = a3.g_2.i;
            lz.a_2 rowConstructor = composeNodeCompanionHolder.a();
            lz.q_2 rowMaterializer = v_2.b(modifierPadding);

            // Layout nodes may only be emitted into the expected applier. Any other applier fails
            // right here, before a node is inserted.
            if (!(startRestartGroup.i() instanceof u1.e_2)) {
                i_2.c();
            }

            // When inserting, a new node is created. Otherwise the existing node is reused.
            startRestartGroup.E();
            if (startRestartGroup.e()) {
                startRestartGroup.l(rowConstructor);
            } else {
                startRestartGroup.o();
            }

            k_2 modifierPadding2 = j3_2.a(startRestartGroup);
            j3_2.c(modifierPadding2, rowMeasurePolicy, composeNodeCompanionHolder.c());
            j3_2.c(modifierPadding2, currentCompositionLocalMap, composeNodeCompanionHolder.e());

            p setCompositeKeyHash = composeNodeCompanionHolder.b();
            // The composite key hash is written only for a new node or when it differs from the
            // stored one. This avoids a node update on every recomposition.
            if (modifierPadding2.e() || !q_2.c(modifierPadding2.y(), Integer.valueOf(currentCompositeKeyHash))) {
                modifierPadding2.p(Integer.valueOf(currentCompositeKeyHash));
                modifierPadding2.w(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }

            rowMaterializer.K0(h2_2.a(h2_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.x(2058660585);

            d0_2 rowScopeInstance = e0_2.a;
            // Mask 5 leaves start and end defaulted, so the icon gets 12dp above and below.
            g_2 imageCompose = PaddingKt.m(g_2.a_6,
                    0.0f,
                    t3.g_2.t(12),
                    0.0f,
                    t3.g_2.t(12), 5,
                    null);

            // Box holding the attribute icon
            startRestartGroup.x(733328855);
            c0_2 imageBoxMeasurePolicy = BoxKt.h(companion.o(), false, startRestartGroup, 0);
            startRestartGroup.x(-1323940314);
            int currentCompositeKeyHash2 = i_2.a(startRestartGroup, 0);
            u_2 currentCompositionLocalMap2 = startRestartGroup.n();
            lz.a_2 imageBoxConstructor = composeNodeCompanionHolder.a();
            lz.q_2 imageBoxMaterializer = v_2.b(imageCompose);

            if (!(startRestartGroup.i() instanceof u1.e_2)) {
                i_2.c();
            }
            startRestartGroup.E();

            if (startRestartGroup.e()) {
                startRestartGroup.l(imageBoxConstructor);
            } else {
                startRestartGroup.o();
            }

            k_2 imageCompose2 = j3_2.a(startRestartGroup);
            j3_2.c(imageCompose2, imageBoxMeasurePolicy, composeNodeCompanionHolder.c());
            j3_2.c(imageCompose2, currentCompositionLocalMap2, composeNodeCompanionHolder.e());

            p setCompositeKeyHash2 = composeNodeCompanionHolder.b();
            if (imageCompose2.e() || !q_2.c(imageCompose2.y(), Integer.valueOf(currentCompositeKeyHash2))) {
                imageCompose2.p(Integer.valueOf(currentCompositeKeyHash2));
                imageCompose2.w(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }

            imageBoxMaterializer.K0(h2_2.a(h2_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.x(2058660585);

            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            float f = 24;

            // The icon box is a fixed 24dp square, so rows line up regardless of the drawable's
            // size.
            g_2 semanticsModifier = TestTagKt.testTag(SizeKt.i(SizeKt.s(g_2.a_6, t3.g_2.t(f)), t3.g_2.t(f)),
                    ("TESTTAG_ZUGATTRIBUTE_LIST_IMAGE" + n)
            );

            // The same icon id feeds both the painter and the semantics, so tests can identify
            // which drawable is shown.
            t_2.a(d3.e_2.d(attribute.getIconId(), startRestartGroup, 0), null, IconSemantics.drawableSemantics(semanticsModifier, attribute.getIconId()), null, null, 0.0f, null, startRestartGroup, 56, 120);

            // Closes the icon box in reverse order of opening: replaceable group, node, restart
            // group, start group. This order must mirror the x/E calls above.
            startRestartGroup.M();
            startRestartGroup.q();
            startRestartGroup.M();
            startRestartGroup.M();

            // 16dp on the start edge separates the label from the icon. The other edges get 8dp.
            g_2 gap = PaddingKt.l(g_2.a_6,
                    t3.g_2.t(16),
                    t3.g_2.t(8),
                    t3.g_2.t(8),
                    t3.g_2.t(8)
            );

            // Box holding the attribute label
            g_2 modifierAlign = rowScopeInstance.b(gap, companion.i());
            startRestartGroup.x(733328855);

            c0_2 textBoxMeasurePolicy = BoxKt.h(companion.o(), false, startRestartGroup, 0);
            startRestartGroup.x(-1323940314);
            int currentCompositeKeyHash3 = i_2.a(startRestartGroup, 0);
            u_2 currentCompositionLocalMap3 = startRestartGroup.n();

            lz.a_2 textBoxConstructor = composeNodeCompanionHolder.a();

            lz.q_2 textBoxMaterializer = v_2.b(modifierAlign);
            if (!(startRestartGroup.i() instanceof u1.e_2)) {
                i_2.c();
            }
            startRestartGroup.E();

            if (startRestartGroup.e()) {
                startRestartGroup.l(textBoxConstructor);
            } else {
                startRestartGroup.o();
            }

            k_2 modifierAlign2 = j3_2.a(startRestartGroup);
            j3_2.c(modifierAlign2, textBoxMeasurePolicy, composeNodeCompanionHolder.c());
            j3_2.c(modifierAlign2, currentCompositionLocalMap3, composeNodeCompanionHolder.e());

            p setCompositeKeyHash3 = composeNodeCompanionHolder.b();
            if (modifierAlign2.e() || !q_2.c(modifierAlign2.y(), Integer.valueOf(currentCompositeKeyHash3))) {
                modifierAlign2.p(Integer.valueOf(currentCompositeKeyHash3));
                modifierAlign2.w(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
            }

            textBoxMaterializer.K0(h2_2.a(h2_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.x(2058660585);

            String name = attribute.getName();
            long lineHeight = t3.s_2.f(18);
            // The text fills the remaining width so long names wrap instead of pushing the row
            // wider.
            g_2 modifierTestTag = TestTagKt.testTag(SizeKt.h(g_2.a_6, 0.0f, 1, null),
                    "TESTTAG_ZUGATTRIBUTE_LIST_TEXT" + n
            );

            // Only the text and line height are given. Mask 130044 leaves every other style
            // argument at its default.
            w2_2.b(name, modifierTestTag, 0L, 0L, null, null, null, 0L, null, null, lineHeight,
                    0, false, 0, 0, null, null, startRestartGroup, 0, 6, 130044
            );


            // Closes the label box and then the row. Each set of four calls must pair with one box
            // or row opened above.
            startRestartGroup.M();
            startRestartGroup.q();
            startRestartGroup.M();
            startRestartGroup.M();
            startRestartGroup.M();
            startRestartGroup.q();
            startRestartGroup.M();
            startRestartGroup.M();

            if (m_2.I()) {
                m_2.S();
            }
        }
        f2_2 endRestartGroup = startRestartGroup.j();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer2, i3) -> {
                ZugattributeDisplayListItem(n, attribute, (k_2) composer2, y1_2.a(i | 1));
                return x_2.a;
            });
        }
    }

    /**
     * Lays out a grey, full-size, vertically scrollable screen. It contains the train number
     * header, a light panel with one row per attribute, spacing, and two shadows.
     */
    public static final void ZugattributeLoadItems(JourneyState.Content content, k_2 composer, int i) {
        q_2.h(content, "value");
        k_2 startRestartGroup = composer.g(-1807821119);
        if (m_2.I()) {
            m_2.T(-1807821119, i, -1, "db.vendo.android.vendigator.view.verbindungsdetails.zugattribute.ZugattributeLoadItems (ZugattributeCompose.kt:55)");
        }

        // Flag 6 marks the resource id argument as static.
        long colorResIDs = d3.b_2.a(R.color.greyBackground, startRestartGroup, 6);

        g_2 cmpMdfr = BackgroundKt.d(SizeKt.h(g_2.a_6, 0.0f, 1, null),
                colorResIDs, null, 2, null
        );


        // Outer box with the grey background
        startRestartGroup.x(733328855);
        g2.b_2.a_2 alignment = g2.b_2.a;
        c0_2 boxMeasurePolicy = BoxKt.h(alignment.o(), false, startRestartGroup, 0);

        startRestartGroup.x(-1323940314);
        int currentCompositeKeyHash = i_2.a(startRestartGroup, 0);

        u_2 currentCompositionLocalMap = startRestartGroup.n();
        a3.g_2.a_2 composeNodeCompanionHolder = a3.g_2.i;
        lz.a_2 boxConstructor = composeNodeCompanionHolder.a();
        lz.q_2 boxMaterializer = v_2.b(cmpMdfr);

        if (!(startRestartGroup.i() instanceof u1.e_2)) {
            i_2.c();
        }

        startRestartGroup.E();
        if (startRestartGroup.e()) {
            startRestartGroup.l(boxConstructor);
        } else {
            startRestartGroup.o();
        }
        k_2 cmpMdfr2 = j3_2.a(startRestartGroup);
        j3_2.c(cmpMdfr2, boxMeasurePolicy, composeNodeCompanionHolder.c());
        j3_2.c(cmpMdfr2, currentCompositionLocalMap, composeNodeCompanionHolder.e());

        p getSetCompositeKeyHash = composeNodeCompanionHolder.b();
        if (cmpMdfr2.e() || !q_2.c(cmpMdfr2.y(),
                Integer.valueOf(currentCompositeKeyHash))) {
            cmpMdfr2.p(Integer.valueOf(currentCompositeKeyHash));
            cmpMdfr2.w(Integer.valueOf(currentCompositeKeyHash), getSetCompositeKeyHash);
        }
        boxMaterializer.K0(h2_2.a(h2_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.x(2058660585);

        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;

        // Scrollable column with the header, the list and the shadows
        g_2 verticalScrollModifier = ScrollKt.f(SizeKt.w(SizeKt.h(g_2.a_6, 0.0f, 1, null),
                        null,
                        false,
                        3,
                        null
                ),
                ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1),
                false,
                null,
                false,
                14,
                null
        );

        startRestartGroup.x(-483455358);
        h1.a_2 arrangement = h1.a_2.a;

        g2.b_2.a_2 companion = g2.b_2.a;
        c0_2 scrollColumnMeasurePolicy = h1.f_2.a(arrangement.f(), companion.k(), startRestartGroup, 0);

        startRestartGroup.x(-1323940314);
        int currentCompositeKeyHash2 = i_2.a(startRestartGroup, 0);
        u_2 currentCompositionLocalMap2 = startRestartGroup.n();

        lz.a_2 scrollColumnConstructor = composeNodeCompanionHolder.a();
        lz.q_2 scrollColumnMaterializer = v_2.b(verticalScrollModifier);

        if (!(startRestartGroup.i() instanceof u1.e_2)) {
            i_2.c();
        }

        startRestartGroup.E();
        if (startRestartGroup.e()) {
            startRestartGroup.l(scrollColumnConstructor);
        } else {
            startRestartGroup.o();
        }

        k_2 scrollColumnUpdater = j3_2.a(startRestartGroup);
        j3_2.c(scrollColumnUpdater, scrollColumnMeasurePolicy, composeNodeCompanionHolder.c());
        j3_2.c(scrollColumnUpdater, currentCompositionLocalMap2, composeNodeCompanionHolder.e());

        p getSetCompositeKeyHash2 = composeNodeCompanionHolder.b();
        if (scrollColumnUpdater.e() || !q_2.c(scrollColumnUpdater.y(),
                Integer.valueOf(currentCompositeKeyHash2))) {
            scrollColumnUpdater.p(Integer.valueOf(currentCompositeKeyHash2));
            scrollColumnUpdater.w(Integer.valueOf(currentCompositeKeyHash2), getSetCompositeKeyHash2);
        }

        scrollColumnMaterializer.K0(h2_2.a(h2_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.x(2058660585);

        h_2 columnInstance = h_2.a;
        String trainNumber = content.getTrainNumber();

        g_2 paddingMod = PaddingKt.l(g_2.a_6,
                t3.g_2.t(24),
                t3.g_2.t(24),
                t3.g_2.t(24),
                t3.g_2.t(16)
        );

        g_2 semanticsModifier = TestTagKt.testTag(paddingMod, "TEST_TAG_ZUGATTRIBUTE_TEXTHEADER");

        // Flag 3072 marks the 20sp font size argument as static.
        w2_2.b(trainNumber, semanticsModifier, d3.b_2.a(R.color.defaultTextColor, startRestartGroup, 6),
                t3.s_2.f(20),
                null, null, null, 0L,
                null, null,
                0L, 0,
                false, 0, 0,
                null, null, startRestartGroup, 3072, 0, 131056
        );

        g_2 boxRowMod = BackgroundKt.d(g_2.a_6,
                d3.b_2.a(R.color.lightBackground, startRestartGroup, 6), null, 2, null
        );

        // Column with the light background
        startRestartGroup.x(-483455358);

        c0_2 backgroundColumnMeasurePolicy = h1.f_2.a(arrangement.f(), companion.k(), startRestartGroup, 0);
        startRestartGroup.x(-1323940314);
        int currentCompositeKeyHash3 = i_2.a(startRestartGroup, 0);

        u_2 currentCompositionLocalMap3 = startRestartGroup.n();
        lz.a_2 backgroundColumnConstructor = composeNodeCompanionHolder.a();

        lz.q_2 backgroundColumnMaterializer = v_2.b(boxRowMod);

        if (!(startRestartGroup.i() instanceof u1.e_2)) {
            i_2.c();
        }

        startRestartGroup.E();
        if (startRestartGroup.e()) {
            startRestartGroup.l(backgroundColumnConstructor);
        } else {
            startRestartGroup.o();
        }

        k_2 backgroundColumnUpdater = j3_2.a(startRestartGroup);
        j3_2.c(backgroundColumnUpdater, backgroundColumnMeasurePolicy, composeNodeCompanionHolder.c());
        j3_2.c(backgroundColumnUpdater, currentCompositionLocalMap3, composeNodeCompanionHolder.e());

        p setCompositeKeyHash3 = composeNodeCompanionHolder.b();
        if (backgroundColumnUpdater.e() || !q_2.c(backgroundColumnUpdater.y(),
                Integer.valueOf(currentCompositeKeyHash3))) {
            backgroundColumnUpdater.p(Integer.valueOf(currentCompositeKeyHash3));
            backgroundColumnUpdater.w(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
        }

        backgroundColumnMaterializer.K0(h2_2.a(h2_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.x(2058660585);

        g_2 modfiTestTag = TestTagKt.testTag(g_2.a_6,
                "TESTTAG_ZUGATTRIBUTE_LIST"
        );

        // Column with one item per attribute
        startRestartGroup.x(-483455358);

        c0_2 columnPolicy = h1.f_2.a(arrangement.f(), companion.k(), startRestartGroup, 0);
        startRestartGroup.x(-1323940314);

        int currentCompositeKeyHash4 = i_2.a(startRestartGroup, 0);
        u_2 currentCLocalMap = startRestartGroup.n();

        lz.a_2 listConstructor = composeNodeCompanionHolder.a();
        lz.q_2 listMaterializer = v_2.b(modfiTestTag);

        if (!(startRestartGroup.i() instanceof u1.e_2)) {
            i_2.c();
        }

        startRestartGroup.E();
        if (startRestartGroup.e()) {
            startRestartGroup.l(listConstructor);
        } else {
            startRestartGroup.o();
        }

        k_2 listUpdater = j3_2.a(startRestartGroup);
        j3_2.c(listUpdater, columnPolicy, composeNodeCompanionHolder.c());
        j3_2.c(listUpdater, currentCLocalMap, composeNodeCompanionHolder.e());

        p setCompositeKeyHash4 = composeNodeCompanionHolder.b();
        if (listUpdater.e() || !q_2.c(listUpdater.y(), Integer.valueOf(currentCompositeKeyHash4))) {
            listUpdater.p(Integer.valueOf(currentCompositeKeyHash4));
            listUpdater.w(Integer.valueOf(currentCompositeKeyHash4), setCompositeKeyHash4);
        }
        listMaterializer.K0(h2_2.a(h2_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.x(2058660585);

        // This group wraps the loop. The number of rows can change between compositions without
        // disturbing the groups that follow.
        startRestartGroup.x(-1180434430);
        // The size is read once. An empty list emits no rows but still shows the header, the panel
        // and the shadows.
        int attsize = content.getAttributes().size();
        for (int ne = 0; ne < attsize; ++ne) {
            // Rows are keyed only by position, so inserting an attribute shifts the state and test
            // tags of every row after it.
            ZugattributeDisplayListItem(
                    ne, content.getAttributes().get(ne), startRestartGroup, 0
            );
        }

        // Closes the loop group and the attribute column before the spacer, so the 20dp gap sits
        // inside the light panel below the list.
        startRestartGroup.M();
        startRestartGroup.M();
        startRestartGroup.q();

        startRestartGroup.M();
        startRestartGroup.M();

        g_2 spacerModifier = SizeKt.o(g_2.a_6, t3.g_2.t(20));
        g0_2.a(spacerModifier, startRestartGroup, 6);
        startRestartGroup.M();
        startRestartGroup.q();
        startRestartGroup.M();
        startRestartGroup.M();

        // The small shadow is drawn after the light panel closes, inside the scrolling column.
        SharedComposeKt.dropShadowSmall(startRestartGroup, 0);

        // The 32dp spacer keeps the last content clear of the bottom of the scroll area.
        g_2 spacerModifier2 = SizeKt.o(g_2.a_6, t3.g_2.t(32));
        g0_2.a(spacerModifier2, startRestartGroup, 6);

        startRestartGroup.M();
        startRestartGroup.q();
        startRestartGroup.M();
        startRestartGroup.M();

        // The top shadow belongs to the outer box, not to the scroll column, so it stays fixed
        // while the content scrolls.
        SharedComposeKt.dropShadowTop(startRestartGroup, 0);

        startRestartGroup.M();
        startRestartGroup.q();
        startRestartGroup.M();
        startRestartGroup.M();

        if (m_2.I()) {
            m_2.S();
        }

        f2_2 endRestartGroup = startRestartGroup.j();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer2, i2) -> {
                ZugattributeLoadItems(content, (k_2) composer2, y1_2.a(i | 1));
                return x_2.a;
            });
        }
    }
}
