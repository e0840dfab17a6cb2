/*
 * Lays out a horizontal band of sections, one coloured item per section, and fits them into the
 * available width. ArmbandCompose emits a full-width Row holding a SubcomposeLayout whose measure
 * lambda first measures every section with its long label and then with its short label. It then
 * chooses the first variant that fits and shares the leftover width among the sections in
 * proportion to their percentages, using weightFactor and itemWidth. When neither variant fits, it
 * counts how many short items fit and re-subcomposes content built from those sections, giving
 * extra width only to them. ArmbandItem draws one section (label box, optional sprinter and
 * reservation icons, optional extra icon) and OverflowItem draws a grey box with three dots.
 */
package app.ui2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.CanvasKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.text.StringsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.draw.ClipKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;

import app.support2.ModifierExtensionsKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ui.compose.DBComposeKt;
import ui.compose.ComposeBridge;
import ui.compose.ComposeBridgeDesign;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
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
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import app.beldalin.ui.ArmbandAbschnitt;

import kotlin.Unit;

/**
 * Holds only static composables, their measuring helpers and two shared dimension constants; the
 * class is abstract and is never instantiated.
 */
public abstract class ArmbandComposeKt {
    /**
     * Gap between neighbouring items; the measure lambda subtracts one gap per pair of sections
     * from the width it can share out.
     */
    private static final float armbandSpacing = ComposeBridge.dp(2);
    /**
     * Item height; also the minimum item width in the measure lambda, the overflow box size and
     * the size of the extra icon.
     */
    private static final float armbandHeight = ComposeBridge.dp(28);

    /**
     * Emits the band for one booking: the list is read as ArmbandAbschnitt elements, bookingIndex
     * only feeds the test tag, and i carries Compose's changed flags for the parameters. An empty
     * list yields a Row with no measured children.
     */
    public static final void ArmbandCompose(final List abschnitte, final int bookingIndex, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(abschnitte, "abschnitte");
        // Opens the restart group that endRestartGroup closes below; everything emitted in between
        // is re-run as one unit on recomposition.
        Composer restartComposer = composer.startRestartGroup(-1445177867);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1445177867, i, -1,
                    "db.vendo.android.vendigator.view.beldalin.ArmbandCompose (ArmbandCompose.kt:51)");
        }
        // Composable content that emits one long-label ArmbandItem per section in list order; it
        // is subcomposed in more than one slot so the same items can be measured under different
        // constraints.
        final class ArmbandItemsContent extends Lambda implements Function2 {
            ArmbandItemsContent() {
                super(2);
            }

            public final void invoke(Composer itemComposer, int itemChanged) {
                // Compose's changed-flag check: when no input changed and the composer allows
                // skipping, the whole body is skipped.
                if ((itemChanged & 0xb) == 2 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1603144148, itemChanged, -1,
                                "db.vendo.android.vendigator.view.beldalin.ArmbandCompose.<anonymous> (ArmbandCompose.kt:54)");
                    }
                    // Flags 0 make ArmbandItem compare the section itself; defaults 2 marks
                    // isShort as defaulted, which inside ArmbandItem also means false.
                    for (ArmbandAbschnitt abschnitt : (List<ArmbandAbschnitt>) abschnitte) {
                        ArmbandComposeKt.ArmbandItem(abschnitt, false, itemComposer, 0, 2);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        // Wrapping the content with a fixed key and tracking enabled lets the runtime keep and
        // reuse it across recompositions instead of treating each new instance as a change.
        Function2 armbandItems = ComposableLambdaKt.composableLambda(restartComposer, 1603144148, true, new ArmbandItemsContent());
        // Same as ArmbandItemsContent but with short labels, used for the minimum-width
        // measurement and the fallback branches.
        final class ShortArmbandItemsContent extends Lambda implements Function2 {
            ShortArmbandItemsContent() {
                super(2);
            }

            public final void invoke(Composer itemComposer, int itemChanged) {
                if ((itemChanged & 0xb) == 2 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-651502526, itemChanged, -1,
                                "db.vendo.android.vendigator.view.beldalin.ArmbandCompose.<anonymous> (ArmbandCompose.kt:59)");
                    }
                    for (ArmbandAbschnitt abschnitt : (List<ArmbandAbschnitt>) abschnitte) {
                        // Flags 48 (0x30) mark isShort as static and unchanged, so only the
                        // section is compared for changes.
                        ArmbandComposeKt.ArmbandItem(abschnitt, true, itemComposer, 48, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        Function2 shortArmbandItems = ComposableLambdaKt.composableLambda(restartComposer, -651502526, true, new ShortArmbandItemsContent());
        Modifier.Companion companion = Modifier.Companion;
        // Fills the width, marks the semantics node with the boolean true, tags it with the
        // booking index (for index 2 the tag is TEST_TAG_ARMBAND2) and records the section count
        // through itemCount.
        Modifier modifier = ModifierExtensionsKt.itemCount(TestTagKt.testTag(SemanticsModifierKt.semantics(
                ComposeBridge.fillMaxWidth(companion, 0.0F, 1, null), true, EmptySemantics.INSTANCE),
                "TEST_TAG_ARMBAND" + bookingIndex), abschnitte.size());
        // Every start of a replaceable group here has a matching endReplaceableGroup at the end of
        // the method; adding or removing one unbalances the slot table.
        restartComposer.startReplaceableGroup(693286680);
        // Row arranged from the start and aligned to the top; it hosts the SubcomposeLayout as its
        // only child.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        Function3 modifierMaterializer = LayoutKt.modifierMaterializerOf(modifier);
        // The node can only be emitted through a node-tree applier; anything else is reported
        // through invalidApplier.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On first composition a new layout node is created; on later passes the existing node at
        // this position is reused.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        Composer updater = ComposeBridge.updater(restartComposer);
        ComposeBridge.set(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is written only on insertion or when it differs from the
        // remembered value, so unchanged recompositions skip the node update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Applies the Row modifier chain to the node just created or reused; it must run after the
        // node exists.
        modifierMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Measure lambda of the SubcomposeLayout: it chooses between long labels, short labels and
        // a cut-down list, and returns a layout of full width and fixed height.
        final class ArmbandMeasurePolicy extends Lambda implements Function2 {
            ArmbandMeasurePolicy() {
                super(2);
            }

            /**
             * The long argument is the packed Constraints value; the boxed overload unpacks it
             * before delegating here.
             */
            public final MeasureResult invoke(SubcomposeMeasureScope measureScope, long constraints) {
                Intrinsics.checkNotNullParameter(measureScope, "$this$SubcomposeLayout");
                // Width left after the gaps, e.g. max width 300 px, 3 sections, 2 dp at density 2
                // = 4 px gap: 300 - 2*4 = 292. With no sections the term turns positive and adds
                // one gap.
                int availableWidth = ComposeBridgeDesign.constraintsMaxWidth(constraints)
                        - (abschnitte.size() - 1) * ComposeBridge.roundToPx(measureScope, ArmbandComposeKt.getArmbandSpacing());
                // 28 dp in pixels, e.g. 56 px at density 2; it is the width each measured item is
                // judged against and the constraint used when counting fitting items.
                int minItemWidth = ComposeBridge.roundToPx(measureScope, ArmbandComposeKt.getArmbandHeight());
                // Every measured width below is mapped through clampedWidth, built from
                // minItemWidth, before it is summed or reused, so sums and per-item bases use the
                // same rule.
                Function1 clampedWidth = new ClampedWidth(minItemWidth);
                // Each slot id names a separate subcomposition; a measurable can be measured only
                // once per pass, so re-measuring the same content with new constraints needs a
                // fresh slot id.
                Iterable maxWidthMeasurables = (Iterable) measureScope.subcompose("maxWidth", armbandItems);
                ArrayList maxWidthPlaceables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(maxWidthMeasurables, 10));
                for (Measurable measurable : (Iterable<Measurable>) maxWidthMeasurables) {
                    maxWidthPlaceables.add(ComposeBridgeDesign.measure(measurable, constraints));
                }
                // Sum of the clamped long-label widths, compared below against availableWidth.
                Iterator iterator = maxWidthPlaceables.iterator();
                int maxWidthSum = 0;
                while (iterator.hasNext()) {
                    maxWidthSum += ((Number) clampedWidth.invoke((Placeable) iterator.next())).intValue();
                }
                // Same measurement for short labels, giving the width needed when only short
                // labels are shown.
                Iterable minWidthMeasurables = (Iterable) measureScope.subcompose("minWidth", shortArmbandItems);
                ArrayList minWidthPlaceables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(minWidthMeasurables, 10));
                for (Measurable measurable : (Iterable<Measurable>) minWidthMeasurables) {
                    minWidthPlaceables.add(ComposeBridgeDesign.measure(measurable, constraints));
                }
                Iterator iterator1 = minWidthPlaceables.iterator();
                int minWidthSum = 0;
                while (iterator1.hasNext()) {
                    minWidthSum += ((Number) clampedWidth.invoke((Placeable) iterator1.next())).intValue();
                }
                ArrayList placeables;
                // Strict comparisons: with availableWidth 292, long sum 280 picks long labels;
                // long sum 292 falls through to short labels; short sum 292 as well falls to the
                // cut-down branch.
                if (maxWidthSum < availableWidth) {
                    // Full labels fit: spread the remaining width by weight
                    Iterable resizeMeasurables = (Iterable) measureScope.subcompose("resizeMaxWidth", armbandItems);
                    List sections = abschnitte;
                    placeables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resizeMeasurables, 10));
                    int index = 0;
                    for (Object item : resizeMeasurables) {
                        int nextIndex = index + 1;
                        // Only reached if the index wrapped past Integer.MAX_VALUE; the call
                        // reports that overflow instead of indexing with a negative value.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        Measurable measurable = (Measurable) item;
                        // Same value for every section because it depends only on the whole list;
                        // for percentages 0.5, 0.3 and 0 it is 1/0.8 = 1.25.
                        float weightFactor = ArmbandComposeKt.weightFactor(sections);
                        // Each item's constraint width is its clamped long width plus its share of
                        // the slack, e.g. slack 292 - 252 = 40, share for 0.5 is
                        // (int)(40*0.5*1.25) = 25. The nth measurable is paired with the nth
                        // section and nth earlier placeable by position.
                        placeables.add(ComposeBridgeDesign.measure(measurable, ComposeBridgeDesign.constraints(((Number) clampedWidth.invoke(maxWidthPlaceables.get(index))).intValue()
                                + ArmbandComposeKt.itemWidth((ArmbandAbschnitt) sections.get(index), availableWidth - maxWidthSum, weightFactor), 0, 0, 0, 14, null)));
                        index = nextIndex;
                    }
                } else if (minWidthSum < availableWidth) {
                    // Only short labels fit: spread the remaining width by weight
                    Iterable resizeMeasurables = (Iterable) measureScope.subcompose("resizeMinWidth", shortArmbandItems);
                    List sections = abschnitte;
                    placeables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resizeMeasurables, 10));
                    int index = 0;
                    for (Object item : resizeMeasurables) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        Measurable measurable = (Measurable) item;
                        float weightFactor = ArmbandComposeKt.weightFactor(sections);
                        // Same widening rule as the long branch but based on the clamped
                        // short-label widths.
                        placeables.add(ComposeBridgeDesign.measure(measurable, ComposeBridgeDesign.constraints(((Number) clampedWidth.invoke(minWidthPlaceables.get(index))).intValue()
                                + ArmbandComposeKt.itemWidth((ArmbandAbschnitt) sections.get(index), availableWidth - minWidthSum, weightFactor), 0, 0, 0, 14, null)));
                        index = nextIndex;
                    }
                } else {
                    // Nothing fits: show as many sections as possible plus an overflow item
                    Iterable minMeasurables = (Iterable) measureScope.subcompose("resizeMinWidth", shortArmbandItems);
                    Collection results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(minMeasurables, 10));
                    int fittingCount = 0;
                    int widthSum = 0;
                    for (Measurable measurable : (Iterable<Measurable>) minMeasurables) {
                        // Widths are summed raw here, without clampedWidth and without the gaps
                        // between items.
                        widthSum += ComposeBridgeDesign.measure(measurable, ComposeBridgeDesign.constraints(minItemWidth, 0, 0, 0, 14, null)).getWidth();
                        // One item width is reserved for the overflow item: with availableWidth
                        // 292 and minItemWidth 56 the bound is 236; widths 80, 90, 100 give sums
                        // 80, 170, 270, so fittingCount becomes 2. Widths are non-negative, so
                        // once the test fails it never passes again and fittingCount counts a
                        // leading run.
                        if (widthSum < availableWidth - minItemWidth) {
                            fittingCount++;
                        }
                        results.add(Unit.INSTANCE);
                    }
                    // The first fittingCount sections, possibly none; they are passed into the
                    // content and used for the weight factor below.
                    List visibleSections = CollectionsKt.take((Iterable) abschnitte, fittingCount);
                    ComposableLambda overflowContent = ComposableLambdaKt.composableLambdaInstance(563662994, true, new ArmbandContent(visibleSections));
                    // Measures that content once with the incoming constraints to get base widths
                    // for each of its items.
                    Iterable overflowMeasurables = (Iterable) measureScope.subcompose("overflow", (Function2) overflowContent);
                    ArrayList overflowPlaceables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(overflowMeasurables, 10));
                    for (Measurable measurable : (Iterable<Measurable>) overflowMeasurables) {
                        overflowPlaceables.add(ComposeBridgeDesign.measure(measurable, constraints));
                    }
                    // Second slot for the same content so its items can be measured again with
                    // widened constraints.
                    Iterable resizeMeasurables = (Iterable) measureScope.subcompose("resizeMinWithOverflow", (Function2) overflowContent);
                    List sections = abschnitte;
                    placeables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resizeMeasurables, 10));
                    int index = 0;
                    for (Object item : resizeMeasurables) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        Measurable measurable = (Measurable) item;
                        Iterator overflowIterator = overflowPlaceables.iterator();
                        int overflowWidthSum = 0;
                        while (overflowIterator.hasNext()) {
                            overflowWidthSum += ((Number) clampedWidth.invoke((Placeable) overflowIterator.next())).intValue();
                        }
                        // availableWidth had n - 1 gaps removed; adding back n - fittingCount - 1
                        // gaps leaves fittingCount gaps subtracted, e.g. n = 5, fittingCount = 2:
                        // 4 gaps removed, 2 added back.
                        int remainingWidth = availableWidth - overflowWidthSum
                                + (sections.size() - fittingCount - 1) * ComposeBridge.roundToPx(measureScope, ArmbandComposeKt.getArmbandSpacing());
                        // Computed from the visible sections only, so their percentages are
                        // normalised among themselves; with none visible the factor is 1.
                        float weightFactor = ArmbandComposeKt.weightFactor(visibleSections);
                        // Items from position fittingCount on keep their base width; only the
                        // first fittingCount items get a share of remainingWidth.
                        placeables.add(ComposeBridgeDesign.measure(measurable, ComposeBridgeDesign.constraints(((Number) clampedWidth.invoke(overflowPlaceables.get(index))).intValue()
                                + (index < fittingCount ? ArmbandComposeKt.itemWidth((ArmbandAbschnitt) visibleSections.get(index), remainingWidth, weightFactor) : 0), 0, 0, 0, 14, null)));
                        index = nextIndex;
                    }
                }
                // The band always takes the full max width and a height of 28 dp in pixels; the
                // placeables list from the chosen branch is handed to LayoutPlacer for placement.
                return ComposeBridgeDesign.layout(measureScope, ComposeBridgeDesign.constraintsMaxWidth(constraints), ComposeBridge.roundToPx(measureScope, ComposeBridge.dp(28)), null,
                        new LayoutPlacer(placeables, measureScope), 4, null);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                // Unboxes the Constraints value so the primitive overload receives the packed
                // long.
                return invoke((SubcomposeMeasureScope) o, ComposeBridgeDesign.unboxConstraints((Constraints) o1));
            }
        }
        // The SubcomposeLayout is the Row's only child and carries its own measuring; flags 6 mark
        // the modifier argument as static.
        SubcomposeLayoutKt.SubcomposeLayout(companion, new ArmbandMeasurePolicy(), restartComposer, 6, 0);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Null when nothing read during composition can invalidate this scope; otherwise the
        // lambda registered below re-runs the composable with the same arguments.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class ArmbandComposeRestart extends Lambda implements Function2 {
                ArmbandComposeRestart() {
                    super(2);
                }

                public final void invoke(Composer restartedComposer, int ignored) {
                    // Sets the low flag bit, which the runtime treats as a forced call when
                    // recomposing this scope.
                    ArmbandComposeKt.ArmbandCompose(abschnitte, bookingIndex, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new ArmbandComposeRestart());
        }
    }

    /**
     * Emits up to two boxes for one section: a rounded label box when the chosen label is not
     * blank, and a separate icon box when the section has an icon. changed holds per-parameter
     * changed flags, defaults marks which parameters take defaults.
     */
    private static final void drawArmbandItem(final ArmbandAbschnitt armbandAbschnitt, boolean isShort, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-484322934);
        // Defaulted section is treated as static (6); otherwise, when the caller gave no flag for
        // it, the composer compares it and records changed (4) or same (2).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(armbandAbschnitt) ? 4 : 2) | changed;
        }
        // Bit 2 of defaults selects the default for isShort, which is then forced to false below;
        // the flag 0x30 marks it static.
        int shortDefault = defaults & 2;
        if (shortDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(isShort) ? 32 : 16;
        }
        // 0x5b masks both parameters' flags plus the force bit; 18 means both are unchanged and
        // nothing is forced, so the body can be skipped.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (shortDefault != 0) {
                isShort = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-484322934, dirty, -1,
                        "db.vendo.android.vendigator.view.beldalin.ArmbandItem (ArmbandCompose.kt:169)");
            }
            String label;
            // Short mode shows the short name, long mode the long name; the test tag differs in
            // the same way so tests can tell the two measurement passes apart.
            if (isShort) {
                label = armbandAbschnitt.getBezeichnungShort();
            } else {
                label = armbandAbschnitt.getBezeichnungLong();
            }
            String testTag = isShort ? "TEST_TAG_ARMBAND_ITEM_SHORT" : "TEST_TAG_ARMBAND_ITEM";
            // A null or blank label suppresses the whole label box, including the sprinter and
            // reservation icons inside it.
            if (label == null || StringsKt.isBlank(label)) {
                label = null;
            }
            restartComposer.startReplaceableGroup(-1515481509);
            if (label != null) {
                Modifier.Companion companion = Modifier.Companion;
                float smallSpacing = 4;
                // Rounded 4 dp corners are clipped before the section background is drawn so the
                // colour follows the corners; height 28 dp and 4 dp horizontal padding give the
                // box its size.
                Modifier modifier = TestTagKt.testTag(ComposeBridge.padding(ComposeBridge.background(ComposeBridge.height(ClipKt.clip(companion,
                        ComposeBridge.roundedCornerShape(ComposeBridge.dp(smallSpacing))), ComposeBridge.dp(28)),
                        ColorResources_androidKt.colorResource(armbandAbschnitt.getBackgroundColorId(), restartComposer, 0), null, 2, null),
                        ComposeBridge.dp(smallSpacing), 0.0F, 2, null), testTag);
                restartComposer.startReplaceableGroup(733328855);
                Alignment.Companion alignment = Alignment.Companion;
                // Box aligned top-start without propagating min constraints; its single child, the
                // Row below, is centred through align.
                MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
                restartComposer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 constructor = nodeCompanion.getConstructor();
                Function3 modifierMaterializer = LayoutKt.modifierMaterializerOf(modifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(constructor);
                } else {
                    restartComposer.useNode();
                }
                Composer updater = ComposeBridge.updater(restartComposer);
                ComposeBridge.set(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                modifierMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                // Centres the Row of icon and text inside the label box.
                Modifier rowModifier = BoxScopeInstance.INSTANCE.align(companion, alignment.getCenter());
                restartComposer.startReplaceableGroup(693286680);
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment.getTop(), restartComposer, 0);
                restartComposer.startReplaceableGroup(-1323940314);
                int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Function0 rowConstructor = nodeCompanion.getConstructor();
                Function3 rowModifierMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(rowConstructor);
                } else {
                    restartComposer.useNode();
                }
                Composer rowUpdater = ComposeBridge.updater(restartComposer);
                ComposeBridge.set(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeBridge.set(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 rowSetCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowCompositeKeyHash)) {
                    rowUpdater.updateRememberedValue(rowCompositeKeyHash);
                    rowUpdater.apply(rowCompositeKeyHash, rowSetCompositeKeyHash);
                }
                rowModifierMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                RowScope rowScope = RowScopeInstance.INSTANCE;
                restartComposer.startReplaceableGroup(1586176730);
                // Sprinter sections get a 20 dp icon tinted with the section's foreground colour,
                // in both short and long mode.
                if (armbandAbschnitt.isSprinter()) {
                    Painter sprinterPainter = PainterResources_androidKt.painterResource(R.drawable.ic_sprinter, restartComposer, 6);
                    String sprinterDescription = StringResources_androidKt.stringResource(R.string.sprinter, restartComposer, 6);
                    long sprinterTint = ColorResources_androidKt.colorResource(armbandAbschnitt.getForegroundColorId(), restartComposer, 0);
                    ComposeBridge.icon(sprinterPainter, sprinterDescription, ComposeBridge.size(rowScope.align(companion, alignment.getCenterVertically()), ComposeBridge.dp(20)),
                            sprinterTint, restartComposer, 8, 0);
                }
                restartComposer.endReplaceableGroup();
                restartComposer.startReplaceableGroup(1586177219);
                // A short item of a sprinter shows only the sprinter icon
                if (isShort && !armbandAbschnitt.isSprinter() || !isShort) {
                    restartComposer.startReplaceableGroup(1586177305);
                    // The 4 dp spacer separates the sprinter icon from the text; without the icon
                    // no spacer is added.
                    if (armbandAbschnitt.isSprinter()) {
                        SpacerKt.Spacer(ComposeBridge.width(companion, ComposeBridge.dp(smallSpacing)), restartComposer, 6);
                    }
                    restartComposer.endReplaceableGroup();
                    // Text uses the section foreground colour, 12 font size and 16 line height
                    // through fixedSpFromDp, medium weight, centred vertically in the Row.
                    long textColor = ColorResources_androidKt.colorResource(armbandAbschnitt.getForegroundColorId(), restartComposer, 0);
                    long lineHeight = DBComposeKt.fixedSpFromDp(16, restartComposer, 6);
                    long fontSize = DBComposeKt.fixedSpFromDp(12, restartComposer, 6);
                    FontWeight fontWeight = FontWeight.Companion.getMedium();
                    ComposeBridge.text(label, rowScope.align(companion, alignment.getCenterVertically()), textColor, fontSize, null, fontWeight, null, 0L, null, null,
                            lineHeight, 0, false, 0, 0, null, null, restartComposer, 196608, 0, 130000);
                }
                restartComposer.endReplaceableGroup();
                restartComposer.startReplaceableGroup(234278173);
                // The reservation icon appears only in long mode, with 4 dp of padding on its
                // start side before the 20 dp icon.
                if (armbandAbschnitt.isReservierungsPflichtig() && !isShort) {
                    Painter reservationPainter = PainterResources_androidKt.painterResource(R.drawable.ic_reservierungspflichtig, restartComposer, 6);
                    String reservationDescription = StringResources_androidKt.stringResource(R.string.reservierungspflichtig, restartComposer, 6);
                    long reservationTint = ColorResources_androidKt.colorResource(armbandAbschnitt.getForegroundColorId(), restartComposer, 0);
                    ComposeBridge.icon(reservationPainter, reservationDescription,
                            ComposeBridge.size(ComposeBridge.padding(rowScope.align(companion, alignment.getCenterVertically()), ComposeBridge.dp(smallSpacing), 0.0F, 0.0F,
                            0.0F, 14, null), ComposeBridge.dp(20)), reservationTint, restartComposer, 8, 0);
                }
                restartComposer.endReplaceableGroup();
                // Closes the Row and then the Box groups in reverse order of opening; the two
                // endNode calls finish the Row node and the Box node.
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                Unit unit = Unit.INSTANCE;
            }
            restartComposer.endReplaceableGroup();
            // Independent of the label: a section with an icon also gets this box, even when the
            // label box was suppressed.
            Number icon = armbandAbschnitt.getIcon();
            if (icon != null) {
                int iconRes = icon.intValue();
                restartComposer.startReplaceableGroup(733328855);
                Modifier.Companion companion = Modifier.Companion;
                Alignment.Companion alignment = Alignment.Companion;
                MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
                restartComposer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 constructor = nodeCompanion.getConstructor();
                Function3 modifierMaterializer = LayoutKt.modifierMaterializerOf(companion);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(constructor);
                } else {
                    restartComposer.useNode();
                }
                Composer updater = ComposeBridge.updater(restartComposer);
                ComposeBridge.set(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                modifierMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                // The icon comes from the section's own resource id and is tinted with a fixed
                // colour resource rather than the section colours.
                Painter iconPainter = PainterResources_androidKt.painterResource(iconRes, restartComposer, 0);
                long iconTint = ColorResources_androidKt.colorResource(R.color.produktRE, restartComposer, 6);
                // Sized to armbandHeight and padded by armbandSpacing on all sides, centred, with
                // the same test tag as the label box.
                ComposeBridge.icon(iconPainter, null,
                        TestTagKt.testTag(ComposeBridge.padding(ComposeBridge.size(boxScope.align(companion, alignment.getCenter()), armbandHeight), armbandSpacing), testTag),
                        iconTint, restartComposer, 56, 0);
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                Unit unit = Unit.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart lambda that replays the call with the same section, isShort and
        // defaults.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Captures the possibly defaulted isShort as a final local so the restart lambda sees
            // the value used in this pass.
            final boolean restartIsShort = isShort;
            final class ArmbandItemRestart extends Lambda implements Function2 {
                ArmbandItemRestart() {
                    super(2);
                }

                public final void invoke(Composer restartedComposer, int ignored) {
                    ArmbandComposeKt.ArmbandItem(armbandAbschnitt, restartIsShort, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new ArmbandItemRestart());
        }
    }

    /**
     * Draws the overflow marker: a 28 dp rounded grey box with a canvas showing three dots. It
     * takes no parameters, so i carries only the force bit and related flags.
     */
    private static final void drawOverflowItem(Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(1671062624);
        // With no parameters, flags 0 and a skipping composer mean nothing can have changed, so
        // the body is skipped.
        if (i == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1671062624, i, -1,
                        "db.vendo.android.vendigator.view.beldalin.OverflowItem (ArmbandCompose.kt:240)");
            }
            // Dot radius, dot spacing and dot colour come from resources and are captured by the
            // draw lambda.
            final float dotRadius = PrimitiveResources_androidKt.dimensionResource(R.dimen.armband_dot_radius, restartComposer, 6);
            final float dotSpacing = PrimitiveResources_androidKt.dimensionResource(R.dimen.armband_dot_spacing, restartComposer, 6);
            final long dotColor = ColorResources_androidKt.colorResource(R.color.produktRB, restartComposer, 6);
            Modifier.Companion companion = Modifier.Companion;
            // Size is applied before the clip and background so the grey background fills exactly
            // the 28 dp square with 4 dp corners.
            Modifier modifier = TestTagKt.testTag(ComposeBridge.background(ClipKt.clip(ComposeBridge.size(companion,
                    armbandHeight), ComposeBridge.roundedCornerShape(ComposeBridge.dp(4))),
                    ColorResources_androidKt.colorResource(R.color.verbindungsdetailsGreyBackground, restartComposer, 6), null, 2, null),
                    "TEST_TAG_ARMBAND_ITEM_OVERFLOW");
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 modifierMaterializer = LayoutKt.modifierMaterializerOf(modifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeBridge.updater(restartComposer);
            ComposeBridge.set(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            modifierMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier canvasModifier = ComposeBridge.fillMaxHeight(companion, 0.0F, 1, null);
            restartComposer.startReplaceableGroup(1036009461);
            // The draw lambda is remembered and rebuilt only when the colour, radius or spacing
            // changes, so the Canvas receives the same instance across recompositions.
            boolean invalid = restartComposer.changed(dotColor) | restartComposer.changed(dotRadius) | restartComposer.changed(dotSpacing);
            Object remembered = restartComposer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // Draws three dots centered horizontally
                final class OverflowDotsDraw extends Lambda implements Function1 {
                    OverflowDotsDraw() {
                        super(1);
                    }

                    public final void invoke(DrawScope drawScope) {
                        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                        // Width and height of the canvas drawing area; the dots are placed
                        // relative to its centre.
                        float width = ComposeBridge.sizeWidth(ComposeBridge.drawSize(drawScope));
                        float height = ComposeBridge.sizeHeight(ComposeBridge.drawSize(drawScope));
                        long color = dotColor;
                        float radius = ComposeBridge.toPx(drawScope, dotRadius);
                        float half = 2;
                        float centerX = width / half;
                        float centerY = height / half;
                        ComposeBridge.drawCircle(drawScope, color, radius, OffsetKt.Offset(centerX, centerY), 0.0F, null, null, 0, 120, null);
                        // Side dots sit one dotSpacing left and right of the centre dot, e.g.
                        // centre x 28 px and spacing 10 px give dots at 18, 28 and 38 px.
                        ComposeBridge.drawCircle(drawScope, dotColor, ComposeBridge.toPx(drawScope, dotRadius), OffsetKt.Offset(centerX - ComposeBridge.toPx(drawScope, dotSpacing), centerY), 0.0F,
                                null, null, 0, 120, null);
                        ComposeBridge.drawCircle(drawScope, dotColor, ComposeBridge.toPx(drawScope, dotRadius), OffsetKt.Offset(centerX + ComposeBridge.toPx(drawScope, dotSpacing), centerY), 0.0F,
                                null, null, 0, 120, null);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((DrawScope) o);
                        return Unit.INSTANCE;
                    }
                }
                remembered = new OverflowDotsDraw();
                restartComposer.updateRememberedValue(remembered);
            }
            Function1 onDraw = (Function1) remembered;
            restartComposer.endReplaceableGroup();
            // The canvas fills the box height; its width is whatever the box measures it to.
            CanvasKt.Canvas(canvasModifier, onDraw, restartComposer, 6);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class OverflowItemRestart extends Lambda implements Function2 {
                OverflowItemRestart() {
                    super(2);
                }

                public final void invoke(Composer restartedComposer, int ignored) {
                    // Same forced-call flag handling as the other restart lambdas.
                    ArmbandComposeKt.OverflowItem(restartedComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new OverflowItemRestart());
        }
    }

    /**
     * Public entry point that delegates to drawArmbandItem with the same flag arguments.
     */
    public static final void ArmbandItem(ArmbandAbschnitt armbandAbschnitt, boolean z, Composer composer, int i, int i2) {
        drawArmbandItem(armbandAbschnitt, z, composer, i, i2);
    }

    public static final void OverflowItem(Composer composer, int i) {
        drawOverflowItem(composer, i);
    }

    /**
     * Public wrapper used by the measure lambda; see computeWeightFactor.
     */
    public static final float weightFactor(List list) {
        return computeWeightFactor(list);
    }

    /**
     * Read by the measure lambda to derive the minimum item width in pixels.
     */
    public static final float getArmbandHeight() {
        return armbandHeight;
    }

    public static final float getArmbandSpacing() {
        return armbandSpacing;
    }

    /**
     * Public wrapper used by the measure lambda; see computeItemWidth.
     */
    public static final int itemWidth(ArmbandAbschnitt armbandAbschnitt, int i, float f) {
        return computeItemWidth(armbandAbschnitt, i, f);
    }

    // Inverse of the summed positive weights, 1 if there are none
    private static final float computeWeightFactor(List list) {
        // Sums the percentages of sections above zero, so zero or negative percentages neither add
        // nor subtract.
        float one = 1;
        Iterable iterable = (Iterable) list;
        ArrayList weighted = new ArrayList<>();
        Iterator iterator = iterable.iterator();
        double sum;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset on every pass of the loop; it only matters that it is zero when the loop
            // breaks.
            sum = 0.0;
            if (!hasNext) {
                break;
            }
            Object item = iterator.next();
            if (((ArmbandAbschnitt) item).getPercentage() > 0.0) {
                weighted.add(item);
            }
        }
        Iterator weightedIterator = weighted.iterator();
        while (weightedIterator.hasNext()) {
            sum += (double) ((ArmbandAbschnitt) weightedIterator.next()).getPercentage();
        }
        Float total = (float) sum;
        // A non-positive total, for example an empty list or all zero percentages, is replaced by
        // 1, so the result is 1 and never a division by zero.
        if (!(total.floatValue() > 0.0F)) {
            total = null;
        }
        // For percentages 0.5, 0.3 and 0 the total is 0.8 and the factor 1.25; scaled shares then
        // add up to roughly the whole slack.
        return one / (total != null ? total.floatValue() : 1.0F);
    }

    private static final int computeItemWidth(ArmbandAbschnitt armbandAbschnitt, int i, float f) {
        // Share of the slack i for one section, truncated toward zero: slack 40, percentage 0.3,
        // factor 1.25 gives (int)15.0 = 15.
        Integer width = (int) (i * armbandAbschnitt.getPercentage() * f);
        // Zero or negative results, from a non-positive percentage or negative slack, become 0, so
        // an item never shrinks below its base width.
        if (width.intValue() <= 0) {
            width = null;
        }
        return width != null ? width.intValue() : 0;
    }
}
