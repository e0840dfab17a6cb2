/*
 * Renders the catalogue selection screen with Compose. katalogAuswahlScreen turns KatalogViewModel
 * methods into callback objects and hands the view model's state to katalogAuswahlBody. The body
 * reads that MutableState and picks one branch per KatalogUiState: a lazy list of offers with an
 * optional filter panel, a loading wheel, a no-internet, generic-error or maintenance screen, a
 * no-results screen with the filter panel, or a direct callback when the token has expired. Every
 * private function opens a restart group and registers a lambda that calls its public show* twin,
 * so the runtime can recompose that function alone with the captured arguments. Clicks travel back
 * up through the passed-in Kotlin function objects to the view model.
 */
package app.katalog.ui;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import app.katalog.KatalogUiState;
import app.katalog.KatalogViewModel;
import app.katalog3.KatalogAuswahlTortaTraUiModel;
import app.katalog3.KatalogAuswahlRegionalesAngebotUiModel;
import app.katalog.model.KatalogFilterUiModel;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.res.ColorResources_androidKt;

import db.vendo.android.vendigator.presentation.katalog.KatalogContract;

import de.hafas.android.db.huawei.R;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ui.compose.DBComposeKt;
import ui.compose.DBSystemErrorComposeKt;
import ui.compose.DBErrorButton;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * Holds only static composable functions and their local callback classes, with no fields, so
 * nothing is shared between calls except through the Composer passed in.
 */
public abstract class KatalogAuswahlComposableKt {
    /**
     * Draws one card for a TortaTra offer: an image on the left, then a column with the bold name,
     * the main info line and any number of grey reference lines. The whole card is clickable and
     * reports the model's offer index through onClick. It does not check $changed for skipping at
     * this level, so the card is rebuilt whenever the caller recomposes, while the card content
     * lambda below has its own skip check.
     */
    private static final void tortaTraItem(final int index, final KatalogAuswahlTortaTraUiModel model, final kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer $composer, final int $changed) {
        // The restart group opened here must be closed by the endRestartGroup call near the end of
        // the method; every start call in between has to be matched by its end call in reverse
        // order, or the composer's slot table goes out of step.
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(1325684813);
        // Tracing is only recorded while a trace is running, and traceEventEnd further down is
        // guarded by the same check so the start and end events stay paired.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1325684813, $changed, -1, "db.vendo.android.vendigator.view.katalog.TortaTraItem (KatalogAuswahlComposable.kt:279)");
        }
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // Click handler for the card; it captures onClick and model from the enclosing call, so a
        // new instance is built on each composition of this item.
        final class TortaTraClick extends Lambda implements kotlin.jvm.functions.Function0 {
            TortaTraClick() {
                super(0);
            }

            public final void click() {
                // The value passed out is model.getAngebotsIdx(), not the list position index; the
                // two can differ, and the receiver in katalogAuswahlScreen forwards it to
                // openAngebot together with the cluster.
                onClick.invoke(model.getAngebotsIdx());
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        // Modifier order matters: fillMaxWidth, then 24 dp horizontal padding, then clickable, so
        // the side margins lie outside the click area. The test tag joins a fixed prefix with the
        // list position, for example index 3 gives "katalogListItem3", which tests use to find a
        // single card.
        androidx.compose.ui.Modifier modifierTestTag = TestTagKt.testTag(ComposeBridge.clickable(ComposeBridge.padding(ComposeBridge.fillMaxWidth(modifier, 0.0F, 1, null), ComposeBridge.dp(24), 0.0F, 2, null), false, null, null, new TortaTraClick(), 7, null), "katalogListItem" + index);
        // Elevation handed to the card below; 4 dp gives the shadow under each TortaTra card.
        float elevation = ComposeBridge.dp(4);
        // Card body as a composable lambda with two arguments (Composer and changed flags),
        // wrapped by composableLambda so the runtime can track and restart it separately from the
        // outer item.
        final class TortaTraContent extends Lambda implements kotlin.jvm.functions.Function2 {
            TortaTraContent() {
                super(2);
            }

            public final void content(androidx.compose.runtime.Composer $composer3, int $changed3) {
                // Skips the whole body when the flags report nothing changed and the composer
                // allows skipping; the lambda captures model, so a changed model arrives through a
                // recomposition of the outer item instead.
                if (($changed3 & 0xb) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1895671952, $changed3, -1, "db.vendo.android.vendigator.view.katalog.TortaTraItem.<anonymous> (KatalogAuswahlComposable.kt:291)");
                    }
                    androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                    androidx.compose.ui.Modifier.Companion modifier2 = androidx.compose.ui.Modifier.Companion;
                    // Inner padding of the row inside the card: 12 dp on the horizontal axis and
                    // 28 dp on the vertical axis, applied after fillMaxWidth so the row spans the
                    // card.
                    androidx.compose.ui.Modifier modifierPadding = ComposeBridge.padding(ComposeBridge.fillMaxWidth(modifier2, 0.0F, 1, null), ComposeBridge.dp(12), ComposeBridge.dp(28));
                    KatalogAuswahlTortaTraUiModel item = model;
                    $composer3.startReplaceableGroup(693286680);
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    // The row lays its children out from the start edge and centres them
                    // vertically, so the image and the text column line up on their middles.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, $composer3, 48);
                    $composer3.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap compositionLocalMap = $composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 constructor = uiNode.getConstructor();
                    kotlin.jvm.functions.Function3 materializer = LayoutKt.modifierMaterializerOf(modifierPadding);
                    // Layout nodes can only be emitted into a UI applier; invalidApplier throws if
                    // the composer is attached to something else.
                    if (!($composer3.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    // On the first composition a new layout node is created from the constructor;
                    // on later passes the existing node is reused, so only the setters below touch
                    // it.
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(constructor);
                    } else {
                        $composer3.useNode();
                    }
                    // The measure policy and composition locals are written to the node on each
                    // pass; the updater only calls the setter when the value differs from the one
                    // stored before.
                    androidx.compose.runtime.Composer updater = ComposeBridge.updater($composer3);
                    ComposeBridge.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                    ComposeBridge.set(updater, compositionLocalMap, uiNode.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
                    // The composite key hash is stored in the slot table and pushed to the node
                    // only on insertion or when it changed, which avoids a node write on every
                    // recomposition.
                    if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    // Applies the padding modifier to the node; it must run after the node is
                    // created or reused and before children are emitted.
                    materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer3)), $composer3, 0);
                    $composer3.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Fixed 105 by 66 dp image from the model's resource id, tagged "bcBild" for
                    // tests; the content description is null, so screen readers get no label from
                    // this image.
                    ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(item.getImage(), $composer3, 0), null, TestTagKt.testTag(ComposeBridge.size(modifier2, ComposeBridge.dp(105), ComposeBridge.dp(66)), "bcBild"), null, null, 0.0F, null, $composer3, 440, 120);
                    // 20 dp start padding separates the text column from the image; the other
                    // three sides stay at zero.
                    androidx.compose.ui.Modifier modifierPadding2 = ComposeBridge.padding(modifier2, ComposeBridge.dp(20), 0.0F, 0.0F, 0.0F, 14, null);
                    // Nested column for the texts; it repeats the same node creation steps as the
                    // row above and has to be closed before the row's own end calls.
                    $composer3.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer3, 0);
                    $composer3.startReplaceableGroup(-1323940314);
                    int compositeKeyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap compositionLocalMap2 = $composer3.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function0 constructor2 = uiNode.getConstructor();
                    kotlin.jvm.functions.Function3 materializer2 = LayoutKt.modifierMaterializerOf(modifierPadding2);
                    if (!($composer3.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(constructor2);
                    } else {
                        $composer3.useNode();
                    }
                    androidx.compose.runtime.Composer updater2 = ComposeBridge.updater($composer3);
                    ComposeBridge.set(updater2, measurePolicy2, uiNode.getSetMeasurePolicy());
                    ComposeBridge.set(updater2, compositionLocalMap2, uiNode.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setCompositeKeyHash2 = uiNode.getSetCompositeKeyHash();
                    if (updater2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash2)) {
                        updater2.updateRememberedValue(compositeKeyHash2);
                        updater2.apply(compositeKeyHash2, setCompositeKeyHash2);
                    }
                    materializer2.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer3)), $composer3, 0);
                    $composer3.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    String text = item.getAngebotsName();
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    // Offer name in bold 16 sp with a 20 sp line height and an 8 dp gap below it
                    // before the info line.
                    ComposeBridge.text(text, ComposeBridge.padding(modifier2, 0.0F, 0.0F, 0.0F, ComposeBridge.dp(8), 7, null), 0L, fontSize, null, fontWeight, null, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, null, $composer3, 199728, 6, 130004);
                    // Main offer info line with default styling; it has no modifier, so it takes
                    // the width the column gives it.
                    ComposeBridge.text(item.getHauptAngebotInfos(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 131070);
                    // The loop is wrapped in its own replaceable group so that a change in the
                    // number of reference lines is handled inside this group without shifting the
                    // slots of the texts before it.
                    $composer3.startReplaceableGroup(-821404582);
                    // Each reference line is drawn in the grey text colour; an empty list draws
                    // nothing and leaves the column with just name and main info. Elements are
                    // cast to String, so a non-string entry would fail here.
                    for (String detail : (List<String>) item.getReferenzAngebotInfos()) {
                        ComposeBridge.text(detail, null, ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, $composer3, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 131066);
                    }
                    // End calls in reverse order of the starts: loop group, column content, column
                    // node, column groups, then the row's content, node and groups.
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    $composer3.endNode();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    $composer3.endNode();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                content((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // Places the content lambda in a card with the light background colour and the elevation
        // above; the lambda is keyed so that the card content keeps its slots across
        // recompositions.
        ComposeBridge.card(modifierTestTag, null, ColorResources_androidKt.colorResource(R.color.lightBackground, $composer2, 6), 0L, null, elevation, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda($composer2, -1895671952, true, new TortaTraContent()), $composer2, 1769472, 26);
        // A 12 dp spacer follows every TortaTra, so consecutive cards are separated even though
        // each card has no bottom padding.
        SpacerKt.Spacer(ComposeBridge.height(modifier, ComposeBridge.dp(12)), $composer2, 6);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the runtime keeps no restart scope for this call; then
        // no recompose lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart lambda: when the runtime invalidates this scope, it calls showTortaTraItem
            // with the same captured index, model and onClick, and with the caller's flags with
            // the lowest bit set, passed through updateChangedFlags.
            final class TortaTraRecompose extends Lambda implements kotlin.jvm.functions.Function2 {
                TortaTraRecompose() {
                    super(2);
                }

                public final void recompose(androidx.compose.runtime.Composer $composer4, int $force) {
                    KatalogAuswahlComposableKt.showTortaTraItem(index, model, onClick, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    recompose((androidx.compose.runtime.Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new TortaTraRecompose());
        }
    }

    /**
     * Draws the top of the no-results screen. For the BC cluster it draws a header text row; for
     * any other cluster it draws only a 20 dp spacer. Unlike the item functions, it computes
     * changed flags for cluster and skips when nothing changed.
     */
    private static final void headline(final KatalogContract.Cluster cluster, androidx.compose.runtime.Composer $composer, final int $changed) {
        int $dirty = $changed;
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(658347275);
        // If the caller gave no information about cluster (its three bits are zero), the composer
        // compares it with the last value: changed gives 4, unchanged gives 2.
        if (($changed & 0xe) == 0) {
            $dirty = ($composer2.changed(cluster) ? 4 : 2) | $changed;
        }
        // Skip only when cluster was reported unchanged (the value 2 from above), bit 0 and bit 3
        // are clear, and the composer allows skipping.
        if (($dirty & 0xb) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(658347275, $dirty, -1, "db.vendo.android.vendigator.view.katalog.Headline (KatalogAuswahlComposable.kt:182)");
            }
            // The two branches open groups with different keys, so switching the cluster replaces
            // the header row with the spacer or back instead of reusing its slots.
            if (cluster == KatalogContract.Cluster.BC) {
                $composer2.startReplaceableGroup(-1859786672);
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier modifierFillMaxWidth = ComposeBridge.fillMaxWidth(modifier, 0.0F, 1, null);
                float top = ComposeBridge.dp(20);
                float bottom = ComposeBridge.dp(14);
                // Plain float for the horizontal padding, converted with dp on use; the header
                // gets 24 dp at start and end, 20 dp on top and 14 dp below.
                float horizontal = 24;
                androidx.compose.ui.Modifier modifierTestTag = TestTagKt.testTag(ComposeBridge.padding(modifierFillMaxWidth, ComposeBridge.dp(horizontal), top, ComposeBridge.dp(horizontal), bottom), "katalogHeadline");
                $composer2.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), $composer2, 0);
                $composer2.startReplaceableGroup(-1323940314);
                int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                CompositionLocalMap compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 constructor = uiNode.getConstructor();
                kotlin.jvm.functions.Function3 materializer = LayoutKt.modifierMaterializerOf(modifierTestTag);
                if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(constructor);
                } else {
                    $composer2.useNode();
                }
                androidx.compose.runtime.Composer updater = ComposeBridge.updater($composer2);
                ComposeBridge.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                ComposeBridge.set(updater, compositionLocalMap, uiNode.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
                if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
                $composer2.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // The header text fills the row, is 20 sp, and uses a single custom font built
                // from a font resource; the string comes from resources, so it follows the device
                // locale.
                ComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.katalogTortatraAuswahlHeader, $composer2, 6), ComposeBridge.fillMaxWidth(modifier, 0.0F, 1, null), 0L, androidx.compose.ui.unit.TextUnitKt.getSp(20), null, null, androidx.compose.ui.text.font.FontFamilyKt.FontFamily(ComposeBridge.font(R.font.db_head_sceen_light, null, 0, 0, 14, null)), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1575984, 0, 130996);
                $composer2.endReplaceableGroup();
                $composer2.endNode();
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
            } else {
                // For every cluster other than BC, only a 20 dp gap is drawn, so the filter panel
                // starts 20 dp below the top.
                $composer2.startReplaceableGroup(-1859786130);
                SpacerKt.Spacer(ComposeBridge.height(androidx.compose.ui.Modifier.Companion, ComposeBridge.dp(20)), $composer2, 6);
                $composer2.endReplaceableGroup();
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // Same restart registration as in the other functions; the lambda calls showHeadline with
        // the captured cluster.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class HeadlineRecompose extends Lambda implements kotlin.jvm.functions.Function2 {
                HeadlineRecompose() {
                    super(2);
                }

                public final void recompose(androidx.compose.runtime.Composer $composer4, int $force) {
                    KatalogAuswahlComposableKt.showHeadline(cluster, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    recompose((androidx.compose.runtime.Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new HeadlineRecompose());
        }
    }

    /**
     * Entry point of the screen. It rejects null arguments, builds one callback object per user
     * action that forwards to the view model, and passes the view model's state and these
     * callbacks to katalogAuswahlBody. The callbacks capture viewModel and cluster, so they are
     * rebuilt on every composition of the screen.
     */
    public static final void katalogAuswahlScreen(final KatalogViewModel viewModel, final KatalogContract.Cluster cluster, androidx.compose.runtime.Composer $composer, final int $changed) {
        // Kotlin null checks: a null viewModel or cluster throws before any composition work
        // starts, so no group is left open.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cluster, "cluster");
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(-180411070);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-180411070, $changed, -1, "db.vendo.android.vendigator.view.katalog.KatalogAuswahlContent (KatalogAuswahlComposable.kt:64)");
        }
        // Function reference used as the tracking callback; invoking it calls trackAngebotsView on
        // the view model passed as receiver.
        final class TrackPageCallReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
            TrackPageCallReference(Object receiver) {
                super(0, receiver, KatalogViewModel.class, "trackPageCall", "trackPageCall()V", 0);
            }

            @Override
            public Object invoke() {
                trackPageCall();
                return Unit.INSTANCE;
            }

            public final void trackPageCall() {
                ((KatalogViewModel) this.receiver).trackAngebotsView();
            }
        }
        // Receives the offer index from an item click and opens that offer in the view model for
        // the current cluster.
        final class AngebotsInfoClick extends Lambda implements kotlin.jvm.functions.Function1 {
            AngebotsInfoClick() {
                super(1);
            }

            public final void click(int idx) {
                viewModel.openAngebot(idx, cluster);
            }

            @Override
            public Object invoke(Object idx) {
                click(((Number) idx).intValue());
                return Unit.INSTANCE;
            }
        }
        // Function reference for filter clicks; it forwards the filter string to openFilter on the
        // view model.
        final class FilterClickedReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
            FilterClickedReference(Object receiver) {
                super(1, receiver, KatalogViewModel.class, "filterClicked", "filterClicked(Ljava/lang/String;)V", 0);
            }

            @Override
            public Object invoke(Object filter) {
                filterClicked((String) filter);
                return Unit.INSTANCE;
            }

            public final void filterClicked(String p0) {
                // A null filter string throws here instead of reaching openFilter.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
                ((KatalogViewModel) this.receiver).openFilter(p0);
            }
        }
        // Retry for the no-internet screen; calls loadKatalog with true as second argument for the
        // current cluster.
        final class RetryClick extends Lambda implements kotlin.jvm.functions.Function0 {
            RetryClick() {
                super(0);
            }

            public final void click() {
                viewModel.loadKatalog(cluster, true);
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        // Used by the body when the state is TokenExpiredError; it asks the view model to emit its
        // show-info event.
        final class ConfirmPasswordClick extends Lambda implements kotlin.jvm.functions.Function0 {
            ConfirmPasswordClick() {
                super(0);
            }

            public final void click() {
                viewModel.emitShowInfo();
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        // Used by the button of the generic error screen; it asks the view model to emit its
        // open-filters event.
        final class FinishClick extends Lambda implements kotlin.jvm.functions.Function0 {
            FinishClick() {
                super(0);
            }

            public final void click() {
                viewModel.emitOpenFilters();
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        // Used by the no-results button; applyFilterSettings gets null as its second argument for
        // the current cluster.
        final class ResetFilterClick extends Lambda implements kotlin.jvm.functions.Function0 {
            ResetFilterClick() {
                super(0);
            }

            public final void click() {
                viewModel.applyFilterSettings(cluster, null);
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        // Only the cluster bits of $changed (mask 0x70, the second parameter slot in both
        // functions) are passed on; the viewModel bits are dropped because the body receives
        // viewModel.getState() in that slot instead.
        katalogAuswahlBody(viewModel.getState(), cluster, new TrackPageCallReference(viewModel), new AngebotsInfoClick(), new FilterClickedReference(viewModel), new RetryClick(), new ConfirmPasswordClick(), new FinishClick(), new ResetFilterClick(), $composer2, $changed & 0x70);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class ScreenRecompose extends Lambda implements kotlin.jvm.functions.Function2 {
                ScreenRecompose() {
                    super(2);
                }

                public final void recompose(androidx.compose.runtime.Composer $composer3, int $force) {
                    KatalogAuswahlComposableKt.katalogAuswahlScreen(viewModel, cluster, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    recompose((androidx.compose.runtime.Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ScreenRecompose());
        }
    }

    /**
     * Picks what to draw from the current KatalogUiState. Each of the nine parameters gets a
     * three-bit changed slot in $dirty, and the whole body is skipped when every slot reports
     * unchanged. Reading viewState.getValue() inside the restart group subscribes this scope to
     * the state, so a new state recomposes this function and selects another branch.
     */
    public static final void katalogAuswahlBody(final MutableState viewState, final KatalogContract.Cluster cluster, final kotlin.jvm.functions.Function0 trackingCallback, final kotlin.jvm.functions.Function1 onAngebotsInfoClick, final kotlin.jvm.functions.Function1 onFilterClick, final kotlin.jvm.functions.Function0 onRetryClick, final kotlin.jvm.functions.Function0 onConfirmPasswordClick, final kotlin.jvm.functions.Function0 onFinishClick, final kotlin.jvm.functions.Function0 onResetFilterClicked, androidx.compose.runtime.Composer $composer, final int $changed) {
        int $dirty = $changed;
        // Each parameter is checked for null before the restart group opens, so a null argument
        // throws without leaving the composer with an open group.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewState, "viewState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cluster, "cluster");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackingCallback, "trackingCallback");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAngebotsInfoClick, "onAngebotsInfoClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFilterClick, "onFilterClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRetryClick, "onRetryClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConfirmPasswordClick, "onConfirmPasswordClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFinishClick, "onFinishClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResetFilterClicked, "onResetFilterClicked");
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(1137305991);
        // Changed-flags for each parameter, three bits per parameter
        if (($changed & 0xe) == 0) {
            // Slot 0 (viewState) uses changed for equality, while the callback slots below use
            // changedInstance, which compares object identity.
            $dirty = ($composer2.changed(viewState) ? 4 : 2) | $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= $composer2.changed(cluster) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            $dirty |= $composer2.changedInstance(trackingCallback) ? 256 : 128;
        }
        if (($changed & 0x1c00) == 0) {
            $dirty |= $composer2.changedInstance(onAngebotsInfoClick) ? 2048 : 1024;
        }
        if (($changed & 0xe000) == 0) {
            $dirty |= $composer2.changedInstance(onFilterClick) ? 16384 : 8192;
        }
        if (($changed & 0x70000) == 0) {
            $dirty |= $composer2.changedInstance(onRetryClick) ? 131072 : 65536;
        }
        if ((0x380000 & $changed) == 0) {
            $dirty |= $composer2.changedInstance(onConfirmPasswordClick) ? 1048576 : 524288;
        }
        if (($changed & 0x1c00000) == 0) {
            $dirty |= $composer2.changedInstance(onFinishClick) ? 8388608 : 4194304;
        }
        if (($changed & 0xe000000) == 0) {
            $dirty |= $composer2.changedInstance(onResetFilterClicked) ? 67108864 : 33554432;
        }
        androidx.compose.runtime.Composer $composer3;
        // Skips only when each slot holds its unchanged value and bit 0 is clear:
        // 2+16+128+1024+8192+65536+524288+4194304+33554432 = 38347922, the sum of the unchanged
        // values assigned above, and the composer allows skipping.
        if (($dirty & 0xb6db6db) == 38347922 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            $composer3 = $composer2;
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1137305991, $dirty, -1, "db.vendo.android.vendigator.view.katalog.KatalogAuswahlContent (KatalogAuswahlComposable.kt:89)");
            }
            // The cast assumes the state holds a KatalogUiState; any other value throws a
            // ClassCastException here.
            KatalogUiState katalogUiState = (KatalogUiState) viewState.getValue();
            // Each branch opens a group with its own key, so when the state type changes, the
            // runtime drops the old branch's content and inserts the new one.
            if (katalogUiState instanceof KatalogUiState.LoadingCompleteState) {
                $composer2.startReplaceableGroup(2143743437);
                KatalogUiState.LoadingCompleteState loadingCompleteState = (KatalogUiState.LoadingCompleteState) katalogUiState;
                List angebote = loadingCompleteState.getAngebote();
                List filters = loadingCompleteState.getFilters();
                // Shifting by 3 moves each body slot one position up to match the list's parameter
                // order: cluster from 0x70 to 0x380, trackingCallback from 0x380 to 0x1c00,
                // onAngebotsInfoClick to 0xe000 and onFilterClick to 0x70000.
                int shifted = $dirty << 3;
                $composer3 = $composer2;
                katalogAuswahlList(angebote, filters, cluster, trackingCallback, onAngebotsInfoClick, onFilterClick, $composer3, shifted & 0x1c00 | (shifted & 0x380 | 0x48) | shifted & 0xe000 | shifted & 0x70000);
                $composer3.endReplaceableGroup();
            } else {
                // LoadingState is compared by equality with its single instance, so a loading
                // wheel filling the screen is drawn.
                boolean isLoading = kotlin.jvm.internal.Intrinsics.areEqual(katalogUiState, KatalogUiState.LoadingState.INSTANCE);
                if (isLoading) {
                    $composer3 = $composer2;
                    $composer3.startReplaceableGroup(2143743801);
                    DBComposeKt.loadingWheel(ComposeBridge.fillMaxSize(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null), $composer3, 6, 0);
                    $composer3.endReplaceableGroup();
                } else {
                    $composer3 = $composer2;
                    // No-internet state shows an illustration, title, message and a retry button
                    // that runs onRetryClick.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(katalogUiState, KatalogUiState.NoInternetConnectionError.INSTANCE)) {
                        $composer3.startReplaceableGroup(2143743918);
                        $composer3.startReplaceableGroup(2143744213);
                        // True when slot 5 (onRetryClick) was marked as changed (131072, the value
                        // set above); then the remembered wrapper is replaced.
                        final boolean invalid = (0x70000 & $dirty) == 131072;
                        Object remembered = $composer3.rememberedValue();
                        // The wrapper is created on first composition (empty slot) or when
                        // onRetryClick changed; otherwise the stored instance is reused, so
                        // SystemError receives the same callback object each time.
                        if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            final class RememberedRetryClick extends Lambda implements kotlin.jvm.functions.Function0 {
                                RememberedRetryClick() {
                                    super(0);
                                }

                                public final void click() {
                                    onRetryClick.invoke();
                                }

                                @Override
                                public Object invoke() {
                                    click();
                                    return Unit.INSTANCE;
                                }
                            }
                            remembered = new RememberedRetryClick();
                            $composer3.updateRememberedValue(remembered);
                        }
                        // The remembered object is cast back to Function0; it must be the wrapper
                        // stored in this slot, so the group key must stay unique in this branch.
                        kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) remembered;
                        $composer3.endReplaceableGroup();
                        DBSystemErrorComposeKt.SystemError(R.drawable.ic_illu_nointernet, R.string.connectionErrorTitle, R.string.connectionErrorMessage, new DBErrorButton(R.string.errorRetry, onRetry), null, false, $composer3, DBErrorButton.$stable << 9 | 0x1b6, 48);
                        $composer3.endReplaceableGroup();
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(katalogUiState, KatalogUiState.TokenExpiredError.INSTANCE)) {
                        $composer3.startReplaceableGroup(2143744343);
                        $composer3.endReplaceableGroup();
                        onConfirmPasswordClick.invoke();
                    } else if (katalogUiState instanceof KatalogUiState.MaintenanceWindowState) {
                        $composer3.startReplaceableGroup(2143744443);
                        DBSystemErrorComposeKt.SystemErrorScreen(R.drawable.ic_illu_under_construction, R.string.maintenanceWindow, ((KatalogUiState.MaintenanceWindowState) katalogUiState).getMessage(), null, null, true, $composer3, 196662, 24);
                        $composer3.endReplaceableGroup();
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(katalogUiState, KatalogUiState.GenericErrorState.INSTANCE)) {
                        $composer3.startReplaceableGroup(2143744733);
                        $composer3.startReplaceableGroup(2143745027);
                        // Slot 7 (onFinishClick) marked as changed, value 8388608 as set above,
                        // forces a new wrapper; otherwise the stored one is kept.
                        final boolean invalid2 = ($dirty & 0x1c00000) == 8388608;
                        Object remembered2 = $composer3.rememberedValue();
                        if (invalid2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            final class RememberedFinishClick extends Lambda implements kotlin.jvm.functions.Function0 {
                                RememberedFinishClick() {
                                    super(0);
                                }

                                public final void click() {
                                    onFinishClick.invoke();
                                }

                                @Override
                                public Object invoke() {
                                    click();
                                    return Unit.INSTANCE;
                                }
                            }
                            remembered2 = new RememberedFinishClick();
                            $composer3.updateRememberedValue(remembered2);
                        }
                        kotlin.jvm.functions.Function0 onFinish = (kotlin.jvm.functions.Function0) remembered2;
                        $composer3.endReplaceableGroup();
                        DBSystemErrorComposeKt.SystemError(R.drawable.ic_illu_servererror, R.string.katalogErrorLoadAngeboteTitle, R.string.katalogErrorLoadAngeboteMsg, new DBErrorButton(R.string.katalogErrorLoadAngeboteBtn, onFinish), null, true, $composer3, DBErrorButton.$stable << 9 | 0x301b6, 16);
                        $composer3.endReplaceableGroup();
                    } else if (katalogUiState instanceof KatalogUiState.NoResultsState) {
                        $composer3.startReplaceableGroup(2143745161);
                        // Flags are repacked for noResults: cluster moves from 0x70 to 0xe by >>3,
                        // onFilterClick from 0xe000 to 0x380 by >>6, and onResetFilterClicked from
                        // bits 25 to 27 to 0x1c00 by >>15. The reset callback fills the fourth
                        // parameter that noResults names onRetryClick.
                        noResults(cluster, ((KatalogUiState.NoResultsState) katalogUiState).getFilters(), onFilterClick, onResetFilterClicked, $composer3, $dirty >> 3 & 0xe | 0x40 | $dirty >> 6 & 0x380 | $dirty >> 15 & 0x1c00);
                        $composer3.endReplaceableGroup();
                    } else {
                        $composer3.startReplaceableGroup(2143745366);
                        $composer3.endReplaceableGroup();
                    }
                }
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // $composer3 is assigned in every branch above, so it is always set here; it is the same
        // object as $composer2.
        ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            final class BodyRecompose extends Lambda implements kotlin.jvm.functions.Function2 {
                BodyRecompose() {
                    super(2);
                }

                public final void recompose(androidx.compose.runtime.Composer $composer4, int $force) {
                    KatalogAuswahlComposableKt.katalogAuswahlBody(viewState, cluster, trackingCallback, onAngebotsInfoClick, onFilterClick, onRetryClick, onConfirmPasswordClick, onFinishClick, onResetFilterClicked, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    recompose((androidx.compose.runtime.Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new BodyRecompose());
        }
    }

    /**
     * Draws the loaded catalogue as a LazyColumn: a cluster header, the filter panel when filters
     * exist, one entry per offer, and a trailing entry. It also attaches trackingCallback to a
     * lifecycle effect so the page view is reported.
     */
    private static final void katalogAuswahlList(final List angebote, final List filters, final KatalogContract.Cluster cluster, final kotlin.jvm.functions.Function0 trackingCallback, final kotlin.jvm.functions.Function1 onAngebotsInfoClick, final kotlin.jvm.functions.Function1 onFilterClick, androidx.compose.runtime.Composer $composer, final int $changed) {
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(-1592926769);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1592926769, $changed, -1, "db.vendo.android.vendigator.view.katalog.KatalogAuswahlList (KatalogAuswahlComposable.kt:140)");
        }
        // trackingCallback goes in the effect's second parameter; its flags move from slot 3
        // (0x1c00) to slot 1 (0x70) by shifting right 6. When it runs depends on
        // DisposableLifecycleEffect.
        DBComposeKt.DisposableLifecycleEffect(null, trackingCallback, null, null, null, $composer2, $changed >> 6 & 0x70, 29);
        // Content builder for the LazyColumn; it only declares items, and the lazy list composes
        // each one when it becomes visible.
        final class KatalogListContent extends Lambda implements kotlin.jvm.functions.Function1 {
            KatalogListContent() {
                super(1);
            }

            public final void content(LazyListScope $this$LazyColumn) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                // The first entry is always the cluster header, built from the captured cluster.
                ComposeBridge.item($this$LazyColumn, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-647969181, true, new ClusterHeaderLambda(cluster)), 3, null);
                // The filter entry is only added when the filter list is non-empty, so an empty
                // list yields no empty filter box.
                if (!((Collection) filters).isEmpty()) {
                    ComposeBridge.item($this$LazyColumn, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(2018527294, true, new ClusterListLambda(filters, onFilterClick)), 3, null);
                }
                List list = angebote;
                kotlin.jvm.functions.Function1 onClick = onAngebotsInfoClick;
                // One lazy item per offer; the count comes from list.size(), and
                // ItemAccessorLambda with ItemsIndexedLambda map a position to the drawn item.
                // Keys are null, so items are identified by position.
                $this$LazyColumn.items(list.size(), null, new ItemAccessorLambda(list), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ItemsIndexedLambda(list, onClick)));
                // A last fixed entry whose content comes from the shared singleton lambda; it is
                // added after the offers regardless of their number.
                ComposeBridge.item($this$LazyColumn, null, null, KatalogAuswahlSingletons.INSTANCE.getItemContentLambda(), 3, null);
            }

            @Override
            public Object invoke(Object scope) {
                content((LazyListScope) scope);
                return Unit.INSTANCE;
            }
        }
        // The list fills the width, centres its children horizontally and is tagged "katalogList"
        // for tests.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(TestTagKt.testTag(ComposeBridge.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null), "katalogList"), null, null, false, null, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), null, false, new KatalogListContent(), $composer2, 196614, 222);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class ListRecompose extends Lambda implements kotlin.jvm.functions.Function2 {
                ListRecompose() {
                    super(2);
                }

                public final void recompose(androidx.compose.runtime.Composer $composer3, int $force) {
                    KatalogAuswahlComposableKt.showKatalogAuswahlList(angebote, filters, cluster, trackingCallback, onAngebotsInfoClick, onFilterClick, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    recompose((androidx.compose.runtime.Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ListRecompose());
        }
    }

    /**
     * Draws the filter panel: a column on the light background with 24 dp horizontal padding, one
     * row per filter and dividers between rows. An empty list draws only the empty column.
     */
    private static final void katalogFilter(final List filters, final kotlin.jvm.functions.Function1 onFilterClick, androidx.compose.runtime.Composer $composer, final int $changed) {
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(-2077619145);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-2077619145, $changed, -1, "db.vendo.android.vendigator.view.katalog.KatalogFilter (KatalogAuswahlComposable.kt:329)");
        }
        // background comes before padding, so the light colour also covers the 24 dp side margins.
        androidx.compose.ui.Modifier modifierPadding = ComposeBridge.padding(ComposeBridge.background(ComposeBridge.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null), ColorResources_androidKt.colorResource(R.color.lightBackground, $composer2, 6), null, 2, null), ComposeBridge.dp(24), 0.0F, 2, null);
        $composer2.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 constructor = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 materializer = LayoutKt.modifierMaterializerOf(modifierPadding);
        if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(constructor);
        } else {
            $composer2.useNode();
        }
        androidx.compose.runtime.Composer updater = ComposeBridge.updater($composer2);
        ComposeBridge.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
        ComposeBridge.set(updater, compositionLocalMap, uiNode.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
        if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        $composer2.startReplaceableGroup(-607502330);
        // Manual index counter so each filter row gets its position for its test tag; index 0 is
        // the first row.
        int index = 0;
        for (Object element : filters) {
            int nextIndex = index + 1;
            // The counter is an int; after Integer.MAX_VALUE elements it would wrap to a negative
            // value, and the loop then throws instead of using a wrong index.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            KatalogFilterUiModel katalogFilterUiModel = (KatalogFilterUiModel) element;
            $composer2.startReplaceableGroup(1680200163);
            // Divider between filter rows, not above the first one
            if (index != 0) {
                ComposeBridge.divider(null, ColorResources_androidKt.colorResource(R.color.lineDivider, $composer2, 6), 0.0F, 0.0F, $composer2, 0, 13);
            }
            $composer2.endReplaceableGroup();
            // onFilterClick's flags move from slot 1 (0x70) to slot 2 (0x380) of the item by
            // shifting left 3; index and model slots stay zero, so the item compares them itself.
            katalogFilterItem(index, katalogFilterUiModel, onFilterClick, $composer2, $changed << 3 & 0x380);
            index = nextIndex;
        }
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class FilterRecompose extends Lambda implements kotlin.jvm.functions.Function2 {
                FilterRecompose() {
                    super(2);
                }

                public final void recompose(androidx.compose.runtime.Composer $composer3, int $force) {
                    KatalogAuswahlComposableKt.showKatalogFilter(filters, onFilterClick, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    recompose((androidx.compose.runtime.Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new FilterRecompose());
        }
    }

    /**
     * Draws one filter row: label on the left half, current value or a none text in bold on the
     * right half, then a chevron icon. The row is clickable and reports the filter through
     * onFilterClick.
     */
    private static final void katalogFilterItem(final int index, final KatalogFilterUiModel model, final kotlin.jvm.functions.Function1 onFilterClick, androidx.compose.runtime.Composer $composer, final int $changed) {
        int $dirty = $changed;
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(424653103);
        // Index, model and callback each get a changed slot; the item is skipped when all three
        // are unchanged.
        if (($changed & 0xe) == 0) {
            $dirty = ($composer2.changed(index) ? 4 : 2) | $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= $composer2.changed(model) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            $dirty |= $composer2.changedInstance(onFilterClick) ? 256 : 128;
        }
        // Skip test: 146 = 2 + 16 + 128, the unchanged values of the three slots, with bit 0 clear
        // and the composer allowing skipping.
        if (($dirty & 0x2db) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(424653103, $dirty, -1, "db.vendo.android.vendigator.view.katalog.KatalogFilterItem (KatalogAuswahlComposable.kt:347)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Clickable without ripple, using a remembered interaction source
            final class NoRippleClickable extends Lambda implements kotlin.jvm.functions.Function3 {
                public NoRippleClickable() {
                    super(3);
                }

                @Override
                public Object invoke(Object modifier2, Object composer, Object changed) {
                    return composed((androidx.compose.ui.Modifier) modifier2, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                }

                public final androidx.compose.ui.Modifier composed(androidx.compose.ui.Modifier $this$composed, androidx.compose.runtime.Composer $composer4, int $changed2) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                    $composer4.startReplaceableGroup(-394558946);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-394558946, $changed2, -1, "db.vendo.android.vendigator.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
                    }
                    $composer4.startReplaceableGroup(-1616483656);
                    Object remembered = $composer4.rememberedValue();
                    // The empty sentinel marks a slot that has never been written; only then is a
                    // new MutableInteractionSource created.
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                        $composer4.updateRememberedValue(remembered);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) remembered;
                    $composer4.endReplaceableGroup();
                    // clickable gets the remembered interaction source and null indication, and
                    // runs ClickLambda with onFilterClick and model on click.
                    androidx.compose.ui.Modifier m = ComposeBridge.clickable($this$composed, interactionSource, null, true, null, null, new ClickLambda(onFilterClick, model), 24, null);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                    $composer4.endReplaceableGroup();
                    return m;
                }
            }
            // 10 dp vertical padding is applied before the click modifier, so the padded area is
            // part of the tap target; the tag follows the "katalogFilterItem" prefix plus index,
            // for example "katalogFilterItem0" for the first row.
            androidx.compose.ui.Modifier modifierTestTag = TestTagKt.testTag(ComposeBridge.composed(ComposeBridge.padding(ComposeBridge.fillMaxWidth(modifier, 0.0F, 1, null), 0.0F, ComposeBridge.dp(10), 1, null), null, new NoRippleClickable(), 1, null), "katalogFilterItem" + index);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            $composer2.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, $composer2, 48);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = uiNode.getConstructor();
            kotlin.jvm.functions.Function3 materializer = LayoutKt.modifierMaterializerOf(modifierTestTag);
            if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer updater = ComposeBridge.updater($composer2);
            ComposeBridge.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.set(updater, compositionLocalMap, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Label and value each take weight 1, so each gets half of the width left after the
            // fixed-size icon.
            androidx.compose.ui.Modifier modifierWeight = ComposeBridge.weight(rowScopeInstance, modifier, 1.0F, false, 2, null);
            String text = model.getLabel();
            androidx.compose.ui.text.style.TextAlign.Companion textAlignCompanion = androidx.compose.ui.text.style.TextAlign.Companion;
            int labelAlign = ComposeBridge.textAlignStart();
            long textColor = ColorResources_androidKt.colorResource(R.color.defaultTextColor, $composer2, 6);
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            androidx.compose.ui.text.style.TextOverflow.Companion textOverflowCompanion = androidx.compose.ui.text.style.TextOverflow.Companion;
            int labelOverflow = ComposeBridge.textOverflowEllipsis();
            // The label is start-aligned, 14 sp with 20 sp line height and ellipsized when too
            // long.
            ComposeBridge.text(text, modifierWeight, textColor, fontSize, null, null, null, 0L, null, ComposeBridge.boxTextAlign(labelAlign), lineHeight, labelOverflow, false, 2, 0, null, null, $composer2, 3072, 3126, 119280);
            $composer2.startReplaceableGroup(-1912419216);
            // An empty selectedValue falls back to the localised none text; a non-empty value, for
            // example a chosen class, is shown as is.
            String description = model.getSelectedValue().length() > 0 ? model.getSelectedValue() : androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.katalogFilterNone, $composer2, 6);
            $composer2.endReplaceableGroup();
            androidx.compose.ui.Modifier modifierWeight2 = ComposeBridge.weight(rowScopeInstance, modifier, 1.0F, false, 2, null);
            int valueAlign = ComposeBridge.textAlignEnd();
            long textColor2 = ColorResources_androidKt.colorResource(R.color.defaultTextColor, $composer2, 6);
            long lineHeight2 = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            long fontSize2 = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            int valueOverflow = ComposeBridge.textOverflowEllipsis();
            // The value is end-aligned and bold, so it sits next to the chevron.
            ComposeBridge.text(description, modifierWeight2, textColor2, fontSize2, null, fontWeight, null, 0L, null, ComposeBridge.boxTextAlign(valueAlign), lineHeight2, valueOverflow, false, 2, 0, null, null, $composer2, 199680, 3126, 119248);
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_show_more, $composer2, 6);
            float iconSize = 24;
            // The 24 dp chevron has 8 dp start padding to keep it away from the value text; it has
            // no content description.
            ImageKt.Image(painter, null, ComposeBridge.padding(ComposeBridge.size(modifier, ComposeBridge.dp(iconSize), ComposeBridge.dp(iconSize)), ComposeBridge.dp(8), 0.0F, 0.0F, 0.0F, 14, null), null, null, 0.0F, null, $composer2, 440, 120);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class FilterItemRecompose extends Lambda implements kotlin.jvm.functions.Function2 {
                FilterItemRecompose() {
                    super(2);
                }

                public final void recompose(androidx.compose.runtime.Composer $composer4, int $force) {
                    KatalogAuswahlComposableKt.showKatalogFilterItem(index, model, onFilterClick, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    recompose((androidx.compose.runtime.Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new FilterItemRecompose());
        }
    }

    /**
     * Draws the no-results screen as one column: the headline for the cluster, the filter panel, a
     * small drop shadow, a 4 dp gap and a system error view with a button. The fourth callback is
     * wrapped and remembered so the button gets a stable callback.
     */
    private static final void noResults(final KatalogContract.Cluster cluster, final List filters, final kotlin.jvm.functions.Function1 onFilterClick, final kotlin.jvm.functions.Function0 onRetryClick, androidx.compose.runtime.Composer $composer, final int $changed) {
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(1852675925);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1852675925, $changed, -1, "db.vendo.android.vendigator.view.katalog.NoResults (KatalogAuswahlComposable.kt:403)");
        }
        $composer2.startReplaceableGroup(-483455358);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 constructor = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
        if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(constructor);
        } else {
            $composer2.useNode();
        }
        androidx.compose.runtime.Composer updater = ComposeBridge.updater($composer2);
        ComposeBridge.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
        ComposeBridge.set(updater, compositionLocalMap, uiNode.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
        if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Only the cluster bits (0xe, slot 0) are passed on to headline, since cluster is the
        // first parameter of both functions.
        headline(cluster, $composer2, $changed & 0xe);
        // onFilterClick's flags move from slot 2 (0x380) to slot 1 (0x70) by shifting right 3; the
        // 8 adds a fixed flag in the filters slot.
        katalogFilter(filters, onFilterClick, $composer2, $changed >> 3 & 0x70 | 8);
        // Drop shadow below the filter panel, followed by a 4 dp spacer before the message.
        DBComposeKt.dropShadowSmall($composer2, 0);
        SpacerKt.Spacer(ComposeBridge.height(modifier, ComposeBridge.dp(4)), $composer2, 6);
        $composer2.startReplaceableGroup(-288486927);
        // Rebuild check for the wrapper around the fourth parameter's slot (0x1c00): if the caller
        // gave 0 there, the instance is compared with changedInstance; if it gave 2048 (changed),
        // the wrapper is rebuilt; if it gave 1024 (unchanged), the stored wrapper is kept.
        final boolean invalid = ($changed & 0x1c00 ^ 0xc00) > 2048 && $composer2.changedInstance(onRetryClick) || ($changed & 0xc00) == 2048;
        Object remembered = $composer2.rememberedValue();
        if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            final class RememberedResetClick extends Lambda implements kotlin.jvm.functions.Function0 {
                RememberedResetClick() {
                    super(0);
                }

                public final void click() {
                    onRetryClick.invoke();
                }

                @Override
                public Object invoke() {
                    click();
                    return Unit.INSTANCE;
                }
            }
            remembered = new RememberedResetClick();
            $composer2.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) remembered;
        $composer2.endReplaceableGroup();
        // The no-results illustration, title, text and button label come from resources; the
        // button runs the remembered wrapper.
        DBSystemErrorComposeKt.SystemError(R.drawable.ic_illu_error_noresults, R.string.katalogNoResultTitle, R.string.katalogNoResultText, new DBErrorButton(R.string.katalogNoResultBtn, onRetry), null, false, $composer2, DBErrorButton.$stable << 9 | 0x1b6, 48);
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class NoResultsRecompose extends Lambda implements kotlin.jvm.functions.Function2 {
                NoResultsRecompose() {
                    super(2);
                }

                public final void recompose(androidx.compose.runtime.Composer $composer4, int $force) {
                    KatalogAuswahlComposableKt.showNoResults(cluster, filters, onFilterClick, onRetryClick, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    recompose((androidx.compose.runtime.Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new NoResultsRecompose());
        }
    }

    /**
     * Draws one card for a regional offer: a row with bold name and price, a divider, then a
     * column with one icon and text row per teaser entry. The card is clickable and reports
     * model.getAngebotsIdx() through onClick.
     */
    private static final void regionalesAngebotItem(final int index, final KatalogAuswahlRegionalesAngebotUiModel model, final kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer $composer, final int $changed) {
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(1932682959);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1932682959, $changed, -1, "db.vendo.android.vendigator.view.katalog.RegionalesAngebotItem (KatalogAuswahlComposable.kt:209)");
        }
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        float top = ComposeBridge.dp(16);
        float horizontal = 24;
        final class RegionalesAngebotClick extends Lambda implements kotlin.jvm.functions.Function0 {
            RegionalesAngebotClick() {
                super(0);
            }

            public final void click() {
                onClick.invoke(model.getAngebotsIdx());
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        // Padding (24 dp at start and end, 16 dp on top, none at the bottom) is applied before
        // fillMaxWidth and clickable, so the margins are outside the click area; the tag is
        // "katalogListItem" plus the position, the same prefix as TortaTra cards.
        androidx.compose.ui.Modifier modifierTestTag = TestTagKt.testTag(ComposeBridge.clickable(ComposeBridge.fillMaxWidth(ComposeBridge.padding(modifier, ComposeBridge.dp(horizontal), top, ComposeBridge.dp(horizontal), 0.0F, 8, null), 0.0F, 1, null), false, null, null, new RegionalesAngebotClick(), 7, null), "katalogListItem" + index);
        // 4 dp elevation matches the TortaTra cards; this card has no spacer after it, so the top
        // padding of the next card provides the gap.
        float elevation = ComposeBridge.dp(4);
        final class RegionalesAngebotContent extends Lambda implements kotlin.jvm.functions.Function2 {
            RegionalesAngebotContent() {
                super(2);
            }

            public final void content(androidx.compose.runtime.Composer $composer3, int $changed3) {
                // Same skip rule as the TortaTra card body: skipped when nothing changed and the
                // composer allows it.
                if (($changed3 & 0xb) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1671037746, $changed3, -1, "db.vendo.android.vendigator.view.katalog.RegionalesAngebotItem.<anonymous> (KatalogAuswahlComposable.kt:221)");
                    }
                    KatalogAuswahlRegionalesAngebotUiModel item = model;
                    $composer3.startReplaceableGroup(-483455358);
                    androidx.compose.ui.Modifier.Companion modifier2 = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    androidx.compose.foundation.layout.Arrangement.Vertical topVertical = arrangement.getTop();
                    androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topVertical, alignment.getStart(), $composer3, 0);
                    $composer3.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap compositionLocalMap = $composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 constructor = uiNode.getConstructor();
                    kotlin.jvm.functions.Function3 materializer = LayoutKt.modifierMaterializerOf(modifier2);
                    if (!($composer3.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(constructor);
                    } else {
                        $composer3.useNode();
                    }
                    androidx.compose.runtime.Composer updater = ComposeBridge.updater($composer3);
                    ComposeBridge.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                    ComposeBridge.set(updater, compositionLocalMap, uiNode.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
                    if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer3)), $composer3, 0);
                    $composer3.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    float padding = 16;
                    // Title row gets 16 dp horizontal padding and 16 dp top padding, then fills
                    // the card width.
                    androidx.compose.ui.Modifier modifierFillMaxWidth = ComposeBridge.fillMaxWidth(ComposeBridge.padding(ComposeBridge.padding(modifier2, ComposeBridge.dp(padding), 0.0F, 2, null), 0.0F, ComposeBridge.dp(padding), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getSpaceBetween();
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getTop();
                    $composer3.startReplaceableGroup(693286680);
                    // SpaceBetween pushes name and price to opposite ends; both are top-aligned so
                    // a wrapped name keeps the price on its first line.
                    MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer3, 54);
                    $composer3.startReplaceableGroup(-1323940314);
                    int compositeKeyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap compositionLocalMap2 = $composer3.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function0 constructor2 = uiNode.getConstructor();
                    kotlin.jvm.functions.Function3 materializer2 = LayoutKt.modifierMaterializerOf(modifierFillMaxWidth);
                    if (!($composer3.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(constructor2);
                    } else {
                        $composer3.useNode();
                    }
                    androidx.compose.runtime.Composer updater2 = ComposeBridge.updater($composer3);
                    ComposeBridge.set(updater2, measurePolicy2, uiNode.getSetMeasurePolicy());
                    ComposeBridge.set(updater2, compositionLocalMap2, uiNode.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setCompositeKeyHash2 = uiNode.getSetCompositeKeyHash();
                    if (updater2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash2)) {
                        updater2.updateRememberedValue(compositeKeyHash2);
                        updater2.apply(compositeKeyHash2, setCompositeKeyHash2);
                    }
                    materializer2.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer3)), $composer3, 0);
                    $composer3.startReplaceableGroup(2058660585);
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    String text = item.getAngebotsName();
                    long titleFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    androidx.compose.ui.text.font.FontWeight.Companion fontWeightCompanion = androidx.compose.ui.text.font.FontWeight.Companion;
                    androidx.compose.ui.text.font.FontWeight titleFontWeight = fontWeightCompanion.getBold();
                    long titleLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                    // The name takes weight 1, so it fills the space the price leaves and wraps
                    // instead of pushing the price out of the row.
                    ComposeBridge.text(text, rowScope.weight(modifier2, 1.0F, false), 0L, titleFontSize, null, titleFontWeight, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, $composer3, 199680, 6, 130004);
                    String text2 = item.getPreis();
                    long priceFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    long priceLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                    androidx.compose.ui.text.font.FontWeight priceFontWeight = fontWeightCompanion.getBold();
                    // Price is bold 16 sp with 8 dp start padding so it does not touch the name.
                    ComposeBridge.text(text2, ComposeBridge.padding(modifier2, ComposeBridge.dp(8), 0.0F, 0.0F, 0.0F, 14, null), 0L, priceFontSize, null, priceFontWeight, null, 0L, null, null, priceLineHeight, 0, false, 1, 0, null, null, $composer3, 199728, 3078, 121812);
                    $composer3.endReplaceableGroup();
                    $composer3.endNode();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    // Spacing values are plain floats turned into dp on use: 12 dp for medium gaps
                    // and 6 dp for small gaps.
                    long dividerColor = ColorResources_androidKt.colorResource(R.color.lineDivider, $composer3, 6);
                    float mediumSpacing = 12;
                    float dividerTop = ComposeBridge.dp(mediumSpacing);
                    float smallSpacing = 6;
                    // Divider between the title row and the teaser list, with 12 dp above and 6 dp
                    // below.
                    ComposeBridge.divider(ComposeBridge.padding(modifier2, 0.0F, dividerTop, 0.0F, ComposeBridge.dp(smallSpacing), 5, null), dividerColor, 0.0F, 0.0F, $composer3, 6, 12);
                    // Teaser column: 16 dp horizontal padding and 16 dp at the bottom, so the last
                    // teaser row keeps a margin from the card edge.
                    androidx.compose.ui.Modifier modifierPadding = ComposeBridge.padding(ComposeBridge.padding(modifier2, ComposeBridge.dp(padding), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, ComposeBridge.dp(padding), 7, null);
                    $composer3.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer3, 0);
                    $composer3.startReplaceableGroup(-1323940314);
                    int compositeKeyHash3 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap compositionLocalMap3 = $composer3.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function0 constructor3 = uiNode.getConstructor();
                    kotlin.jvm.functions.Function3 materializer3 = LayoutKt.modifierMaterializerOf(modifierPadding);
                    if (!($composer3.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(constructor3);
                    } else {
                        $composer3.useNode();
                    }
                    androidx.compose.runtime.Composer updater3 = ComposeBridge.updater($composer3);
                    ComposeBridge.set(updater3, measurePolicy3, uiNode.getSetMeasurePolicy());
                    ComposeBridge.set(updater3, compositionLocalMap3, uiNode.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setCompositeKeyHash3 = uiNode.getSetCompositeKeyHash();
                    if (updater3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater3.rememberedValue(), compositeKeyHash3)) {
                        updater3.updateRememberedValue(compositeKeyHash3);
                        updater3.apply(compositeKeyHash3, setCompositeKeyHash3);
                    }
                    materializer3.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer3)), $composer3, 0);
                    $composer3.startReplaceableGroup(2058660585);
                    $composer3.startReplaceableGroup(-669740982);
                    // One row per feature: icon resource and text
                    for (kotlin.Pair pair : (List<kotlin.Pair>) item.getTeaser()) {
                        // Each teaser row starts 6 dp below the previous one and centres icon and
                        // text vertically; an empty teaser list leaves the column empty.
                        androidx.compose.ui.Modifier.Companion modifier3 = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier modifierPadding2 = ComposeBridge.padding(modifier3, 0.0F, ComposeBridge.dp(smallSpacing), 0.0F, 0.0F, 13, null);
                        androidx.compose.ui.Alignment.Vertical verticalAlignment2 = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        $composer3.startReplaceableGroup(693286680);
                        MeasurePolicy measurePolicy4 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment2, $composer3, 48);
                        $composer3.startReplaceableGroup(-1323940314);
                        int compositeKeyHash4 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                        CompositionLocalMap compositionLocalMap4 = $composer3.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion uiNode2 = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 constructor4 = uiNode2.getConstructor();
                        kotlin.jvm.functions.Function3 materializer4 = LayoutKt.modifierMaterializerOf(modifierPadding2);
                        if (!($composer3.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        $composer3.startReusableNode();
                        if ($composer3.getInserting()) {
                            $composer3.createNode(constructor4);
                        } else {
                            $composer3.useNode();
                        }
                        androidx.compose.runtime.Composer updater4 = ComposeBridge.updater($composer3);
                        ComposeBridge.set(updater4, measurePolicy4, uiNode2.getSetMeasurePolicy());
                        ComposeBridge.set(updater4, compositionLocalMap4, uiNode2.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setCompositeKeyHash4 = uiNode2.getSetCompositeKeyHash();
                        if (updater4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater4.rememberedValue(), compositeKeyHash4)) {
                            updater4.updateRememberedValue(compositeKeyHash4);
                            updater4.apply(compositeKeyHash4, setCompositeKeyHash4);
                        }
                        materializer4.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer3)), $composer3, 0);
                        $composer3.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope2 = RowScopeInstance.INSTANCE;
                        // The pair's first value is read as a Number and used as a resource id for
                        // the icon; a non-numeric value throws here.
                        ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(((Number) pair.getFirst()).intValue(), $composer3, 0), null, null, null, null, 0.0F, null, $composer3, 56, 124);
                        String text3 = (String) pair.getSecond();
                        long featureLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(18);
                        // The teaser text sits 12 dp after the icon with an 18 sp line height; the
                        // pair's second value must be a String.
                        ComposeBridge.text(text3, ComposeBridge.padding(modifier3, ComposeBridge.dp(mediumSpacing), 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L, null, null, null, 0L, null, null, featureLineHeight, 0, false, 0, 0, null, null, $composer3, 48, 6, 130044);
                        $composer3.endReplaceableGroup();
                        $composer3.endNode();
                        $composer3.endReplaceableGroup();
                        $composer3.endReplaceableGroup();
                    }
                    // Closing order: teaser loop group, column content, column node and groups,
                    // then the outer column's content, node and groups.
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    $composer3.endNode();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    $composer3.endNode();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                content((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // Same card wrapper as the TortaTra item: light background, 4 dp elevation and a keyed
        // content lambda.
        ComposeBridge.card(modifierTestTag, null, ColorResources_androidKt.colorResource(R.color.lightBackground, $composer2, 6), 0L, null, elevation, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda($composer2, 1671037746, true, new RegionalesAngebotContent()), $composer2, 1769472, 26);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class RegionalesAngebotRecompose extends Lambda implements kotlin.jvm.functions.Function2 {
                RegionalesAngebotRecompose() {
                    super(2);
                }

                public final void recompose(androidx.compose.runtime.Composer $composer4, int $force) {
                    KatalogAuswahlComposableKt.showRegionalesAngebotItem(index, model, onClick, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    recompose((androidx.compose.runtime.Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RegionalesAngebotRecompose());
        }
    }

    /**
     * Public wrapper that only forwards to the private function; the restart lambda of
     * tortaTraItem calls this to recompose the item alone.
     */
    public static final void showTortaTraItem(int index, KatalogAuswahlTortaTraUiModel model, kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer $composer, int $changed) {
        tortaTraItem(index, model, onClick, $composer, $changed);
    }

    /**
     * Forwarder used by headline's restart lambda; it passes cluster and flags through unchanged.
     */
    public static final void showHeadline(KatalogContract.Cluster cluster, androidx.compose.runtime.Composer $composer, int $changed) {
        headline(cluster, $composer, $changed);
    }

    /**
     * Forwarder used by the list's restart lambda, with all six arguments in the same order.
     */
    public static final void showKatalogAuswahlList(List angebote, List filters, KatalogContract.Cluster cluster, kotlin.jvm.functions.Function0 trackingCallback, kotlin.jvm.functions.Function1 onAngebotsInfoClick, kotlin.jvm.functions.Function1 onFilterClick, androidx.compose.runtime.Composer $composer, int $changed) {
        katalogAuswahlList(angebote, filters, cluster, trackingCallback, onAngebotsInfoClick, onFilterClick, $composer, $changed);
    }

    /**
     * Forwarder used by katalogFilter's restart lambda to re-run the filter panel.
     */
    public static final void showKatalogFilter(List list, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.Composer $composer, int $changed) {
        katalogFilter(list, function1, $composer, $changed);
    }

    /**
     * Forwarder used by katalogFilterItem's restart lambda to re-run a single filter row.
     */
    public static final void showKatalogFilterItem(int index, KatalogFilterUiModel model, kotlin.jvm.functions.Function1 onFilterClick, androidx.compose.runtime.Composer $composer, int $changed) {
        katalogFilterItem(index, model, onFilterClick, $composer, $changed);
    }

    /**
     * Forwarder used by noResults's restart lambda; the fourth argument is the reset callback the
     * body passed in.
     */
    public static final void showNoResults(KatalogContract.Cluster cluster, List list, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.Composer $composer, int $changed) {
        noResults(cluster, list, function1, function0, $composer, $changed);
    }

    /**
     * Forwarder used by regionalesAngebotItem's restart lambda to re-run a single regional card.
     */
    public static final void showRegionalesAngebotItem(int index, KatalogAuswahlRegionalesAngebotUiModel model, kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer $composer, int $changed) {
        regionalesAngebotItem(index, model, onClick, $composer, $changed);
    }
}
