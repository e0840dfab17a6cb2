/*
 * Draws a row holding two tabs, Abfahrten and Ankuenfte, on the greyBackground color, and reports
 * taps through the onTabClicked callback. AbfahrtenAnkuenfteTab builds the row node and hands a
 * TabsContent lambda to tabRow. TabsContent marks the tab that matches the current
 * AbfahrtenAnkuenfteTabState as selected and attaches remembered AbfahrtenTabClick and
 * AnkuenfteTabClick handlers. RecomposeBlock lets the runtime call AbfahrtenAnkuenfteTab again
 * with the same state and callback when only this function needs recomposing.
 */
package app.maps.bottomsheet;

import ui.compose.ComposeBridge;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.ColorResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import app.support2.IconSemantics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ui.compose.TabComposablesKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

public abstract class AbfahrtenAnkuenfteTabKt {
    public static final void AbfahrtenAnkuenfteTab(
            final AbfahrtenAnkuenfteTabState abfahrtenAnkuenfteTabState,
            final Function1 onTabClicked, Composer composer, final int changed
    ) {
        int dirty;
        Intrinsics.checkNotNullParameter(abfahrtenAnkuenfteTabState, "abfahrtenAnkuenfteTabState");
        Intrinsics.checkNotNullParameter(onTabClicked, "onTabClicked");
        Composer restarted = composer.startRestartGroup(-972213917);
        // Mark which parameters changed since the last composition
        if ((changed & 14) == 0) {
            // Each parameter has its own bit field in changed: bits 1 to 3 (mask 14) for the state
            // and bits 4 to 6 (mask 112) for the callback. When the caller left a field at zero,
            // the composer compares the argument itself and records 4 or 32 if it differs, or 2 or
            // 16 if it matches.
            dirty = (restarted.changed(abfahrtenAnkuenfteTabState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restarted.changedInstance(onTabClicked) ? 32 : 16;
        }
        // Mask 91 keeps the force bit (1) and the "same" and "different" bits of both parameters.
        // If both parameters match and force is clear, dirty is 2|16 = 18 and the body is skipped.
        // If the state changed, dirty is 4|16 = 20, and 20 & 91 = 16, so the body runs.
        if ((dirty & 91) == 18 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-972213917, dirty, -1, "db.vendo.android.vendigator.view.maps.AbfahrtenAnkuenfteTabCompose (AbfahrtenAnkuenfteTabCompose.kt:22)");
            }
            // Passes 8 dp as the last of the four padding values, then paints greyBackground over
            // the padded area.
            Modifier modifier = ComposeBridge.background(ComposeBridge.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, ComposeBridge.dp(8), 7, null), ColorResources_androidKt.colorResource(R.color.greyBackground, restarted, 6), null, 2, (Object) null);
            // Row layout node
            restarted.startReplaceableGroup(693286680);
            // Children are placed from the start edge and aligned to the top.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restarted, 0);
            // The group calls from here to the closing endReplaceableGroup/endNode calls must stay in pairs. Removing or
            // reordering one of them breaks the slot table for every later composition.
            restarted.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            // On first composition a new layout node is created. After that, the node already in
            // the slot table is reused.
            if (restarted.getInserting()) {
                restarted.createNode(nodeFactory);
            } else {
                restarted.useNode();
            }
            Composer updater = ComposeBridge.updater(restarted);
            ComposeBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The hash is written into the node only on insertion or when it differs from the
            // remembered value, so an unchanged recomposition skips the setter.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies the padded, colored modifier to the row node.
            materializer.invoke(ComposeBridge.boxSkippableUpdater(restarted), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The state's code is 0 for ABFAHRTEN and 1 for ANKUENFTE. It goes to tabRow together
            // with the same background color as the row.
            int code = abfahrtenAnkuenfteTabState.getCode();
            long backgroundColor = ColorResources_androidKt.colorResource(R.color.greyBackground, restarted, 6);
            // Key -2000379622 matches the trace key inside TabsContent. The lambda captures the
            // current state and callback.
            Function2 tabs = ComposableLambdaKt.composableLambda(restarted, -2000379622, true, new TabsContent(abfahrtenAnkuenfteTabState, onTabClicked));
            Composer rowComposer = restarted;
            TabComposablesKt.tabRow((Modifier) null, code, backgroundColor, tabs, rowComposer, 3072, 1);
            // These four end calls close, in reverse order, groups 2058660585, the row node,
            // -1323940314 and 693286680.
            rowComposer.endReplaceableGroup();
            rowComposer.endNode();
            rowComposer.endReplaceableGroup();
            rowComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // The scope is registered only when the runtime returns one. The runtime later invokes
            // it to recompose this call by itself, with the original changed flags.
            scope.updateScope(new RecomposeBlock(abfahrtenAnkuenfteTabState, onTabClicked, changed));
        }
    }

    /**
     * Content lambda for tabRow that emits the two tabs in order, Abfahrten first.
     */
    static final class TabsContent extends Lambda implements Function2 {
        final AbfahrtenAnkuenfteTabState $abfahrtenAnkuenfteTabState;
        final Function1 $onTabClicked;

        TabsContent(AbfahrtenAnkuenfteTabState abfahrtenAnkuenfteTabState, Function1 onTabClicked) {
            super(2);
            this.$abfahrtenAnkuenfteTabState = abfahrtenAnkuenfteTabState;
            this.$onTabClicked = onTabClicked;
        }

        public final void content(Composer composer, int changed) {
            boolean ankuenfteSelected;
            // Mask 11 keeps the force bit and the composer's two low flag bits. The tabs are
            // re-emitted unless that value is exactly 2 and the composer reports it may skip.
            if ((changed & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2000379622, changed, -1, "db.vendo.android.vendigator.view.maps.AbfahrtenAnkuenfteTabCompose.<anonymous>.<anonymous> (AbfahrtenAnkuenfteTabCompose.kt:32)");
                }
                // The enum has only two constants, so exactly one of abfahrtenSelected and
                // ankuenfteSelected is true.
                boolean abfahrtenSelected = this.$abfahrtenAnkuenfteTabState == AbfahrtenAnkuenfteTabState.ABFAHRTEN;
                Modifier.Companion companion = Modifier.Companion;
                // Tags the tab for lookup by test tag and passes the selected flag to
                // IconSemantics.selectionSemantics.
                Modifier abfahrtenModifier = IconSemantics.selectionSemantics(TestTagKt.testTag(companion, "TEST_TAG_ABFAHRTEN_TAB"), abfahrtenSelected);
                Function1 abfahrtenCallback = this.$onTabClicked;
                // Each tab's remember block has its own group key (134500557 here, 134501020
                // below), so the two handlers occupy separate slots.
                composer.startReplaceableGroup(134500557);
                boolean abfahrtenCallbackChanged = composer.changedInstance(abfahrtenCallback);
                Object abfahrtenClick = composer.rememberedValue();
                // Reuse the remembered click handler unless the callback changed
                if (abfahrtenCallbackChanged || abfahrtenClick == Composer.Companion.getEmpty()) {
                    abfahrtenClick = new AbfahrtenTabClick(abfahrtenCallback);
                    composer.updateRememberedValue(abfahrtenClick);
                }
                composer.endReplaceableGroup();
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
                Modifier ankuenfteModifier = IconSemantics.selectionSemantics(TestTagKt.testTag(companion, "TEST_TAG_ANKUENFTE_TAB"), ankuenfteSelected);
                Function1 ankuenfteCallback = this.$onTabClicked;
                composer.startReplaceableGroup(134501020);
                boolean ankuenfteCallbackChanged = composer.changedInstance(ankuenfteCallback);
                Object ankuenfteClick = composer.rememberedValue();
                // Same rule as the Abfahrten handler. A new AnkuenfteTabClick is made only when
                // the callback instance changed or no value is stored yet.
                if (ankuenfteCallbackChanged || ankuenfteClick == Composer.Companion.getEmpty()) {
                    ankuenfteClick = new AnkuenfteTabClick(ankuenfteCallback);
                    composer.updateRememberedValue(ankuenfteClick);
                }
                composer.endReplaceableGroup();
                TabComposablesKt.tab(
                        R.string.ankuenfte,
                        ankuenfteSelected,
                        ankuenfteModifier,
                        (Function0) ankuenfteClick,
                        composer,
                        6,
                        0
                );
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            content((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart block stored by endRestartGroup. It keeps the arguments and the original changed
     * flags of one AbfahrtenAnkuenfteTab call.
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

        public final void content(Composer composer, int changed) {
            // OR-ing in 1 sets the force bit, so (dirty & 91) can never equal 18 and the body
            // always re-runs instead of skipping.
            AbfahrtenAnkuenfteTabKt.AbfahrtenAnkuenfteTab(
                    this.$abfahrtenAnkuenfteTabState,
                    this.$onTabClicked,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1)
            );
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            content((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }
}
