/*
 * Draws a loading placeholder for an offer card by emitting Compose layout nodes directly through
 * the Composer. AngebotsGhostItem builds an outer column holding an upper column on a
 * TopRightCutShape background and a lower column on a LeftTabShape background, both in the
 * lightBackground color. The upper part calls AngebotsGhostItemUpperSmallDisplays or
 * AngebotsGhostItemUpper depending on smallDisplays. The lower part draws
 * DallaToItemsComposeKt.dashedItemDivider and then AngebotsGhostItemLower. Each method opens a
 * restart group, may skip its body when nothing changed, and registers a lambda that calls it
 * again on recomposition.
 */
package veldevio;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.node.ComposeUiNode;

import ui.compose.facade.BackgroundKt;
import ui.compose.facade.PaddingKt;
import ui.compose.facade.SizeKt;

import app.shape.LeftTabShape;
import app.shape.TopRightCutShape;

import ui.compose.ComposeBridge;
import ui.compose.DBComposeKt;

import androidx.compose.ui.res.ColorResources_androidKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import ui.compose.facade.ShadowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.compose.facade.RoundedCornerShapeKt;

import ui.compose.facade.Dp;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import ui.compose.facade.SkippableUpdater;
import ui.compose.facade.Updater;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

/**
 * Declared abstract and holds only static composables; there are no fields, so no state lives here
 * beyond what the Composer stores.
 */
public abstract class DallaToGhostKt {
    // Ghost placeholder of an offer item; with smallDisplays the upper part is stacked vertically.
    public static final void AngebotsGhostItem(final boolean smallDisplays, Composer composer, final int changed) {
        // The restart group key identifies this function's slot. The group is closed by
        // endRestartGroup below, whether the body ran or was skipped.
        composer = composer.startRestartGroup(-507647795);
        // Bits 1 to 3 of changed carry the state of smallDisplays. When the caller left them at 0,
        // the composer is asked directly: it yields 4 when the value differs from the last
        // composition and 2 when it is the same. For example, changed 0 with an unchanged flag
        // gives dirty 2.
        int dirty = (changed & 14) == 0 ? changed | (composer.changed(smallDisplays) ? 4 : 2) : changed;
        // Skipping needs the force bit 0 clear and the parameter marked same. Dirty 2 gives 2 & 11
        // = 2 and skips; dirty 4 gives 0 and runs; dirty 3 from a restart call gives 3 and runs.
        // The composer must also report that skipping is allowed.
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Trace events are emitted only while a trace is running, and traceEventEnd at the
                // end of the body is guarded by the same check.
                ComposerKt.traceEventStart(-507647795, dirty, -1, "db.vendo.android.vendigator.view.dallato.AngebotsGhostItem (DallaToGhost.kt:25)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = PaddingKt.j(modifierCompanion, Dp.t(24), Dp.t(8));
            Modifier outlinedModifier = ShadowKt.b(paddedModifier, Dp.t(4), RoundedCornerShapeKt.c(Dp.t(4)), false, 0L, 0L, 28, null);
            // Each startReplaceableGroup(...) opens a group and must be closed by a matching endReplaceableGroup(). An unbalanced count
            // corrupts the slot table for every later composition.
            composer.startReplaceableGroup(-483455358);
            // The Arrangement and Alignment instances fetched here are reused for the nested upper
            // and lower columns as well.
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The column policy is obtained before the node exists because it is handed to the
            // node through setMeasurePolicy further down. Top arrangement with start alignment
            // stacks children from the top-left.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash and current composition locals are read at this position in
            // the group, so they describe this node; both are pushed into the node below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // This one ComposeUiNode.Companion supplies the constructor and setters for the outer,
            // upper and lower columns.
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 nodeFactory = node.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(outlinedModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // getInserting is true on the first composition of this slot, so a new layout node is
            // built from the constructor. On later passes, useNode takes over the node already
            // stored in the slot table.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            // The measure policy and composition locals are handed to Updater.c with their node
            // setters on every pass, for a new node and a reused one alike.
            Updater.c(updater, columnPolicy, node.getSetMeasurePolicy());
            Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The key hash reaches the node only when the node is new or the remembered hash
            // differs, so an unchanged position triggers no setter call. The remembered value is
            // updated first so the next pass compares against it.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // modifierMaterializerOf gives a function that resolves the modifier chain for the
            // node. It runs after the node is created or reused and before any child is emitted.
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            // Group 2058660585 wraps the children of the outer column; it stays open until both
            // the upper and lower sections have been emitted.
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The upper section's background combines the lightBackground color with a
            // TopRightCutShape built from 4 dp; the color is read through the composer on every
            // pass.
            Modifier upperModifier = BackgroundKt.c(modifierCompanion, ColorResources_androidKt.colorResource(R.color.lightBackground, composer, 6), new TopRightCutShape(Dp.t(4), null));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy upperPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int upperKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap upperLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 upperFactory = node.getConstructor();
            Function3 upperContent = LayoutKt.modifierMaterializerOf(upperModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(upperFactory);
            } else {
                composer.useNode();
            }
            Composer upperUpdater = Updater.a(composer);
            Updater.c(upperUpdater, upperPolicy, node.getSetMeasurePolicy());
            Updater.c(upperUpdater, upperLocalMap, node.getSetResolvedCompositionLocals());
            Function2 upperSetKeyHash = node.getSetCompositeKeyHash();
            if (upperUpdater.getInserting() || !Intrinsics.areEqual(upperUpdater.rememberedValue(), upperKeyHash)) {
                upperUpdater.updateRememberedValue(upperKeyHash);
                upperUpdater.apply(upperKeyHash, upperSetKeyHash);
            }
            upperContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Each branch has its own group key, so toggling smallDisplays discards the other
            // branch's slots instead of reusing them. For example, going from false to true
            // replaces the AngebotsGhostItemUpper group with a new
            // AngebotsGhostItemUpperSmallDisplays group.
            if (smallDisplays) {
                composer.startReplaceableGroup(-1751529748);
                AngebotsGhostItemUpperSmallDisplays(composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1751529673);
                AngebotsGhostItemUpper(composer, 0);
                composer.endReplaceableGroup();
            }
            // Closes the upper column in reverse order of opening: its content group, its node,
            // then its -1323940314 and -483455358 groups. The outer column stays open, so the
            // lower column becomes its second child.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The lower section uses the same color but a LeftTabShape built from 4 dp, so the two
            // sections differ only in shape.
            Modifier lowerModifier = BackgroundKt.c(modifierCompanion, ColorResources_androidKt.colorResource(R.color.lightBackground, composer, 6), new LeftTabShape(Dp.t(4), null));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy lowerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int lowerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap lowerLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 lowerFactory = node.getConstructor();
            Function3 lowerContent = LayoutKt.modifierMaterializerOf(lowerModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(lowerFactory);
            } else {
                composer.useNode();
            }
            Composer lowerUpdater = Updater.a(composer);
            Updater.c(lowerUpdater, lowerPolicy, node.getSetMeasurePolicy());
            Updater.c(lowerUpdater, lowerLocalMap, node.getSetResolvedCompositionLocals());
            Function2 lowerSetKeyHash = node.getSetCompositeKeyHash();
            if (lowerUpdater.getInserting() || !Intrinsics.areEqual(lowerUpdater.rememberedValue(), lowerKeyHash)) {
                lowerUpdater.updateRememberedValue(lowerKeyHash);
                lowerUpdater.apply(lowerKeyHash, lowerSetKeyHash);
            }
            lowerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The dashed divider is emitted before the ghost rows, so it is the first child of the
            // lower column.
            DallaToItemsComposeKt.dashedItemDivider(composer, 0);
            AngebotsGhostItemLower(composer, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the outer column's content group, then endNode finishes the outer node, and
            // the last two calls close its -1323940314 and -483455358 groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is no scope to restart; in that case no restart
        // lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its restart scope is recomposed.
            final class RestartGhostItem extends Lambda implements Function2 {
                /**
                 * Arity 2 matches the (Composer, Int) block that updateScope takes.
                 */
                RestartGhostItem() {
                    super(2);
                }

                /**
                 * changed | 1 sets the force bit, so the skip test in the restarted call fails and
                 * the body runs again. smallDisplays is captured from the enclosing call, so a
                 * restart reuses the same value.
                 */
                public final void restart(Composer restartComposer, int ignored) {
                    AngebotsGhostItem(smallDisplays, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Adapts the untyped Function2 call. The second argument is the runtime's
                    // mask, which restart ignores in favour of the captured changed value.
                    restart((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartGhostItem());
        }
    }

    /**
     * Lower ghost area: a padded column with two rows of placeholder boxes, then a footer row of
     * two boxes separated by a weighted spacer. Every group and node opened here is closed before
     * endRestartGroup.
     */
    public static final void AngebotsGhostItemLower(Composer composer, final int changed) {
        composer = composer.startRestartGroup(545426214);
        // With no parameters, skipping depends only on changed being 0 and the composer allowing
        // it. A restart passes a mask with bit 0 set, such as 1, which fails this test.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(545426214, changed, -1, "db.vendo.android.vendigator.view.dallato.AngebotsGhostItemLower (DallaToGhost.kt:104)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = PaddingKt.i(modifierCompanion, Dp.t(16));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 nodeFactory = node.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(paddedModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, columnPolicy, node.getSetMeasurePolicy());
            Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Group -2015669717 encloses the whole loop so all row groups sit under one parent
            // group.
            composer.startReplaceableGroup(-2015669717);
            // Emits exactly two placeholder rows. Each pass opens and closes its own group pair
            // and node with the same keys, so start and end calls stay balanced per row.
            for (int i = 0; i < 2; i++) {
                Modifier.Companion rowCompanion = Modifier.Companion;
                Modifier rowModifier = PaddingKt.m(rowCompanion, 0.0f, 0.0f, 0.0f, Dp.t(12), 7, null);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                Function0 rowFactory = rowNode.getConstructor();
                Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Composer rowUpdater = Updater.a(composer);
                Updater.c(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
                Updater.c(rowUpdater, rowLocalMap, rowNode.getSetResolvedCompositionLocals());
                Function2 rowSetKeyHash = rowNode.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                    rowUpdater.updateRememberedValue(rowKeyHash);
                    rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                }
                rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Each row holds two ghost boxes: one built with 16 dp, and a second one after a
                // 12 dp padding value, also built with 16 dp.
                DBComposeKt.DBGhostingBox(SizeKt.o(rowCompanion, Dp.t(16)), composer, 6, 0);
                DBComposeKt.DBGhostingBox(SizeKt.h(SizeKt.i(PaddingKt.m(rowCompanion, Dp.t(12), 0.0f, 0.0f, 0.0f, 14, null), Dp.t(16)), 0.0f, 1, null), composer, 6, 0);
                // Closes the row's content group, node and two layout groups before the next
                // iteration opens new ones.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            // The footer row centers its children vertically, so boxes built with different dp
            // values line up on one center line.
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion footerCompanion = Modifier.Companion;
            Modifier footerModifier = PaddingKt.m(footerCompanion, 0.0f, Dp.t(8), 0.0f, 0.0f, 13, null);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int footerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion footerNode = ComposeUiNode.Companion;
            Function0 footerFactory = footerNode.getConstructor();
            Function3 footerContent = LayoutKt.modifierMaterializerOf(footerModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(footerFactory);
            } else {
                composer.useNode();
            }
            Composer footerUpdater = Updater.a(composer);
            Updater.c(footerUpdater, footerPolicy, footerNode.getSetMeasurePolicy());
            Updater.c(footerUpdater, footerLocalMap, footerNode.getSetResolvedCompositionLocals());
            Function2 footerSetKeyHash = footerNode.getSetCompositeKeyHash();
            if (footerUpdater.getInserting() || !Intrinsics.areEqual(footerUpdater.rememberedValue(), footerKeyHash)) {
                footerUpdater.updateRememberedValue(footerKeyHash);
                footerUpdater.apply(footerKeyHash, footerSetKeyHash);
            }
            footerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance footerScope = RowScopeInstance.INSTANCE;
            DBComposeKt.DBGhostingBox(SizeKt.s(SizeKt.i(footerCompanion, Dp.t(16)), Dp.t(80)), composer, 6, 0);
            // A Spacer weighted 1.0f in the row scope sits between the footer boxes built with 80
            // and 120 dp, taking the width the row has left over.
            SpacerKt.Spacer(SizeKt.i(ComposeBridge.weight(footerScope, footerCompanion, 1.0f, false, 2, null), Dp.t(16)), composer, 0);
            DBComposeKt.DBGhostingBox(SizeKt.s(SizeKt.i(footerCompanion, Dp.t(32)), Dp.t(120)), composer, 6, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes this method's outer column: content group, node, then its two layout groups,
            // in reverse order of opening.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its restart scope is recomposed.
            final class RestartGhostItemLower extends Lambda implements Function2 {
                RestartGhostItemLower() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int ignored) {
                    // Bit 0 forces the body to run; without it a restart would arrive with a clear
                    // force bit and could be skipped.
                    AngebotsGhostItemLower(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartGhostItemLower());
        }
    }

    /**
     * Upper ghost area for wider screens: one vertically centered row holding a box built with 40
     * dp, a weighted middle box, and a box built with 20 and 48 dp. The second and third boxes
     * each carry a 16 dp padding value.
     */
    public static final void AngebotsGhostItemUpper(Composer composer, final int changed) {
        composer = composer.startRestartGroup(-947544633);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-947544633, changed, -1, "db.vendo.android.vendigator.view.dallato.AngebotsGhostItemUpper (DallaToGhost.kt:52)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeKt.h(PaddingKt.i(modifierCompanion, Dp.t(16)), 0.0f, 1, null);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            // Passing the center-vertical alignment here means boxes built with different dp
            // values share a common center line.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 nodeFactory = node.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, rowPolicy, node.getSetMeasurePolicy());
            Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            DBComposeKt.DBGhostingBox(SizeKt.s(SizeKt.i(modifierCompanion, Dp.t(40)), Dp.t(40)), composer, 6, 0);
            // The middle box is weighted 1.0f in the row scope, so it takes the width the two
            // fixed boxes leave free.
            Modifier weightedModifier = ComposeBridge.weight(rowScope, PaddingKt.m(modifierCompanion, Dp.t(16), 0.0f, 0.0f, 0.0f, 14, null), 1.0f, false, 2, null);
            DBComposeKt.DBGhostingBox(SizeKt.i(weightedModifier, Dp.t(20)), composer, 0, 0);
            DBComposeKt.DBGhostingBox(SizeKt.s(SizeKt.i(PaddingKt.m(modifierCompanion, Dp.t(16), 0.0f, 0.0f, 0.0f, 14, null), Dp.t(20)), Dp.t(48)), composer, 6, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its restart scope is recomposed.
            final class RestartGhostItemUpper extends Lambda implements Function2 {
                RestartGhostItemUpper() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int ignored) {
                    // Restarts with the force bit set, so changed is never 0 on this path and the
                    // body always runs.
                    AngebotsGhostItemUpper(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartGhostItemUpper());
        }
    }

    /**
     * Stacked variant of the upper area: the same three ghost boxes as AngebotsGhostItemUpper
     * placed one below another in a padded column. The later boxes use 8 dp padding values instead
     * of 16 dp, and no element is weighted since there is no row.
     */
    public static final void AngebotsGhostItemUpperSmallDisplays(Composer composer, final int changed) {
        composer = composer.startRestartGroup(1728725781);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1728725781, changed, -1, "db.vendo.android.vendigator.view.dallato.AngebotsGhostItemUpperSmallDisplays (DallaToGhost.kt:80)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = PaddingKt.i(modifierCompanion, Dp.t(16));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 nodeFactory = node.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(paddedModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, columnPolicy, node.getSetMeasurePolicy());
            Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The first box keeps the same 40 dp values as in the row variant, so both layouts
            // start with a matching element.
            DBComposeKt.DBGhostingBox(SizeKt.s(SizeKt.i(modifierCompanion, Dp.t(40)), Dp.t(40)), composer, 6, 0);
            Modifier fullWidthModifier = SizeKt.h(PaddingKt.m(modifierCompanion, 0.0f, Dp.t(8), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
            DBComposeKt.DBGhostingBox(SizeKt.i(fullWidthModifier, Dp.t(20)), composer, 6, 0);
            DBComposeKt.DBGhostingBox(SizeKt.s(SizeKt.i(PaddingKt.m(modifierCompanion, 0.0f, Dp.t(8), 0.0f, 0.0f, 13, null), Dp.t(20)), Dp.t(48)), composer, 6, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its restart scope is recomposed.
            final class RestartGhostItemUpperSmallDisplays extends Lambda implements Function2 {
                RestartGhostItemUpperSmallDisplays() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int ignored) {
                    // Same restart rule as the other ghost parts: changed | 1 forces the stacked
                    // layout to be rebuilt.
                    AngebotsGhostItemUpperSmallDisplays(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartGhostItemUpperSmallDisplays());
        }
    }
}
