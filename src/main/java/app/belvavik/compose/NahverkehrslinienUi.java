package app.belvavik.compose;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import app.favorites3.AbfahrtenStopsState;
import app.favorites3.SheetState;
import app.station.LocalTransportItemUiModel;
import app.support2.IconSemantics;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material.DividerKt;
import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.State;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

/**
 * Holds static composables only; it declares no fields, so the methods share nothing but the
 * resources, the ComposeBridge helpers and the singleton handlers they read.
 */
public abstract class NahverkehrslinienUi {
    /**
     * Draws the collapsed header in the wide layout: a grey Column that is one click target for
     * onClick, holding a padded Row with the section title at 20 sp and a trailing expand-down
     * icon, followed by a 1 dp divider. The changed mask carries what the caller already knows
     * about onClick in bits 1 to 3; bit 0 forces the body to run.
     */
    public static final void bahnhofsinfoNahverkehrslinienCollapsed(final Function0 onClick, Composer parentComposer, final int changed) {
        int dirty = changed;
        // A null onClick fails here, before startRestartGroup, so no group is left open when the
        // check throws.
        Intrinsics.checkNotNullParameter(onClick, "nahverkehrExpandCollapseClickListener");
        // The restart group opened with this fixed key is closed by endRestartGroup at the end of
        // the method on both the skip and the drawing path; the key lets the composer match this
        // call across recompositions.
        Composer composer = parentComposer.startRestartGroup(205817158);
        // When bits 1 to 3 (mask 14) are zero the caller does not know whether onClick changed, so
        // the composer compares it by instance with the last call: 4 marks it changed, 2 marks it
        // the same.
        if ((changed & 14) == 0) {
            dirty |= composer.changedInstance(onClick) ? 4 : 2;
        }
        // Mask 11 keeps bits 0, 1 and 3, so only a dirty value of 2 (onClick known unchanged, bit
        // 0 clear) lets the header skip, and then only when the composer allows skipping; 4 for a
        // new listener, 6, or any odd value fails the test and the body runs. skipToGroupEnd keeps
        // the nodes emitted last time.
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace calls run only while a trace is being recorded; the string is just the
            // event label and has no effect on layout.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(205817158, dirty, -1, "db.vendo.android.vendigator.view.belvavik.compose.BahnhofsinfoNahverkehrslinienCollapsed (NahverkehrslinienUi.kt:112)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The grey background comes first; semantics with true merges the title text and icon
            // into one node for accessibility and tests, with extra properties from
            // CollapsedTapHandler.INSTANCE.
            Modifier modifier = SemanticsModifierKt.semantics(ComposeBridge.background(companion, ColorResources_androidKt.colorResource(R.color.greyBackground, composer, 6), null, 2, null), true, CollapsedTapHandler.INSTANCE);
            // Opens the Column's group; this group, the layout group, the node and the content
            // group opened below are closed in reverse order by the eight end calls after the
            // content, and adding or dropping any one of them leaves the composer unbalanced.
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Children of the Column stack from the top and line up at the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash and the current composition locals describe this position in
            // the composition; they are read before the node is entered and written into it by the
            // setters below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            // clickable is chained last onto the Column's modifier, after background and
            // semantics, so a tap anywhere inside the Column calls onClick.
            Function3 materializer = LayoutKt.modifierMaterializerOf(ComposeBridge.clickable(modifier, false, null, null, onClick, 7, null));
            // Emitting a layout node needs the composition's applier; if the check fails,
            // invalidApplier raises an error instead of creating a node.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition at this position a new layout node is built from the
            // factory; on later runs the existing node is reused, so it keeps its identity and
            // state across recompositions.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = ComposeBridge.updater(composer);
            // The Column's measure policy and the composition locals read above are handed to the
            // node's setters through the updater before any child exists.
            ComposeBridge.set(updaterComposer, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeBridge.set(updaterComposer, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash is written only on first insert or when it differs from the remembered
            // one; the remembered value is stored before apply so the next pass compares against
            // the new hash. Example: remembered 17 and current 17 skips the write, current 42
            // stores and applies 42.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies the modifier chain, including background, semantics and clickable, to the
            // node before its children are emitted.
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
            // Content group of the Column; the Row and its children are emitted inside it.
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion2 = Modifier.Companion;
            Modifier fillModifier = ComposeBridge.fillMaxWidth(companion2, 0.0f, 1, null);
            // The same 24 serves as start and end padding here and as the icon size below, so
            // changing it moves both.
            float padding = 24;
            // Passes 24, 0, 24 and 12 dp as start, top, end and bottom padding inside the full
            // width, leaving the header with no top gap and 12 dp below the text.
            Modifier modifier2 = ComposeBridge.padding(fillModifier, ComposeBridge.dp(padding), ComposeBridge.dp(0), ComposeBridge.dp(padding), ComposeBridge.dp(12));
            // Tests locate the collapsed Row by this tag; the expanded header uses
            // nahverkehrsHeader instead.
            Modifier testTaggedModifier = TestTagKt.testTag(modifier2, "nahverkehrsHeaderCollapsed");
            // Opens the Row's group inside the Column content group; the create-or-reuse step, the
            // setters and the key hash check repeat for this second node.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Function0 constructor2 = nodeFactory.getConstructor();
            Function3 materializer2 = LayoutKt.modifierMaterializerOf(testTaggedModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer updaterComposer2 = ComposeBridge.updater(composer);
            ComposeBridge.set(updaterComposer2, rowMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeBridge.set(updaterComposer2, localMap2, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeFactory.getSetCompositeKeyHash();
            if (updaterComposer2.getInserting() || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                updaterComposer2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                updaterComposer2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            materializer2.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The title string id is fixed; only the resource lookup depends on the current
            // configuration.
            String title = StringResources_androidKt.stringResource(R.string.bahnhofsinfoNahverkehrslinienTitle, composer, 6);
            long lineHeight = TextUnitKt.getSp(26);
            long fontSize = TextUnitKt.getSp(20);
            // The title gets weight 1, so it fills what the icon leaves: on a 360 dp wide screen
            // the Row has 360 − 24 − 24 = 312 dp, the icon takes 24 and the text gets 288 dp. It
            // is 20 sp on a 26 sp line height and tagged nahverkehrTitle.
            ComposeBridge.text(title, TestTagKt.testTag(ComposeBridge.weight(rowScope, companion2, 1.0f, false, 2, null), "nahverkehrTitle"), 0L, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130036);
            // The expand-down icon is 24 dp square and centred vertically in the Row; with a null
            // content description it adds no text to the merged node.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_expand_down, composer, 6), null, rowScope.align(ComposeBridge.size(companion2, ComposeBridge.dp(padding)), alignment.getCenterVertically()), null, null, 0.0f, null, composer, 56, 120);
            // Closes, in order, the Row content group, the Row node, its layout group and its Row
            // group, then the same four for the Column; count and order must mirror the starts
            // above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The divider is emitted after the Column is closed, so it is a sibling below it in
            // the caller's layout, 1 dp thick in the lineDivider color and outside the click
            // target.
            ComposeBridge.divider(null, ColorResources_androidKt.colorResource(R.color.lineDivider, composer, 6), ComposeBridge.dp(1), 0.0f, composer, 384, 9);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this run can be invalidated; the lambda stored
        // on it is what the composer calls to redraw the header alone.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs the collapsed header with the same onClick when its scope is invalidated. It
            // ORs bit 0 into the original changed mask before updateChangedFlags; while that bit
            // survives, the masked dirty value is odd, cannot equal 2, and the header is drawn
            // again.
            final class BahnhofsinfoCollapsedContent extends Lambda implements Function2 {
                BahnhofsinfoCollapsedContent() {
                    super(2);
                }

                public final void render(Composer composer, int changedBits) {
                    NahverkehrslinienUi.bahnhofsinfoNahverkehrslinienCollapsed(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    // Adapts the generic two-argument call to render by unboxing the flags; the
                    // result handed back is always Unit.
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new BahnhofsinfoCollapsedContent());
        }
    }

    /**
     * Draws the expanded header in the wide layout: a single full-width grey Row tagged
     * nahverkehrsHeader, with the title and a trailing collapse-up icon. Unlike the collapsed form
     * it has no Column, no merged semantics and no divider, and the click target is the Row
     * itself.
     */
    public static final void bahnhofsinfoNahverkehrslinienHeader(final Function0 onClick, Composer parentComposer, final int changed) {
        int dirty = changed;
        // A null listener fails here before the restart group is opened.
        Intrinsics.checkNotNullParameter(onClick, "nahverkehrsExpandCollapseClickListener");
        Composer composer = parentComposer.startRestartGroup(-1425893642);
        if ((changed & 14) == 0) {
            dirty |= composer.changedInstance(onClick) ? 4 : 2;
        }
        // Same skip rule as the collapsed header: only a dirty value of 2 under mask 11 skips, so
        // a new listener instance or a forced run redraws.
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1425893642, dirty, -1, "db.vendo.android.vendigator.view.belvavik.compose.BahnhofsinfoNahverkehrslinienHeader (NahverkehrslinienUi.kt:196)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Background is chained before padding, so in Compose's modifier order the grey fills
            // the full width including the 24 dp sides.
            Modifier modifier = ComposeBridge.background(ComposeBridge.fillMaxWidth(companion, 0.0f, 1, null), ColorResources_androidKt.colorResource(R.color.greyBackground, composer, 6), null, 2, null);
            float padding = 24;
            Modifier modifier2 = ComposeBridge.padding(modifier, ComposeBridge.dp(padding), ComposeBridge.dp(0), ComposeBridge.dp(padding), ComposeBridge.dp(12));
            // clickable follows the padding, so the touch target is the area inside the 24 dp
            // sides and 12 dp bottom gap; the tag is applied outermost.
            Modifier testTaggedModifier = TestTagKt.testTag(ComposeBridge.clickable(modifier2, false, null, null, onClick, 7, null), "nahverkehrsHeader");
            // Only a Row is opened here, so four end calls close it after the icon: content group,
            // node, layout group and Row group.
            composer.startReplaceableGroup(693286680);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(testTaggedModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // As for the collapsed header, measure policy and composition locals go into the node
            // first and the key hash only when inserting or changed.
            Composer updaterComposer = ComposeBridge.updater(composer);
            ComposeBridge.set(updaterComposer, rowMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeBridge.set(updaterComposer, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Both wide headers read the same bahnhofsinfoNahverkehrslinienTitle string, so
            // expanding and collapsing keeps the text.
            String title = StringResources_androidKt.stringResource(R.string.bahnhofsinfoNahverkehrslinienTitle, composer, 6);
            long lineHeight = TextUnitKt.getSp(26);
            long fontSize = TextUnitKt.getSp(20);
            // Weight 1 gives the title all width the 24 dp icon leaves; this expanded text is
            // tagged abfahrtenTitle, not nahverkehrTitle.
            ComposeBridge.text(title, TestTagKt.testTag(ComposeBridge.weight(rowScope, companion, 1.0f, false, 2, null), "abfahrtenTitle"), 0L, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130036);
            // The collapse-up icon, 24 dp square because it reuses the padding value, sits at the
            // end of the Row.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_collapse_up, composer, 6), null, rowScope.align(ComposeBridge.size(companion, ComposeBridge.dp(padding)), alignment.getCenterVertically()), null, null, 0.0f, null, composer, 56, 120);
            // These four end calls match the Row's starts; there is no outer Column to close in
            // this form.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The scope is non-null only when this header can be invalidated on its own.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Redraws the expanded wide header with the captured onClick, passing the original
            // changed mask with bit 0 set through updateChangedFlags.
            final class BahnhofsinfoHeaderContent extends Lambda implements Function2 {
                BahnhofsinfoHeaderContent() {
                    super(2);
                }

                public final void render(Composer composer, int changedBits) {
                    NahverkehrslinienUi.bahnhofsinfoNahverkehrslinienHeader(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new BahnhofsinfoHeaderContent());
        }
    }

    /**
     * Draws the collapsed header in the compact layout: the same Column-with-Row structure and
     * merged semantics as the wide form, but on the light background, with the expand-down icon
     * before the title, a 14 sp title in nahverkehrslinienCollapsableTextColor, 8 dp bottom
     * padding and no divider.
     */
    public static final void mapsNahverkehrslinienCollapsed(final Function0 onClick, Composer parentComposer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "nahverkehrExpandCollapseClickListener");
        // Its own restart group key keeps this layout's slots apart from the wide collapsed
        // header's.
        Composer composer = parentComposer.startRestartGroup(138225302);
        if ((changed & 14) == 0) {
            dirty |= composer.changedInstance(onClick) ? 4 : 2;
        }
        // Skips only when onClick is known unchanged and no redraw is forced, the same 11 and 2
        // test as the other headers.
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(138225302, dirty, -1, "db.vendo.android.vendigator.view.belvavik.compose.MapsNahverkehrslinienCollapsed (NahverkehrslinienUi.kt:151)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Light background, then merged semantics with extra properties from
            // MapsCollapsedTapHandler.INSTANCE.
            Modifier modifier = SemanticsModifierKt.semantics(ComposeBridge.background(companion, ColorResources_androidKt.colorResource(R.color.lightBackground, composer, 6), null, 2, null), true, MapsCollapsedTapHandler.INSTANCE);
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            // clickable is chained onto the Column's modifier, so the whole compact collapsed
            // header is the target for onClick.
            Function3 materializer = LayoutKt.modifierMaterializerOf(ComposeBridge.clickable(modifier, false, null, null, onClick, 7, null));
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = ComposeBridge.updater(composer);
            ComposeBridge.set(updaterComposer, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeBridge.set(updaterComposer, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Content group of the Column; the padded Row is its only child.
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion2 = Modifier.Companion;
            Modifier fillModifier = ComposeBridge.fillMaxWidth(companion2, 0.0f, 1, null);
            // 24 dp is reused for the side padding and again for the icon's size below.
            float padding = 24;
            float startPadding = ComposeBridge.dp(padding);
            float endPadding = ComposeBridge.dp(padding);
            float smallPadding = 8;
            // Sides get 24 dp, top is 0 and the bottom uses the 8 dp smallPadding, 4 dp less than
            // the wide collapsed header.
            Modifier paddedModifier = ComposeBridge.padding(fillModifier, startPadding, 0.0f, endPadding, ComposeBridge.dp(smallPadding), 2, null);
            // Tagged like the wide collapsed Row, so a test finding nahverkehrsHeaderCollapsed
            // matches whichever layout is shown.
            Modifier testTaggedModifier = TestTagKt.testTag(paddedModifier, "nahverkehrsHeaderCollapsed");
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Function0 constructor2 = nodeFactory.getConstructor();
            Function3 materializer2 = LayoutKt.modifierMaterializerOf(testTaggedModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer updaterComposer2 = ComposeBridge.updater(composer);
            ComposeBridge.set(updaterComposer2, rowMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeBridge.set(updaterComposer2, localMap2, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeFactory.getSetCompositeKeyHash();
            if (updaterComposer2.getInserting() || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                updaterComposer2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                updaterComposer2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            materializer2.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The icon is emitted first, so in this layout the arrow sits at the start of the Row,
            // centred vertically, 24 dp square.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_expand_down, composer, 6), null, rowScope.align(ComposeBridge.size(companion2, ComposeBridge.dp(padding)), alignment.getCenterVertically()), null, null, 0.0f, null, composer, 56, 120);
            String title = StringResources_androidKt.stringResource(R.string.bahnhofsinfoNahverkehrslinienTitle, composer, 6);
            long lineHeight = TextUnitKt.getSp(20);
            long fontSize = TextUnitKt.getSp(14);
            // The text color comes from a color resource here, while both wide headers do not pass
            // one.
            long textColor = ColorResources_androidKt.colorResource(R.color.nahverkehrslinienCollapsableTextColor, composer, 6);
            // The title takes weight 1 with an 8 dp start gap from the icon, centred vertically:
            // in a 312 dp Row the icon takes 24 dp and the text slot 288 dp, 8 of which are
            // padding. 14 sp on a 20 sp line height.
            ComposeBridge.text(title, rowScope.align(TestTagKt.testTag(ComposeBridge.padding(ComposeBridge.weight(rowScope, companion2, 1.0f, false, 2, null), ComposeBridge.dp(smallPadding), 0.0f, 0.0f, 0.0f, 14, null), "nahverkehrTitle"), alignment.getCenterVertically()), textColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130032);
            // Closes the Row's four groups and node, then the Column's, mirroring the starts
            // above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Redraws the compact collapsed header with the captured onClick and the changed mask
            // with bit 0 set.
            final class MapsCollapsedContent extends Lambda implements Function2 {
                MapsCollapsedContent() {
                    super(2);
                }

                public final void render(Composer composer, int changedBits) {
                    NahverkehrslinienUi.mapsNahverkehrslinienCollapsed(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new MapsCollapsedContent());
        }
    }

    /**
     * Draws the expanded header in the compact layout: a light full-width Row with the collapse-up
     * icon first, then the title from mapsNahverkehrslinienTitle at 14 sp. As in the wide expanded
     * header, the Row is the click target and there is no Column or merged semantics.
     */
    public static final void mapsNahverkehrslinienHeader(final Function0 onClick, Composer parentComposer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "nahverkehrsExpandCollapseClickListener");
        Composer composer = parentComposer.startRestartGroup(1629353894);
        if ((changed & 14) == 0) {
            dirty |= composer.changedInstance(onClick) ? 4 : 2;
        }
        // Same skip test as the other three headers: dirty must be exactly 2 under mask 11.
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1629353894, dirty, -1, "db.vendo.android.vendigator.view.belvavik.compose.MapsNahverkehrslinienHeader (NahverkehrslinienUi.kt:224)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The light background is applied before padding, so it spans the full width.
            Modifier modifier = ComposeBridge.background(ComposeBridge.fillMaxWidth(companion, 0.0f, 1, null), ColorResources_androidKt.colorResource(R.color.lightBackground, composer, 6), null, 2, null);
            float padding = 24;
            // 24 dp sides, 0 top, 12 dp bottom; the compact collapsed header uses 8 dp at the
            // bottom instead.
            Modifier modifier2 = ComposeBridge.padding(modifier, ComposeBridge.dp(padding), ComposeBridge.dp(0), ComposeBridge.dp(padding), ComposeBridge.dp(12));
            // clickable after padding limits the touch target to the area inside the padding; the
            // tag nahverkehrsHeader is the same as in the wide expanded header.
            Modifier testTaggedModifier = TestTagKt.testTag(ComposeBridge.clickable(modifier2, false, null, null, onClick, 7, null), "nahverkehrsHeader");
            composer.startReplaceableGroup(693286680);
            // A Row only, closed by four end calls after the title.
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(testTaggedModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = ComposeBridge.updater(composer);
            ComposeBridge.set(updaterComposer, rowMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeBridge.set(updaterComposer, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Icon first, 24 dp square, centred vertically.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_collapse_up, composer, 6), null, rowScope.align(ComposeBridge.size(companion, ComposeBridge.dp(padding)), alignment.getCenterVertically()), null, null, 0.0f, null, composer, 56, 120);
            // The expanded compact header reads mapsNahverkehrslinienTitle while the compact
            // collapsed header reads bahnhofsinfoNahverkehrslinienTitle, so the two states can
            // show different text.
            String title = StringResources_androidKt.stringResource(R.string.mapsNahverkehrslinienTitle, composer, 6);
            long lineHeight = TextUnitKt.getSp(20);
            long fontSize = TextUnitKt.getSp(14);
            // Weight 1 with an 8 dp start gap and vertical centring; the color is looked up inline
            // from the same resource as the collapsed compact title.
            ComposeBridge.text(title, rowScope.align(TestTagKt.testTag(ComposeBridge.padding(ComposeBridge.weight(rowScope, companion, 1.0f, false, 2, null), ComposeBridge.dp(8), 0.0f, 0.0f, 0.0f, 14, null), "abfahrtenTitle"), alignment.getCenterVertically()), ColorResources_androidKt.colorResource(R.color.nahverkehrslinienCollapsableTextColor, composer, 6), fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130032);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Redraws the expanded compact header with the captured onClick and a mask with bit 0
            // set.
            final class MapsHeaderContent extends Lambda implements Function2 {
                MapsHeaderContent() {
                    super(2);
                }

                public final void render(Composer composer, int changedBits) {
                    NahverkehrslinienUi.mapsNahverkehrslinienHeader(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new MapsHeaderContent());
        }
    }

    /**
     * Draws one line entry: a grey Column, merged for semantics and tagged nahverkehrsItem,
     * holding a light padded Row split into two equal halves; the first half shows the icon from
     * iconRes and the title from titleRes, the second shows content in bold. iconRes and titleRes
     * are resource ids resolved each time the body runs.
     */
    public static final void nahverkehrslinie(final int iconRes, final int titleRes, final String content, Composer parentComposer, final int changed) {
        int dirtyInitial = changed;
        // content must be non-null; the check runs before the restart group is opened.
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = parentComposer.startRestartGroup(1455847333);
        // Each argument owns three bits of changed: iconRes bits 1 to 3 (14), titleRes bits 4 to 6
        // (112), content bits 7 to 9 (896). A slot left at zero is filled by comparing with the
        // last value: 4, 32 or 256 for changed, 2, 16 or 128 for the same.
        int dirty = (changed & 14) == 0 ? dirtyInitial | (composer.changed(iconRes) ? 4 : 2) : dirtyInitial;
        if ((changed & 112) == 0) {
            dirty |= composer.changed(titleRes) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(content) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 and two bits of each slot; 146 is 2 + 16 + 128, all three arguments
        // unchanged with bit 0 clear. Example: changed 0 and identical values give 146 and the row
        // can skip; a new content string gives 2 + 16 + 256 = 274 and the row is drawn.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1455847333, dirty, -1, "db.vendo.android.vendigator.view.belvavik.compose.Nahverkehrslinie (NahverkehrslinienUi.kt:259)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The grey background belongs to the outer Column; the light one is on the inner Row.
            Modifier modifier = ComposeBridge.background(companion, ColorResources_androidKt.colorResource(R.color.greyBackground, composer, 6), null, 2, null);
            // semantics with true merges icon, title and content into one node with extra
            // properties from ItemTapHandler.INSTANCE; the test tag is chained outside it.
            Modifier testTaggedModifier = TestTagKt.testTag(SemanticsModifierKt.semantics(modifier, true, ItemTapHandler.INSTANCE), "nahverkehrsItem");
            // Opens the outer Column; it, the outer Row and the inner Row each have four groups or
            // nodes to close, twelve end calls in all.
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(testTaggedModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = ComposeBridge.updater(composer);
            ComposeBridge.set(updaterComposer, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeBridge.set(updaterComposer, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion2 = Modifier.Companion;
            // The light background is chained before padding and fillMaxWidth after it, so the
            // light fill covers the padded area while children sit 24 dp in from the sides and 12
            // dp from top and bottom.
            Modifier modifier2 = ComposeBridge.background(companion2, ColorResources_androidKt.colorResource(R.color.lightBackground, composer, 6), null, 2, null);
            float padding = 12;
            float padding2 = 24;
            Modifier modifier3 = ComposeBridge.fillMaxWidth(ComposeBridge.padding(modifier2, ComposeBridge.dp(padding2), ComposeBridge.dp(padding), ComposeBridge.dp(padding2), ComposeBridge.dp(padding)), 0.0f, 1, null);
            // Outer Row of the entry, holding the icon-and-title group and the content text side
            // by side.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Function0 constructor2 = nodeFactory.getConstructor();
            Function3 materializer2 = LayoutKt.modifierMaterializerOf(modifier3);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer updaterComposer2 = ComposeBridge.updater(composer);
            ComposeBridge.set(updaterComposer2, rowMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeBridge.set(updaterComposer2, localMap2, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeFactory.getSetCompositeKeyHash();
            if (updaterComposer2.getInserting() || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                updaterComposer2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                updaterComposer2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            materializer2.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon-and-title group gets weight 1, and so does the content text below, so the
            // two halves share the width evenly: on a 360 dp screen each gets (360 − 48) / 2 = 156
            // dp.
            Modifier modifier4 = ComposeBridge.weight(rowScope, companion2, 1.0f, false, 2, null);
            // Inner Row for icon and title, nested in the outer Row's content group.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Function0 constructor3 = nodeFactory.getConstructor();
            Function3 materializer3 = LayoutKt.modifierMaterializerOf(modifier4);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor3);
            } else {
                composer.useNode();
            }
            Composer updaterComposer3 = ComposeBridge.updater(composer);
            ComposeBridge.set(updaterComposer3, rowMeasurePolicy2, nodeFactory.getSetMeasurePolicy());
            ComposeBridge.set(updaterComposer3, localMap3, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = nodeFactory.getSetCompositeKeyHash();
            if (updaterComposer3.getInserting() || !Intrinsics.areEqual(updaterComposer3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                updaterComposer3.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
                updaterComposer3.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
            }
            materializer3.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Forwards the icon's own change bits (dirty & 14), so the painter lookup sees the
            // same change state as iconRes.
            Painter iconPainter = PainterResources_androidKt.painterResource(iconRes, composer, dirty & 14);
            float iconSpacing = 8;
            Modifier iconSpacingModifier = ComposeBridge.padding(companion2, 0.0f, 0.0f, ComposeBridge.dp(iconSpacing), 0.0f, 11, null);
            float iconSize = 20;
            // The icon is 20 dp square with 8 dp of end spacing. Its drawable semantics carry
            // the iconRes drawable id that is shown.
            ImageKt.Image(iconPainter, null, IconSemantics.drawableSemantics(TestTagKt.testTag(ComposeBridge.size(iconSpacingModifier, ComposeBridge.dp(iconSize), ComposeBridge.dp(iconSize)), "bahnhofDeItemIcon"), iconRes), null, null, 0.0f, null, composer, 56, 120);
            // (dirty >> 3) & 14 moves titleRes's bits from slot 4 to 6 into slot 1 to 3, which
            // stringResource reads for its first argument; for dirty 146, 146 >> 3 = 18 and 18 &
            // 14 = 2, unchanged.
            String title = StringResources_androidKt.stringResource(titleRes, composer, (dirty >> 3) & 14);
            long lineHeight = TextUnitKt.getSp(20);
            long fontSize = TextUnitKt.getSp(14);
            // Weight 1 inside the inner Row gives the title what the 20 dp icon and its 8 dp gap
            // leave: 156 − 28 = 128 dp in the example above. 14 sp on a 20 sp line height.
            ComposeBridge.text(title, TestTagKt.testTag(ComposeBridge.weight(rowScope, companion2, 1.0f, false, 2, null), "bahnhofDeItemTitle"), 0L, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130036);
            // These four calls close only the inner Row; the outer Row stays open for the content
            // text.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            FontWeight bold = FontWeight.Companion.getBold();
            long contentLineHeight = TextUnitKt.getSp(20);
            String str = content;
            long contentFontSize = TextUnitKt.getSp(14);
            // The content is drawn bold, with a font family built from the R.font.dbsans_bold
            // resource, at the same 14 sp size and 20 sp line height as the title.
            FontFamily boldFontFamily = FontFamilyKt.FontFamily(ComposeBridge.font(R.font.dbsans_bold, null, 0, 0, 14, null));
            // Second half: weight 1 with an 8 dp start gap. (dirty >> 6) & 14 moves content's bits
            // into slot 1 to 3, e.g. 274 gives 4, changed, and the fixed flags cover the other
            // arguments. This text carries the same tag as the title, so a lookup by
            // bahnhofDeItemTitle finds two nodes per entry.
            ComposeBridge.text(str, TestTagKt.testTag(ComposeBridge.weight(rowScope, ComposeBridge.padding(companion2, ComposeBridge.dp(iconSpacing), 0.0f, 0.0f, 0.0f, 14, null), 1.0f, false, 2, null), "bahnhofDeItemTitle"), 0L, contentFontSize, null, bold, boldFontFamily, 0L, null, null, contentLineHeight, 0, false, 0, 0, null, null, composer, ((dirty >> 6) & 14) | 1772544, 6, 129940);
            // Closes the outer Row and then the outer Column, four calls each, after the inner
            // Row's four above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Redraws one entry with the captured iconRes, titleRes and content when its scope is
            // invalidated, with bit 0 ORed into the original mask.
            final class NahverkehrslinieItemContent extends Lambda implements Function2 {
                NahverkehrslinieItemContent() {
                    super(2);
                }

                public final void render(Composer composer, int changedBits) {
                    NahverkehrslinienUi.nahverkehrslinie(iconRes, titleRes, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new NahverkehrslinieItemContent());
        }
    }

    /**
     * Chooses the expanded header: compact true draws the maps layout, false the bahnhofsinfo
     * layout. defaults has one bit per argument, bit 0 for onClick and bit 1 for compact, which
     * then takes false; callers in this file pass 0 for both masks.
     */
    public static final void nahverkehrslinienHeader(final Function0 onClick, boolean compact, Composer parentComposer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(onClick, "nahverkehrsExpandCollapseClickListener");
        Composer composer = parentComposer.startRestartGroup(1169854105);
        // A defaulted onClick is marked static with 6 (bits 1 and 2), which masks to 2 in the skip
        // test; otherwise its slot is filled by instance comparison, or taken from changed when
        // the caller already set it.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // compact owns bits 4 to 6; a defaulted compact gets 48 (bits 4 and 5), a passed one is
        // compared by value, 32 changed and 16 the same.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(compact) ? 32 : 16;
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6; 18 is 2 + 16, both arguments unchanged. Example:
        // both defaulted gives 6 | 48 = 54, and 54 & 91 = 18, so the call can skip; a flipped
        // compact gives 2 + 32 = 34 and redraws.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default false is applied only on the drawing path; a skipped run never reads
            // compact.
            if ((defaults & 2) != 0) {
                compact = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1169854105, dirty, -1, "db.vendo.android.vendigator.view.belvavik.compose.NahverkehrslinienHeader (NahverkehrslinienUi.kt:187)");
            }
            // Each branch sits in its own replaceable group with a distinct key, so when compact
            // flips the composer replaces one header with the other instead of matching their
            // slots.
            if (compact) {
                composer.startReplaceableGroup(-1897820612);
                // Only onClick's bits (dirty & 14) are forwarded, since the chosen header takes
                // onClick alone.
                mapsNahverkehrslinienHeader(onClick, composer, dirty & 14);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1897820523);
                bahnhofsinfoNahverkehrslinienHeader(onClick, composer, dirty & 14);
                composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // compact may have been reassigned to its default, so it is copied into a final local
            // for the lambda; defaults is passed again so a re-run applies the same defaulting.
            final boolean compactValue = compact;
            final class NahverkehrslinienHeaderContent extends Lambda implements Function2 {
                NahverkehrslinienHeaderContent() {
                    super(2);
                }

                public final void render(Composer composer, int changedBits) {
                    // Re-runs the dispatcher with the captured arguments and bit 0 set in the
                    // mask, forcing the chosen header to be drawn again.
                    NahverkehrslinienUi.nahverkehrslinienHeader(onClick, compactValue, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new NahverkehrslinienHeaderContent());
        }
    }

    /**
     * Chooses the collapsed header by compact, with the same change and default bit layout as
     * nahverkehrslinienHeader. In the wide layout a Spacer follows the header inside the same
     * replaceable group, so the two appear and disappear together.
     */
    public static final void nahverkehrslinienHeaderCollapsed(final Function0 onClick, boolean compact, Composer parentComposer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(onClick, "nahverkehrExpandCollapseClickListener");
        Composer composer = parentComposer.startRestartGroup(-1494713362);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(compact) ? 32 : 16;
        }
        // Skips only when both onClick and compact are known unchanged and bit 0 is clear, the 91
        // and 18 test.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaulted compact becomes false here, before the branch reads it.
            if ((defaults & 2) != 0) {
                compact = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1494713362, dirty, -1, "db.vendo.android.vendigator.view.belvavik.compose.NahverkehrslinienHeaderCollapsed (NahverkehrslinienUi.kt:100)");
            }
            if (compact) {
                composer.startReplaceableGroup(-314269626);
                // The compact layout adds nothing after the header.
                mapsNahverkehrslinienCollapsed(onClick, composer, dirty & 14);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-314269535);
                bahnhofsinfoNahverkehrslinienCollapsed(onClick, composer, dirty & 14);
                Modifier.Companion companion = Modifier.Companion;
                // A zero-width, 20 dp tall Spacer leaves vertical room below the wide collapsed
                // header's divider.
                SpacerKt.Spacer(ComposeBridge.size(companion, ComposeBridge.dp(0), ComposeBridge.dp(20)), composer, 0);
                composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the compact value actually used, which may be the default false.
            final boolean compactValue = compact;
            final class NahverkehrslinienHeaderCollapsedContent extends Lambda implements Function2 {
                NahverkehrslinienHeaderCollapsedContent() {
                    super(2);
                }

                public final void render(Composer composer, int changedBits) {
                    NahverkehrslinienUi.nahverkehrslinienHeaderCollapsed(onClick, compactValue, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new NahverkehrslinienHeaderCollapsedContent());
        }
    }

    /**
     * Public entry that appends one row per item of a loaded state, without a header, loading,
     * reload or trailing items; a null success throws NullPointerException when getItems is
     * called.
     */
    public static final void addNahverkehrslinien(LazyListScope $this$addNahverkehrslinien, AbfahrtenStopsState.Stops success) {
        addNahverkehrslinienItems($this$addNahverkehrslinien, success);
    }

    /**
     * Adds this section's items to a LazyListScope from the current values of the two State
     * holders at the time it runs. In the expanded state the order is header, then line rows or a
     * loading or reload item, then two trailing items unless compact; in the collapsed state only
     * the collapsed header is added.
     */
    public static final void expandableNahverkehrsLinien(LazyListScope $this$expandableNahverkehrsLinien, State nahverkehrExpandedViewState, State viewStateNahverkehrslinien, final Function0 onClick, final Function0 nahverkehrsReloadClickListener, final boolean compact) {
        Intrinsics.checkNotNullParameter($this$expandableNahverkehrsLinien, "<this>");
        Intrinsics.checkNotNullParameter(nahverkehrExpandedViewState, "nahverkehrExpandedViewState");
        Intrinsics.checkNotNullParameter(viewStateNahverkehrslinien, "viewStateNahverkehrslinien");
        Intrinsics.checkNotNullParameter(onClick, "nahverkehrsExpandCollapseClickListener");
        Intrinsics.checkNotNullParameter(nahverkehrsReloadClickListener, "nahverkehrsReloadClickListener");
        // The sheet state is read once; a null value makes the enum switch throw
        // NullPointerException, and any value not handled below adds nothing.
        SheetState sheetState = (SheetState) nahverkehrExpandedViewState.getValue();
        switch (sheetState) {
            case EXPANDED: {
                // Content of the expanded header item; it captures onClick and compact, so each
                // builder run makes a new instance with the current values.
                final class ExpandedLinienContent extends Lambda implements Function3 {
                    ExpandedLinienContent() {
                        super(3);
                    }

                    @Override
                    public Object invoke(Object p1, Object p2, Object p3) {
                        render((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void render(LazyItemScope item, Composer composer, int changed) {
                        Intrinsics.checkNotNullParameter(item, "$this$item");
                        // Mask 81 keeps bits 0, 4 and 6; the item skips when the masked value is
                        // exactly 16 and the composer allows skipping.
                        if ((changed & 81) == 16 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-835103727, changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.expandableNahverkehrsLinien.<anonymous> (NahverkehrslinienUi.kt:53)");
                        }
                        // Passes 0 for changed and defaults: nothing is known about the arguments,
                        // so the dispatcher compares them itself, and neither takes a default.
                        nahverkehrslinienHeader(onClick, compact, composer, 0, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
                // The header item has no key and no content type; composableLambdaInstance wraps
                // the content with a fixed key so Compose can track and update it across
                // recompositions.
                ComposeBridge.item($this$expandableNahverkehrsLinien, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-835103727, true, new ExpandedLinienContent()), 3, null);
                // The lines state picks what follows the header: Stops adds one row per line, the
                // Loading singleton a loading item, the Error singleton a reload item, and any
                // other value nothing.
                AbfahrtenStopsState linienState = (AbfahrtenStopsState) viewStateNahverkehrslinien.getValue();
                if (linienState instanceof AbfahrtenStopsState.Stops) {
                    addNahverkehrslinienItems($this$expandableNahverkehrsLinien, (AbfahrtenStopsState.Stops) linienState);
                } else if (Intrinsics.areEqual(linienState, AbfahrtenStopsState.Loading.INSTANCE)) {
                    // The loading item's content is a shared lambda held by
                    // NahverkehrslinienSingletons, so no new instance is built per run.
                    ComposeBridge.item($this$expandableNahverkehrsLinien, null, null, NahverkehrslinienSingletons.INSTANCE.getLambda1(), 3, null);
                } else if (Intrinsics.areEqual(linienState, AbfahrtenStopsState.Error.INSTANCE)) {
                    // Content of the reload item; it captures the reload listener passed to this
                    // method.
                    final class LinienReloadContent extends Lambda implements Function3 {
                        LinienReloadContent() {
                            super(3);
                        }

                        @Override
                        public Object invoke(Object p1, Object p2, Object p3) {
                            render((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void render(LazyItemScope item, Composer composer, int changed) {
                            Intrinsics.checkNotNullParameter(item, "$this$item");
                            if ((changed & 81) == 16 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1857797137, changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.expandableNahverkehrsLinien.<anonymous> (NahverkehrslinienUi.kt:65)");
                            }
                            // A tap on the reload cell calls nahverkehrsReloadClickListener; this
                            // method changes no state itself.
                            BelvavikUiKt.belvavikReloadCell(nahverkehrsReloadClickListener, composer, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }
                    ComposeBridge.item($this$expandableNahverkehrsLinien, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1857797137, true, new LinienReloadContent()), 3, null);
                }
                // Two more shared items follow only in the wide layout, after the rows or the
                // loading or reload item, and are added whatever the lines state holds.
                if (!compact) {
                    NahverkehrslinienSingletons singletons = NahverkehrslinienSingletons.INSTANCE;
                    ComposeBridge.item($this$expandableNahverkehrsLinien, null, null, singletons.getLambda2(), 3, null);
                    ComposeBridge.item($this$expandableNahverkehrsLinien, null, null, singletons.getLambda3(), 3, null);
                }
                break;
            }
            case COLLAPSED:
                // The collapsed state shows only its header; the lines state is not read, so no
                // rows are added whatever it holds.
                final class CollapsedLinienContent extends Lambda implements Function3 {
                    CollapsedLinienContent() {
                        super(3);
                    }

                    @Override
                    public Object invoke(Object p1, Object p2, Object p3) {
                        render((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void render(LazyItemScope item, Composer composer, int changed) {
                        Intrinsics.checkNotNullParameter(item, "$this$item");
                        if ((changed & 81) == 16 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1550873914, changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.expandableNahverkehrsLinien.<anonymous> (NahverkehrslinienUi.kt:74)");
                        }
                        // Passes 0 for both masks, so onClick and compact are compared inside and
                        // compact is taken as given, not defaulted.
                        nahverkehrslinienHeaderCollapsed(onClick, compact, composer, 0, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
                // Same item setup as the expanded header: no key, no content type, content wrapped
                // with its own fixed key.
                ComposeBridge.item($this$expandableNahverkehrsLinien, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1550873914, true, new CollapsedLinienContent()), 3, null);
                break;
            default:
                break;
        }
    }

    // Bit 0x10 of the mask selects the default value (false) for compact.
    public static void expandableNahverkehrsLinien$default(LazyListScope scope, State nahverkehrExpandedViewState, State viewStateNahverkehrslinien, Function0 onClick, Function0 nahverkehrsReloadClickListener, boolean compact, int defaults, Object marker) {
        if ((defaults & 16) != 0) {
            compact = false;
        }
        expandableNahverkehrsLinien(scope, nahverkehrExpandedViewState, viewStateNahverkehrslinien, onClick, nahverkehrsReloadClickListener, compact);
    }

    /**
     * Adds items.size() rows, one per LocalTransportItemUiModel, in list order; an empty list adds
     * no rows. The list is read once here and both lambdas capture that same list, so every index
     * the lazy list hands out maps to the same element.
     */
    private static final void addNahverkehrslinienItems(LazyListScope $this$addNahverkehrslinienItems, AbfahrtenStopsState.Stops success) {
        List items = success.getItems();
        // ItemKeyProvider.INSTANCE maps one element to the value used per index below.
        Function1 itemKey = ItemKeyProvider.INSTANCE;
        final class LinienItemKeyContent extends Lambda implements Function1 {
            public LinienItemKeyContent() {
                super(1);
            }

            /**
             * Maps an index to ItemKeyProvider's value for that element; indexes come from the
             * lazy list and stay below items.size().
             */
            public final Object key(int $index) {
                return itemKey.invoke(items.get($index));
            }

            @Override
            public Object invoke(Object p1) {
                return key(((Number) p1).intValue());
            }
        }
        final class LinienItemContent extends Lambda implements Function4 {
            public LinienItemContent() {
                super(4);
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3, Object p4) {
                render((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
                return Unit.INSTANCE;
            }

            public final void render(LazyItemScope itemScope, int index, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                // The itemScope's bits live in slot 1 to 3 and the index's in slot 4 to 6; a zero
                // slot is filled by comparison, 4 or 32 for changed, 2 or 16 for the same.
                if ((changed & 14) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((changed & 112) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // Under mask 731 the row skips only at 146 = 2 + 16 + 128: scope and index
                // unchanged, bit 0 clear and bit 7 set.
                if ((changed & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-632812321, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
                }
                // Each element is cast to LocalTransportItemUiModel; an element of another type
                // throws ClassCastException here.
                LocalTransportItemUiModel it = (LocalTransportItemUiModel) items.get(index);
                // getImage feeds iconRes, getProdukt the title string id and getProduktList the
                // bold content text; a null content fails the not-null check at the start of
                // nahverkehrslinie. Passing 0 leaves all three to be compared there.
                NahverkehrslinienUi.nahverkehrslinie(it.getImage(), it.getProdukt(), it.getProduktList(), composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // The second argument, the key, is null, so rows are keyed by position; the
        // ItemKeyProvider mapping goes into the third argument, which LazyListScope.items takes as
        // the content type.
        $this$addNahverkehrslinienItems.items(items.size(), null, new LinienItemKeyContent(), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LinienItemContent()));
    }
}
