/*
 * Builds one station screen in Jetpack Compose. belvavikScreen reads the view model's page state
 * and shows one of four things: a loading wheel, a connection error, a system error, or a
 * pull-to-refresh lazy list. In the content case the list builder adds the details items and the
 * fixed singleton items. For the DEFAULT view state it also adds the Nahverkehrslinien section, an
 * expandable departures section and two buttons. Each composable follows one pattern: a restart
 * group, change flags that allow skipping, remembered click wrappers, and a scope that can rerun
 * it with the force bit set.
 */
package app.belvavik.compose;

import ui.compose.ComposeBridgeBelvavik;
import ui.compose.ComposeBridge;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;

import jalledor.JalledorConnectionUiModel;

import jalledor.compose.JalledorUiKt;

import components.Components;
import ui.compose.DBErrorButton;
import ui.compose.DBSystemErrorComposeKt;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import androidx.compose.material.DividerKt;
import androidx.compose.material.TextKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import nearbylocations.NearbyLocationsUiModel;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material.pullrefresh.PullRefreshStateKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import station.BahnhofsdetailsState;
import app.favorites3.StationContract;
import station.StationPageState;
import app.favorites3.StationViewState;
import app.favorites3.ViewStateAbfahrtenAnkuenfte;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import app.support2.IconSemantics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.beldalin.ui.JalledorNoConnectionUiModel;
import app.beldalin.ui.IdentifiedUiModel;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds static composables and LazyListScope builders but no fields. All state lives in the view
 * model or in the composer's slot table, reached through the Composer each method receives.
 */
public abstract class BelvavikUiKt {
    /**
     * Full-width button labelled with belvavikAbfahrtButton and tagged abfahrtenButton; a tap runs
     * onClick. It is reached from the item that showNahverkehrslinienAndAbfahrtenAndButtons adds
     * between its singleton items.
     */
    static final void abfahrtUndAnkunftButton(final Function0 onClick, Composer composer, final int changed) {
        // The restart group opened here is closed by endRestartGroup on both the skip path and the
        // compose path. An unbalanced start or end would put the composer's slot table out of step
        // with later calls.
        Composer composer1 = composer.startRestartGroup(1052721729);
        int i3;
        // Bits 1 to 3 of changed describe onClick. If the caller left them at zero, the value is
        // compared with the last composition: 4 marks it different and 2 marks it the same.
        if ((changed & 0xe) == 0) {
            i3 = (composer1.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            i3 = changed;
        }
        // 0xb keeps the force bit 0 and bits 1 and 3 of the onClick slot. Only the result 2
        // ('same', with the other two clear) allows a skip. For example, a new onClick gives i3 =
        // 4, 4 & 0xb = 0, and the body runs.
        if ((i3 & 0xb) == 2 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            // Tracing is paired: traceEventEnd below runs under the same check, so every start has
            // an end when tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1052721729, i3, -1, "db.vendo.android.vendigator.view.belvavik.compose.AbfahrtUndAnkunftButton (BelvavikUi.kt:289)");
            }
            // The wrapper lambda lives in its own replaceable group. It is rebuilt only when
            // onClick was flagged different (i4 = 1) or when the slot still holds the empty marker
            // on first composition.
            composer1.startReplaceableGroup(1971992813);
            int i4 = (i3 & 0xe) == 4 ? 1 : 0;
            Object o1 = composer1.rememberedValue();
            if (i4 != 0 || o1 == Composer.Companion.getEmpty()) {
                o1 = new Function0() {
                    @Override
                    public Object invoke() {
                        onClick.invoke();
                        return Unit.INSTANCE;
                    }
                };
                composer1.updateRememberedValue(o1);
            }
            // Passing the remembered wrapper instead of a fresh lambda keeps the button's argument
            // stable across recompositions that keep the same onClick.
            Function0 onClickLocal = (Function0) o1;
            composer1.endReplaceableGroup();
            Modifier.Companion companion = Modifier.Companion;
            // 24 dp serves as both the outer start and end padding and the button's inner
            // horizontal padding; the inner vertical padding is 12 dp.
            float f1 = 24;
            // The modifier chain is built from the inside out: padding first, then full width,
            // then the abfahrtenButton test tag on the outside.
            Components.Button(onClickLocal, R.string.belvavikAbfahrtButton, TestTagKt.testTag(ComposeBridge.fillMaxWidth(ComposeBridge.padding(companion, ComposeBridge.dp(f1), 0.0F, ComposeBridge.dp(f1), 0.0F, 10, null), 0.0F, 1, null), "abfahrtenButton"), ComposeBridge.paddingValues(ComposeBridge.dp(f1), ComposeBridge.dp(12)), false, null, composer1, 3504, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read inside can invalidate this group.
        // Otherwise the scope gets a lambda that can rerun just this composable.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void invoke(Composer composer3, int i2) {
                    // Setting bit 0 with changed | 1 forces the restarted call to run its body.
                    // updateChangedFlags adjusts the other flags for use in a restart.
                    BelvavikUiKt.abfahrtUndAnkunftButton(onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Header row of the departures section while it is expanded. It has a grey full-width
     * background, the departures title taking the free width, and a collapse-up icon. The whole
     * padded row is clickable and calls expandCollapseClickListener, which expandableAbfahrten
     * passes in.
     */
    public static final void abfahrtenHeader(final Function0 expandCollapseClickListener, Composer composer, final int changed) {
        int i3 = changed;
        // The null check throws before any group is opened, so a failure leaves the composer's
        // group structure untouched.
        Intrinsics.checkNotNullParameter(expandCollapseClickListener, "expandCollapseClickListener");
        Composer composer1 = composer.startRestartGroup(-590020917);
        // i3 starts as changed and gains comparison bits only when the caller sent none for the
        // listener slot. For example, the callers in this file pass 0, so the listener is always
        // compared here.
        if ((changed & 0xe) == 0) {
            i3 = (composer1.changedInstance(expandCollapseClickListener) ? 4 : 2) | changed;
        }
        if ((i3 & 0xb) == 2 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-590020917, i3, -1, "db.vendo.android.vendigator.view.belvavik.compose.AbfahrtenHeader (BelvavikUi.kt:321)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Background first, then padding, so the grey colour also fills the padded area around
            // the title.
            Modifier modifier = ComposeBridge.background(ComposeBridge.fillMaxWidth(companion, 0.0F, 1, null), ColorResources_androidKt.colorResource(R.color.greyBackground, composer1, 6), null, 2, null);
            float f1 = 24;
            // Padding is 24 dp at start and end, 0 at the top and 12 dp at the bottom.
            Modifier modifier1 = ComposeBridge.padding(modifier, ComposeBridge.dp(f1), ComposeBridge.dp(0), ComposeBridge.dp(f1), ComposeBridge.dp(12));
            composer1.startReplaceableGroup(-1530661639);
            // i4 is 1 when the listener slot reads 4 ('different'). That, or an empty slot,
            // rebuilds the remembered click wrapper.
            int i4 = (i3 & 0xe) != 4 ? 0 : 1;
            Object o1 = composer1.rememberedValue();
            if (i4 != 0 || o1 == Composer.Companion.getEmpty()) {
                o1 = new Function0() {
                    @Override
                    public Object invoke() {
                        expandCollapseClickListener.invoke();
                        return Unit.INSTANCE;
                    }
                };
                composer1.updateRememberedValue(o1);
            }
            Function0 onClick = (Function0) o1;
            composer1.endReplaceableGroup();
            // clickable is applied after the padding, so taps on the padded area also toggle the
            // section. The abfahrtenHeader tag wraps everything.
            Modifier modifier2 = TestTagKt.testTag(ComposeBridge.clickable(modifier1, false, null, null, onClick, 7, null), "abfahrtenHeader");
            // The row is emitted inline: a measure policy for start arrangement and top alignment,
            // then a layout node created or reused by hand.
            composer1.startReplaceableGroup(693286680);
            Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontal, alignment.getTop(), composer1, 0);
            composer1.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this position in the composition. It is written
            // into the node below so saved state can be matched to it.
            int hash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap compositionContext = composer1.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(modifier2);
            // The applier has to accept UI nodes; if it does not, invalidApplier throws before any
            // node is created.
            if (!(composer1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // While inserting, a fresh node is made from the constructor; on recomposition the
            // existing node at this position is reused.
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            // The updater writes the measure policy and resolved composition locals onto the
            // current node.
            Composer composer2 = ComposeBridge.updater(composer1);
            ComposeBridge.set(composer2, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(composer2, compositionContext, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 updateBlock = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is applied only for a new node or when it differs from the remembered
            // one. For example, a node reused at a new position gets its hash rewritten.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hash)) {
                composer2.updateRememberedValue(hash);
                composer2.apply(hash, updateBlock);
            }
            // The materializer applies modifier2 to the node. It runs after the node is entered
            // and before any children are emitted.
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer1)), composer1, 0);
            // The row's children live in this group. It, the node and the two enclosing groups are
            // closed in reverse order after the icon.
            composer1.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            String title = StringResources_androidKt.stringResource(R.string.abfahrten, composer1, 6);
            long f2 = TextUnitKt.getSp(26);
            long f3 = TextUnitKt.getSp(20);
            // Weight 1 gives the title all the width left after the 24 dp icon.
            Modifier titleModifier = TestTagKt.testTag(ComposeBridge.weight(rowScope, companion, 1.0F, false, 2, null), "abfahrtenTitle");
            Composer composer4;
            // composer1 and composer4 refer to the same composer object; the assignment changes no
            // state.
            composer1 = composer4 = composer1;
            ComposeBridge.text(title, titleModifier, 0L, f3, null, null, null, 0L, null, null, f2, 0, false, 0, 0, null, null, composer4, 3072, 6, 130036);
            // The collapse icon has no content description, so it adds no label of its own for
            // accessibility. It is 24 dp and centred vertically in the row.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_collapse_up, composer1, 6), null, rowScope.align(ComposeBridge.size(companion, ComposeBridge.dp(f1)), alignment.getCenterVertically()), null, null, 0.0f, null, composer1, 56, 120);
            // Closes the content group, then the node, then the materialize and row groups,
            // matching the order of the starts above.
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in the other composables, a non-null scope is told how to rerun abfahrtenHeader alone
        // with the same listener.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void invoke(Composer composer5, int i2) {
                    BelvavikUiKt.abfahrtenHeader(expandCollapseClickListener, composer5, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Same structure as abfahrtUndAnkunftButton, but labelled with belvavikStartButton and tagged
     * startButton. Its wrapper sits under a different group key, so the two buttons keep separate
     * remembered slots.
     */
    static final void alsStartUebernehmenButton(final Function0 onClick, Composer composer, final int changed) {
        Composer composer1 = composer.startRestartGroup(1621800035);
        int i3;
        // The onClick slot is compared only when the caller sent no flags for it; 4 means changed
        // and 2 means unchanged.
        if ((changed & 0xe) == 0) {
            i3 = (composer1.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            i3 = changed;
        }
        // The body is skipped only when onClick reads 'same', no force bit is set and the composer
        // allows skipping.
        if ((i3 & 0xb) == 2 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1621800035, i3, -1, "db.vendo.android.vendigator.view.belvavik.compose.AlsStartUebernehmenButton (BelvavikUi.kt:276)");
            }
            composer1.startReplaceableGroup(-1248065216);
            // The wrapper is recreated when onClick was flagged different, or on the first pass
            // when the slot is empty.
            int i4 = (i3 & 0xe) == 4 ? 1 : 0;
            Object o1 = composer1.rememberedValue();
            if (i4 != 0 || o1 == Composer.Companion.getEmpty()) {
                o1 = new Function0() {
                    @Override
                    public Object invoke() {
                        onClick.invoke();
                        return Unit.INSTANCE;
                    }
                };
                composer1.updateRememberedValue(o1);
            }
            Function0 onClickLocal = (Function0) o1;
            composer1.endReplaceableGroup();
            Modifier.Companion companion = Modifier.Companion;
            float f1 = 24;
            // Same padding, width and inner padding as the departure button, so the two buttons
            // line up in the list.
            Components.Button(onClickLocal, R.string.belvavikStartButton, TestTagKt.testTag(ComposeBridge.fillMaxWidth(ComposeBridge.padding(companion, ComposeBridge.dp(f1), 0.0F, ComposeBridge.dp(f1), 0.0F, 10, null), 0.0F, 1, null), "startButton"), ComposeBridge.paddingValues(ComposeBridge.dp(f1), ComposeBridge.dp(12)), false, null, composer1, 3504, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope reruns this button alone, forcing its body with the force bit.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void invoke(Composer composer3, int i2) {
                    BelvavikUiKt.alsStartUebernehmenButton(onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Loading cell with a light background, one merged accessibility node and a centred loading
     * wheel, tagged loadingCell. It has no parameters, so the changed flags alone decide whether
     * it can skip.
     */
    public static final void belvavikLoadingCell(Composer composer, final int changed) {
        Composer composer1 = composer.startRestartGroup(-1924885398);
        // With no parameters, changed == 0 means no force bit is set. Only then, and only when the
        // composer is skipping, is the body skipped.
        if (changed == 0 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1924885398, changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.BelvavikLoadingCell (BelvavikUi.kt:461)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // semantics with true merges the descendants, so the cell is announced as a single
            // node. The test tag is outermost.
            Modifier modifier = TestTagKt.testTag(SemanticsModifierKt.semantics(ComposeBridge.background(companion, ColorResources_androidKt.colorResource(R.color.lightBackground, composer1, 6), null, 2, null), true, EmptySemanticsA.INSTANCE), "loadingCell");
            composer1.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The outer column stacks from the top and aligns its children to the start.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), composer1, 0);
            composer1.startReplaceableGroup(-1323940314);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap compositionContext = composer1.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(modifier);
            // As in every node block here, a non-UI applier makes invalidApplier throw before a
            // node is made.
            if (!(composer1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            // A new node is created only while inserting; recomposition reuses the node at this
            // position.
            if (composer1.getInserting()) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            Composer composer2 = ComposeBridge.updater(composer1);
            ComposeBridge.set(composer2, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(composer2, compositionContext, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 updateBlock = nodeCompanion.getSetCompositeKeyHash();
            // The hash is written for a new node or when it changed since the last pass.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hash)) {
                composer2.updateRememberedValue(hash);
                composer2.apply(hash, updateBlock);
            }
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer1)), composer1, 0);
            composer1.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            float f1 = 24;
            float t1 = ComposeBridge.dp(f1);
            float f2 = 20;
            // 24 dp horizontal and 20 dp vertical padding around a full-width row. The background
            // sits on the outer column, so it covers the padding too.
            Modifier modifier1 = ComposeBridge.fillMaxWidth(ComposeBridge.padding(companion, t1, ComposeBridge.dp(f2), ComposeBridge.dp(f1), ComposeBridge.dp(f2)), 0.0f, 1, null);
            // Center arrangement places the single child in the middle of the row's width.
            Arrangement.HorizontalOrVertical hv = arrangement.getCenter();
            composer1.startReplaceableGroup(693286680);
            // The second argument 6 marks the arrangement and alignment values as static for the
            // row's measure policy call.
            MeasurePolicy measurePolicy1 = RowKt.rowMeasurePolicy(hv, alignment.getTop(), composer1, 6);
            composer1.startReplaceableGroup(-1323940314);
            int hash1 = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap compositionContext1 = composer1.getCurrentCompositionLocalMap();
            Function0 constructor1 = nodeCompanion.getConstructor();
            Function3 materializer1 = LayoutKt.materializerOf(modifier1);
            if (!(composer1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor1);
            } else {
                composer1.useNode();
            }
            Composer composer4 = ComposeBridge.updater(composer1);
            ComposeBridge.set(composer4, measurePolicy1, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(composer4, compositionContext1, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 updateBlock1 = nodeCompanion.getSetCompositeKeyHash();
            // The inner row's hash follows the same rule as the column's: it is written only when
            // new or changed.
            if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), hash1)) {
                composer4.updateRememberedValue(hash1);
                composer4.apply(hash1, updateBlock1);
            }
            materializer1.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer1)), composer1, 0);
            composer1.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The loading wheel is the row's only child and asks for the full size the row's
            // constraints allow.
            db.vendo.android.vendigator.core.commons.compose.DBComposeKt.LoadingWheel(ComposeBridge.fillMaxSize(companion, 0.0f, 1, null), composer1, 6, 0);
            // Closes the row (content group, node, two groups) and then the column in the same
            // order. There are eight ends for eight starts.
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope reruns the loading cell with the force bit set.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void invoke(Composer composer5, int i2) {
                    BelvavikUiKt.belvavikLoadingCell(composer5, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Error cell of the departures list. It shows a centred grey title from
     * belvavikLoadingErrorTitle above a clickable retry text, then a 1 dp divider, inside one
     * merged accessibility node. abfahrtenAnkuenfteListContent adds it for the Error state with
     * the reload listener.
     */
    public static final void belvavikReloadCell(final Function0 onRetryClicked, Composer composer, final int changed) {
        int i3 = changed;
        Composer composer1 = composer.startRestartGroup(-1211873365);
        // The retry listener slot is compared only when the caller sent no flags; the callers here
        // pass 0, so it is always compared.
        if ((changed & 0xe) == 0) {
            i3 = (composer1.changedInstance(onRetryClicked) ? 4 : 2) | changed;
        }
        // The body skips only when the listener reads 'same', with no force bit and the composer
        // skipping.
        if ((i3 & 0xb) == 2 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1211873365, i3, -1, "db.vendo.android.vendigator.view.belvavik.compose.BelvavikReloadCell (BelvavikUi.kt:482)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The outer column has no test tag. The title and retry text carry retryTitle and
            // retryButton instead.
            Modifier modifier = SemanticsModifierKt.semantics(ComposeBridge.background(companion, ColorResources_androidKt.colorResource(R.color.lightBackground, composer1, 6), null, 2, null), true, EmptySemanticsB.INSTANCE);
            composer1.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The outer column starts at the top and aligns its children to the start; it holds
            // the padded row and then the divider.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), composer1, 0);
            composer1.startReplaceableGroup(-1323940314);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap compositionContext = composer1.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(modifier);
            if (!(composer1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            Composer composer2 = ComposeBridge.updater(composer1);
            ComposeBridge.set(composer2, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(composer2, compositionContext, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 updateBlock = nodeCompanion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hash)) {
                composer2.updateRememberedValue(hash);
                composer2.apply(hash, updateBlock);
            }
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer1)), composer1, 0);
            composer1.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            float f1 = 24;
            float t1 = ComposeBridge.dp(f1);
            float f2 = 20;
            // Same 24 dp by 20 dp padding and full width as the loading cell, so both cells have
            // the same outer size.
            Modifier modifier1 = ComposeBridge.fillMaxWidth(ComposeBridge.padding(companion, t1, ComposeBridge.dp(f2), ComposeBridge.dp(f1), ComposeBridge.dp(f2)), 0.0f, 1, null);
            Arrangement.HorizontalOrVertical hv = arrangement.getCenter();
            composer1.startReplaceableGroup(693286680);
            // Center arrangement centres the inner column within the row's width.
            MeasurePolicy measurePolicy1 = RowKt.rowMeasurePolicy(hv, alignment.getTop(), composer1, 6);
            composer1.startReplaceableGroup(-1323940314);
            int hash1 = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap compositionContext1 = composer1.getCurrentCompositionLocalMap();
            Function0 constructor1 = nodeCompanion.getConstructor();
            Function3 materializer1 = LayoutKt.materializerOf(modifier1);
            if (!(composer1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor1);
            } else {
                composer1.useNode();
            }
            Composer composer4 = ComposeBridge.updater(composer1);
            ComposeBridge.set(composer4, measurePolicy1, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(composer4, compositionContext1, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 updateBlock1 = nodeCompanion.getSetCompositeKeyHash();
            if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), hash1)) {
                composer4.updateRememberedValue(hash1);
                composer4.apply(hash1, updateBlock1);
            }
            materializer1.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer1)), composer1, 0);
            composer1.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The inner column is given weight 1 of the row. It starts from a start-aligned
            // wrapContentWidth and keeps an 8 dp end gap.
            Modifier modifier2 = ComposeBridge.weight(rowScope, ComposeBridge.padding(ComposeBridge.wrapContentWidth(companion, alignment.getStart(), false, 2, null), 0.0f, 0.0f, ComposeBridge.dp(8), 0.0f, 11, null), 1.0f, false, 2, null);
            Alignment.Horizontal alignmentHorizontal = alignment.getCenterHorizontally();
            composer1.startReplaceableGroup(-483455358);
            // Children of this column are centred horizontally; the 48 passed in marks this
            // alignment argument as static.
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentHorizontal, composer1, 48);
            composer1.startReplaceableGroup(-1323940314);
            int hash2 = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap compositionContext2 = composer1.getCurrentCompositionLocalMap();
            Function0 constructor2 = nodeCompanion.getConstructor();
            Function3 materializer2 = LayoutKt.materializerOf(modifier2);
            if (!(composer1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor2);
            } else {
                composer1.useNode();
            }
            Composer composer5 = ComposeBridge.updater(composer1);
            ComposeBridge.set(composer5, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(composer5, compositionContext2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 updateBlock2 = nodeCompanion.getSetCompositeKeyHash();
            if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), hash2)) {
                composer5.updateRememberedValue(hash2);
                composer5.apply(hash2, updateBlock2);
            }
            materializer2.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer1)), composer1, 0);
            composer1.startReplaceableGroup(2058660585);
            // Only a 4 dp bottom gap separates the title row from the retry row below it.
            Modifier modifier3 = ComposeBridge.padding(companion, 0.0f, 0.0f, 0.0f, ComposeBridge.dp(4), 7, null);
            Arrangement.HorizontalOrVertical hv1 = arrangement.getCenter();
            composer1.startReplaceableGroup(693286680);
            // The title row uses centre arrangement, but the weighted title fills it anyway.
            MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(hv1, alignment.getTop(), composer1, 6);
            composer1.startReplaceableGroup(-1323940314);
            int hash3 = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap compositionContext3 = composer1.getCurrentCompositionLocalMap();
            Function0 constructor3 = nodeCompanion.getConstructor();
            Function3 materializer3 = LayoutKt.materializerOf(modifier3);
            if (!(composer1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor3);
            } else {
                composer1.useNode();
            }
            Composer composer6 = ComposeBridge.updater(composer1);
            ComposeBridge.set(composer6, measurePolicy3, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(composer6, compositionContext3, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 updateBlock3 = nodeCompanion.getSetCompositeKeyHash();
            if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), hash3)) {
                composer6.updateRememberedValue(hash3);
                composer6.apply(hash3, updateBlock3);
            }
            materializer3.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer1)), composer1, 0);
            composer1.startReplaceableGroup(2058660585);
            String title = StringResources_androidKt.stringResource(R.string.belvavikLoadingErrorTitle, composer1, 6);
            long f3 = TextUnitKt.getSp(20);
            long f4 = TextUnitKt.getSp(14);
            // The title takes the row's free width through weight 1, is centred vertically, and is
            // then widened to full width.
            Modifier modifier4 = ComposeBridge.fillMaxWidth(rowScope.align(TestTagKt.testTag(ComposeBridge.weight(rowScope, companion, 1.0f, false, 2, null), "retryTitle"), alignment.getCenterVertically()), 0.0f, 1, null);
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            // Centre text alignment is fetched once and passed as the alignment argument of the
            // title text.
            int a10 = ComposeBridge.textAlignCenter();
            // The title uses the dbCoolGray500 colour and the sizes 14 sp and 20 sp.
            ComposeBridge.text(title, modifier4, ColorResources_androidKt.colorResource(R.color.dbCoolGray500, composer1, 6), f4, null, null, null, 0L, null, ComposeBridge.boxTextAlign(a10), f3, 0, false, 0, 0, null, null, composer1, 3072, 6, 129520);
            // Closes the title row before the retry row starts, so the two rows are siblings in
            // the inner column.
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            Arrangement.HorizontalOrVertical hv2 = arrangement.getCenter();
            composer1.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy4 = RowKt.rowMeasurePolicy(hv2, alignment.getTop(), composer1, 6);
            composer1.startReplaceableGroup(-1323940314);
            int hash4 = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap compositionContext4 = composer1.getCurrentCompositionLocalMap();
            Function0 constructor4 = nodeCompanion.getConstructor();
            // The retry row has no modifier of its own; its layout comes from its only child.
            Function3 materializer4 = LayoutKt.materializerOf(companion);
            if (!(composer1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor4);
            } else {
                composer1.useNode();
            }
            Composer composer7 = ComposeBridge.updater(composer1);
            ComposeBridge.set(composer7, measurePolicy4, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(composer7, compositionContext4, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 updateBlock4 = nodeCompanion.getSetCompositeKeyHash();
            if (composer7.getInserting() || !Intrinsics.areEqual(composer7.rememberedValue(), hash4)) {
                composer7.updateRememberedValue(hash4);
                composer7.apply(hash4, updateBlock4);
            }
            materializer4.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer1)), composer1, 0);
            composer1.startReplaceableGroup(2058660585);
            String retry = StringResources_androidKt.stringResource(R.string.errorRetry, composer1, 6);
            Modifier modifier5 = TestTagKt.testTag(ComposeBridge.weight(rowScope, companion, 1.0f, false, 2, null), "retryButton");
            // Remembered retry wrapper, rebuilt only when bits 1 to 3 flagged onRetryClicked as
            // different or the slot is empty.
            composer1.startReplaceableGroup(-347929554);
            int i5 = (i3 & 0xe) == 4 ? 1 : 0;
            Object o7 = composer1.rememberedValue();
            if (i5 != 0 || o7 == Composer.Companion.getEmpty()) {
                o7 = new Function0() {
                    @Override
                    public Object invoke() {
                        // belvavikReloadCell does not null-check its parameter, so the wrapper
                        // checks it here and a null listener makes the tap do nothing.
                        if (onRetryClicked != null) {
                            onRetryClicked.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                };
                composer1.updateRememberedValue(o7);
            }
            Function0 retryClick = (Function0) o7;
            composer1.endReplaceableGroup();
            // Only the retry text is clickable; the title above it is not. The click sits inside
            // the alignment and width modifiers.
            Modifier modifier6 = ComposeBridge.fillMaxWidth(rowScope.align(ComposeBridge.clickable(modifier5, false, null, null, retryClick, 7, null), alignment.getCenterVertically()), 0.0f, 1, null);
            long f5 = TextUnitKt.getSp(14);
            // The retry text uses the same colour and 14/20 sp sizes as the title, and differs by
            // its medium weight.
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            long f6 = TextUnitKt.getSp(20);
            ComposeBridge.text(retry, modifier6, ColorResources_androidKt.colorResource(R.color.dbCoolGray500, composer1, 6), f5, null, fontWeight, null, 0L, null, ComposeBridge.boxTextAlign(ComposeBridge.textAlignCenter()), f6, 0, false, 0, 0, null, null, composer1, 199680, 6, 129232);
            // Closes, in turn, the retry row, the inner column and the outer row, each as content
            // group, node and two groups.
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            // The divider is placed in the outer column after the row, so it runs under the whole
            // cell. It is 1 dp thick and uses the lineDivider colour.
            ComposeBridge.divider(null, ColorResources_androidKt.colorResource(R.color.lineDivider, composer1, 6), ComposeBridge.dp(1), 0.0f, composer1, 384, 9);
            // Finally closes the outer column's content group, node and enclosing groups.
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope reruns this cell alone with the same listener and the force bit set.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void invoke(Composer composer8, int i2) {
                    BelvavikUiKt.belvavikReloadCell(onRetryClicked, composer8, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Entry composable of the screen. It reads the view model's page state on each composition and
     * shows one branch inside a full-size box that carries pull-to-refresh. The seven listeners go
     * only into list items built by the content branch.
     */
    public static final void belvavikScreen(final StationContract viewModel, final Function1 ausstattungClickListener, final Function0 nahverkehrsExpandCollapseClickListener, final Function0 expandCollapseClickListener, final Function0 abfahrtAnkunfClickListener, final Function0 startClickListener, final Function1 onClickConnection, Composer composer, final int changed) {
        int i3 = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(ausstattungClickListener, "ausstattungClickListener");
        Intrinsics.checkNotNullParameter(nahverkehrsExpandCollapseClickListener, "nahverkehrsExpandCollapseClickListener");
        Intrinsics.checkNotNullParameter(expandCollapseClickListener, "expandCollapseClickListener");
        Intrinsics.checkNotNullParameter(abfahrtAnkunfClickListener, "abfahrtAnkunfClickListener");
        Intrinsics.checkNotNullParameter(startClickListener, "startClickListener");
        Intrinsics.checkNotNullParameter(onClickConnection, "onClickConnection");
        Composer composer1 = composer.startRestartGroup(-1555979534);
        // Each parameter owns three bits of changed, starting at bit 1 (0xe, 0x70, 0x380, and so
        // on). For each slot the caller left at zero, the value is compared: viewModel by equality
        // with changed, the listeners with changedInstance.
        if ((changed & 0xe) == 0) {
            i3 = (composer1.changed(viewModel) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            i3 |= composer1.changedInstance(ausstattungClickListener) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            i3 |= composer1.changedInstance(nahverkehrsExpandCollapseClickListener) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            i3 |= composer1.changedInstance(expandCollapseClickListener) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            i3 |= composer1.changedInstance(abfahrtAnkunfClickListener) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            i3 |= composer1.changedInstance(startClickListener) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            i3 |= composer1.changedInstance(onClickConnection) ? 1048576 : 524288;
        }
        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the 'same' mark in each of the
        // seven slots. The mask 0x2db6db keeps those marks, each slot's top bit and the force bit.
        // So the screen skips only when all seven read unchanged and no forced pass was asked.
        if ((0x2db6db & i3) == 599186 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1555979534, i3, -1, "db.vendo.android.vendigator.view.belvavik.compose.BelvavikScreen (BelvavikUi.kt:99)");
            }
            // rememberLazyListState is called before any branch and on every pass. Its slot and
            // the scroll position therefore persist while the page state moves between branches.
            LazyListState lazyListState = LazyListStateKt.rememberLazyListState(0, 0, composer1, 0, 3);
            // refresh is a new object on each composition. A pull calls loadBelvavikWithEvaNr, the
            // same reload the two error retries use.
            Function0 refresh = new Function0() {
                @Override
                public Object invoke() {
                    viewModel.loadBelvavikWithEvaNr();
                    return Unit.INSTANCE;
                }
            };
            // One pull-refresh state is shared by the box's pullRefresh modifier and by the
            // indicator in the content branch. The refreshing argument given to it is false.
            PullRefreshState pullRefreshState = ComposeBridgeBelvavik.rememberPullRefreshState(false, refresh, 0.0f, 0.0f, composer1, 6, 12);
            Modifier.Companion companion = Modifier.Companion;
            // Modifiers apply from the inside out: grey background, full size, pull handling, then
            // the belvavik test tag, so the whole screen area reacts to the pull.
            Modifier modifier = TestTagKt.testTag(ComposeBridgeBelvavik.pullRefresh(ComposeBridge.fillMaxSize(ComposeBridge.background(companion, ColorResources_androidKt.colorResource(R.color.greyBackground, composer1, 6), null, 2, null), 0.0f, 1, null), pullRefreshState, false, 2, null), "belvavik");
            composer1.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // The box aligns children top-start and draws them in order, so anything emitted after
            // the list draws on top of it.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer1, 0);
            composer1.startReplaceableGroup(-1323940314);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap compositionContext = composer1.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(modifier);
            if (!(composer1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            Composer composer3 = ComposeBridge.updater(composer1);
            ComposeBridge.set(composer3, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(composer3, compositionContext, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 updateBlock = nodeCompanion.getSetCompositeKeyHash();
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), hash)) {
                composer3.updateRememberedValue(hash);
                composer3.apply(hash, updateBlock);
            }
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer1)), composer1, 0);
            composer1.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The page state is read once here, and the branches compare it by equality with the
            // four state objects. Any other value falls through to the last, empty branch.
            StationPageState value = (StationPageState) viewModel.getPageState().getValue();
            if (Intrinsics.areEqual(value, StationPageState.Loading.INSTANCE)) {
                // Each branch opens its own replaceable group with a distinct key. Switching
                // branches therefore drops the old branch's slots instead of reusing them for
                // different content.
                composer1.startReplaceableGroup(-678311492);
                // While loading, the wheel fills the box and nothing else is shown, not even
                // ScreenEnd.
                db.vendo.android.vendigator.core.commons.compose.DBComposeKt.LoadingWheel(ComposeBridge.fillMaxSize(companion, 0.0f, 1, null), composer1, 6, 0);
                composer1.endReplaceableGroup();
            } else if (Intrinsics.areEqual(value, StationPageState.EvaNrMissing.INSTANCE)) {
                composer1.startReplaceableGroup(-678311357);
                // Function reference: compared by receiver, so the retry action counts as unchanged between recompositions.
                final class ConnectionErrorRetry extends FunctionReferenceImpl implements Function0 {
                    ConnectionErrorRetry(Object receiver) {
                        super(0, receiver, StationContract.class, "loadBelvavikWithEvaNr", "loadBelvavikWithEvaNr()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        ((StationContract) this.receiver).loadBelvavikWithEvaNr();
                        return Unit.INSTANCE;
                    }
                }
                // EvaNrMissing is shown through connectionError. Its retry is the function
                // reference built just above, which calls loadBelvavikWithEvaNr on viewModel.
                connectionError(new ConnectionErrorRetry(viewModel), composer1, 0);
                composer1.endReplaceableGroup();
            } else if (Intrinsics.areEqual(value, StationPageState.Error.INSTANCE)) {
                composer1.startReplaceableGroup(-678311238);
                // Same kind of function reference as ConnectionErrorRetry, bound to viewModel and
                // calling loadBelvavikWithEvaNr. It is passed to systemError for the Error page
                // state.
                final class SystemErrorRetry extends FunctionReferenceImpl implements Function0 {
                    SystemErrorRetry(Object receiver) {
                        super(0, receiver, StationContract.class, "loadBelvavikWithEvaNr", "loadBelvavikWithEvaNr()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        ((StationContract) this.receiver).loadBelvavikWithEvaNr();
                        return Unit.INSTANCE;
                    }
                }
                systemError(new SystemErrorRetry(viewModel), composer1, 0);
                composer1.endReplaceableGroup();
            } else if (Intrinsics.areEqual(value, StationPageState.Content.INSTANCE)) {
                composer1.startReplaceableGroup(-678311123);
                // The list fills the width and is tagged infoList; the alignment given to
                // LazyColumn centres its items horizontally.
                Modifier modifier1 = TestTagKt.testTag(ComposeBridge.fillMaxWidth(companion, 0.0f, 1, null), "infoList");
                // The list builder decides which items exist from the details state and the view
                // state as they are when it runs.
                Function1 infoListContent = new Function1() {
                    public final void invoke(LazyListScope lazyScope) {
                        Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
                        ComposableSingletons singletons = ComposableSingletons.instance;
                        // A fixed singleton item opens the list in every content state, before the
                        // details items.
                        ComposeBridge.item(lazyScope, null, null, singletons.getItemSpacerLambda1(), 3, null);
                        // The details state picks the items: Error adds one, Content adds two (the
                        // second gets the Ausstattung listener), Loading adds one singleton, and
                        // any other state adds none. For example, Content yields the opening item,
                        // two detail items and then the two fixed items.
                        BahnhofsdetailsState detailsState = (BahnhofsdetailsState) viewModel.getDetailsState().getValue();
                        if (detailsState instanceof BahnhofsdetailsState.Error) {
                            ComposeBridge.item(lazyScope, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-465547869, true, new DetailsItemFirst(detailsState)), 3, null);
                        } else if (detailsState instanceof BahnhofsdetailsState.Content) {
                            ComposeBridge.item(lazyScope, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1439870772, true, new DetailsItemSecond(detailsState)), 3, null);
                            // Only this details item receives ausstattungClickListener, and it
                            // does so together with the details state it renders.
                            ComposeBridge.item(lazyScope, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-918301693, true, new DetailsItemWithAction(detailsState, ausstattungClickListener)), 3, null);
                        } else if (Intrinsics.areEqual(detailsState, BahnhofsdetailsState.Loading.INSTANCE)) {
                            ComposeBridge.item(lazyScope, null, null, singletons.getLambda2Content(), 3, null);
                        }
                        // Two fixed singleton items follow the details in every case, whatever the
                        // details state is.
                        ComposeBridge.item(lazyScope, null, null, singletons.getLambda3Content(), 3, null);
                        ComposeBridge.item(lazyScope, null, null, singletons.getLambda4Content(), 3, null);
                        // Only StationViewState.DEFAULT appends the Nahverkehrslinien section, the
                        // departures and the buttons; any other view state ends the list after the
                        // fixed items.
                        if (viewModel.getViewState() == StationViewState.DEFAULT) {
                            BelvavikUiKt.showNahverkehrslinienAndAbfahrtenAndButtons(lazyScope, viewModel, nahverkehrsExpandCollapseClickListener, expandCollapseClickListener, abfahrtAnkunfClickListener, startClickListener, onClickConnection);
                        }
                    }

                    @Override
                    public Object invoke(Object o1) {
                        invoke((LazyListScope) o1);
                        return Unit.INSTANCE;
                    }
                };
                // LazyColumn receives the remembered list state, so the scroll position is kept
                // across recompositions of the screen.
                LazyDslKt.LazyColumn(modifier1, lazyListState, null, false, null, alignment.getCenterHorizontally(), null, false, infoListContent, composer1, 196614, 220);
                long indicatorColor = ColorResources_androidKt.colorResource(R.color.dbRed, composer1, 6);
                // The indicator comes after the list in the box and is aligned top-centre, so it
                // draws over the list. It shares pullRefreshState with the box, uses the dbRed
                // colour, and is passed false for refreshing.
                ComposeBridge.pullRefreshIndicator(false, pullRefreshState, TestTagKt.testTag(boxScope.align(companion, alignment.getTopCenter()), "pullRefreshIndicator"), 0L, indicatorColor, false, composer1, PullRefreshState.$stable << 3 | 6, 40);
                // In the content branch ScreenEnd follows the list; in the two error branches,
                // connectionError and systemError add it themselves.
                Components.ScreenEnd(composer1, 0);
                composer1.endReplaceableGroup();
            } else {
                // An unknown page state composes nothing but still opens and closes its own group,
                // so the group structure stays consistent.
                composer1.startReplaceableGroup(-678308858);
                composer1.endReplaceableGroup();
            }
            // Closes the box's content group, node and the two enclosing groups, in reverse order
            // of their starts.
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope reruns the whole screen with all seven arguments and the force bit set.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void invoke(Composer composer4, int i2) {
                    BelvavikUiKt.belvavikScreen(viewModel, ausstattungClickListener, nahverkehrsExpandCollapseClickListener, expandCollapseClickListener, abfahrtAnkunfClickListener, startClickListener, onClickConnection, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Collapsed form of the departures section: a clickable grey column holding a row with the
     * departures title and an expand-down icon, followed by a 1 dp divider. Its row carries the
     * same abfahrtenHeader tag as the expanded header, so tests find the header in both states.
     */
    public static final void bahnhofsinfoAbfahrtenCollapsed(final Function0 expandCollapseClickListener, Composer composer, final int changed) {
        int i3 = changed;
        Intrinsics.checkNotNullParameter(expandCollapseClickListener, "expandCollapseClickListener");
        Composer composer1 = composer.startRestartGroup(-679874294);
        // The listener slot is compared only when the caller sent no flags; expandableAbfahrten
        // passes 0.
        if ((changed & 0xe) == 0) {
            i3 = (composer1.changedInstance(expandCollapseClickListener) ? 4 : 2) | changed;
        }
        if ((i3 & 0xb) == 2 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-679874294, i3, -1, "db.vendo.android.vendigator.view.belvavik.compose.BahnhofsinfoAbfahrtenCollapsed (BelvavikUi.kt:424)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Grey background with merged semantics, so the collapsed header is announced as one
            // node.
            Modifier modifier = SemanticsModifierKt.semantics(ComposeBridge.background(companion, ColorResources_androidKt.colorResource(R.color.greyBackground, composer1, 6), null, 2, null), true, EmptySemanticsC.INSTANCE);
            composer1.startReplaceableGroup(-209774323);
            // The wrapper is rebuilt only when the listener was flagged different or on first
            // composition.
            int i4 = (i3 & 0xe) == 4 ? 1 : 0;
            Object o1 = composer1.rememberedValue();
            if (i4 != 0 || o1 == Composer.Companion.getEmpty()) {
                o1 = new Function0() {
                    @Override
                    public Object invoke() {
                        expandCollapseClickListener.invoke();
                        return Unit.INSTANCE;
                    }
                };
                composer1.updateRememberedValue(o1);
            }
            Function0 onClick = (Function0) o1;
            composer1.endReplaceableGroup();
            // The click covers the whole column, including the padded row, and it is applied
            // before the column node is emitted.
            Modifier modifier1 = ComposeBridge.clickable(modifier, false, null, null, onClick, 7, null);
            composer1.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), composer1, 0);
            composer1.startReplaceableGroup(-1323940314);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap compositionContext = composer1.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(modifier1);
            if (!(composer1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            Composer composer2 = ComposeBridge.updater(composer1);
            ComposeBridge.set(composer2, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(composer2, compositionContext, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 updateBlock = nodeCompanion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hash)) {
                composer2.updateRememberedValue(hash);
                composer2.apply(hash, updateBlock);
            }
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer1)), composer1, 0);
            composer1.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier modifier2 = ComposeBridge.fillMaxWidth(companion, 0.0f, 1, null);
            float f1 = 24;
            // The padding is 24 dp at start and end and 12 dp at the bottom, the same as the
            // expanded header. Here the tag is on the row, inside the clickable column.
            Modifier modifier3 = TestTagKt.testTag(ComposeBridge.padding(modifier2, ComposeBridge.dp(f1), ComposeBridge.dp(0), ComposeBridge.dp(f1), ComposeBridge.dp(12)), "abfahrtenHeader");
            composer1.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy1 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer1, 0);
            composer1.startReplaceableGroup(-1323940314);
            int hash1 = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap compositionContext1 = composer1.getCurrentCompositionLocalMap();
            Function0 constructor1 = nodeCompanion.getConstructor();
            Function3 materializer1 = LayoutKt.materializerOf(modifier3);
            if (!(composer1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor1);
            } else {
                composer1.useNode();
            }
            Composer composer4 = ComposeBridge.updater(composer1);
            ComposeBridge.set(composer4, measurePolicy1, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(composer4, compositionContext1, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 updateBlock1 = nodeCompanion.getSetCompositeKeyHash();
            if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), hash1)) {
                composer4.updateRememberedValue(hash1);
                composer4.apply(hash1, updateBlock1);
            }
            materializer1.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer1)), composer1, 0);
            composer1.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            String title = StringResources_androidKt.stringResource(R.string.abfahrten, composer1, 6);
            long f2 = TextUnitKt.getSp(26);
            long f3 = TextUnitKt.getSp(20);
            // Weight 1 lets the title take the width left beside the 24 dp icon, as in the
            // expanded header.
            Modifier titleModifier = TestTagKt.testTag(ComposeBridge.weight(rowScope, companion, 1.0f, false, 2, null), "abfahrtenTitle");
            Composer composer5;
            // composer1 and composer5 refer to the same composer object; no state changes.
            composer1 = composer5 = composer1;
            ComposeBridge.text(title, titleModifier, 0L, f3, null, null, null, 0L, null, null, f2, 0, false, 0, 0, null, null, composer5, 3072, 6, 130036);
            // Same 24 dp vertically centred icon slot as abfahrtenHeader, with the expand-down
            // drawable and no content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_expand_down, composer1, 6), null, rowScope.align(ComposeBridge.size(companion, ComposeBridge.dp(f1)), alignment.getCenterVertically()), null, null, 0.0f, null, composer1, 56, 120);
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            // The column is closed before the divider, so the divider is emitted after the column
            // as its sibling in the caller's layout.
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            // The 1 dp divider uses the lineDivider colour and sits below the clickable area, so
            // taps on it do not toggle the section.
            ComposeBridge.divider(null, ColorResources_androidKt.colorResource(R.color.lineDivider, composer1, 6), ComposeBridge.dp(1), 0.0f, composer1, 384, 9);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope reruns the collapsed header alone with the force bit set.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void invoke(Composer composer6, int i2) {
                    BelvavikUiKt.bahnhofsinfoAbfahrtenCollapsed(expandCollapseClickListener, composer6, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Clickable entry for location. It shows an info icon, a title and a grey description in a
     * weighted column, and a show-more icon at the end. A tap calls ausstattungClickListener with
     * location; belvavikScreen supplies the listener through the details Content branch.
     */
    public static final void bahnhofsinfoAusstattung(final NearbyLocationsUiModel location, final Function1 ausstattungClickListener, Composer composer, final int changed) {
        // location must be non-null because the click wrapper passes it straight to the listener.
        // The listener itself may be null.
        Intrinsics.checkNotNullParameter(location, "location");
        Composer composer1 = composer.startRestartGroup(-1446406920);
        // There is no changed-flag check, so the body runs on every recomposition of this scope
        // and never skips.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1446406920, changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.BahnhofsinfoAusstattung (BelvavikUi.kt:353)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // itemClick is built anew on each composition and passes location to the listener. A null
        // listener makes the tap do nothing.
        Function0 itemClick = new Function0() {
            @Override
            public Object invoke() {
                if (ausstattungClickListener != null) {
                    ausstattungClickListener.invoke(location);
                }
                return Unit.INSTANCE;
            }
        };
        // The order is grey background, clickable, merged semantics, then the bahnhofDeItem tag.
        // The whole outer column, including the inner row's padding, is one tap target and one
        // accessibility node.
        Modifier modifier = TestTagKt.testTag(SemanticsModifierKt.semantics(ComposeBridge.clickable(ComposeBridge.background(companion, ColorResources_androidKt.colorResource(R.color.greyBackground, composer1, 6), null, 2, null), false, null, null, itemClick, 7, null), true, EmptySemanticsD.INSTANCE), "bahnhofDeItem");
        composer1.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical vertical = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        // The outer column stacks from the top and aligns to the start; its only child is the
        // padded row.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), composer1, 0);
        composer1.startReplaceableGroup(-1323940314);
        int hash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
        CompositionLocalMap compositionContext = composer1.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.materializerOf(modifier);
        if (!(composer1.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer1.startReusableNode();
        if (composer1.getInserting()) {
            composer1.createNode(constructor);
        } else {
            composer1.useNode();
        }
        Composer composer2 = ComposeBridge.updater(composer1);
        ComposeBridge.set(composer2, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.set(composer2, compositionContext, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 updateBlock = nodeCompanion.getSetCompositeKeyHash();
        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hash)) {
            composer2.updateRememberedValue(hash);
            composer2.apply(hash, updateBlock);
        }
        materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer1)), composer1, 0);
        composer1.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The inner row paints a light background over the grey one. Background comes before
        // padding, so the light colour fills the 24 dp by 12 dp padding too.
        Modifier modifier1 = ComposeBridge.fillMaxWidth(ComposeBridge.padding(ComposeBridge.background(companion, ColorResources_androidKt.colorResource(R.color.lightBackground, composer1, 6), null, 2, null), ComposeBridge.dp(24), ComposeBridge.dp(12), ComposeBridge.dp(24), ComposeBridge.dp(12)), 0.0f, 1, null);
        composer1.startReplaceableGroup(693286680);
        // The row lays out icon, text column and show-more icon from the start, aligned to the
        // top.
        MeasurePolicy measurePolicy1 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer1, 0);
        composer1.startReplaceableGroup(-1323940314);
        int hash1 = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
        CompositionLocalMap compositionContext1 = composer1.getCurrentCompositionLocalMap();
        Function0 constructor1 = nodeCompanion.getConstructor();
        Function3 materializer1 = LayoutKt.materializerOf(modifier1);
        if (!(composer1.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer1.startReusableNode();
        if (composer1.getInserting()) {
            composer1.createNode(constructor1);
        } else {
            composer1.useNode();
        }
        Composer composer4 = ComposeBridge.updater(composer1);
        ComposeBridge.set(composer4, measurePolicy1, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.set(composer4, compositionContext1, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 updateBlock1 = nodeCompanion.getSetCompositeKeyHash();
        if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), hash1)) {
            composer4.updateRememberedValue(hash1);
            composer4.apply(hash1, updateBlock1);
        }
        materializer1.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer1)), composer1, 0);
        composer1.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // The info icon is 20 dp square with an 8 dp end gap. drawableSemantics receives the same
        // drawable id as the painter.
        Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_belvavik_info, composer1, 6);
        float f3 = 8;
        Modifier modifier2 = ComposeBridge.padding(companion, 0.0f, 0.0f, ComposeBridge.dp(f3), 0.0f, 11, null);
        float f4 = 20;
        ImageKt.Image(painter, null, IconSemantics.drawableSemantics(TestTagKt.testTag(ComposeBridge.size(modifier2, ComposeBridge.dp(f4), ComposeBridge.dp(f4)), "bahnhofDeItemIcon"), R.drawable.ic_belvavik_info), null, null, 0.0f, null, composer1, 56, 120);
        // The text column takes weight 1 of the row, so it gets all the width between the two
        // icons, minus an 8 dp end gap.
        Modifier modifier3 = ComposeBridge.weight(rowScope, ComposeBridge.padding(ComposeBridge.wrapContentWidth(companion, alignment.getStart(), false, 2, null), 0.0f, 0.0f, ComposeBridge.dp(f3), 0.0f, 11, null), 1.0f, false, 2, null);
        composer1.startReplaceableGroup(-483455358);
        // Title and description rows are stacked from the top and aligned to the start.
        MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer1, 0);
        composer1.startReplaceableGroup(-1323940314);
        int hash2 = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
        CompositionLocalMap compositionContext2 = composer1.getCurrentCompositionLocalMap();
        Function0 constructor2 = nodeCompanion.getConstructor();
        Function3 materializer2 = LayoutKt.materializerOf(modifier3);
        if (!(composer1.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer1.startReusableNode();
        if (composer1.getInserting()) {
            composer1.createNode(constructor2);
        } else {
            composer1.useNode();
        }
        Composer composer5 = ComposeBridge.updater(composer1);
        ComposeBridge.set(composer5, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.set(composer5, compositionContext2, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 updateBlock2 = nodeCompanion.getSetCompositeKeyHash();
        if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), hash2)) {
            composer5.updateRememberedValue(hash2);
            composer5.apply(hash2, updateBlock2);
        }
        materializer2.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer1)), composer1, 0);
        composer1.startReplaceableGroup(2058660585);
        // A 4 dp bottom gap separates the title row from the description row.
        Modifier modifier4 = ComposeBridge.padding(companion, 0.0f, 0.0f, 0.0f, ComposeBridge.dp(4), 7, null);
        // Each of the two rows spaces its children 12 dp apart. Each row has one child here, so
        // the spacing shows only if more are added.
        Arrangement.HorizontalOrVertical hv = ComposeBridge.spacedBy(arrangement, ComposeBridge.dp(12));
        composer1.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(hv, alignment.getTop(), composer1, 6);
        composer1.startReplaceableGroup(-1323940314);
        int hash3 = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
        CompositionLocalMap compositionContext3 = composer1.getCurrentCompositionLocalMap();
        Function0 constructor3 = nodeCompanion.getConstructor();
        Function3 materializer3 = LayoutKt.materializerOf(modifier4);
        if (!(composer1.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer1.startReusableNode();
        if (composer1.getInserting()) {
            composer1.createNode(constructor3);
        } else {
            composer1.useNode();
        }
        Composer composer6 = ComposeBridge.updater(composer1);
        ComposeBridge.set(composer6, measurePolicy3, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.set(composer6, compositionContext3, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 updateBlock3 = nodeCompanion.getSetCompositeKeyHash();
        if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), hash3)) {
            composer6.updateRememberedValue(hash3);
            composer6.apply(hash3, updateBlock3);
        }
        materializer3.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer1)), composer1, 0);
        composer1.startReplaceableGroup(2058660585);
        String title = StringResources_androidKt.stringResource(R.string.bahnhofsinfoAusstattungTitle, composer1, 6);
        long f5 = TextUnitKt.getSp(20);
        long f6 = TextUnitKt.getSp(14);
        // The title is weighted to the full row width and uses the 14 sp and 20 sp sizes; 0L is
        // passed in the colour position.
        ComposeBridge.text(title, TestTagKt.testTag(ComposeBridge.weight(rowScope, companion, 1.0f, false, 2, null), "bahnhofDeItemTitle"), 0L, f6, null, null, null, 0L, null, null, f5, 0, false, 0, 0, null, null, composer1, 3072, 6, 130036);
        composer1.endReplaceableGroup();
        composer1.endNode();
        composer1.endReplaceableGroup();
        composer1.endReplaceableGroup();
        Arrangement.HorizontalOrVertical hv1 = ComposeBridge.spacedBy(arrangement, ComposeBridge.dp(12));
        composer1.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy4 = RowKt.rowMeasurePolicy(hv1, alignment.getTop(), composer1, 6);
        composer1.startReplaceableGroup(-1323940314);
        int hash4 = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
        CompositionLocalMap compositionContext4 = composer1.getCurrentCompositionLocalMap();
        Function0 constructor4 = nodeCompanion.getConstructor();
        // The description row has no modifier of its own.
        Function3 materializer4 = LayoutKt.materializerOf(companion);
        if (!(composer1.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer1.startReusableNode();
        if (composer1.getInserting()) {
            composer1.createNode(constructor4);
        } else {
            composer1.useNode();
        }
        Composer composer7 = ComposeBridge.updater(composer1);
        ComposeBridge.set(composer7, measurePolicy4, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.set(composer7, compositionContext4, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 updateBlock4 = nodeCompanion.getSetCompositeKeyHash();
        if (composer7.getInserting() || !Intrinsics.areEqual(composer7.rememberedValue(), hash4)) {
            composer7.updateRememberedValue(hash4);
            composer7.apply(hash4, updateBlock4);
        }
        materializer4.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer1)), composer1, 0);
        composer1.startReplaceableGroup(2058660585);
        String description = StringResources_androidKt.stringResource(R.string.bahnhofsinfoAusstattungDescription, composer1, 6);
        Modifier modifier5 = TestTagKt.testTag(ComposeBridge.weight(rowScope, companion, 1.0f, false, 2, null), "bahnhofDeSubtext");
        long f7 = TextUnitKt.getSp(14);
        // The description uses the dbCoolGray500 colour with the same 14 sp and 20 sp sizes as the
        // title.
        ComposeBridge.text(description, modifier5, ColorResources_androidKt.colorResource(R.color.dbCoolGray500, composer1, 6), f7, null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composer1, 3072, 6, 130032);
        // Closes the description row, then the text column, before the show-more icon is emitted
        // into the outer row.
        composer1.endReplaceableGroup();
        composer1.endNode();
        composer1.endReplaceableGroup();
        composer1.endReplaceableGroup();
        composer1.endReplaceableGroup();
        composer1.endNode();
        composer1.endReplaceableGroup();
        composer1.endReplaceableGroup();
        // The show-more icon is 20 dp and centred vertically in the outer row. Unlike the info
        // icon, it has the moreActions content description.
        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_show_more, composer1, 6), StringResources_androidKt.stringResource(R.string.moreActions, composer1, 6), ComposeBridge.size(rowScope.align(companion, alignment.getCenterVertically()), ComposeBridge.dp(f4)), null, null, 0.0f, null, composer1, 8, 120);
        // Closes the inner row and then the outer column, each as content group, node and two
        // groups.
        composer1.endReplaceableGroup();
        composer1.endNode();
        composer1.endReplaceableGroup();
        composer1.endReplaceableGroup();
        composer1.endReplaceableGroup();
        composer1.endNode();
        composer1.endReplaceableGroup();
        composer1.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A restart scope is still registered even though the body never skips, so a rerun of this
        // entry alone stays possible.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void invoke(Composer composer8, int i2) {
                    BelvavikUiKt.bahnhofsinfoAusstattung(location, ausstattungClickListener, composer8, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Full-screen error made by SystemError from ic_illu_nointernet, connectionErrorTitle and
     * connectionErrorMessage, with an errorRetry button bound to onRetryClicked, followed by
     * ScreenEnd.
     */
    public static final void connectionError(final Function0 onRetryClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onRetryClicked, "onRetryClicked");
        Composer composer1 = composer.startRestartGroup(308226801);
        int i3;
        // The retry slot is compared only when the caller sent no flags; belvavikScreen passes 0.
        if ((changed & 0xe) == 0) {
            i3 = (composer1.changedInstance(onRetryClicked) ? 4 : 2) | changed;
        } else {
            i3 = changed;
        }
        // The body skips only when the retry listener reads 'same' and no force bit is set.
        if ((i3 & 0xb) == 2 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(308226801, i3, -1, "db.vendo.android.vendigator.view.belvavik.compose.ConnectionError (BelvavikUi.kt:253)");
            }
            // A new DBErrorButton wraps the label and the listener each time the body runs.
            DBSystemErrorComposeKt.SystemError(R.drawable.ic_illu_nointernet, R.string.connectionErrorTitle, R.string.connectionErrorMessage, new DBErrorButton(R.string.errorRetry, onRetryClicked), null, false, composer1, DBErrorButton.$stable << 9 | 0x1b6, 48);
            // ScreenEnd follows the error content, matching the content branch of belvavikScreen,
            // which also ends with it.
            Components.ScreenEnd(composer1, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope reruns the error view alone with the same listener.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void invoke(Composer composer3, int i2) {
                    BelvavikUiKt.connectionError(onRetryClicked, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Full-screen error made by SystemError from ic_illu_servererror, the systemError title and
     * errorMsgUnexpected, with an errorRetry button bound to onRetryClicked, followed by
     * ScreenEnd. belvavikScreen uses it for the Error page state.
     */
    public static final void systemError(final Function0 onRetryClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onRetryClicked, "onRetryClicked");
        Composer composer1 = composer.startRestartGroup(-762933248);
        int i3;
        // As in connectionError, the listener is compared only when the caller sent no flags for
        // its slot.
        if ((changed & 0xe) == 0) {
            i3 = (composer1.changedInstance(onRetryClicked) ? 4 : 2) | changed;
        } else {
            i3 = changed;
        }
        if ((i3 & 0xb) == 2 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-762933248, i3, -1, "db.vendo.android.vendigator.view.belvavik.compose.SystemError (BelvavikUi.kt:264)");
            }
            // A new DBErrorButton carries the retry label and listener. The flag arguments differ
            // from connectionError's call.
            DBSystemErrorComposeKt.SystemError(R.drawable.ic_illu_servererror, R.string.systemError, R.string.errorMsgUnexpected, new DBErrorButton(R.string.errorRetry, onRetryClicked), null, false, composer1, DBErrorButton.$stable << 9 | 0x301b6, 16);
            Components.ScreenEnd(composer1, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope reruns systemError alone with the force bit set.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void invoke(Composer composer3, int i2) {
                    BelvavikUiKt.systemError(onRetryClicked, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o3) {
                    invoke((Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Adds one lazy item per entry of the content's item list, keyed by TitleMapper and typed by
     * NullMapper. Compose requires keys to be unique within a lazy list, so two entries that map
     * to the same key fail at layout. An entry that is neither Jalledor model renders nothing.
     */
    public static final void abfahrtenAnkuenfteItems(LazyListScope lazyScope, ViewStateAbfahrtenAnkuenfte.Content abfahrtenAnkuenfteValue, final Function1 onClickConnection) {
        Intrinsics.checkNotNullParameter(lazyScope, "<this>");
        Intrinsics.checkNotNullParameter(abfahrtenAnkuenfteValue, "abfahrtenAnkuenfteValue");
        Intrinsics.checkNotNullParameter(onClickConnection, "onClickConnection");
        // The list is captured once. The key, type and content lambdas all index into it, and the
        // count is fixed by its size at this call.
        final List items = abfahrtenAnkuenfteValue.getItems();
        // Content types from NullMapper let the lazy list reuse item compositions between entries
        // that share a type.
        final Function1 keyProvider = TitleMapper.INSTANCE;
        final Function1 typeProvider = NullMapper.INSTANCE;
        // The count is the list size at call time. For example, three entries create indices 0 to
        // 2, and each lambda maps an index back through items.get.
        lazyScope.items(items.size(), keyProvider != null ? new Function1() {
            public final Object invoke(int index) {
                return keyProvider.invoke(items.get(index));
            }

            @Override
            public Object invoke(Object o1) {
                return invoke(((Number) o1).intValue());
            }
        } : null, new Function1() {
            public final Object invoke(int index) {
                return typeProvider.invoke(items.get(index));
            }

            @Override
            public Object invoke(Object o1) {
                return invoke(((Number) o1).intValue());
            }
        }, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new Function4() {
            @Override
            public Object invoke(Object o1, Object o3, Object o4, Object o5) {
                invoke((LazyItemScope) o1, ((Number) o3).intValue(), (Composer) o4, ((Number) o5).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                int i4;
                // The first slot holds the item scope, compared by equality; the second slot holds
                // the index.
                if ((changed & 0xe) == 0) {
                    i4 = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    i4 = changed;
                }
                if ((changed & 0x70) == 0) {
                    i4 |= composer.changed(index) ? 32 : 16;
                }
                // 146 is 2 + 16 + 128, the 'same' mark in each of the three slots covered by
                // 0x2db. Anything else, such as a changed index, recomposes the row.
                if ((i4 & 0x2db) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-632812321, i4, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
                    }
                    // The cast expects every entry to be an IdentifiedUiModel; any other type
                    // throws ClassCastException here.
                    IdentifiedUiModel item = (IdentifiedUiModel) items.get(index);
                    // Each model type gets its own group key, so an index whose entry changes type
                    // drops the old row's slots.
                    if (item instanceof JalledorNoConnectionUiModel) {
                        composer.startReplaceableGroup(914354994);
                        JalledorUiKt.NoConnectionItem((JalledorNoConnectionUiModel) item, composer, 0);
                        composer.endReplaceableGroup();
                    } else if (item instanceof JalledorConnectionUiModel) {
                        composer.startReplaceableGroup(914355069);
                        // The connection row receives onClickConnection directly, together with
                        // true as its third argument.
                        JalledorUiKt.Verbindung((JalledorConnectionUiModel) item, onClickConnection, true, composer, 392, 0);
                        composer.endReplaceableGroup();
                    } else {
                        // Other IdentifiedUiModel types still open and close a group but emit
                        // nothing, so they take an index but no visible space.
                        composer.startReplaceableGroup(914355230);
                        composer.endReplaceableGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }));
    }

    /**
     * Turns the departures state into list items. Content adds one item per entry, Loading adds
     * one singleton item, Error adds a reload cell wired to abfahrtenReloadClickListener, and any
     * other state adds nothing.
     */
    public static final void abfahrtenAnkuenfteListContent(LazyListScope lazyScope, ViewStateAbfahrtenAnkuenfte abfahrtenAnkuenfteValue, Function1 onClickConnection, final Function0 abfahrtenReloadClickListener) {
        Intrinsics.checkNotNullParameter(lazyScope, "<this>");
        Intrinsics.checkNotNullParameter(abfahrtenAnkuenfteValue, "abfahrtenAnkuenfteValue");
        Intrinsics.checkNotNullParameter(onClickConnection, "onClickConnection");
        Intrinsics.checkNotNullParameter(abfahrtenReloadClickListener, "abfahrtenReloadClickListener");
        // Content is matched by type and the other two by equality with their state objects.
        if (abfahrtenAnkuenfteValue instanceof ViewStateAbfahrtenAnkuenfte.Content) {
            abfahrtenAnkuenfteItems(lazyScope, (ViewStateAbfahrtenAnkuenfte.Content) abfahrtenAnkuenfteValue, onClickConnection);
        } else if (Intrinsics.areEqual(abfahrtenAnkuenfteValue, ViewStateAbfahrtenAnkuenfte.Loading.INSTANCE)) {
            // While loading, a single singleton item stands in for the whole departures list.
            ComposeBridge.item(lazyScope, null, null, ComposableSingletons.instance.getLambda9Content(), 3, null);
        } else if (Intrinsics.areEqual(abfahrtenAnkuenfteValue, ViewStateAbfahrtenAnkuenfte.Error.INSTANCE)) {
            ComposeBridge.item(lazyScope, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1013795588, true, new Function3() {
                @Override
                public Object invoke(Object o1, Object o3, Object o4) {
                    invoke((LazyItemScope) o1, (Composer) o3, ((Number) o4).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(LazyItemScope item, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    // (changed & 0x51) == 16 means the force bit is clear and the second slot
                    // reads 'same', so the cell can skip.
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1013795588, changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.abfahrtenAnkuenfteListContent.<anonymous> (BelvavikUi.kt:246)");
                        }
                        // Passing 0 as changed makes belvavikReloadCell compare the reload
                        // listener itself.
                        BelvavikUiKt.belvavikReloadCell(abfahrtenReloadClickListener, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }), 3, null);
        }
    }

    /**
     * Chooses between the expanded and collapsed departures by reading expandedState once.
     * Expanded adds the header, the state's items and a trailing singleton; collapsed adds only
     * the collapsed header row.
     */
    private static final void expandableAbfahrten(LazyListScope lazyScope, State expandedState, final State valueState, final Function0 expandCollapseClickListener, Function1 onClickConnection, Function0 abfahrtenReloadClickListener) {
        // The value is unboxed to a boolean, so a null in expandedState throws here.
        boolean booleanValue = (Boolean) expandedState.getValue();
        if (booleanValue) {
            // When expanded, the header item comes first, followed by the departures entries.
            ComposeBridge.item(lazyScope, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-459873104, true, new Function3() {
                @Override
                public Object invoke(Object o1, Object o3, Object o4) {
                    invoke((LazyItemScope) o1, (Composer) o3, ((Number) o4).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(LazyItemScope item, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    // The header item skips only when the second slot reads 'same' and no force
                    // bit is set.
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-459873104, changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.expandableAbfahrten.<anonymous> (BelvavikUi.kt:214)");
                        }
                        // Passing 0 makes abfahrtenHeader compare the toggle listener itself.
                        BelvavikUiKt.abfahrtenHeader(expandCollapseClickListener, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }), 3, null);
            // valueState is read when the list is built and must hold a
            // ViewStateAbfahrtenAnkuenfte; the reload listener is passed through unchanged.
            abfahrtenAnkuenfteListContent(lazyScope, (ViewStateAbfahrtenAnkuenfte) valueState.getValue(), onClickConnection, abfahrtenReloadClickListener);
            // A trailing singleton item closes the expanded section after the entries or the
            // loading or reload cell.
            ComposeBridge.item(lazyScope, null, null, ComposableSingletons.instance.getLambda8Content(), 3, null);
        } else if (!booleanValue) {
            // When collapsed, only this one item is added, so neither the entries nor the reload
            // listener are used.
            ComposeBridge.item(lazyScope, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(265436889, true, new Function3() {
                @Override
                public Object invoke(Object o1, Object o3, Object o4) {
                    invoke((LazyItemScope) o1, (Composer) o3, ((Number) o4).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(LazyItemScope item, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(265436889, changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.expandableAbfahrten.<anonymous> (BelvavikUi.kt:225)");
                        }
                        // Passing 0 makes bahnhofsinfoAbfahrtenCollapsed compare the toggle
                        // listener itself.
                        BelvavikUiKt.bahnhofsinfoAbfahrtenCollapsed(expandCollapseClickListener, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }), 3, null);
        }
    }

    /**
     * Appends, in order: the Nahverkehrslinien section, the departures section, singleton 5, the
     * departure button, singleton 6, the start button and singleton 7. belvavikScreen calls it
     * only for the DEFAULT view state.
     */
    static final void showNahverkehrslinienAndAbfahrtenAndButtons(LazyListScope lazyScope, final StationContract viewModel, final Function0 nahverkehrsExpandCollapseClickListener, final Function0 expandCollapseClickListener, final Function0 abfahrtAnkunfClickListener, final Function0 startClickListener, final Function1 onClickConnection) {
        // The Nahverkehrslinien section gets the view model's state and links plus its toggle
        // listener. Its reload wrapper is a new object on each build and calls
        // reloadNahverkehrslinien.
        NahverkehrslinienUi.expandableNahverkehrsLinien$default(lazyScope, viewModel.getNahverkehrslinienState(), viewModel.getNahverkehrslinienLinks(), nahverkehrsExpandCollapseClickListener, new Function0() {
            @Override
            public Object invoke() {
                viewModel.reloadNahverkehrslinien();
                return Unit.INSTANCE;
            }
        }, false, 16, null);
        // The departures section gets the expanded-flag and state holders rather than their
        // values, so expandableAbfahrten reads them itself. Its reload wrapper calls
        // reloadAbfahrten.
        expandableAbfahrten(lazyScope, viewModel.getAbfahrtenExpanded(), viewModel.getAbfahrtenAnkuenfteState(), expandCollapseClickListener, onClickConnection, new Function0() {
            @Override
            public Object invoke() {
                viewModel.reloadAbfahrten();
                return Unit.INSTANCE;
            }
        });
        ComposableSingletons singletons = ComposableSingletons.instance;
        // A singleton item separates the departures section from the departure button.
        ComposeBridge.item(lazyScope, null, null, singletons.getLambda5Content(), 3, null);
        ComposeBridge.item(lazyScope, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1387516363, true, new Function3() {
            @Override
            public Object invoke(Object o1, Object o3, Object o4) {
                invoke((LazyItemScope) o1, (Composer) o3, ((Number) o4).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(LazyItemScope item, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The button item skips only when the second slot reads 'same' and no force bit is
                // set.
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1387516363, changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.showNahverkehrslinienAndAbfahrtenAndButtons.<anonymous> (BelvavikUi.kt:199)");
                    }
                    // Passing 0 makes abfahrtUndAnkunftButton compare its listener with the
                    // remembered one.
                    BelvavikUiKt.abfahrtUndAnkunftButton(abfahrtAnkunfClickListener, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }), 3, null);
        // A singleton item sits between the two buttons.
        ComposeBridge.item(lazyScope, null, null, singletons.getLambda6Content(), 3, null);
        ComposeBridge.item(lazyScope, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1385681997, true, new Function3() {
            @Override
            public Object invoke(Object o1, Object o3, Object o4) {
                invoke((LazyItemScope) o1, (Composer) o3, ((Number) o4).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(LazyItemScope item, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1385681997, changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.showNahverkehrslinienAndAbfahrtenAndButtons.<anonymous> (BelvavikUi.kt:201)");
                    }
                    // Passing 0 makes alsStartUebernehmenButton compare its listener with the
                    // remembered one.
                    BelvavikUiKt.alsStartUebernehmenButton(startClickListener, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }), 3, null);
        // The list ends with a singleton item after the start button, the last item in the DEFAULT
        // view state.
        ComposeBridge.item(lazyScope, null, null, singletons.getLambda7Content(), 3, null);
    }
}
