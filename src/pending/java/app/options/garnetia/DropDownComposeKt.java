package app.options.garnetia;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.platform.q3_2;

import d1.t_2;

import de.hafas.android.db.huawei.R;

import h1.d0_2;
import h1.e0_2;
import h1.g0_2;
import h1.h_2;

import java.util.Iterator;
import java.util.List;

import l2.l1_2;

import l3.a0_2;

import lz.Function0;
import lz.Function1;
import lz.p;
import lz.q_2;

import mz.Intrinsics;
import mz.Lambda;

import u1.Composer;
import u1.e1_2;
import u1.e_2;
import u1.f2_2;
import u1.h2_2;
import u1.i_2;
import u1.j3_2;
import u1.m_2;
import u1.u_2;
import u1.w2_2;
import u1.y1_2;

import y2.c0_2;
import y2.v_2;

import zy.Unit;

/**
 * This class represents the Garnetia dropdown component
 */
public abstract class DropDownComposeKt {

    private static final boolean isExpanded(e1_2 expandedState) {
        return ((Boolean) expandedState.getValue()).booleanValue();
    }

    private static final void assignExpanded(e1_2 expandedState, boolean newValue) {
        expandedState.setValue(Boolean.valueOf(newValue));
    }

    /**
     * Draws a tappable box showing a title, the current item and an arrow, and opens a menu
     * listing every item. Bit 0 of defaults means no modifier was passed, so the plain companion
     * modifier is used.
     */
    public static final void DropDown(g2.g_2 modifier, int title, final List<String> items, final int selection, final Function1<? super Integer, Unit> onSelectionChanged, Composer composer, final int changed, final int defaults) {
        g2.g_2 modifier2;
        int selectedIndex;
        Intrinsics.h(items, "items");
        Intrinsics.h(onSelectionChanged, "onSelectionChanged");
        Composer restartedComposer = composer.g(162886340);
        if ((defaults & 1) != 0) {
            modifier2 = g2.g_2.a_6;
        } else {
            modifier2 = modifier;
        }
        if (m_2.I()) {
            m_2.T(162886340, changed, -1, "db.vendo.android.vendigator.view.options.garnetia.DropDown (DropDownCompose.kt:47)");
        }
        Integer selectionOrNull = selection;
        // An out-of-range selection falls back to index 0. For example, selection 5 with 3 items
        // shows items[0]. An empty list still fails at items.get(0) below, so callers must pass at
        // least one item.
        if (selectionOrNull.intValue() >= items.size()) {
            selectionOrNull = null;
        }
        if (selectionOrNull != null) {
            selectedIndex = selectionOrNull;
        } else {
            selectedIndex = 0;
        }
        // The expanded flag is created once and remembered across recompositions. It starts
        // collapsed, so every fresh composition opens closed.
        restartedComposer.x(1206641492);
        Object stateValue = restartedComposer.y();
        Composer.Companion composerCompanion = Composer.a;
        if (stateValue == composerCompanion.a()) {
            stateValue = w2_2.j(Boolean.FALSE, null, 2, null);
            restartedComposer.p(stateValue);
        }
        final e1_2 expandedState = (e1_2) stateValue;
        restartedComposer.M();
        restartedComposer.x(733328855);
        int changedFlags = changed;
        c0_2 boxMeasurePolicy = d_2.h(g2.b_2.a.o(), false, restartedComposer, 0);
        restartedComposer.x(-1323940314);
        int boxKeyHash = i_2.a(restartedComposer, 0);
        u_2 boxLocalMap = restartedComposer.n();
        g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
        Function0 boxNodeFactory = a3.g_2.i.a();
        q_2 boxMaterializer = v_2.b(modifierCompanion);
        // Layout nodes can only be emitted into the expected applier type. Any other applier goes
        // to the failure path before a node is created.
        if (!(restartedComposer.i() instanceof e_2)) {
            i_2.c();
        }
        restartedComposer.E();
        // When inserting, the box node is created with the factory. Otherwise the existing node is
        // reused, and only the policy, locals and key hash are updated.
        if (restartedComposer.e()) {
            restartedComposer.l(boxNodeFactory);
        } else {
            restartedComposer.o();
        }
        Composer boxUpdater = j3_2.a(restartedComposer);
        j3_2.c(boxUpdater, boxMeasurePolicy, a3.g_2.i.c());
        j3_2.c(boxUpdater, boxLocalMap, a3.g_2.i.e());
        p boxSetKeyHash = a3.g_2.i.b();
        // The composite key hash is written only on insert or when it changed. This avoids calling
        // the setter on every recomposition.
        if (boxUpdater.e() || !Intrinsics.c(boxUpdater.y(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.p(Integer.valueOf(boxKeyHash));
            boxUpdater.w(Integer.valueOf(boxKeyHash), boxSetKeyHash);
        }
        boxMaterializer.K0(h2_2.a(h2_2.b(restartedComposer)), restartedComposer, 0);
        restartedComposer.x(2058660585);
        androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
        restartedComposer.x(-2052455570);
        // The expand action is remembered with no keys, because it only captures the remembered
        // state object, which never changes.
        Object expandValue = restartedComposer.y();
        if (expandValue == composerCompanion.a()) {
            final class ExpandAction extends Lambda implements Function0 {
                ExpandAction() {
                    super(0);
                }

                public final void expand() {
                    DropDownComposeKt.setExpanded(expandedState, true);
                }

                @Override
                public Object invoke() {
                    expand();
                    return Unit.a;
                }
            }

            expandValue = new ExpandAction();
            restartedComposer.p(expandValue);
        }
        Function0 expandAction = (Function0) expandValue;
        restartedComposer.M();
        // The click handler sits on the caller's modifier before the background and the 4dp top
        // padding. The whole tinted area, including the padding, opens the menu.
        g2.g_2 columnModifier = androidx.compose.foundation.layout.j_2.m(androidx.compose.foundation.c_2.d(androidx.compose.foundation.e_2.e(modifier2, false, null, null, expandAction, 7, null), d3.b_2.a(R.color.lightBackground, restartedComposer, 6), null, 2, null), 0.0f, t3.g_2.t(4), 0.0f, 0.0f, 13, null);
        restartedComposer.x(-483455358);
        h1.a_2 arrangement = h1.a_2.a;
        c0_2 columnMeasurePolicy = h1.f_2.a(arrangement.f(), g2.b_2.a.k(), restartedComposer, 0);
        restartedComposer.x(-1323940314);
        int columnKeyHash = i_2.a(restartedComposer, 0);
        u_2 columnLocalMap = restartedComposer.n();
        Function0 columnNodeFactory = a3.g_2.i.a();
        q_2 columnMaterializer = v_2.b(columnModifier);
        if (!(restartedComposer.i() instanceof e_2)) {
            i_2.c();
        }
        restartedComposer.E();
        if (restartedComposer.e()) {
            restartedComposer.l(columnNodeFactory);
        } else {
            restartedComposer.o();
        }
        Composer columnUpdater = j3_2.a(restartedComposer);
        j3_2.c(columnUpdater, columnMeasurePolicy, a3.g_2.i.c());
        j3_2.c(columnUpdater, columnLocalMap, a3.g_2.i.e());
        p columnSetKeyHash = a3.g_2.i.b();
        if (columnUpdater.e() || !Intrinsics.c(columnUpdater.y(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.p(Integer.valueOf(columnKeyHash));
            columnUpdater.w(Integer.valueOf(columnKeyHash), columnSetKeyHash);
        }
        columnMaterializer.K0(h2_2.a(h2_2.b(restartedComposer)), restartedComposer, 0);
        restartedComposer.x(2058660585);
        h_2 columnScope = h_2.a;
        final e1_2 expandedState2 = expandedState;
        g2.g_2 rowModifier = androidx.compose.foundation.layout.j_2.m(modifierCompanion, t3.g_2.t(16), 0.0f, t3.g_2.t(12), 0.0f, 10, null);
        restartedComposer.x(693286680);
        c0_2 rowMeasurePolicy = h1.c0_2.a(arrangement.e(), g2.b_2.a.l(), restartedComposer, 0);
        restartedComposer.x(-1323940314);
        int rowKeyHash = i_2.a(restartedComposer, 0);
        u_2 rowLocalMap = restartedComposer.n();
        Function0 rowNodeFactory = a3.g_2.i.a();
        q_2 rowMaterializer = v_2.b(rowModifier);
        if (!(restartedComposer.i() instanceof e_2)) {
            i_2.c();
        }
        restartedComposer.E();
        if (restartedComposer.e()) {
            restartedComposer.l(rowNodeFactory);
        } else {
            restartedComposer.o();
        }
        Composer rowUpdater = j3_2.a(restartedComposer);
        j3_2.c(rowUpdater, rowMeasurePolicy, a3.g_2.i.c());
        j3_2.c(rowUpdater, rowLocalMap, a3.g_2.i.e());
        p rowSetKeyHash = a3.g_2.i.b();
        if (rowUpdater.e() || !Intrinsics.c(rowUpdater.y(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.p(Integer.valueOf(rowKeyHash));
            rowUpdater.w(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        rowMaterializer.K0(h2_2.a(h2_2.b(restartedComposer)), restartedComposer, 0);
        restartedComposer.x(2058660585);
        d0_2 rowScope = e0_2.a;
        restartedComposer.x(-483455358);
        c0_2 titleMeasurePolicy = h1.f_2.a(arrangement.f(), g2.b_2.a.k(), restartedComposer, 0);
        restartedComposer.x(-1323940314);
        int titleKeyHash = i_2.a(restartedComposer, 0);
        u_2 titleLocalMap = restartedComposer.n();
        Function0 titleNodeFactory = a3.g_2.i.a();
        q_2 titleMaterializer = v_2.b(modifierCompanion);
        if (!(restartedComposer.i() instanceof e_2)) {
            i_2.c();
        }
        restartedComposer.E();
        if (restartedComposer.e()) {
            restartedComposer.l(titleNodeFactory);
        } else {
            restartedComposer.o();
        }
        Composer titleUpdater = j3_2.a(restartedComposer);
        j3_2.c(titleUpdater, titleMeasurePolicy, a3.g_2.i.c());
        j3_2.c(titleUpdater, titleLocalMap, a3.g_2.i.e());
        p titleSetKeyHash = a3.g_2.i.b();
        if (titleUpdater.e() || !Intrinsics.c(titleUpdater.y(), Integer.valueOf(titleKeyHash))) {
            titleUpdater.p(Integer.valueOf(titleKeyHash));
            titleUpdater.w(Integer.valueOf(titleKeyHash), titleSetKeyHash);
        }
        titleMaterializer.K0(h2_2.a(h2_2.b(restartedComposer)), restartedComposer, 0);
        restartedComposer.x(2058660585);
        // Title text in grey at 14sp with a 20sp line height. The shift pulls the title's change
        // bits out of the changed flags for the resource lookup.
        r1.w2_2.b(d3.h_2.c(title, restartedComposer, changedFlags >> 3 & 14), null, d3.b_2.a(R.color.defaultTextColorGrey, restartedComposer, 6), t3.s_2.f(14), null, null, null, 0L, null, null, t3.s_2.f(20), 0, false, 0, 0, null, null, restartedComposer, 3072, 6, 130034);
        restartedComposer.x(693286680);
        c0_2 selectionMeasurePolicy = h1.c0_2.a(arrangement.e(), g2.b_2.a.l(), restartedComposer, 0);
        restartedComposer.x(-1323940314);
        int selectionKeyHash = i_2.a(restartedComposer, 0);
        u_2 selectionLocalMap = restartedComposer.n();
        Function0 selectionNodeFactory = a3.g_2.i.a();
        q_2 selectionMaterializer = v_2.b(modifierCompanion);
        if (!(restartedComposer.i() instanceof e_2)) {
            i_2.c();
        }
        restartedComposer.E();
        if (restartedComposer.e()) {
            restartedComposer.l(selectionNodeFactory);
        } else {
            restartedComposer.o();
        }
        Composer selectionUpdater = j3_2.a(restartedComposer);
        j3_2.c(selectionUpdater, selectionMeasurePolicy, a3.g_2.i.c());
        j3_2.c(selectionUpdater, selectionLocalMap, a3.g_2.i.e());
        p selectionSetKeyHash = a3.g_2.i.b();
        if (selectionUpdater.e() || !Intrinsics.c(selectionUpdater.y(), Integer.valueOf(selectionKeyHash))) {
            selectionUpdater.p(Integer.valueOf(selectionKeyHash));
            selectionUpdater.w(Integer.valueOf(selectionKeyHash), selectionSetKeyHash);
        }
        selectionMaterializer.K0(h2_2.a(h2_2.b(restartedComposer)), restartedComposer, 0);
        restartedComposer.x(2058660585);
        // The selected label takes the remaining row width, weight 1, so the arrow stays at the
        // end. The test tag lets UI tests find this text.
        r1.w2_2.b(items.get(selectedIndex), q3_2.a(d0_2.c(rowScope, modifierCompanion, 1.0f, false, 2, null), "TEST_TAG_DROPDOWN_SELECTION"), d3.b_2.a(R.color.defaultTextColor, restartedComposer, 6), t3.s_2.f(16), null, null, null, 0L, null, null, t3.s_2.f(20), 0, false, 0, 0, null, null, restartedComposer, 3072, 6, 130032);
        o2.c_2 arrowPainter = d3.e_2.d(R.drawable.ic_expand_down_dark, restartedComposer, 6);
        l1_2 arrowTint = l1_2.a_2.b(l1_2.b, d3.b_2.a(R.color.dropdownArrow, restartedComposer, 6), 0, 2, null);
        Composer composer2 = restartedComposer;
        t_2.a(arrowPainter, null, rowScope.b(modifierCompanion, g2.b_2.a.i()), null, null, 0.0f, arrowTint, composer2, 56, 56);
        // The close calls must mirror the start calls in reverse nesting order: selection row,
        // title column, outer row, then after the spacer and divider the column. A mismatch
        // corrupts the slot table.
        composer2.M();
        composer2.q();
        composer2.M();
        composer2.M();
        composer2.M();
        composer2.q();
        composer2.M();
        composer2.M();
        composer2.M();
        composer2.q();
        composer2.M();
        composer2.M();
        // An 8dp gap, then a divider line under the field.
        g0_2.a(androidx.compose.foundation.layout.m_2.i(modifierCompanion, t3.g_2.t(8)), composer2, 6);
        r1.e0_2.a(null, d3.b_2.a(R.color.lineDivider, composer2, 6), 0.0f, 0.0f, composer2, 0, 13);
        composer2.M();
        composer2.q();
        composer2.M();
        composer2.M();
        boolean expanded = isExpanded(expandedState2);
        composer2.x(-2052453934);
        // The collapse action is also remembered without keys. It is used as the menu's dismiss
        // callback.
        Object collapseValue = composer2.y();
        if (collapseValue == Composer.a.a()) {
            final class CollapseAction extends Lambda implements Function0 {
                CollapseAction() {
                    super(0);
                }

                public final void collapse() {
                    DropDownComposeKt.setExpanded(expandedState2, false);
                }

                @Override
                public Object invoke() {
                    collapse();
                    return Unit.a;
                }
            }

            collapseValue = new CollapseAction();
            composer2.p(collapseValue);
        }
        Function0 collapseAction = (Function0) collapseValue;
        composer2.M();
        final e1_2 expandedState3 = expandedState2;
        final int selected = selectedIndex;
        final class DropdownMenuContent extends Lambda implements q_2 {
            DropdownMenuContent() {
                super(3);
            }

            @Override
            public Object K0(Object scope, Object composer3, Object menuChanged) {
                content((h1.g_2) scope, (Composer) composer3, ((Number) menuChanged).intValue());
                return Unit.a;
            }

            public final void content(h1.g_2 menuScope, Composer composer3, int menuChanged) {
                Intrinsics.h(menuScope, "$this$DropdownMenu");
                // Bits masked by 81 equal to 16 means nothing changed and the composer may skip,
                // so the previous menu content is kept.
                if ((menuChanged & 81) == 16 && composer3.h()) {
                    composer3.G();
                    return;
                }
                if (m_2.I()) {
                    m_2.T(1177549821, menuChanged, -1, "db.vendo.android.vendigator.view.options.garnetia.DropDown.<anonymous>.<anonymous> (DropDownCompose.kt:92)");
                }
                List list = items;
                Function1<? super Integer, Unit> function1 = onSelectionChanged;
                e1_2 expandedState4 = expandedState3;
                int selectedItem = selected;
                int index = 0;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    String label = (String) it.next();
                    final int nextIndex = index + 1;
                    // Guards the index against int overflow, the same check as a Kotlin indexed
                    // loop.
                    if (index < 0) {
                        az.s_2.u();
                    }
                    g2.g_2.a_2 itemModifierCompanion = g2.g_2.a_6;
                    composer3.x(1409961291);
                    // The select action is rebuilt when the callback or index changes. Otherwise a
                    // stale callback or position would be reported.
                    boolean inputsChanged = composer3.B(function1) | composer3.c(index);
                    Object selectValue = composer3.y();
                    if (inputsChanged || selectValue == Composer.a.a()) {
                        selectValue = new SelectItemAction(function1, index, expandedState4);
                        composer3.p(selectValue);
                    }
                    composer3.M();
                    Function0 selectAction = (Function0) selectValue;
                    // Each item fills the menu width so the whole row is clickable.
                    g2.g_2 itemModifier = androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.e_2.e(itemModifierCompanion, false, null, null, selectAction, 7, null), 0.0f, 1, null);
                    composer3.x(-483455358);
                    c0_2 itemMeasurePolicy = h1.f_2.a(h1.a_2.a.f(), g2.b_2.a.k(), composer3, 0);
                    composer3.x(-1323940314);
                    int itemKeyHash = i_2.a(composer3, 0);
                    u_2 itemLocalMap = composer3.n();
                    Function0 itemNodeFactory = a3.g_2.i.a();
                    q_2 itemMaterializer = v_2.b(itemModifier);
                    if (!(composer3.i() instanceof e_2)) {
                        i_2.c();
                    }
                    composer3.E();
                    if (composer3.e()) {
                        composer3.l(itemNodeFactory);
                    } else {
                        composer3.o();
                    }
                    Composer itemUpdater = j3_2.a(composer3);
                    j3_2.c(itemUpdater, itemMeasurePolicy, a3.g_2.i.c());
                    j3_2.c(itemUpdater, itemLocalMap, a3.g_2.i.e());
                    p itemSetKeyHash = a3.g_2.i.b();
                    if (itemUpdater.e() || !Intrinsics.c(itemUpdater.y(), Integer.valueOf(itemKeyHash))) {
                        itemUpdater.p(Integer.valueOf(itemKeyHash));
                        itemUpdater.w(Integer.valueOf(itemKeyHash), itemSetKeyHash);
                    }
                    itemMaterializer.K0(h2_2.a(h2_2.b(composer3)), composer3, 0);
                    composer3.x(2058660585);
                    h_2 itemColumnScope = h_2.a;
                    composer3.x(-1175391940);
                    // Divider between entries, not above the first one
                    if (index != 0) {
                        r1.e0_2.a(null, d3.b_2.a(R.color.lineDivider, composer3, 6), 0.0f, 0.0f, composer3, 0, 13);
                    }
                    composer3.M();
                    // The current selection is shown in a different font weight from the other
                    // items.
                    r1.w2_2.b(label, androidx.compose.foundation.layout.j_2.j(itemModifierCompanion, t3.g_2.t(10), t3.g_2.t(12)), d3.b_2.a(R.color.defaultTextColor, composer3, 6), t3.s_2.f(14), null, index == selectedItem ? a0_2.b.b() : a0_2.b.e(), null, 0L, null, null, t3.s_2.f(20), 0, false, 0, 0, null, null, composer3, 3120, 6, 130000);
                    composer3.M();
                    composer3.q();
                    composer3.M();
                    composer3.M();
                    index = nextIndex;
                }
                if (m_2.I()) {
                    m_2.S();
                }
            }
        }

        // Shows the menu only while expanded. Dismissing it runs the collapse action, which only
        // clears the flag and does not change the selection.
        r1.g_2.a(expanded, collapseAction, null, 0L, null, null, b2.c_2.b(composer2, 1177549821, true, new DropdownMenuContent()), composer2, 1572912, 60);
        composer2.M();
        composer2.q();
        composer2.M();
        composer2.M();
        if (m_2.I()) {
            m_2.S();
        }
        // The restart scope is null when nothing read state. Otherwise the registered lambda
        // re-invokes DropDown with the same arguments. Bit 1 forces it to recompose rather than
        // skip.
        f2_2 scope = composer2.j();
        if (scope != null) {
            final g2.g_2 restartModifier = modifier2;
            final int restartChanged = changed;
            final int restartDefaults = defaults;
            final class DropDownRestarter extends Lambda implements p {
                DropDownRestarter() {
                    super(2);
                }

                public final void restart(Composer composer3, int unusedChanged) {
                    DropDownComposeKt.DropDown(restartModifier, title, items, selection, onSelectionChanged, composer3, y1_2.a(restartChanged | 1), restartDefaults);
                }

                @Override
                public Object invoke(Object composer3, Object unusedChanged) {
                    restart((Composer) composer3, ((Number) unusedChanged).intValue());
                    return Unit.a;
                }
            }

            scope.a(new DropDownRestarter());
        }
    }

    // Accessor used by the click actions to update the expanded state
    public static final void setExpanded(e1_2 expandedState, boolean newValue) {
        assignExpanded(expandedState, newValue);
    }
}
