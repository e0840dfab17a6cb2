/*
 * Builds the Compose UI for a cancellation screen that collects extra details before the user
 * confirms. The screen entry point looks at the state it is given: a loading state shows a centred
 * spinner, a state carrying a ui model shows the content, and any other state draws an empty box.
 * The content stacks an optional centred header, an optional IBAN section and an optional address
 * section in a scrolling column. A bottom-aligned confirm button sits over that column. Each
 * section draws a label and then a navigation row showing title, subtitle and icon. All clicks go
 * to methods on the view model passed to the screen.
 */
package app.quameza;

import static ui.compose.facade.Androidx.androidx;

import androidx.compose.ui.platform.TestTagKt;

import components.ComposeComponents;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.text.font.FontFamilyKt;
import ui.compose.facade.FontKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import ui.compose.facade.ScopeWeights;

import ui.compose.facade.DividerKt;
import ui.compose.facade.ProgressIndicatorKt;
import ui.compose.facade.TextKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import ui.compose.facade.SkippableUpdater;
import ui.compose.facade.Updater;

import ui.compose.facade.SemanticsModifierKt;

import kotlin.Unit;

import app.mivanor.AdditionalInfoState;
import app.mivanor.StornoAddressViewModel;

import ui.compose.facade.TextAlign;

import app.support2.IconSemantics;

import ticket.StornoInfoOverviewUiModel;
import ticket.StornoInfoSimpleContentUiModel;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import ui.compose.facade.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds only static composable functions and the restart lambdas they register. It has no fields,
 * so every call works only from its arguments and the Composer.
 */
public abstract class StornoAdditionalInformationComposeKt {
    /**
     * Draws one row with an optional icon, a title, an optional grey subtitle and, in detail view,
     * a trailing chevron. The row is clickable only in detail view. Each argument takes a 3-bit
     * slot in changed and dirty: title in bits 1-3, subTitle in 4-6, drawableRes in 7-9, onClick
     * in 10-12, topPadding in 13-15 and inDetailView in 16-18. The defaults bitmask marks which
     * arguments the caller left at their default.
     */
    public static final void personalDataNavElement(String title, String subTitle, Integer drawableRes, Function0 onClick, float topPadding, boolean inDetailView, Composer composer, int changed, int defaults) {
        // Starts from the caller's flags; the branches below fill in any slot the caller left
        // undetermined, after asking the composer whether that argument changed.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opens the restart group that endRestartGroup closes at the end of the method. The group
        // must close on both the skipping and the composing path.
        Composer restartComposer = composer.startRestartGroup(-1924056555);
        // Parameters left at their default are treated as unchanged; others are compared with the previous composition.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // A changed title puts 4 in its slot and an unchanged one puts 2; the comparison runs
            // only when the caller passed 0 in that slot.
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(subTitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(drawableRes) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // changedInstance is used for the lambda so that it is compared by identity rather
            // than by equals.
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Kept in a local because the same test decides, after the skip check, whether topPadding
        // is replaced by its default.
        int topPaddingDefault = defaults & 0x10;
        if (topPaddingDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(topPadding) ? 16384 : 8192;
        }
        int inDetailViewFlags;
        if ((defaults & 0x20) != 0) {
            inDetailViewFlags = 196608;
            dirty |= inDetailViewFlags;
        } else if ((0x70000 & changed) == 0) {
            inDetailViewFlags = restartComposer.changed(inDetailView) ? 131072 : 65536;
            dirty |= inDetailViewFlags;
        }
        // The mask keeps the low bit of each slot plus bit 0, and the expected value needs every
        // slot to read as unchanged with bit 0 clear. Example for title: 2 & 0xa gives 2 (match),
        // 6 & 0xa gives 2 (match), and 4 & 0xa gives 0 (no match). So one changed argument, or bit
        // 0 set by a restart, forces the body to run.
        if ((0x5b6db & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (topPaddingDefault != 0) {
                // Callers that flag topPadding as default get 8 dp whatever value they passed.
                // stornoAdditionalInformationDataSimpleContent passes 0.0F with defaults 16, and
                // the row still ends up with 8 dp top padding.
                topPadding = Dp.t(8);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1924056555, dirty, -1,
                        "db.vendo.android.vendigator.view.quameza.PersonalDataNavElement (StornoAdditionalInformationCompose.kt:204)");
            }
            // A null title emits no row at all; the icon, subtitle and chevron are not drawn
            // either, even when they are set.
            if (title != null) {
                Alignment.Companion alignmentCompanion = Alignment.Companion;
                Alignment.Vertical verticalAlignment = alignmentCompanion.getCenterVertically();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // Fill-max-width modifier; the remaining arguments are the default-mask form of
                // the call, with the fraction left at its default.
                Modifier fillWidthModifier = androidx.compose.foundation.layout.SizeKt.h(modifierCompanion, 0.0F, 1, null);
                Modifier clickModifier;
                if (inDetailView) {
                    // Only in detail view does the row receive a clickable modifier that calls
                    // onClick.
                    clickModifier = fillWidthModifier.then(androidx.compose.foundation.ClickableKt.e(fillWidthModifier, false, null, null, onClick, 7, null));
                } else {
                    // Outside detail view the row gets no click handler.
                    clickModifier = fillWidthModifier.then(fillWidthModifier);
                }
                float bottomPadding = Dp.t(12);
                float horizontalPadding = 24;
                // Padding is 24 dp at the start and end, topPadding at the top and 12 dp at the
                // bottom. The test tag lets UI tests find the clickable row.
                Modifier rowModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.l(clickModifier, Dp.t(horizontalPadding), topPadding, Dp.t(horizontalPadding), bottomPadding),
                        "ClickableNavElement");
                // Each layout is wrapped in replaceable groups so the composer can keep its slot
                // table lined up when conditional children appear or disappear between
                // compositions.
                restartComposer.startReplaceableGroup(693286680);
                Arrangement arrangement = Arrangement.INSTANCE;
                // Children are laid out from the start and centred vertically, so an icon and a
                // one-line title share a middle line.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, restartComposer, 48);
                restartComposer.startReplaceableGroup(-1323940314);
                // The composite key hash and the current composition locals are read before the
                // node opens, so they describe this position in the tree.
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 rowFactory = nodeCompanion.getConstructor();
                Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                // The node factory and updaters below assume a real applier; any other applier is
                // reported through invalidApplier before a node is created.
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                // On first composition a new layout node is built; on later compositions the
                // existing node at this position is reused.
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(rowFactory);
                } else {
                    restartComposer.useNode();
                }
                Composer rowUpdater = Updater.a(restartComposer);
                // Measure policy and locals are pushed to the node through the updater. The key
                // hash is written only on insertion or when it differs from the remembered one,
                // which avoids needless node updates.
                Updater.c(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.c(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                    rowUpdater.updateRememberedValue(rowKeyHash);
                    rowUpdater.apply(rowKeyHash, setRowKeyHash);
                }
                // Runs the materializer so the row modifier is applied to the node before its
                // children are composed.
                rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                RowScope rowScope = RowScopeInstance.INSTANCE;
                // Own group for the optional icon, so switching drawableRes between null and a
                // value replaces only this part.
                restartComposer.startReplaceableGroup(278466819);
                if (drawableRes != null) {
                    // dirty >> 6 & 0xe moves drawableRes's slot (bits 7-9) into the first slot for
                    // painterResource. The icon is top-aligned with 8 dp end padding, and its
                    // semantics come from the drawable id.
                    ImageKt.Image(PainterResources_androidKt.painterResource(drawableRes, restartComposer, dirty >> 6 & 0xe), null,
                            IconSemantics.drawableSemantics(rowScope.align(androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, 0.0F, 0.0F, Dp.t(8), 0.0F,
                            11, null), alignmentCompanion.getTop()), drawableRes), null, null, 0.0F, null, restartComposer, 56, 120);
                }
                restartComposer.endReplaceableGroup();
                // Weight 1 lets the text column take all width left after the icon, which pushes
                // the chevron to the row's end.
                Modifier textColumnModifier = ScopeWeights.weight$default(rowScope, modifierCompanion, 1.0F, false, 2, null);
                restartComposer.startReplaceableGroup(-483455358);
                // Title and subtitle stack top to bottom, aligned to the start.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), restartComposer, 0);
                restartComposer.startReplaceableGroup(-1323940314);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Function0 columnFactory = nodeCompanion.getConstructor();
                Function3 columnContent = LayoutKt.modifierMaterializerOf(textColumnModifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(columnFactory);
                } else {
                    restartComposer.useNode();
                }
                Composer columnUpdater = Updater.a(restartComposer);
                Updater.c(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.c(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                    columnUpdater.updateRememberedValue(columnKeyHash);
                    columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                }
                columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // Title is drawn at 20 sp; dirty & 0xe forwards title's own slot so Text can skip
                // when only other arguments changed.
                long titleSize = TextUnitKt.getSp(20);
                TextKt.b(title, null, 0L, 0L, null, null, null, 0L, null, null, titleSize, 0, false, 0, 0, null, null, restartComposer, dirty & 0xe,
                        6, 130046);
                // Group for the optional subtitle, with the same purpose as the icon group.
                restartComposer.startReplaceableGroup(278467385);
                if (subTitle != null) {
                    long subTitleColor = ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, restartComposer, 6);
                    long subTitleSize = TextUnitKt.getSp(20);
                    // Subtitle is 20 sp in grey with 4 dp above it. dirty >> 3 & 0xe moves
                    // subTitle's slot into the first slot, and 0x30 marks the constant modifier in
                    // the second slot as static.
                    TextKt.b(subTitle, androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, 0.0F, Dp.t(4), 0.0F, 0.0F, 13, null),
                            subTitleColor, 0L, null, null, null, 0L, null, null, subTitleSize, 0, false, 0, 0, null, null, restartComposer,
                            dirty >> 3 & 0xe | 0x30, 6, 130040);
                }
                // The end calls close, in reverse order, the subtitle group, the column content
                // group, the column node and its two layout groups. Their order must mirror the
                // start calls.
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.startReplaceableGroup(541338238);
                // The chevron is shown only in detail view, the same case in which the row is
                // clickable.
                if (inDetailView) {
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_show_more, restartComposer, 6), null, null, null, null, 0.0F, null, restartComposer, 56, 124);
                }
                // Closes the chevron group, then the row content group, the row node and the row's
                // two layout groups.
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            }
            // Ending the trace is tied to the same isTraceInProgress check as its start, so start
            // and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when the composer may need to rerun this function
        // later; with no scope, no restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures topPadding after default resolution, so a restart passes the padding that
            // was actually used.
            float restartTopPadding = topPadding;
            // Recomposes this element with the same arguments.
            final class RestartPersonalDataNavElement extends Lambda implements Function2 {
                RestartPersonalDataNavElement() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignoredChanged) {
                    // Restarts with the original arguments and the original changed flags with bit
                    // 0 set. That bit makes the skip test fail, so the body runs again; the
                    // changed value handed to this lambda is ignored.
                    StornoAdditionalInformationComposeKt.personalDataNavElement(title, subTitle, drawableRes, onClick, restartTopPadding, inDetailView, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartPersonalDataNavElement());
        }
    }

    /**
     * Draws a progress spinner in the dbRed colour, centred inside the given box scope. Its only
     * argument is the box scope, held in slot bits 1-3.
     */
    private static final void showProgress(BoxScope boxScope, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(310659436);
        int dirty;
        // An unchanged scope gives 2 and a changed one gives 4, unless the caller already filled
        // the slot.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 0xb keeps bit 0, bit 1 and bit 3. A slot of 2 or 6 gives 2 and so skips, while 4
        // gives 0 and so composes.
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(310659436, dirty, -1,
                        "db.vendo.android.vendigator.view.quameza.ShowProgress (StornoAdditionalInformationCompose.kt:54)");
            }
            // Centred through the box scope's align. The test tag identifies the spinner in UI
            // tests; the trailing 28 leaves size and stroke arguments at their defaults.
            ProgressIndicatorKt.a(TestTagKt.testTag(boxScope.align(Modifier.Companion, Alignment.Companion.getCenter()), "StornoAdditionalInformationProgressSpinner"),
                    ColorResources_androidKt.colorResource(R.color.dbRed, restartComposer, 6), 0.0F, 0L, 0, restartComposer, 0, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartShowProgress extends Lambda implements Function2 {
                RestartShowProgress() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignoredChanged) {
                    // Goes through the public delegate, which forwards to this private function
                    // unchanged.
                    StornoAdditionalInformationComposeKt.showProgressDelegate(boxScope, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartShowProgress());
        }
    }

    /**
     * Lays out the screen body from uiModel and wires the three callbacks to the IBAN row, the
     * address row and the confirm button. This method has no skip test, so it recomposes fully
     * whenever its scope is invalidated.
     */
    public static final void stornoAdditionalInformationContent(StornoInfoOverviewUiModel uiModel, Function0 onIbanClick, Function0 onHauptadresseClick, Function0 onSaveClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Intrinsics.checkNotNullParameter(onIbanClick, "onIbanClick");
        Intrinsics.checkNotNullParameter(onHauptadresseClick, "onHauptadresseClick");
        Intrinsics.checkNotNullParameter(onSaveClick, "onSaveClick");
        Composer restartComposer = composer.startRestartGroup(-1550268548);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1550268548, changed, -1,
                    "db.vendo.android.vendigator.view.quameza.StornoAdditionalInformationContent (StornoAdditionalInformationCompose.kt:93)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Root box fills the whole screen on a grey background and carries a test tag.
        Modifier rootModifier = TestTagKt.testTag(androidx.compose.foundation.BackgroundKt.d(androidx.compose.foundation.layout.SizeKt.d(modifierCompanion, 0.0F, 1,
                null), ColorResources_androidKt.colorResource(R.color.greyBackground, restartComposer, 6), null, 2, null), "StornoAdditionalInformationRoot");
        restartComposer.startReplaceableGroup(733328855);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        // Box children default to the top-start corner; the button overrides this with its own
        // bottom-centre alignment.
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 boxFactory = nodeCompanion.getConstructor();
        Function3 boxContent = LayoutKt.modifierMaterializerOf(rootModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(boxFactory);
        } else {
            restartComposer.useNode();
        }
        Composer boxUpdater = Updater.a(restartComposer);
        Updater.c(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, setBoxKeyHash);
        }
        boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // Scroll state is remembered across recompositions, so the scroll position survives
        // updates to uiModel; it starts at offset 0.
        Modifier scrollModifier = androidx.compose.foundation.ScrollKt.f(modifierCompanion, androidx.compose.foundation.ScrollKt.rememberScrollState(0, restartComposer, 0, 1), false,
                null, false, 14, null);
        float standardPadding = 16;
        // Bottom padding leaves room for the button laid over the scrolling content.
        Modifier columnModifier = androidx.compose.foundation.layout.PaddingKt.m(scrollModifier, 0.0F, Dp.t(standardPadding), 0.0F,
                Dp.t(PrimitiveResources_androidKt.dimensionResource(R.dimen.confirm_button_height, restartComposer, 6) + Dp.t(32)), 5, null);
        restartComposer.startReplaceableGroup(-483455358);
        // Sections stack from the top and align to the start.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignmentCompanion.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0 columnFactory = nodeCompanion.getConstructor();
        Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
        } else {
            restartComposer.useNode();
        }
        Composer columnUpdater = Updater.a(restartComposer);
        Updater.c(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Header is a string resource id, or null when the model has no header.
        Number headerRes = uiModel.getHeaderText();
        // Own group so that a header appearing or disappearing only swaps this group.
        restartComposer.startReplaceableGroup(-539778967);
        if (headerRes != null) {
            String header = StringResources_androidKt.stringResource(headerRes.intValue(), restartComposer, 0);
            long headerSize = TextUnitKt.getSp(20);
            int centerAlign = TextAlign.Companion.a();
            float horizontalPadding = 24;
            float startPadding = Dp.t(horizontalPadding);
            float endPadding = Dp.t(horizontalPadding);
            // Header is centred at 20 sp, with 24 dp on each side, 8 dp above and 20 dp below.
            TextKt.b(header,
                    TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.l(modifierCompanion, startPadding, Dp.t(8), endPadding, Dp.t(20)),
                    "HeaderText"), 0L, 0L, null, null, null, 0L, null, TextAlign.g(centerAlign), headerSize, 0, false, 0, 0, null, null,
                    restartComposer, 0, 6, 129532);
            Unit unit = Unit.INSTANCE;
        }
        restartComposer.endReplaceableGroup();
        // IBAN section is drawn only when the model provides it, followed by a section spacer.
        StornoInfoSimpleContentUiModel ibanSection = uiModel.getIban();
        restartComposer.startReplaceableGroup(-539778415);
        if (ibanSection != null) {
            int labelRes = ibanSection.getHeaderText();
            String title = ibanSection.getContent();
            Integer iconRes = ibanSection.getIcon();
            // changed << 9 & 0xe000 moves onIbanClick's slot (bits 4-6) into the onClick slot
            // (bits 13-15). 0x1b0000 marks the literal test tag and the literal true as static.
            // The IBAN row is always in detail view and so always clickable.
            stornoAdditionalInformationDataSimpleContent(labelRes, title, ibanSection.getSubText(), iconRes, onIbanClick, "IbanSection", true, restartComposer, changed << 9 & 0xe000 | 0x1b0000);
            ComposeComponents.sectionSpacer(restartComposer, 0);
            Unit unit = Unit.INSTANCE;
        }
        restartComposer.endReplaceableGroup();
        // Address section follows the same pattern, but with no subtitle.
        StornoInfoSimpleContentUiModel addressSection = uiModel.getAddress();
        restartComposer.startReplaceableGroup(2027950757);
        if (addressSection != null) {
            // changed << 6 & 0xe000 moves onHauptadresseClick's slot (bits 7-9) into the onClick
            // slot. 0x30180 marks the null subtitle and the test tag as static. Here clickability
            // follows isEnabled() on the address model.
            stornoAdditionalInformationDataSimpleContent(addressSection.getHeaderText(), addressSection.getContent(), null, addressSection.getIcon(), onHauptadresseClick, "AddressSection", addressSection.isEnabled(), restartComposer, changed << 6 & 0xe000 | 0x30180);
            ComposeComponents.sectionSpacer(restartComposer, 0);
            Unit unit = Unit.INSTANCE;
        }
        restartComposer.endReplaceableGroup();
        // Closes the column content group, the column node and the column's two layout groups
        // before the button is added, so the button is a child of the box, not of the scrolling
        // column.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // Full-width button with 24 dp horizontal and 16 dp vertical padding, aligned to the
        // bottom centre of the box, enabled by isSaveEnabled. changed >> 9 & 0xe moves
        // onSaveClick's slot (bits 10-12) into the first slot.
        ComposeComponents.primaryButton(onSaveClick, R.string.ticketStornoCancelNow,
                TestTagKt.testTag(boxScope.align(androidx.compose.foundation.layout.SizeKt.h(androidx.compose.foundation.layout.PaddingKt.j(modifierCompanion,
                Dp.t(24), Dp.t(standardPadding)), 0.0F, 1, null), alignmentCompanion.getBottomCenter()), "ContinueButton"), uiModel.isSaveEnabled(), restartComposer,
                changed >> 9 & 0xe | 0x30, 0);
        // The spacer is added to the box after the button; its placement follows the box's
        // top-start default.
        ComposeComponents.sectionSpacer(restartComposer, 0);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartContent extends Lambda implements Function2 {
                RestartContent() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignoredChanged) {
                    // Restarts with the same model and callbacks and with bit 0 set in the flags.
                    StornoAdditionalInformationComposeKt.stornoAdditionalInformationContent(uiModel, onIbanClick, onHauptadresseClick, onSaveClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartContent());
        }
    }

    /**
     * Draws one white-backed section: a light-font label from labelRes, then a navigation row with
     * title, subtitle and icon. When a title exists, a divider is drawn beneath the section. The
     * test tag names the section for UI tests, and inDetailView decides whether the row is
     * clickable. Slots run from labelRes in bits 1-3 to inDetailView in bits 19-21.
     */
    public static final void stornoAdditionalInformationDataSimpleContent(int labelRes, String title, String subtitle, Integer iconRes, Function0 onClick, String testTag, boolean inDetailView, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(testTag, "testTag");
        Composer restartComposer = composer.startRestartGroup(1596300893);
        // Every slot the caller left at 0 is filled here: 4, 32, 256 and so on for a changed
        // argument, and 2, 16, 128 for an unchanged one.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(labelRes) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(iconRes) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= restartComposer.changed(testTag) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= restartComposer.changed(inDetailView) ? 1048576 : 524288;
        }
        // The same pattern as the row's skip test, extended to seven slots. Any changed argument,
        // or bit 0 set by a restart, makes the section compose again.
        if ((0x2db6db & dirty) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1596300893, dirty, -1,
                        "db.vendo.android.vendigator.view.quameza.StornoAdditionalInformationDataSimpleContent (StornoAdditionalInformationCompose.kt:173)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Section fills the width on the lightBackground colour and is tagged with the
            // caller's testTag.
            Modifier sectionModifier = TestTagKt.testTag(androidx.compose.foundation.BackgroundKt.d(androidx.compose.foundation.layout.SizeKt.h(modifierCompanion, 0.0F, 1,
                    null), ColorResources_androidKt.colorResource(R.color.lightBackground, restartComposer, 6), null, 2, null), testTag);
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(sectionModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.a(restartComposer);
            Updater.c(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // dirty & 0xe forwards labelRes's slot to stringResource.
            String label = StringResources_androidKt.stringResource(labelRes, restartComposer, dirty & 0xe);
            Modifier labelModifier = androidx.compose.foundation.layout.SizeKt.h(modifierCompanion, 0.0F, 1, null);
            float topPadding = Dp.t(20);
            float bottomPadding = Dp.t(18);
            float horizontalPadding = 24;
            // Label is 20 sp in a light font, with 24 dp at the sides, 20 dp above and 18 dp
            // below.
            TextKt.b(label, androidx.compose.foundation.layout.PaddingKt.l(labelModifier, Dp.t(horizontalPadding), topPadding, Dp.t(horizontalPadding), bottomPadding), 0L, TextUnitKt.getSp(20),
                    null, null, FontFamilyKt.FontFamily(FontKt.b(R.font.db_head_sceen_light, null, 0, 0, 14, null)), 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, restartComposer, 1575936, 0, 130996);
            // Shifting by 3 lines up title, subtitle, iconRes and onClick with the row's first
            // four slots, and inDetailView (bits 19-21) with the row's inDetailView slot (bits
            // 16-18). testTag's bits would land in the topPadding slot, so they are left out, and
            // defaults 16 marks topPadding as default.
            int shiftedDirty = dirty >> 3;
            personalDataNavElement(title, subtitle, iconRes, onClick, 0.0F, inDetailView, restartComposer, shiftedDirty & 0x70000 | (shiftedDirty & 0xe | shiftedDirty & 0x70 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00), 16);
            // Closes the column before the divider, so the divider sits below the white column
            // rather than inside it.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // Divider is drawn only when there is a title, matching the row, which draws nothing
            // for a null title.
            if (title != null) {
                DividerKt.a(null, ColorResources_androidKt.colorResource(R.color.lineDivider, restartComposer, 6), 0.0F, 0.0F, restartComposer, 0, 13);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartDataSimpleContent extends Lambda implements Function2 {
                RestartDataSimpleContent() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignoredChanged) {
                    // Restarts with all seven arguments and the original flags with bit 0 set.
                    StornoAdditionalInformationComposeKt.stornoAdditionalInformationDataSimpleContent(labelRes, title, subtitle, iconRes, onClick, testTag, inDetailView, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartDataSimpleContent());
        }
    }

    /**
     * Entry point that picks what to draw from state, and turns view model methods into the
     * callbacks for the content. state may be null; a null state falls to the empty branch.
     */
    public static final void stornoAdditionalInformationScreen(StornoAddressViewModel viewModel, AdditionalInfoState state, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer restartComposer = composer.startRestartGroup(-476876369);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-476876369, changed, -1,
                    "db.vendo.android.vendigator.view.quameza.StornoAdditionalInformationScreen (StornoAdditionalInformationCompose.kt:68)");
        }
        // Applies the semantics object StornoAdditionalInformationScreenSemantics to the root box.
        Modifier screenModifier = SemanticsModifierKt.d(Modifier.Companion, false, StornoAdditionalInformationScreenSemantics.INSTANCE, 1, null);
        restartComposer.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 boxFactory = nodeCompanion.getConstructor();
        Function3 boxContent = LayoutKt.modifierMaterializerOf(screenModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(boxFactory);
        } else {
            restartComposer.useNode();
        }
        Composer boxUpdater = Updater.a(restartComposer);
        Updater.c(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, setBoxKeyHash);
        }
        boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // Each branch opens its own replaceable group with a distinct key, so switching between
        // loading and content swaps the whole subtree.
        if (state instanceof AdditionalInfoState.Loading) {
            restartComposer.startReplaceableGroup(-695018060);
            // Passing 6 marks the box scope as static, so the spinner's skip test passes on later
            // recompositions while the loading state stays.
            showProgress(boxScope, restartComposer, 6);
            restartComposer.endReplaceableGroup();
        } else if (state instanceof AdditionalInfoState.ShowAdditionalInformation) {
            restartComposer.startReplaceableGroup(-695017962);
            // Each reference class wraps one no-argument view model method as a Function0 that
            // returns Unit, bound to the view model instance given to its constructor.
            final class NavigateToIbanReference extends FunctionReferenceImpl implements Function0 {
                NavigateToIbanReference(Object receiver) {
                    super(0, receiver, StornoAddressViewModel.class, "navigateToIban", "navigateToIban()V", 0);
                }

                @Override
                public Object invoke() {
                    callTarget();
                    return Unit.INSTANCE;
                }

                public final void callTarget() {
                    ((StornoAddressViewModel) this.receiver).navigateToIban();
                }
            }
            final class NavigateToBillingAddressReference extends FunctionReferenceImpl implements Function0 {
                NavigateToBillingAddressReference(Object receiver) {
                    super(0, receiver, StornoAddressViewModel.class, "navigateToBillingAddress", "navigateToBillingAddress()V", 0);
                }

                @Override
                public Object invoke() {
                    callTarget();
                    return Unit.INSTANCE;
                }

                public final void callTarget() {
                    ((StornoAddressViewModel) this.receiver).navigateToBillingAddress();
                }
            }
            final class SaveClickedReference extends FunctionReferenceImpl implements Function0 {
                SaveClickedReference(Object receiver) {
                    super(0, receiver, StornoAddressViewModel.class, "saveClicked", "saveClicked()V", 0);
                }

                @Override
                public Object invoke() {
                    callTarget();
                    return Unit.INSTANCE;
                }

                public final void callTarget() {
                    ((StornoAddressViewModel) this.receiver).saveClicked();
                }
            }
            // Unwraps the ui model from the state and hands over the three bound references. Flags
            // 8 set bit 3 of uiModel's slot; the content does not read them for skipping.
            stornoAdditionalInformationContent(((AdditionalInfoState.ShowAdditionalInformation) state).getUiModel(), new NavigateToIbanReference(viewModel), new NavigateToBillingAddressReference(viewModel), new SaveClickedReference(viewModel), restartComposer, 8);
            restartComposer.endReplaceableGroup();
        } else {
            // Any other state opens and closes an empty group, so the box stays present but draws
            // nothing.
            restartComposer.startReplaceableGroup(-695017722);
            restartComposer.endReplaceableGroup();
        }
        // Closes the box content group, the box node and the box's two layout groups, matching the
        // order they were opened.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartScreen extends Lambda implements Function2 {
                RestartScreen() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignoredChanged) {
                    // Restarts with the same view model and state and with bit 0 set, so the
                    // branch choice is made again on recomposition.
                    StornoAdditionalInformationComposeKt.stornoAdditionalInformationScreen(viewModel, state, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartScreen());
        }
    }

    /**
     * Public entry to the private spinner. The spinner's restart lambda calls back through this
     * method.
     */
    public static final void showProgressDelegate(BoxScope boxScope, Composer composer, int changed) {
        showProgress(boxScope, composer, changed);
    }
}
