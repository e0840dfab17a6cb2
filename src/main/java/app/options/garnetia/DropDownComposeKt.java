/*
 * Draws a labelled single-choice dropdown with Jetpack Compose. A clickable block shows a title,
 * the selected string and an arrow, and a menu lists every string with the chosen one in bold. One
 * remembered MutableState of Boolean holds whether the menu is open. ExpandAction sets it on a tap
 * on the block, CollapseAction clears it on dismiss, and SelectItemAction reports the tapped index
 * through onSelectionChanged before clearing it. The caller owns the selection: DropDown only
 * reads selection and calls back, so the shown value changes only when a new index is passed in.
 */
package app.options.garnetia;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.ImageKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * This class represents the Garnetia dropdown component
 */
public abstract class DropDownComposeKt {

    /**
     * The state is created as Boolean.FALSE and this file writes it only through assignExpanded
     * with booleans, so the cast holds.
     */
    private static final boolean isExpanded(MutableState expandedState) {
        return ((Boolean) expandedState.getValue()).booleanValue();
    }

    /**
     * Writing a MutableState marks its readers for recomposition, so DropDown reruns with the menu
     * opened or closed.
     */
    private static final void assignExpanded(MutableState expandedState, boolean newValue) {
        expandedState.setValue(Boolean.valueOf(newValue));
    }

    /**
     * Composes the dropdown. Here title is a string resource id, items are the texts shown,
     * selection is the index to display, and onSelectionChanged receives the tapped index. The
     * changed and defaults values follow the Compose calling convention, and DropDownRestarter
     * passes them back on restart.
     */
    public static final void DropDown(androidx.compose.ui.Modifier modifier, int title, final List<String> items, final int selection, final Function1<? super Integer, Unit> onSelectionChanged, Composer composer, final int changed, final int defaults) {
        androidx.compose.ui.Modifier modifier2;
        int selectedIndex;
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onSelectionChanged, "onSelectionChanged");
        // This restart group lets DropDown be re-executed on its own; endRestartGroup near the end
        // closes it and hands back the scope that gets DropDownRestarter.
        Composer restartedComposer = composer.startRestartGroup(162886340);
        // Bit 0 of defaults means the caller left modifier out, so the empty Modifier is used
        // instead.
        if ((defaults & 1) != 0) {
            modifier2 = androidx.compose.ui.Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(162886340, changed, -1, "db.vendo.android.vendigator.view.options.garnetia.DropDown (DropDownCompose.kt:47)");
        }
        // Only the upper bound is checked. An out-of-range selection falls back to the first item:
        // with three items, selection 5 becomes 0 while 2 stays 2. items.get(selectedIndex) below
        // therefore needs a non-empty list and a non-negative selection.
        Integer selectionOrNull = selection;
        if (selectionOrNull.intValue() >= items.size()) {
            selectionOrNull = null;
        }
        if (selectionOrNull != null) {
            selectedIndex = selectionOrNull;
        } else {
            selectedIndex = 0;
        }
        // rememberedValue returns Empty only the first time this slot is composed, so the open
        // flag is created once as false and then reused, which keeps the menu open across
        // recompositions.
        restartedComposer.startReplaceableGroup(1206641492);
        Object stateValue = restartedComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (stateValue == composerCompanion.getEmpty()) {
            stateValue = ComposeBridge.mutableStateOf(Boolean.FALSE, null, 2, null);
            restartedComposer.updateRememberedValue(stateValue);
        }
        final MutableState expandedState = (MutableState) stateValue;
        restartedComposer.endReplaceableGroup();
        // The outer Box holds two children, the clickable column and the dropdown menu, so the
        // menu is laid out relative to this box.
        restartedComposer.startReplaceableGroup(733328855);
        int changedFlags = changed;
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, restartedComposer, 0);
        restartedComposer.startReplaceableGroup(-1323940314);
        // The steps from here to the materializer call are the inline form of one layout call,
        // repeated for every Box, Column and Row in this method: read the key hash and composition
        // locals, create or reuse the node, then push the measure policy, locals and key hash into
        // it.
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
        CompositionLocalMap boxLocalMap = restartedComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        Function0 boxNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
        // invalidApplier throws when this composer is not driving a UI node tree.
        if (!(restartedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On first composition (inserting) a new layout node is created; on later passes the
        // existing node is reused, so its state stays in place.
        restartedComposer.startReusableNode();
        if (restartedComposer.getInserting()) {
            restartedComposer.createNode(boxNodeFactory);
        } else {
            restartedComposer.useNode();
        }
        Composer boxUpdater = ComposeBridge.updater(restartedComposer);
        ComposeBridge.set(boxUpdater, boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeBridge.set(boxUpdater, boxLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 boxSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when it differs from the remembered one,
        // which avoids a node update on every recomposition.
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
        }
        // The box gets the plain Modifier, so the caller's modifier reaches only the inner column
        // built below.
        boxMaterializer.invoke(ComposeBridge.boxSkippableUpdater(restartedComposer), restartedComposer, 0);
        restartedComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        restartedComposer.startReplaceableGroup(-2052455570);
        // The expand lambda is remembered without keys because it captures only expandedState,
        // which is itself fixed for the life of this slot.
        Object expandValue = restartedComposer.rememberedValue();
        if (expandValue == composerCompanion.getEmpty()) {
            // Tap handler for the closed block; it opens the menu by writing true through
            // setExpanded.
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
                    return Unit.INSTANCE;
                }
            }

            expandValue = new ExpandAction();
            restartedComposer.updateRememberedValue(expandValue);
        }
        Function0 expandAction = (Function0) expandValue;
        restartedComposer.endReplaceableGroup();
        // Modifier order: clickable wraps the caller's modifier first, then the light background,
        // then a 4 dp padding inside them, so taps and background both cover the padded area.
        androidx.compose.ui.Modifier columnModifier = ComposeBridge.padding(ComposeBridge.background(ComposeBridge.clickable(modifier2, false, null, null, expandAction, 7, null), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, restartedComposer, 6), null, 2, null), 0.0f, ComposeBridge.dp(4), 0.0f, 0.0f, 13, null);
        restartedComposer.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        // Inner column stacks the content row above a spacer and a divider.
        MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartedComposer, 0);
        restartedComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
        CompositionLocalMap columnLocalMap = restartedComposer.getCurrentCompositionLocalMap();
        Function0 columnNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(restartedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartedComposer.startReusableNode();
        if (restartedComposer.getInserting()) {
            restartedComposer.createNode(columnNodeFactory);
        } else {
            restartedComposer.useNode();
        }
        Composer columnUpdater = ComposeBridge.updater(restartedComposer);
        ComposeBridge.set(columnUpdater, columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeBridge.set(columnUpdater, columnLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
            columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
        }
        columnMaterializer.invoke(ComposeBridge.boxSkippableUpdater(restartedComposer), restartedComposer, 0);
        restartedComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        final MutableState expandedState2 = expandedState;
        // The content row carries insets of 16 dp and 12 dp; it holds one column with the title
        // above a row made of the selected text and the arrow.
        androidx.compose.ui.Modifier rowModifier = ComposeBridge.padding(modifierCompanion, ComposeBridge.dp(16), 0.0f, ComposeBridge.dp(12), 0.0f, 10, null);
        restartedComposer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), restartedComposer, 0);
        restartedComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
        CompositionLocalMap rowLocalMap = restartedComposer.getCurrentCompositionLocalMap();
        Function0 rowNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(restartedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartedComposer.startReusableNode();
        if (restartedComposer.getInserting()) {
            restartedComposer.createNode(rowNodeFactory);
        } else {
            restartedComposer.useNode();
        }
        Composer rowUpdater = ComposeBridge.updater(restartedComposer);
        ComposeBridge.set(rowUpdater, rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeBridge.set(rowUpdater, rowLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        rowMaterializer.invoke(ComposeBridge.boxSkippableUpdater(restartedComposer), restartedComposer, 0);
        restartedComposer.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        restartedComposer.startReplaceableGroup(-483455358);
        MeasurePolicy titleMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartedComposer, 0);
        restartedComposer.startReplaceableGroup(-1323940314);
        int titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
        CompositionLocalMap titleLocalMap = restartedComposer.getCurrentCompositionLocalMap();
        Function0 titleNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3 titleMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
        if (!(restartedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartedComposer.startReusableNode();
        if (restartedComposer.getInserting()) {
            restartedComposer.createNode(titleNodeFactory);
        } else {
            restartedComposer.useNode();
        }
        Composer titleUpdater = ComposeBridge.updater(restartedComposer);
        ComposeBridge.set(titleUpdater, titleMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeBridge.set(titleUpdater, titleLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 titleSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), Integer.valueOf(titleKeyHash))) {
            titleUpdater.updateRememberedValue(Integer.valueOf(titleKeyHash));
            titleUpdater.apply(Integer.valueOf(titleKeyHash), titleSetKeyHash);
        }
        titleMaterializer.invoke(ComposeBridge.boxSkippableUpdater(restartedComposer), restartedComposer, 0);
        restartedComposer.startReplaceableGroup(2058660585);
        // The title is looked up from its resource id and drawn in grey at 14 sp with a 20 sp line
        // height.
        ComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(title, restartedComposer, changedFlags >> 3 & 14), null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, restartedComposer, 6), androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, null, restartedComposer, 3072, 6, 130034);
        restartedComposer.startReplaceableGroup(693286680);
        MeasurePolicy selectionMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), restartedComposer, 0);
        restartedComposer.startReplaceableGroup(-1323940314);
        int selectionKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
        CompositionLocalMap selectionLocalMap = restartedComposer.getCurrentCompositionLocalMap();
        Function0 selectionNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3 selectionMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
        if (!(restartedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartedComposer.startReusableNode();
        if (restartedComposer.getInserting()) {
            restartedComposer.createNode(selectionNodeFactory);
        } else {
            restartedComposer.useNode();
        }
        Composer selectionUpdater = ComposeBridge.updater(restartedComposer);
        ComposeBridge.set(selectionUpdater, selectionMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeBridge.set(selectionUpdater, selectionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 selectionSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (selectionUpdater.getInserting() || !Intrinsics.areEqual(selectionUpdater.rememberedValue(), Integer.valueOf(selectionKeyHash))) {
            selectionUpdater.updateRememberedValue(Integer.valueOf(selectionKeyHash));
            selectionUpdater.apply(Integer.valueOf(selectionKeyHash), selectionSetKeyHash);
        }
        selectionMaterializer.invoke(ComposeBridge.boxSkippableUpdater(restartedComposer), restartedComposer, 0);
        restartedComposer.startReplaceableGroup(2058660585);
        // Shows the clamped entry. Weight 1 limits the text to the width the arrow leaves free,
        // and the test tag lets UI tests find the shown selection.
        ComposeBridge.text(items.get(selectedIndex), TestTagKt.testTag(ComposeBridge.weight(rowScope, modifierCompanion, 1.0f, false, 2, null), "TEST_TAG_DROPDOWN_SELECTION"), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, restartedComposer, 6), androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, null, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, null, restartedComposer, 3072, 6, 130032);
        // The arrow has no content description and is centred vertically in the row.
        androidx.compose.ui.graphics.painter.Painter arrowPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_expand_down_dark, restartedComposer, 6);
        ColorFilter arrowTint = ComposeBridge.tint(androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.dropdownArrow, restartedComposer, 6), 0, 2, null);
        Composer composer2 = restartedComposer;
        ImageKt.Image(arrowPainter, null, rowScope.align(modifierCompanion, androidx.compose.ui.Alignment.Companion.getCenterVertically()), null, null, 0.0f, arrowTint, composer2, 56, 56);
        // These calls close, in reverse order, the selection row, the title column and the outer
        // row. Each layout needs three group ends and one endNode, and a start without its
        // matching end breaks the composition.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        // The spacer and divider sit inside the clickable column below the row, so the underline
        // is part of the tap area.
        SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, ComposeBridge.dp(8)), composer2, 6);
        ComposeBridge.divider(null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lineDivider, composer2, 6), 0.0f, 0.0f, composer2, 0, 13);
        // This closes the clickable column; the menu that follows is its sibling inside the box.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        // Reading the flag during composition subscribes this restart group, so any setExpanded
        // call recomposes DropDown with the new value.
        boolean expanded = isExpanded(expandedState2);
        composer2.startReplaceableGroup(-2052453934);
        // The collapse lambda is remembered once, like the expand one, and handed to dropdownMenu
        // along with the open flag so the menu can close itself.
        Object collapseValue = composer2.rememberedValue();
        if (collapseValue == Composer.Companion.getEmpty()) {
            // Dismiss handler that writes false through setExpanded.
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
                    return Unit.INSTANCE;
                }
            }

            collapseValue = new CollapseAction();
            composer2.updateRememberedValue(collapseValue);
        }
        Function0 collapseAction = (Function0) collapseValue;
        composer2.endReplaceableGroup();
        // Final copies let the menu content class capture these values; selected is the clamped
        // index, not the raw selection.
        final MutableState expandedState3 = expandedState2;
        final int selected = selectedIndex;
        // Menu body: one clickable full-width column per string, in list order.
        final class DropdownMenuContent extends Lambda implements Function3 {
            DropdownMenuContent() {
                super(3);
            }

            @Override
            public Object invoke(Object scope, Object composer3, Object menuChanged) {
                content((androidx.compose.foundation.layout.ColumnScope) scope, (Composer) composer3, ((Number) menuChanged).intValue());
                return Unit.INSTANCE;
            }

            public final void content(androidx.compose.foundation.layout.ColumnScope menuScope, Composer composer3, int menuChanged) {
                Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                // Skips when the changed bits report no change and the composer allows skipping;
                // otherwise every entry is rebuilt.
                if ((menuChanged & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1177549821, menuChanged, -1, "db.vendo.android.vendigator.view.options.garnetia.DropDown.<anonymous>.<anonymous> (DropDownCompose.kt:92)");
                }
                List list = items;
                Function1<? super Integer, Unit> function1 = onSelectionChanged;
                MutableState expandedState4 = expandedState3;
                int selectedItem = selected;
                int index = 0;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    String label = (String) it.next();
                    final int nextIndex = index + 1;
                    // index can only turn negative after counting past Integer.MAX_VALUE entries,
                    // and throwIndexOverflow stops the loop then.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                    }
                    androidx.compose.ui.Modifier.Companion itemModifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // Each entry's click action is rebuilt only when the callback instance or the
                    // index differs from what this slot last saw; otherwise the remembered
                    // SelectItemAction is reused.
                    composer3.startReplaceableGroup(1409961291);
                    boolean inputsChanged = composer3.changedInstance(function1) | composer3.changed(index);
                    Object selectValue = composer3.rememberedValue();
                    if (inputsChanged || selectValue == Composer.Companion.getEmpty()) {
                        selectValue = new SelectItemAction(function1, index, expandedState4);
                        composer3.updateRememberedValue(selectValue);
                    }
                    composer3.endReplaceableGroup();
                    Function0 selectAction = (Function0) selectValue;
                    // fillMaxWidth after clickable makes the tap target span the whole menu width,
                    // not just the label.
                    androidx.compose.ui.Modifier itemModifier = ComposeBridge.fillMaxWidth(ComposeBridge.clickable(itemModifierCompanion, false, null, null, selectAction, 7, null), 0.0f, 1, null);
                    composer3.startReplaceableGroup(-483455358);
                    MeasurePolicy itemMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer3, 0);
                    composer3.startReplaceableGroup(-1323940314);
                    int itemKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap itemLocalMap = composer3.getCurrentCompositionLocalMap();
                    Function0 itemNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    Function3 itemMaterializer = LayoutKt.modifierMaterializerOf(itemModifier);
                    if (!(composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(itemNodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Composer itemUpdater = ComposeBridge.updater(composer3);
                    ComposeBridge.set(itemUpdater, itemMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(itemUpdater, itemLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 itemSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (itemUpdater.getInserting() || !Intrinsics.areEqual(itemUpdater.rememberedValue(), Integer.valueOf(itemKeyHash))) {
                        itemUpdater.updateRememberedValue(Integer.valueOf(itemKeyHash));
                        itemUpdater.apply(Integer.valueOf(itemKeyHash), itemSetKeyHash);
                    }
                    itemMaterializer.invoke(ComposeBridge.boxSkippableUpdater(composer3), composer3, 0);
                    composer3.startReplaceableGroup(2058660585);
                    ColumnScopeInstance itemColumnScope = ColumnScopeInstance.INSTANCE;
                    // Wrapping the conditional divider in its own group keeps the slot layout
                    // consistent whether or not the divider is emitted.
                    composer3.startReplaceableGroup(-1175391940);
                    // Divider between entries, not above the first one
                    if (index != 0) {
                        ComposeBridge.divider(null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lineDivider, composer3, 6), 0.0f, 0.0f, composer3, 0, 13);
                    }
                    composer3.endReplaceableGroup();
                    // Bold marks the entry equal to the clamped index; with three items and
                    // selection 7, the first entry is bold, matching the text shown in the closed
                    // block.
                    ComposeBridge.text(label, ComposeBridge.padding(itemModifierCompanion, ComposeBridge.dp(10), ComposeBridge.dp(12)), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, composer3, 6), androidx.compose.ui.unit.TextUnitKt.getSp(14), null, index == selectedItem ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), null, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composer3, 3120, 6, 130000);
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    index = nextIndex;
                }
                // This trace end pairs with the trace start at the top of content, and runs only
                // while tracing is active.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        // composableLambda keeps one tracked lambda for this key across recompositions, and
        // expanded decides whether dropdownMenu shows it.
        ComposeBridge.dropdownMenu(expanded, collapseAction, null, 0L, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, 1177549821, true, new DropdownMenuContent()), composer2, 1572912, 60);
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        // This trace end closes the trace section opened right after the restart group started.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when this group may need recomposing, and only then
        // is a restarter registered.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restarter captures the resolved modifier, not the raw argument, together with
            // the original flags.
            final androidx.compose.ui.Modifier restartModifier = modifier2;
            final int restartChanged = changed;
            final int restartDefaults = defaults;
            // Reruns DropDown with the captured arguments. It passes changed through
            // updateChangedFlags with bit 0 set and ignores the changed value Compose supplies.
            final class DropDownRestarter extends Lambda implements Function2 {
                DropDownRestarter() {
                    super(2);
                }

                public final void restart(Composer composer3, int unusedChanged) {
                    DropDownComposeKt.DropDown(restartModifier, title, items, selection, onSelectionChanged, composer3, RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1), restartDefaults);
                }

                @Override
                public Object invoke(Object composer3, Object unusedChanged) {
                    restart((Composer) composer3, ((Number) unusedChanged).intValue());
                    return Unit.INSTANCE;
                }
            }

            scope.updateScope(new DropDownRestarter());
        }
    }

    // Accessor used by the click actions to update the expanded state
    public static final void setExpanded(MutableState expandedState, boolean newValue) {
        // SelectItemAction, ExpandAction and CollapseAction all write through here, so every write
        // to the open flag stores a Boolean.
        assignExpanded(expandedState, newValue);
    }
}
