package veldevio;

import de.hafas.android.db.huawei.R;

import a3.ComposeUiNode;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.shape.LeftTabShape;
import app.shape.TopRightCutShape;

import components.GhostComponentsKt;

import d3.ColorResources_androidKt;

import g2.Alignment;
import g2.Modifier;

import h1.Arrangement;
import h1.ColumnKt;
import h1.ColumnScopeInstance;
import h1.RowKt;
import h1.RowScope;
import h1.RowScopeInstance;
import h1.SpacerKt;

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

import y2.LayoutKt;
import y2.MeasurePolicy;

import zy.Unit;

public abstract class DallaToGhostKt {
    // Ghost placeholder of an offer item; with smallDisplays the upper part is stacked vertically.
    public static final void AngebotsGhostItem(final boolean smallDisplays, Composer composer, final int changed) {
        composer = composer.g(-507647795);
        // Bits 14 of changed describe the smallDisplays parameter. When they are 0 the state is
        // unknown, so it is asked for: 4 means changed and 2 means unchanged.
        int dirty = (changed & 14) == 0 ? changed | (composer.a(smallDisplays) ? 4 : 2) : changed;
        // Skips only if smallDisplays is known to be unchanged, the low force bit is clear and the
        // composer allows skipping. For example, dirty 2 gives 2 & 11 = 2, so it skips. With dirty
        // 3 or 4 it composes again.
        if ((dirty & 11) == 2 && composer.h()) {
            composer.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(-507647795, dirty, -1, "db.vendo.android.vendigator.view.dallato.AngebotsGhostItem (DallaToGhost.kt:25)");
            }
            // Outer card: 24 dp horizontal and 8 dp vertical padding, then a 4 dp shadow with 4 dp
            // rounded corners.
            Modifier.Companion modifierCompanion = Modifier.a_6;
            Modifier paddedModifier = PaddingKt.j(modifierCompanion, Dp.t(24), Dp.t(8));
            Modifier outlinedModifier = ShadowKt.b(paddedModifier, Dp.t(4), RoundedCornerShapeKt.c(Dp.t(4)), false, 0L, 0L, 28, null);
            // Each x(...) opens a group and must be closed by a matching M(). An unbalanced count
            // corrupts the slot table for every later composition.
            composer.x(-483455358);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical verticalArrangement = arrangement.f();
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignment.k(), composer, 0);
            composer.x(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.n();
            ComposeUiNode.Companion node = ComposeUiNode.i;
            Function0 nodeFactory = node.a();
            q_2 content = LayoutKt.b(outlinedModifier);
            // Emitting a layout node needs an Applier. Any other applier ends in the error path
            // before a node is created.
            if (!(composer.i() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.E();
            // e() is true while inserting. Only then is a new node created. Otherwise the existing
            // node is reused.
            if (composer.e()) {
                composer.l(nodeFactory);
            } else {
                composer.o();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, columnPolicy, node.c());
            Updater.c(updater, localMap, node.e());
            Function2 setCompositeKeyHash = node.b();
            // The key hash is written only on insertion or when it differs from the stored one.
            // This avoids redundant writes on each recomposition.
            if (updater.e() || !Intrinsics.c(updater.y(), compositeKeyHash)) {
                updater.p(compositeKeyHash);
                updater.w(compositeKeyHash, setCompositeKeyHash);
            }
            content.K0(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.x(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Upper section: light background with a top-right cut shape of 4 dp.
            Modifier upperModifier = BackgroundKt.c(modifierCompanion, ColorResources_androidKt.a(R.color.lightBackground, composer, 6), new TopRightCutShape(Dp.t(4), null));
            composer.x(-483455358);
            MeasurePolicy upperPolicy = ColumnKt.a(arrangement.f(), alignment.k(), composer, 0);
            composer.x(-1323940314);
            int upperKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap upperLocalMap = composer.n();
            Function0 upperFactory = node.a();
            q_2 upperContent = LayoutKt.b(upperModifier);
            if (!(composer.i() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(upperFactory);
            } else {
                composer.o();
            }
            Composer upperUpdater = Updater.a(composer);
            Updater.c(upperUpdater, upperPolicy, node.c());
            Updater.c(upperUpdater, upperLocalMap, node.e());
            Function2 upperSetKeyHash = node.b();
            if (upperUpdater.e() || !Intrinsics.c(upperUpdater.y(), upperKeyHash)) {
                upperUpdater.p(upperKeyHash);
                upperUpdater.w(upperKeyHash, upperSetKeyHash);
            }
            upperContent.K0(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.x(2058660585);
            // Each branch has its own group key. Switching smallDisplays then swaps the whole
            // subtree instead of reusing slots built for the other layout.
            if (smallDisplays) {
                composer.x(-1751529748);
                AngebotsGhostItemUpperSmallDisplays(composer, 0);
                composer.M();
            } else {
                composer.x(-1751529673);
                AngebotsGhostItemUpper(composer, 0);
                composer.M();
            }
            // Closes, in reverse order of opening, the upper column's groups and its node.
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            // Lower section: same background, but with a left tab shape of 4 dp.
            Modifier lowerModifier = BackgroundKt.c(modifierCompanion, ColorResources_androidKt.a(R.color.lightBackground, composer, 6), new LeftTabShape(Dp.t(4), null));
            composer.x(-483455358);
            MeasurePolicy lowerPolicy = ColumnKt.a(arrangement.f(), alignment.k(), composer, 0);
            composer.x(-1323940314);
            int lowerKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap lowerLocalMap = composer.n();
            Function0 lowerFactory = node.a();
            q_2 lowerContent = LayoutKt.b(lowerModifier);
            if (!(composer.i() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(lowerFactory);
            } else {
                composer.o();
            }
            Composer lowerUpdater = Updater.a(composer);
            Updater.c(lowerUpdater, lowerPolicy, node.c());
            Updater.c(lowerUpdater, lowerLocalMap, node.e());
            Function2 lowerSetKeyHash = node.b();
            if (lowerUpdater.e() || !Intrinsics.c(lowerUpdater.y(), lowerKeyHash)) {
                lowerUpdater.p(lowerKeyHash);
                lowerUpdater.w(lowerKeyHash, lowerSetKeyHash);
            }
            lowerContent.K0(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.x(2058660585);
            // The dashed divider sits at the top of the lower section, above its rows.
            DallaToItemsComposeKt.dashedItemDivider(composer, 0);
            AngebotsGhostItemLower(composer, 0);
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            // Closes the outer column opened for the shadowed card.
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        // This runs whether the body was skipped or not, so the restart lambda is always
        // re-registered.
        ScopeUpdateScope scope = composer.j();
        if (scope != null) {
            // Re-runs this composable when its restart scope is recomposed.
            final class RestartGhostItem extends Lambda implements Function2 {
                RestartGhostItem() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int ignored) {
                    // Sets the low bit of changed on restart. This makes (dirty & 11) differ from
                    // 2, so a restarted run is never skipped by the check above.
                    AngebotsGhostItem(smallDisplays, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scope.a(new RestartGhostItem());
        }
    }

    /**
     * Lower ghost body: two placeholder rows followed by a footer row, inside 16 dp padding.
     */
    public static final void AngebotsGhostItemLower(Composer composer, final int changed) {
        composer = composer.g(545426214);
        // This composable has no parameters, so it can skip only when changed is 0 and skipping is
        // allowed.
        if (changed == 0 && composer.h()) {
            composer.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(545426214, changed, -1, "db.vendo.android.vendigator.view.dallato.AngebotsGhostItemLower (DallaToGhost.kt:104)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_6;
            Modifier paddedModifier = PaddingKt.i(modifierCompanion, Dp.t(16));
            composer.x(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.k(), composer, 0);
            composer.x(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.n();
            ComposeUiNode.Companion node = ComposeUiNode.i;
            Function0 nodeFactory = node.a();
            q_2 content = LayoutKt.b(paddedModifier);
            if (!(composer.i() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(nodeFactory);
            } else {
                composer.o();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, columnPolicy, node.c());
            Updater.c(updater, localMap, node.e());
            Function2 setCompositeKeyHash = node.b();
            if (updater.e() || !Intrinsics.c(updater.y(), compositeKeyHash)) {
                updater.p(compositeKeyHash);
                updater.w(compositeKeyHash, setCompositeKeyHash);
            }
            content.K0(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.x(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // A single group wraps the whole loop, so the slot layout stays stable as long as the
            // count is fixed.
            composer.x(-2015669717);
            // Exactly two placeholder rows. Changing the count changes how many row groups are
            // emitted under the loop group.
            for (int i = 0; i < 2; i++) {
                Modifier.Companion rowCompanion = Modifier.a_6;
                // 12 dp bottom padding per row. The mask 7 marks start, top and end as defaults.
                Modifier rowModifier = PaddingKt.m(rowCompanion, 0.0f, 0.0f, 0.0f, Dp.t(12), 7, null);
                composer.x(693286680);
                MeasurePolicy rowPolicy = RowKt.a(Arrangement.a.e(), Alignment.a.l(), composer, 0);
                composer.x(-1323940314);
                int rowKeyHash = ComposablesKt.a(composer, 0);
                CompositionLocalMap rowLocalMap = composer.n();
                ComposeUiNode.Companion rowNode = ComposeUiNode.i;
                Function0 rowFactory = rowNode.a();
                q_2 rowContent = LayoutKt.b(rowModifier);
                if (!(composer.i() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer.E();
                if (composer.e()) {
                    composer.l(rowFactory);
                } else {
                    composer.o();
                }
                Composer rowUpdater = Updater.a(composer);
                Updater.c(rowUpdater, rowPolicy, rowNode.c());
                Updater.c(rowUpdater, rowLocalMap, rowNode.e());
                Function2 rowSetKeyHash = rowNode.b();
                if (rowUpdater.e() || !Intrinsics.c(rowUpdater.y(), rowKeyHash)) {
                    rowUpdater.p(rowKeyHash);
                    rowUpdater.w(rowKeyHash, rowSetKeyHash);
                }
                rowContent.K0(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.x(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.a;
                // A 16 dp square next to a 16 dp high bar that fills the rest of the width after a
                // 12 dp start gap.
                GhostComponentsKt.GhostBox(SizeKt.o(rowCompanion, Dp.t(16)), composer, 6, 0);
                GhostComponentsKt.GhostBox(SizeKt.h(SizeKt.i(PaddingKt.m(rowCompanion, Dp.t(12), 0.0f, 0.0f, 0.0f, 14, null), Dp.t(16)), 0.0f, 1, null), composer, 6, 0);
                composer.M();
                composer.q();
                composer.M();
                composer.M();
            }
            composer.M();
            Alignment.Vertical centerVertically = Alignment.a.i();
            Modifier.Companion footerCompanion = Modifier.a_6;
            // 8 dp top padding only. Mask 13 leaves the other three sides at their defaults.
            Modifier footerModifier = PaddingKt.m(footerCompanion, 0.0f, Dp.t(8), 0.0f, 0.0f, 13, null);
            composer.x(693286680);
            // Passes 48 because a vertical alignment is given explicitly, unlike the rows in the
            // loop.
            MeasurePolicy footerPolicy = RowKt.a(Arrangement.a.e(), centerVertically, composer, 48);
            composer.x(-1323940314);
            int footerKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap footerLocalMap = composer.n();
            ComposeUiNode.Companion footerNode = ComposeUiNode.i;
            Function0 footerFactory = footerNode.a();
            q_2 footerContent = LayoutKt.b(footerModifier);
            if (!(composer.i() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(footerFactory);
            } else {
                composer.o();
            }
            Composer footerUpdater = Updater.a(composer);
            Updater.c(footerUpdater, footerPolicy, footerNode.c());
            Updater.c(footerUpdater, footerLocalMap, footerNode.e());
            Function2 footerSetKeyHash = footerNode.b();
            if (footerUpdater.e() || !Intrinsics.c(footerUpdater.y(), footerKeyHash)) {
                footerUpdater.p(footerKeyHash);
                footerUpdater.w(footerKeyHash, footerSetKeyHash);
            }
            footerContent.K0(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.x(2058660585);
            RowScopeInstance footerScope = RowScopeInstance.a;
            // Footer placeholders: an 80 × 16 dp box, then a weight-1 spacer, then a 120 × 32 dp
            // box. The spacer pushes the second box to the end of the row.
            GhostComponentsKt.GhostBox(SizeKt.s(SizeKt.i(footerCompanion, Dp.t(16)), Dp.t(80)), composer, 6, 0);
            SpacerKt.a(SizeKt.i(RowScope.c(footerScope, footerCompanion, 1.0f, false, 2, null), Dp.t(16)), composer, 0);
            GhostComponentsKt.GhostBox(SizeKt.s(SizeKt.i(footerCompanion, Dp.t(32)), Dp.t(120)), composer, 6, 0);
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope scope = composer.j();
        if (scope != null) {
            // Re-runs this composable when its restart scope is recomposed.
            final class RestartGhostItemLower extends Lambda implements Function2 {
                RestartGhostItemLower() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int ignored) {
                    AngebotsGhostItemLower(restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scope.a(new RestartGhostItemLower());
        }
    }

    /**
     * Wide upper ghost: a 40 dp square, a weighted 20 dp bar and a 48 × 20 dp box, all in one row.
     */
    public static final void AngebotsGhostItemUpper(Composer composer, final int changed) {
        composer = composer.g(-947544633);
        if (changed == 0 && composer.h()) {
            composer.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(-947544633, changed, -1, "db.vendo.android.vendigator.view.dallato.AngebotsGhostItemUpper (DallaToGhost.kt:52)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_6;
            // The row fills the full width inside 16 dp padding. Without this, the weighted bar
            // would have no spare space to take.
            Modifier rowModifier = SizeKt.h(PaddingKt.i(modifierCompanion, Dp.t(16)), 0.0f, 1, null);
            Alignment.Vertical centerVertically = Alignment.a.i();
            composer.x(693286680);
            MeasurePolicy rowPolicy = RowKt.a(Arrangement.a.e(), centerVertically, composer, 48);
            composer.x(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.n();
            ComposeUiNode.Companion node = ComposeUiNode.i;
            Function0 nodeFactory = node.a();
            q_2 content = LayoutKt.b(rowModifier);
            if (!(composer.i() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(nodeFactory);
            } else {
                composer.o();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, rowPolicy, node.c());
            Updater.c(updater, localMap, node.e());
            Function2 setCompositeKeyHash = node.b();
            if (updater.e() || !Intrinsics.c(updater.y(), compositeKeyHash)) {
                updater.p(compositeKeyHash);
                updater.w(compositeKeyHash, setCompositeKeyHash);
            }
            content.K0(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.x(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            GhostComponentsKt.GhostBox(SizeKt.s(SizeKt.i(modifierCompanion, Dp.t(40)), Dp.t(40)), composer, 6, 0);
            // Weight 1 gives this bar all the leftover width. The 16 dp start padding is applied
            // before the weight.
            Modifier weightedModifier = RowScope.c(rowScope, PaddingKt.m(modifierCompanion, Dp.t(16), 0.0f, 0.0f, 0.0f, 14, null), 1.0f, false, 2, null);
            // Passes flags 0 instead of 6 because this modifier is built from the row scope and is
            // not a fixed value.
            GhostComponentsKt.GhostBox(SizeKt.i(weightedModifier, Dp.t(20)), composer, 0, 0);
            GhostComponentsKt.GhostBox(SizeKt.s(SizeKt.i(PaddingKt.m(modifierCompanion, Dp.t(16), 0.0f, 0.0f, 0.0f, 14, null), Dp.t(20)), Dp.t(48)), composer, 6, 0);
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope scope = composer.j();
        if (scope != null) {
            // Re-runs this composable when its restart scope is recomposed.
            final class RestartGhostItemUpper extends Lambda implements Function2 {
                RestartGhostItemUpper() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int ignored) {
                    AngebotsGhostItemUpper(restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scope.a(new RestartGhostItemUpper());
        }
    }

    /**
     * Narrow upper ghost: the same three placeholders stacked vertically in a column instead of a
     * row.
     */
    public static final void AngebotsGhostItemUpperSmallDisplays(Composer composer, final int changed) {
        composer = composer.g(1728725781);
        if (changed == 0 && composer.h()) {
            composer.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(1728725781, changed, -1, "db.vendo.android.vendigator.view.dallato.AngebotsGhostItemUpperSmallDisplays (DallaToGhost.kt:80)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_6;
            Modifier paddedModifier = PaddingKt.i(modifierCompanion, Dp.t(16));
            composer.x(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.k(), composer, 0);
            composer.x(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.n();
            ComposeUiNode.Companion node = ComposeUiNode.i;
            Function0 nodeFactory = node.a();
            q_2 content = LayoutKt.b(paddedModifier);
            if (!(composer.i() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(nodeFactory);
            } else {
                composer.o();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, columnPolicy, node.c());
            Updater.c(updater, localMap, node.e());
            Function2 setCompositeKeyHash = node.b();
            if (updater.e() || !Intrinsics.c(updater.y(), compositeKeyHash)) {
                updater.p(compositeKeyHash);
                updater.w(compositeKeyHash, setCompositeKeyHash);
            }
            content.K0(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.x(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            GhostComponentsKt.GhostBox(SizeKt.s(SizeKt.i(modifierCompanion, Dp.t(40)), Dp.t(40)), composer, 6, 0);
            // Fills the width with 8 dp top spacing. Here the bar takes the full width instead of
            // a weight share.
            Modifier fullWidthModifier = SizeKt.h(PaddingKt.m(modifierCompanion, 0.0f, Dp.t(8), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
            GhostComponentsKt.GhostBox(SizeKt.i(fullWidthModifier, Dp.t(20)), composer, 6, 0);
            // The last box keeps its fixed 48 × 20 dp size and also has 8 dp top spacing.
            GhostComponentsKt.GhostBox(SizeKt.s(SizeKt.i(PaddingKt.m(modifierCompanion, 0.0f, Dp.t(8), 0.0f, 0.0f, 13, null), Dp.t(20)), Dp.t(48)), composer, 6, 0);
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope scope = composer.j();
        if (scope != null) {
            // Re-runs this composable when its restart scope is recomposed.
            final class RestartGhostItemUpperSmallDisplays extends Lambda implements Function2 {
                RestartGhostItemUpperSmallDisplays() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int ignored) {
                    AngebotsGhostItemUpperSmallDisplays(restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scope.a(new RestartGhostItemUpperSmallDisplays());
        }
    }
}
