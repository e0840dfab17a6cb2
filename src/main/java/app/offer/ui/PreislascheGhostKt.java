/*
 * Emits a static placeholder for the price tab as Compose UI nodes. HeaderGhost is emitted first.
 * After it comes an outer column whose modifier runs through ShadowKt.b and BackgroundKt.d with
 * the lightBackground color. Inside that column, an inner column holds two rows of DBGhostingBox
 * blocks: three boxes in the first row, one vertically centered box in the second. Groups and
 * nodes open and close strictly nested, and the restart lambda at the end lets the runtime re-run
 * the function when its scope is invalidated.
 */
package app.offer.ui;

import androidx.compose.ui.node.ComposeUiNode;

import ui.compose.facade.BackgroundKt;
import ui.compose.facade.PaddingKt;
import ui.compose.facade.SizeKt;

import androidx.compose.ui.res.ColorResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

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

import ui.compose.DBComposeKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

public abstract class PreislascheGhostKt {
    // Placeholder (ghost) layout of the price tab.
    public static final void PreislascheGhost(Composer composer, final int changed) {
        // Restart group the runtime can re-enter on its own; endRestartGroup after both branches
        // closes it.
        Composer $composer = composer.startRestartGroup(-1578028124);
        // Nothing besides the changed flags is passed in, so when they are zero and the composer
        // is skipping, the previous output stays as it is.
        if (changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1578028124, changed, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.PreislascheGhost (PreislascheGhost.kt:24)");
            }
            // HeaderGhost is emitted into the caller's layout ahead of the column, not inside it.
            veldevio.DallaToComposeKt.HeaderGhost($composer, 0);
            Modifier.Companion modifier = Modifier.Companion;
            float shadowRadius = 4;
            // The 4 goes to ShadowKt.b and to RoundedCornerShapeKt.e for the first two of its four
            // corner arguments, the other two being 0, so a change to it affects both.
            Modifier modifier2 = BackgroundKt.d(ShadowKt.b(modifier, Dp.t(shadowRadius), RoundedCornerShapeKt.e(Dp.t(shadowRadius), Dp.t(shadowRadius), 0.0f, 0.0f, 12, null), false, 0L, 0L, 28, null), ColorResources_androidKt.colorResource(R.color.lightBackground, $composer, 6), null, 2, null);
            $composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Children of this column are stacked from the top and aligned at the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // Captured before the node exists so the update calls below can write both into it.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifier2);
            // No node is created unless the composer's applier is an Applier; invalidApplier is
            // called otherwise.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // Inserting means first composition, so a node is built from the constructor;
            // otherwise the node already in this slot is reused, with identical update calls
            // after.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updaterComposer = Updater.a($composer);
            Updater.c(updaterComposer, columnMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(updaterComposer, compositionLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // Rewritten only when the node is new or the hash changed, which spares an apply on an
            // unchanged recomposition.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
                updaterComposer.updateRememberedValue(compositeKeyHash);
                updaterComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the materialized modifier2 once the measure policy and locals are set and
            // before any child is emitted.
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The inner column gets 20 through PaddingKt.i; its node nests in the outer one
            // because those groups stay open.
            Modifier modifier3 = PaddingKt.i(modifier, Dp.t(20));
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap compositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
            Function0 constructor2 = nodeFactory.getConstructor();
            Function3 materializerOf2 = LayoutKt.modifierMaterializerOf(modifier3);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor2);
            } else {
                $composer.useNode();
            }
            Composer updaterComposer2 = Updater.a($composer);
            Updater.c(updaterComposer2, columnMeasurePolicy2, nodeFactory.getSetMeasurePolicy());
            Updater.c(updaterComposer2, compositionLocalMap2, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeFactory.getSetCompositeKeyHash();
            if (updaterComposer2.getInserting() || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), compositeKeyHash2)) {
                updaterComposer2.updateRememberedValue(compositeKeyHash2);
                updaterComposer2.apply(compositeKeyHash2, setCompositeKeyHash2);
            }
            materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // First row: 12 in the last of four padding slots, wrapped by SizeKt.h.
            Modifier modifier4 = SizeKt.h(PaddingKt.m(modifier, 0.0f, 0.0f, 0.0f, Dp.t(12), 7, null), 0.0f, 1, null);
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap compositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
            Function0 constructor3 = nodeFactory.getConstructor();
            Function3 materializerOf3 = LayoutKt.modifierMaterializerOf(modifier4);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor3);
            } else {
                $composer.useNode();
            }
            Composer updaterComposer3 = Updater.a($composer);
            Updater.c(updaterComposer3, rowMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(updaterComposer3, compositionLocalMap3, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = nodeFactory.getSetCompositeKeyHash();
            if (updaterComposer3.getInserting() || !Intrinsics.areEqual(updaterComposer3.rememberedValue(), compositeKeyHash3)) {
                updaterComposer3.updateRememberedValue(compositeKeyHash3);
                updaterComposer3.apply(compositeKeyHash3, setCompositeKeyHash3);
            }
            materializerOf3.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Three boxes in a row: a first one from SizeKt.o with 16, a weighted middle one, and
            // a last one whose SizeKt.s gets 48.
            DBComposeKt.DBGhostingBox(SizeKt.o(modifier, Dp.t(16)), $composer, 6, 0);
            Modifier modifier5 = SizeKt.i(PaddingKt.m(modifier, Dp.t(12), 0.0f, 0.0f, 0.0f, 14, null), Dp.t(16));
            // With weight 1.0 and the other two boxes unweighted, this box gets the width left
            // over once those two are measured.
            DBComposeKt.DBGhostingBox(ui.compose.ComposeBridge.weight(rowScope, modifier5, 1.0f, false, 2, null), $composer, 0, 0);
            Modifier modifier6 = SizeKt.s(SizeKt.i(PaddingKt.m(modifier, Dp.t(12), 0.0f, 0.0f, 0.0f, 14, null), Dp.t(16)), Dp.t(48));
            DBComposeKt.DBGhostingBox(modifier6, $composer, 6, 0);
            // Closes the first row, innermost first: content group, node, then its two enclosing
            // groups.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            Modifier modifier7 = PaddingKt.m(modifier, 0.0f, Dp.t(8), 0.0f, 0.0f, 13, null);
            $composer.startReplaceableGroup(693286680);
            // The second row centers its single child vertically; its modifier puts 8 in the
            // second padding slot.
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap compositionLocalMap4 = $composer.getCurrentCompositionLocalMap();
            Function0 constructor4 = nodeFactory.getConstructor();
            Function3 materializerOf4 = LayoutKt.modifierMaterializerOf(modifier7);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor4);
            } else {
                $composer.useNode();
            }
            Composer updaterComposer4 = Updater.a($composer);
            Updater.c(updaterComposer4, rowMeasurePolicy2, nodeFactory.getSetMeasurePolicy());
            Updater.c(updaterComposer4, compositionLocalMap4, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = nodeFactory.getSetCompositeKeyHash();
            if (updaterComposer4.getInserting() || !Intrinsics.areEqual(updaterComposer4.rememberedValue(), compositeKeyHash4)) {
                updaterComposer4.updateRememberedValue(compositeKeyHash4);
                updaterComposer4.apply(compositeKeyHash4, setCompositeKeyHash4);
            }
            materializerOf4.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // One box with 56 given to SizeKt.i, then SizeKt.h.
            Modifier modifier8 = SizeKt.h(SizeKt.i(modifier, Dp.t(56)), 0.0f, 1, null);
            DBComposeKt.DBGhostingBox(modifier8, $composer, 6, 0);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // These four close the inner column; the four after them close the outer column in the
            // same order.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Non-null only when the runtime keeps this group restartable; the lambda set on it is
        // what later re-runs the function.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is invalidated.
            final class RestartLambda extends Lambda implements Function2 {
                /**
                 * Arity 2 for the Composer and flags passed to invoke.
                 */
                RestartLambda() {
                    super(2);
                }

                public final void renderContent(Composer composer2, int i) {
                    // Re-enters with the new composer and the captured changed value with its
                    // lowest bit set, passed through updateChangedFlags.
                    PreislascheGhostKt.PreislascheGhost(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Casts and unboxes the arguments, then returns Unit as Function2 requires.
                    renderContent((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
