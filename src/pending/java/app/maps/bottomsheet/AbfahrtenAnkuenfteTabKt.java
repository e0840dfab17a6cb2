package app.maps.bottomsheet;

import a3.ComposeUiNode;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.TestTagKt;

import b2.ComposableLambdaKt;

import d3.ColorResources_androidKt;

import de.hafas.android.db.huawei.R;

import g2.Alignment;
import g2.Modifier;

import h1.Arrangement;
import h1.RowKt;
import h1.RowScopeInstance;

import app.support2.IconSemantics;

import lz.Function0;
import lz.Function1;
import lz.Function2;
import lz.Function3;

import ui.compose.TabComposablesKt;

import mz.Intrinsics;
import mz.Lambda;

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

/**
 * Composable that draws the two-tab row for departures and arrivals. It keeps the selected tab
 * from the state enum and reports a tab click through onTabClicked with the enum value of that
 * tab.
 */
public abstract class AbfahrtenAnkuenfteTabKt {
    public static final void AbfahrtenAnkuenfteTab(
            final AbfahrtenAnkuenfteTabState abfahrtenAnkuenfteTabState,
            final Function1 onTabClicked, u1.Composer composer, final int changed
    ) {
        int dirty;
        // Both parameters are non-null; a null argument fails here, before anything is composed.
        Intrinsics.h(abfahrtenAnkuenfteTabState, "abfahrtenAnkuenfteTabState");
        Intrinsics.h(onTabClicked, "onTabClicked");
        u1.Composer restarted = composer.g(-972213917);
        // Mark which parameters changed since the last composition
        if ((changed & 14) == 0) {
            dirty = (restarted.O(abfahrtenAnkuenfteTabState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4-6 hold onTabClicked: 32 when it changed and 16 when it is the same.
        if ((changed & 112) == 0) {
            dirty |= restarted.B(onTabClicked) ? 32 : 16;
        }
        // The value 18 means both parameters are unchanged (2 | 16). Masking with 91 also checks
        // the force bit, so the whole body is skipped only when nothing changed and the composer
        // allows skipping.
        if ((dirty & 91) == 18 && restarted.h()) {
            restarted.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(-972213917, dirty, -1, "db.vendo.android.vendigator.view.maps.AbfahrtenAnkuenfteTabCompose (AbfahrtenAnkuenfteTabCompose.kt:22)");
            }
            // Bottom padding of 8dp only. The mask 7 keeps the other three sides at their
            // defaults. The row gets a grey background.
            Modifier modifier = BackgroundKt.d(PaddingKt.m(Modifier.a_6, 0.0f, 0.0f, 0.0f, Dp.t(8), 7, null), ColorResources_androidKt.a(R.color.greyBackground, restarted, 6), null, 2, (Object) null);
            // Row layout node
            restarted.x(693286680);
            MeasurePolicy measurePolicy = RowKt.a(Arrangement.a.e(), Alignment.a.l(), restarted, 0);
            // The group calls from here to the closing M/q calls must stay in pairs. Removing or
            // reordering one of them breaks the slot table for every later composition.
            restarted.x(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restarted, 0);
            CompositionLocalMap localMap = restarted.n();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.i;
            Function0 nodeFactory = nodeCompanion.a();
            Function3 materializer = LayoutKt.b(modifier);
            if (!(restarted.i() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.E();
            // During first composition the row node is created; on recomposition the existing node
            // is reused.
            if (restarted.e()) {
                restarted.l(nodeFactory);
            } else {
                restarted.o();
            }
            Composer updater = Updater.a(restarted);
            Updater.c(updater, measurePolicy, nodeCompanion.c());
            Updater.c(updater, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The hash is written only when inserting or when it differs from the stored value, so
            // an unchanged node is not updated again.
            if (updater.e() || !Intrinsics.c(updater.y(), Integer.valueOf(compositeKeyHash))) {
                updater.p(Integer.valueOf(compositeKeyHash));
                updater.w(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.K0(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.x(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // The tab row selects by index, so each enum code must match the position of its tab:
            // abfahrten first at 0, ankuenfte second at 1.
            int code = abfahrtenAnkuenfteTabState.getCode();
            long backgroundColor = ColorResources_androidKt.a(R.color.greyBackground, restarted, 6);
            // The key -2000379622 must stay stable so the tab content is remembered across
            // recompositions.
            Function2 tabs = ComposableLambdaKt.b(restarted, -2000379622, true, new TabsContent(abfahrtenAnkuenfteTabState, onTabClicked));
            Composer rowComposer = restarted;
            TabComposablesKt.tabRow((Modifier) null, code, backgroundColor, tabs, rowComposer, 3072, 1);
            rowComposer.M();
            rowComposer.q();
            rowComposer.M();
            rowComposer.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        // Register a restart so that only this function recomposes when what it reads changes.
        ScopeUpdateScope scope = restarted.j();
        if (scope != null) {
            scope.a(new RecomposeBlock(abfahrtenAnkuenfteTabState, onTabClicked, changed));
        }
    }

    /**
     * Body of the tab row: one tab for each direction, in index order.
     */
    static final class TabsContent extends Lambda implements Function2 {
        final AbfahrtenAnkuenfteTabState $abfahrtenAnkuenfteTabState;
        final Function1 $onTabClicked;

        TabsContent(AbfahrtenAnkuenfteTabState abfahrtenAnkuenfteTabState, Function1 onTabClicked) {
            super(2);
            this.$abfahrtenAnkuenfteTabState = abfahrtenAnkuenfteTabState;
            this.$onTabClicked = onTabClicked;
        }

        public final void content(u1.Composer composer, int changed) {
            boolean ankuenfteSelected;
            // Bits 1-3 of changed: the value 2 means unchanged with no force, so skipping is
            // allowed.
            if ((changed & 11) != 2 || !composer.h()) {
                if (ComposerKt.I()) {
                    ComposerKt.T(-2000379622, changed, -1, "db.vendo.android.vendigator.view.maps.AbfahrtenAnkuenfteTabCompose.<anonymous>.<anonymous> (AbfahrtenAnkuenfteTabCompose.kt:32)");
                }
                boolean abfahrtenSelected = this.$abfahrtenAnkuenfteTabState == AbfahrtenAnkuenfteTabState.ABFAHRTEN;
                Modifier.Companion companion = Modifier.a_6;
                Modifier abfahrtenModifier = IconSemantics.selectionSemantics(TestTagKt.a(companion, "TEST_TAG_ABFAHRTEN_TAB"), abfahrtenSelected);
                Function1 abfahrtenCallback = this.$onTabClicked;
                composer.x(134500557);
                boolean abfahrtenCallbackChanged = composer.B(abfahrtenCallback);
                Object abfahrtenClick = composer.y();
                // Reuse the remembered click handler unless the callback changed
                if (abfahrtenCallbackChanged || abfahrtenClick == Composer.a.a()) {
                    abfahrtenClick = new AbfahrtenTabClick(abfahrtenCallback);
                    composer.p(abfahrtenClick);
                }
                composer.M();
                TabComposablesKt.tab(
                        R.string.abfahrten,
                        abfahrtenSelected,
                        abfahrtenModifier,
                        (Function0) abfahrtenClick,
                        composer,
                        6,
                        0
                );
                if (this.$abfahrtenAnkuenfteTabState == AbfahrtenAnkuenfteTabState.ANKUENFTE) {
                    ankuenfteSelected = true;
                } else {
                    ankuenfteSelected = false;
                }
                // Test tags and the selected state in the semantics let UI tests and accessibility
                // find the tabs and their selection.
                Modifier ankuenfteModifier = IconSemantics.selectionSemantics(TestTagKt.a(companion, "TEST_TAG_ANKUENFTE_TAB"), ankuenfteSelected);
                Function1 ankuenfteCallback = this.$onTabClicked;
                composer.x(134501020);
                boolean ankuenfteCallbackChanged = composer.B(ankuenfteCallback);
                Object ankuenfteClick = composer.y();
                if (ankuenfteCallbackChanged || ankuenfteClick == Composer.a.a()) {
                    ankuenfteClick = new AnkuenfteTabClick(ankuenfteCallback);
                    composer.p(ankuenfteClick);
                }
                composer.M();
                TabComposablesKt.tab(
                        R.string.ankuenfte,
                        ankuenfteSelected,
                        ankuenfteModifier,
                        (Function0) ankuenfteClick,
                        composer,
                        6,
                        0
                );
                if (ComposerKt.I()) {
                    ComposerKt.S();
                }
            } else {
                composer.G();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            content((u1.Composer) obj, ((Number) obj2).intValue());
            return Unit.a;
        }
    }

    /**
     * Restart block: it recomposes with the captured arguments.
     */
    static final class RecomposeBlock extends Lambda implements Function2 {
        final int $$changed;
        final AbfahrtenAnkuenfteTabState $abfahrtenAnkuenfteTabState;
        final Function1 $onTabClicked;

        RecomposeBlock(AbfahrtenAnkuenfteTabState abfahrtenAnkuenfteTabState, Function1 onTabClicked, int changed) {
            super(2);
            this.$abfahrtenAnkuenfteTabState = abfahrtenAnkuenfteTabState;
            this.$onTabClicked = onTabClicked;
            this.$$changed = changed;
        }

        public final void content(u1.Composer composer, int changed) {
            AbfahrtenAnkuenfteTabKt.AbfahrtenAnkuenfteTab(
                    this.$abfahrtenAnkuenfteTabState,
                    this.$onTabClicked,
                    composer,
                    RecomposeScopeImplKt.a(this.$$changed | 1)
            );
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            content((u1.Composer) obj, ((Number) obj2).intValue());
            return Unit.a;
        }
    }
}
