package app.offer.ui;

import a3.ComposeUiNode;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import d3.ColorResources_androidKt;

import de.hafas.android.db.huawei.R;

import g2.Alignment;
import g2.Modifier;

import h1.Arrangement;
import h1.ColumnKt;
import h1.ColumnScopeInstance;
import h1.RowKt;
import h1.RowScope;
import h1.RowScopeInstance;

import i2.ShadowKt;

import lz.Function0;
import lz.Function2;
import lz.q_2;

import mz.Intrinsics;
import mz.Lambda;

import n1.RoundedCornerShapeKt;

import t3.Dp;

import u1.Applier;
import u1.ComposablesKt;
import u1.Composer;
import u1.ComposerKt;
import u1.CompositionLocalMap;
import u1.RecomposeScopeImplKt;
import u1.ScopeUpdateScope;
import u1.SkippableUpdater;
import u1.Updater;

import ui.compose.GhostElementsKt;

import y2.LayoutKt;
import y2.MeasurePolicy;

import zy.Unit;

public abstract class PreislascheGhostKt {
    // Placeholder (ghost) layout of the price tab.
    public static final void PreislascheGhost(Composer composer, final int changed) {
        // Opens the restart group; the same key must be used by the trace call below.
        Composer $composer = composer.g(-1578028124);
        // Zero changed bits with skipping allowed means nothing changed, so the whole body is
        // skipped.
        if (changed == 0 && $composer.h()) {
            $composer.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(-1578028124, changed, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.PreislascheGhost (PreislascheGhost.kt:24)");
            }
            // The header is drawn above the card, outside its shadow and background.
            GhostElementsKt.GhostHeader($composer, 0);
            Modifier.Companion modifier = Modifier.a_6;
            float shadowRadius = 4;
            // Only the top two corners are rounded by 4dp, so the card joins flush with content
            // below it.
            Modifier modifier2 = BackgroundKt.d(ShadowKt.b(modifier, Dp.t(shadowRadius), RoundedCornerShapeKt.e(Dp.t(shadowRadius), Dp.t(shadowRadius), 0.0f, 0.0f, 12, null), false, 0L, 0L, 28, null), ColorResources_androidKt.a(R.color.lightBackground, $composer, 6), null, 2, null);
            // Each group start below must be matched by the end calls near the bottom; removing
            // one unbalances the composer.
            $composer.x(-483455358);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical verticalArrangement = arrangement.f();
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, alignment.k(), $composer, 0);
            $composer.x(-1323940314);
            int compositeKeyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap compositionLocalMap = $composer.n();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.i;
            Function0 constructor = nodeFactory.a();
            q_2 materializerOf = LayoutKt.b(modifier2);
            // Fails fast if not composing into a UI node applier.
            if (!($composer.i() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.E();
            // Inserting creates a new node; otherwise the existing node is reused and updated.
            if ($composer.e()) {
                $composer.l(constructor);
            } else {
                $composer.o();
            }
            Composer updaterComposer = Updater.a($composer);
            Updater.c(updaterComposer, columnMeasurePolicy, nodeFactory.c());
            Updater.c(updaterComposer, compositionLocalMap, nodeFactory.e());
            Function2 setCompositeKeyHash = nodeFactory.b();
            // The key hash is written only for a new node or when it differs, avoiding redundant
            // updates.
            if (updaterComposer.e() || !Intrinsics.c(updaterComposer.y(), compositeKeyHash)) {
                updaterComposer.p(compositeKeyHash);
                updaterComposer.w(compositeKeyHash, setCompositeKeyHash);
            }
            materializerOf.K0(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.x(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Inner column adds 20dp padding inside the card.
            Modifier modifier3 = PaddingKt.i(modifier, Dp.t(20));
            $composer.x(-483455358);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.a(arrangement.f(), alignment.k(), $composer, 0);
            $composer.x(-1323940314);
            int compositeKeyHash2 = ComposablesKt.a($composer, 0);
            CompositionLocalMap compositionLocalMap2 = $composer.n();
            Function0 constructor2 = nodeFactory.a();
            q_2 materializerOf2 = LayoutKt.b(modifier3);
            if (!($composer.i() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.E();
            if ($composer.e()) {
                $composer.l(constructor2);
            } else {
                $composer.o();
            }
            Composer updaterComposer2 = Updater.a($composer);
            Updater.c(updaterComposer2, columnMeasurePolicy2, nodeFactory.c());
            Updater.c(updaterComposer2, compositionLocalMap2, nodeFactory.e());
            Function2 setCompositeKeyHash2 = nodeFactory.b();
            if (updaterComposer2.e() || !Intrinsics.c(updaterComposer2.y(), compositeKeyHash2)) {
                updaterComposer2.p(compositeKeyHash2);
                updaterComposer2.w(compositeKeyHash2, setCompositeKeyHash2);
            }
            materializerOf2.K0(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.x(2058660585);
            // Full-width row with 12dp bottom padding so the weighted box has room to expand.
            Modifier modifier4 = SizeKt.h(PaddingKt.m(modifier, 0.0f, 0.0f, 0.0f, Dp.t(12), 7, null), 0.0f, 1, null);
            $composer.x(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.a(arrangement.e(), alignment.l(), $composer, 0);
            $composer.x(-1323940314);
            int compositeKeyHash3 = ComposablesKt.a($composer, 0);
            CompositionLocalMap compositionLocalMap3 = $composer.n();
            Function0 constructor3 = nodeFactory.a();
            q_2 materializerOf3 = LayoutKt.b(modifier4);
            if (!($composer.i() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.E();
            if ($composer.e()) {
                $composer.l(constructor3);
            } else {
                $composer.o();
            }
            Composer updaterComposer3 = Updater.a($composer);
            Updater.c(updaterComposer3, rowMeasurePolicy, nodeFactory.c());
            Updater.c(updaterComposer3, compositionLocalMap3, nodeFactory.e());
            Function2 setCompositeKeyHash3 = nodeFactory.b();
            if (updaterComposer3.e() || !Intrinsics.c(updaterComposer3.y(), compositeKeyHash3)) {
                updaterComposer3.p(compositeKeyHash3);
                updaterComposer3.w(compositeKeyHash3, setCompositeKeyHash3);
            }
            materializerOf3.K0(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.x(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // A 16dp square ghost leads the row.
            GhostElementsKt.GhostBox(SizeKt.o(modifier, Dp.t(16)), $composer, 6, 0);
            Modifier modifier5 = SizeKt.i(PaddingKt.m(modifier, Dp.t(12), 0.0f, 0.0f, 0.0f, 14, null), Dp.t(16));
            // Weight 1 makes this box fill the space left between the square and the fixed 48dp
            // box.
            GhostElementsKt.GhostBox(RowScope.c(rowScope, modifier5, 1.0f, false, 2, null), $composer, 0, 0);
            // Fixed 48dp wide plus 12dp leading gap, so it stays at the row's end.
            Modifier modifier6 = SizeKt.s(SizeKt.i(PaddingKt.m(modifier, Dp.t(12), 0.0f, 0.0f, 0.0f, 14, null), Dp.t(16)), Dp.t(48));
            GhostElementsKt.GhostBox(modifier6, $composer, 6, 0);
            // Closes the first row: end of content group, node, and the two wrapping groups.
            $composer.M();
            $composer.q();
            $composer.M();
            $composer.M();
            Alignment.Vertical verticalAlignment = alignment.i();
            // 8dp top padding spaces this row from the first row.
            Modifier modifier7 = PaddingKt.m(modifier, 0.0f, Dp.t(8), 0.0f, 0.0f, 13, null);
            $composer.x(693286680);
            // 48 flags the vertical alignment as a static argument.
            MeasurePolicy rowMeasurePolicy2 = RowKt.a(arrangement.e(), verticalAlignment, $composer, 48);
            $composer.x(-1323940314);
            int compositeKeyHash4 = ComposablesKt.a($composer, 0);
            CompositionLocalMap compositionLocalMap4 = $composer.n();
            Function0 constructor4 = nodeFactory.a();
            q_2 materializerOf4 = LayoutKt.b(modifier7);
            if (!($composer.i() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.E();
            if ($composer.e()) {
                $composer.l(constructor4);
            } else {
                $composer.o();
            }
            Composer updaterComposer4 = Updater.a($composer);
            Updater.c(updaterComposer4, rowMeasurePolicy2, nodeFactory.c());
            Updater.c(updaterComposer4, compositionLocalMap4, nodeFactory.e());
            Function2 setCompositeKeyHash4 = nodeFactory.b();
            if (updaterComposer4.e() || !Intrinsics.c(updaterComposer4.y(), compositeKeyHash4)) {
                updaterComposer4.p(compositeKeyHash4);
                updaterComposer4.w(compositeKeyHash4, setCompositeKeyHash4);
            }
            materializerOf4.K0(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.x(2058660585);
            // A full-width 56dp block below the first row.
            Modifier modifier8 = SizeKt.h(SizeKt.i(modifier, Dp.t(56)), 0.0f, 1, null);
            GhostElementsKt.GhostBox(modifier8, $composer, 6, 0);
            // Closes the second row, then the inner column, then the outer card column, in reverse
            // order of opening.
            $composer.M();
            $composer.q();
            $composer.M();
            $composer.M();
            $composer.M();
            $composer.q();
            $composer.M();
            $composer.M();
            $composer.M();
            $composer.q();
            $composer.M();
            $composer.M();
            if (ComposerKt.I()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Null when nothing in this scope can be invalidated, so no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer.j();
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is invalidated.
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void renderContent(Composer composer2, int i) {
                    // The bit ORed in with 1 forces a real recomposition instead of another skip.
                    PreislascheGhostKt.PreislascheGhost(composer2, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderContent((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new RestartLambda());
        }
    }
}
