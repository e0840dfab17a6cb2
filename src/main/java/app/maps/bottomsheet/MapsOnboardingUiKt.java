/*
 * Builds the maps onboarding screen in Compose as a full-size box with two children: a scrolling
 * column holding a header image and a text block, and a bottom-aligned column of deny and allow
 * buttons laid over it. MapsOnboardingUi creates the box and both columns and calls
 * renderHeaderImage and renderContent. renderContent places a title, a description and a clickable
 * link row in a ConstraintLayout using the three constraint classes. Each composable opens a
 * restart group and skips its body when the changed bits show its inputs unchanged. Each also
 * registers a lambda that recomposes it later with the same arguments.
 */
package app.maps.bottomsheet;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import components.Components;

import de.hafas.android.db.huawei.R;

import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.support2.IconSemantics;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.IconKt;

import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Pair;
import kotlin.Unit;

public abstract class MapsOnboardingUiKt {

    /**
     * Entry composable; all three callbacks must be non-null. changed packs three bits per
     * callback in declaration order: bits 1-3, 4-6 and 7-9. Bit 0 is tested separately by the skip
     * check.
     */
    public static final void MapsOnboardingUi(
        final Function0 onPrimaryButtonClicked,
        final Function0 onSecondaryButtonClicked,
        final Function0 onFurtherInformationClicked,
        Composer composer,
        final int changed
    ) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onPrimaryButtonClicked, "onPrimaryButtonClicked");
        Intrinsics.checkNotNullParameter(onSecondaryButtonClicked, "onSecondaryButtonClicked");
        Intrinsics.checkNotNullParameter(onFurtherInformationClicked, "onFurtherInformationClicked");
        Composer restartComposer = composer.startRestartGroup(1568947152);
        // A slot that reads 0 carries no information from the caller, so it is filled by comparing
        // with the last composition: changedInstance true writes 4, false writes 2. Example: a new
        // onPrimaryButtonClicked puts 4 into bits 1-3.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changedInstance(onPrimaryButtonClicked) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(onSecondaryButtonClicked) ? 32 : 16;
        }
        // The third callback's slot sits in bits 7-9, so its changed and unchanged values are 256
        // and 128. For example, an unchanged onFurtherInformationClicked adds 128 to dirtyAll.
        int dirtyAll = (changed & 0x380) == 0 ? dirty | (restartComposer.changedInstance(onFurtherInformationClicked) ? 256 : 128) : dirty;
        // 0x2db keeps bit 0 and bits 1, 3, 4, 6, 7 and 9; 146 is 2 + 16 + 128, the unchanged value
        // in every slot with bit 0 clear. The whole body is therefore skipped only when all three
        // callbacks read unchanged, bit 0 is clear and the composer allows skipping.
        if ((dirtyAll & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // traceEventStart here is paired with traceEventEnd after ScreenEnd; both run only
            // while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1568947152, dirtyAll, -1, "db.vendo.android.vendigator.view.maps.MapsOnboardingUi (MapsOnboardingUi.kt:68)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Root modifier: fill the whole screen, apply ContentSemantics so descendant test tags
            // are exposed as resource ids, then tag the box itself.
            androidx.compose.ui.Modifier contentModifier = TestTagKt.testTag(ComposeBridge.semantics(ComposeBridge.fillMaxSize(companion, 0.0F, 1, null), false,
                    ContentSemantics.INSTANCE, 1, null), "testtag_content");
            restartComposer.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The box policy places children at the top start by default; the buttons column later
            // overrides this with align to bottom center.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // The composite key hash and the current composition locals are read before the node
            // is emitted, so they can be written onto it below.
            int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 boxFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(contentModifier);
            // Layout nodes can only be emitted into an applier of type Applier, so any other applier
            // goes to ComposablesKt.invalidApplier().
            if (!(restartComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // inserting is true the first time this spot is composed, so a new layout node is
            // built from the constructor; later passes reuse the node already in the slot table.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = ComposeBridge.updater(restartComposer);
            // The measure policy and the resolved locals are pushed onto the node through the
            // updater on every pass.
            ComposeBridge.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 setBoxHash = node.getSetCompositeKeyHash();
            // The key hash goes to the node only when the node is new or the remembered hash
            // differs, so an unchanged hash causes no node write.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, setBoxHash);
            }
            // Materializes the box modifier onto the node before any child content is emitted into
            // it.
            boxContent.invoke(ComposeBridge.boxSkippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Scrollable content leaves room at the bottom for the buttons
            androidx.compose.ui.Modifier scrollModifier = ComposeBridge.padding(ComposeBridge.verticalScroll(ComposeBridge.fillMaxWidth(companion, 0.0F, 1, null),
                    ScrollKt.rememberScrollState(0, restartComposer, 0, 1), false, null, false, 14, null), 0.0F, 0.0F, 0.0F,
                    ComposeBridge.dp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.confirm_button_height, restartComposer, 6) + ComposeBridge.dp(40)), 7, null);
            // The bottom padding computed above is the confirm button height plus 40 dp; with a 48
            // dp button that would be 88 dp. The column below stacks its children top to bottom,
            // aligned to the start.
            restartComposer.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            MeasurePolicy scrollPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int scrollHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap scrollLocals = restartComposer.getCurrentCompositionLocalMap();
            Function0 scrollFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 scrollContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(scrollModifier);
            // The scrolling column follows the same steps as the box: applier check, create or
            // reuse the node, push the policy and locals, update the hash, then materialize the
            // modifier.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(scrollFactory);
            } else {
                restartComposer.useNode();
            }
            Composer scrollUpdater = ComposeBridge.updater(restartComposer);
            ComposeBridge.set(scrollUpdater, scrollPolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(scrollUpdater, scrollLocals, node.getSetResolvedCompositionLocals());
            Function2 setScrollHash = node.getSetCompositeKeyHash();
            if (scrollUpdater.getInserting() || !Intrinsics.areEqual(scrollUpdater.rememberedValue(), scrollHash)) {
                scrollUpdater.updateRememberedValue(scrollHash);
                scrollUpdater.apply(scrollHash, setScrollHash);
            }
            scrollContent.invoke(ComposeBridge.boxSkippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Passing defaults 1 tells renderHeaderImage that no image was supplied, so it
            // replaces the 0 with its own header drawable.
            renderHeaderImage(0, restartComposer, 0, 1);
            // dirtyAll >> 6 & 0xe moves the onFurtherInformationClicked slot from bits 7-9 down to
            // bits 1-3, where renderContent reads its only parameter. Example: 256 (changed)
            // becomes 4 and 128 (unchanged) becomes 2.
            renderContent(onFurtherInformationClicked, restartComposer, dirtyAll >> 6 & 0xe);
            Components.ContentEnd(restartComposer, 0);
            // Each startReplaceableGroup() group and each node opened above has to be closed in reverse order: the
            // column group, the node, the layout group and the outer group. A missing or extra
            // call leaves the composer groups out of balance.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // The buttons column is a second child of the same box, aligned to bottom center, so
            // it overlays the scroll column. The scroll column's bottom padding keeps its last
            // content clear of the buttons.
            androidx.compose.ui.Modifier buttonsModifier = boxScope.align(companion, alignment.getBottomCenter());
            restartComposer.startReplaceableGroup(-483455358);
            // The buttons column is built with the same node steps as the two layouts above,
            // stacking deny above allow.
            MeasurePolicy buttonsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int buttonsHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap buttonsLocals = restartComposer.getCurrentCompositionLocalMap();
            Function0 buttonsFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 buttonsContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(buttonsModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(buttonsFactory);
            } else {
                restartComposer.useNode();
            }
            Composer buttonsUpdater = ComposeBridge.updater(restartComposer);
            ComposeBridge.set(buttonsUpdater, buttonsPolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(buttonsUpdater, buttonsLocals, node.getSetResolvedCompositionLocals());
            Function2 setButtonsHash = node.getSetCompositeKeyHash();
            if (buttonsUpdater.getInserting() || !Intrinsics.areEqual(buttonsUpdater.rememberedValue(), buttonsHash)) {
                buttonsUpdater.updateRememberedValue(buttonsHash);
                buttonsUpdater.apply(buttonsHash, setButtonsHash);
            }
            buttonsContent.invoke(ComposeBridge.boxSkippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // horizontalPadding and verticalPadding are plain numbers converted with
            // ComposeBridge.dp at each use. Each button gets 24 dp and 12 dp as its padding
            // values.
            float horizontalPadding = 24;
            androidx.compose.ui.Modifier denyModifier = TestTagKt.testTag(ComposeBridge.fillMaxWidth(ComposeBridge.padding(companion, ComposeBridge.dp(horizontalPadding), 0.0F, 2,
                    null), 0.0F, 1, null), "testtag_deny_button");
            float denyPadding = ComposeBridge.dp(horizontalPadding);
            float verticalPadding = 12;
            // The deny button receives onSecondaryButtonClicked directly. dirtyAll >> 3 & 0xe
            // moves that callback's slot from bits 4-6 down to bits 1-3, the slot of Button's
            // first parameter.
            Components.Button(onSecondaryButtonClicked, R.string.mapsOnboardingDenyButton, denyModifier,
                    ComposeBridge.paddingValues(denyPadding, ComposeBridge.dp(verticalPadding)), false, null, restartComposer, dirtyAll >> 3 & 0xe | 0xdb0, 48);
            restartComposer.startReplaceableGroup(1583697982);
            // Only slot value 4, a changed primary callback, forces a new wrapper. Value 2, or any
            // other value set by the caller, reuses the remembered one.
            int primaryChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
            Object rememberedPrimaryClick = restartComposer.rememberedValue();
            // Composer.Companion.getEmpty() is the empty marker for a slot that is being written for the first
            // time.
            if (primaryChanged != 0 || rememberedPrimaryClick == Composer.Companion.getEmpty()) {
                // The wrapper captures this call's onPrimaryButtonClicked. It keeps the same
                // identity across recompositions until the callback is reported as changed.
                rememberedPrimaryClick = new Function0() {
                    @Override
                    public Object invoke() {
                        onPrimaryButtonClicked.invoke();
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.updateRememberedValue(rememberedPrimaryClick);
            }
            Function0 onAllowClicked = (Function0) rememberedPrimaryClick;
            restartComposer.endReplaceableGroup();
            // The allow button uses the remembered wrapper rather than onPrimaryButtonClicked
            // itself. It passes 24 dp for both padding arguments of its outer modifier, while the
            // deny modifier passes only the first.
            Components.Button(onAllowClicked, R.string.mapsOnboardingAllowButton,
                    TestTagKt.testTag(ComposeBridge.fillMaxWidth(ComposeBridge.padding(companion, ComposeBridge.dp(horizontalPadding), ComposeBridge.dp(horizontalPadding)),
                    0.0F, 1, null), "testtag_allow_button"), ComposeBridge.paddingValues(ComposeBridge.dp(horizontalPadding), ComposeBridge.dp(verticalPadding)), false, null,
                    restartComposer, 3504, 48);
            // Groups close in reverse order of opening. First come the buttons column's content
            // group, node, layout group and column group, then the box's content group, node,
            // layout group and box group.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            Components.ScreenEnd(restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null restart scope means no restart is registered. Otherwise the lambda re-enters
        // MapsOnboardingUi with the same three callbacks and changed with bit 0 set.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    MapsOnboardingUiKt.MapsOnboardingUi(onPrimaryButtonClicked, onSecondaryButtonClicked, onFurtherInformationClicked,
                            (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Text block under the header: a full-width, padded ConstraintLayout on a light background. It
     * holds a title, a description and a row with a link icon and the clickable
     * further-information text. Its single callback occupies bits 1-3 of changed.
     */
    private static final void renderContent(final Function0 onFurtherInformationClicked, Composer composer, final int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-2091480817);
        // As in MapsOnboardingUi, an empty slot is filled with 4 when the callback instance
        // changed and 2 when it did not.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changedInstance(onFurtherInformationClicked) ? 4 : 2) | changed;
        }
        // 0xb keeps bits 0, 1 and 3, so equality with 2 means the callback reads unchanged and bit
        // 0 is clear. Example: dirty 2 can skip, while dirty 4 (4 & 0xb = 0) or 3 (3 & 0xb = 3)
        // cannot.
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2091480817, dirty, -1, "db.vendo.android.vendigator.view.maps.Content (MapsOnboardingUi.kt:140)");
            }
            // The background is applied before the padding, so the 24 dp and 20 dp padding values
            // sit inside the colored area.
            androidx.compose.ui.Modifier modifier = ComposeBridge.padding(ComposeBridge.background(ComposeBridge.fillMaxWidth(androidx.compose.ui.Modifier.Companion,
                    0.0F, 1, null), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, restartComposer, 6), null, 2, null), ComposeBridge.dp(24),
                    ComposeBridge.dp(20));
            // contentDirty is a final copy of dirty, so the layout lambda can test the callback's
            // slot when it runs later.
            final int contentDirty = dirty;
            // The public ConstraintLayout keeps the measurer, the scope and the helper bookkeeping.
            kotlin.jvm.functions.Function3 layoutContent = new kotlin.jvm.functions.Function3() {
                @Override
                public Object invoke(Object scopeObj, Object obj, Object obj2) {
                    // The lambda receives the layout scope, its composer and its own changed bits.
                    // Its skip test parses as ((changed2 & 0xb) ^ 2) == 0, which is the same test
                    // as renderContent's == 2.
                    final ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeObj;
                    Composer composer2 = (Composer) obj;
                    int changed2 = ((Number) obj2).intValue();
                    if ((changed2 & 0xb ^ 2) == 0 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        ConstraintLayoutScope layoutScope = scope;
                        // createRefs returns references that destructure into title, description
                        // and link row in that order. Each constrainAs below binds one composable
                        // to one of them.
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        ConstrainedLayoutReference titleRef = refs.component1();
                        ConstrainedLayoutReference descriptionRef = refs.component2();
                        ConstrainedLayoutReference linkRef = refs.component3();
                        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.mapsOnboardingTitle, composer2, 6);
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        // TitleConstraints captures nothing, so its shared INSTANCE is used
                        // without remembering.
                        androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(layoutScope.constrainAs(companion, titleRef, TitleConstraints.INSTANCE), "testtag_title");
                        long titleFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                        long titleLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                        androidx.compose.ui.text.font.FontFamily titleFont = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(ComposeBridge.font(R.font.dbsans_bold, null, 0, 0, 14, null));
                        long titleColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, composer2, 6);
                        // trueFlag is the int 1 that clickChanged takes when the click slot reads
                        // changed.
                        int trueFlag = 1;
                        // Title text: 16 sp in a bold font resource, 20 sp line height and the
                        // default text color.
                        ComposeBridge.text(title, titleModifier, titleColor, titleFontSize, null, null, titleFont, 0L, null, null,
                                titleLineHeight, 0, false, 0, 0, null, null, composer2, 1575936, 6, 129968);
                        String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.mapsOnboardingDescription, composer2, 6);
                        // The description block captures titleRef, so it is remembered in its own
                        // group. It is rebuilt only when changed(titleRef) reports a different
                        // reference or the slot is empty on first composition.
                        composer2.startReplaceableGroup(52014860);
                        boolean titleRefChanged = composer2.changed(titleRef);
                        Object rememberedDescriptionConstraints = composer2.rememberedValue();
                        if (titleRefChanged || rememberedDescriptionConstraints == Composer.Companion.getEmpty()) {
                            rememberedDescriptionConstraints = new DescriptionConstraints(titleRef);
                            composer2.updateRememberedValue(rememberedDescriptionConstraints);
                        }
                        Function1 constrainDescription = (Function1) rememberedDescriptionConstraints;
                        composer2.endReplaceableGroup();
                        androidx.compose.ui.Modifier descriptionRefModifier = layoutScope.constrainAs(companion, descriptionRef, constrainDescription);
                        // spacing (20) sets the top gap above the description and the link row and
                        // the icon size. The same 20 dp is subtracted in the icon's top padding.
                        float spacing = 20;
                        androidx.compose.ui.Modifier descriptionModifier = TestTagKt.testTag(ComposeBridge.padding(descriptionRefModifier, 0.0F, ComposeBridge.dp(spacing), 0.0F, 0.0F, 13, null),
                                "testtag_description");
                        long descriptionFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                        long descriptionLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                        ComposeBridge.text(description, descriptionModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, composer2, 6), descriptionFontSize,
                                null, null, null, 0L, null, null, descriptionLineHeight, 0, false, 0, 0, null, null, composer2, 3072, 6,
                                130032);
                        // The link row's constraint block is remembered the same way, keyed on
                        // descriptionRef.
                        composer2.startReplaceableGroup(52015397);
                        boolean descriptionRefChanged = composer2.changed(descriptionRef);
                        Object rememberedLinkConstraints = composer2.rememberedValue();
                        if (descriptionRefChanged || rememberedLinkConstraints == Composer.Companion.getEmpty()) {
                            rememberedLinkConstraints = new IconRowConstraints(descriptionRef);
                            composer2.updateRememberedValue(rememberedLinkConstraints);
                        }
                        Function1 constrainLink = (Function1) rememberedLinkConstraints;
                        composer2.endReplaceableGroup();
                        // The row gets the linkRef constraints plus the same 20 dp top gap as the
                        // description.
                        androidx.compose.ui.Modifier rowModifier = ComposeBridge.padding(layoutScope.constrainAs(companion, linkRef, constrainLink), 0.0F, ComposeBridge.dp(spacing), 0.0F, 0.0F,
                                13, null);
                        composer2.startReplaceableGroup(693286680);
                        // The row places its children from the start and aligns them to the top.
                        // It is then built with the same node steps as the outer layouts.
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion rowNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                        Function0 rowFactory = rowNode.getConstructor();
                        kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(rowFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer rowUpdater = ComposeBridge.updater(composer2);
                        ComposeBridge.set(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
                        ComposeBridge.set(rowUpdater, rowLocals, rowNode.getSetResolvedCompositionLocals());
                        Function2 setRowHash = rowNode.getSetCompositeKeyHash();
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                            rowUpdater.updateRememberedValue(rowHash);
                            rowUpdater.apply(rowHash, setRowHash);
                        }
                        rowContent.invoke(ComposeBridge.boxSkippableUpdater(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        composer2.startReplaceableGroup(-589287310);
                        // offsetState is created once, holding 0, and the same instance is
                        // returned on later passes because the slot is no longer empty.
                        Object rememberedOffset = composer2.rememberedValue();
                        Composer.Companion emptyValue = Composer.Companion;
                        if (rememberedOffset == emptyValue.getEmpty()) {
                            rememberedOffset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                            composer2.updateRememberedValue(rememberedOffset);
                        }
                        MutableFloatState offsetState = (MutableFloatState) rememberedOffset;
                        composer2.endReplaceableGroup();
                        // readOffset reads the float state during composition, so a later change
                        // to it recomposes this lambda. The value is converted to dp with the
                        // current LocalDensity.
                        float offsetDp = MapsOnboardingFormsKt.toDp((Density) composer2.consume(CompositionLocalsKt.getLocalDensity()), readOffset(offsetState));
                        // The icon is 20 dp square with top padding max(0, offsetDp - 20 dp).
                        // Example: an offsetDp of 30 dp gives 10 dp of padding, while any value of
                        // 20 dp or less clamps to 0. The content description is empty.
                        ComposeBridge.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_textlink, composer2, 6), "",
                                ComposeBridge.size(ComposeBridge.padding(companion, 0.0F,
                                ComposeBridge.dp(Math.max(ComposeBridge.dp(0), ComposeBridge.dp(offsetDp - ComposeBridge.dp(spacing)))), 0.0F, 0.0F, 13, null),
                                ComposeBridge.dp(spacing)), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.dbRed, composer2, 6), composer2, 56, 0);
                        String furtherInformation = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.mapsOnboardingFurtherInformation, composer2, 6);
                        // The click action is remembered per callback: slot value 4 in
                        // contentDirty builds a new FurtherInfoClickAction, and any other value
                        // reuses the remembered one.
                        composer2.startReplaceableGroup(-589286639);
                        int clickChanged = (contentDirty & 0xe) != 4 ? 0 : trueFlag;
                        Object rememberedClick = composer2.rememberedValue();
                        if (clickChanged != 0 || rememberedClick == emptyValue.getEmpty()) {
                            rememberedClick = new FurtherInfoClickAction(onFurtherInformationClicked);
                            composer2.updateRememberedValue(rememberedClick);
                        }
                        Function0 onClick = (Function0) rememberedClick;
                        composer2.endReplaceableGroup();
                        // Only the text carries the click handler; the icon beside it does not
                        // respond to clicks.
                        androidx.compose.ui.Modifier linkModifier = TestTagKt.testTag(ComposeBridge.clickable(companion, false, null, null, onClick, 7, null),
                                "testtag_more_information");
                        long linkFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                        long linkLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                        ComposeBridge.text(furtherInformation, linkModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, composer2, 6), linkFontSize, null,
                                null, null, 0L, null, null, linkLineHeight, 0, false, 0, 0, null, null, composer2, 3072, 6, 130032);
                        // Closes the row's content group, node, layout group and row group, in
                        // reverse order of opening.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            };
            // ConstraintLayout receives layoutContent wrapped by composableLambda under a fixed
            // key, so the content block can be tracked and recomposed within this group.
            androidx.constraintlayout.compose.ConstraintLayoutKt.ConstraintLayout(modifier, 257, null, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -819894182, true, layoutContent), restartComposer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // As in MapsOnboardingUi, the restart lambda re-enters renderContent with the same
            // callback and bit 0 set.
            restartScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    MapsOnboardingUiKt.renderContent(onFurtherInformationClicked, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Returns the state's current float; because it is read in composition, the calling scope is
     * subscribed to changes of that state.
     */
    private static final float readOffset(MutableFloatState offsetState) {
        return offsetState.getFloatValue();
    }

    /**
     * Header image composable. Bit 0 of defaults means imageRes was not supplied; otherwise
     * imageRes is compared like any other parameter in bits 1-3 of changed.
     */
    private static final void renderHeaderImage(int imageRes, Composer composer, final int changed, final int defaults) {
        Composer restartComposer = composer.startRestartGroup(1386050235);
        int useDefaultImage = defaults & 1;
        int dirty;
        if (useDefaultImage != 0) {
            // With the default in use, slot 1 is set to 6, and 6 & 0xb is 2. The image can
            // therefore still skip when bit 0 is clear and the composer allows it.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(imageRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default drawable is put in only on the path that draws, after the skip test.
            if (useDefaultImage != 0) {
                imageRes = R.drawable.ic_map_onboarding_header;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1386050235, dirty, -1, "db.vendo.android.vendigator.view.maps.HeaderImage (MapsOnboardingUi.kt:126)");
            }
            // dirty & 0xe passes the imageRes slot on to painterResource, whose first parameter it
            // is.
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(imageRes, restartComposer, dirty & 0xe);
            // FillWidth scales the drawable to the full width and keeps its aspect ratio. The
            // image has no content description; drawableSemantics receives the resource id.
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillWidth();
            androidx.compose.foundation.ImageKt.Image(painter, null,
                    IconSemantics.drawableSemantics(TestTagKt.testTag(ComposeBridge.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null),
                    "testtag_header_image"), imageRes), null, contentScale, 0.0F, null, restartComposer, 24632, 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // resolvedImageRes holds the id after any default substitution. defaults is passed on
            // unchanged, so a restart that sets bit 0 of defaults substitutes the header drawable
            // again.
            final int resolvedImageRes = imageRes;
            restartScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    MapsOnboardingUiKt.renderHeaderImage(resolvedImageRes, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
