/*
 * Renders the train-attribute screen by calling the Compose runtime's low-level Composer API
 * directly. ZugattributeContent reads the view model's current JourneyState and, for a Content
 * state, calls ZugattributeLoadItems. That method builds a grey full-size box holding a scrolling
 * column: the train number header, a light-background panel with the attribute list, spacers and
 * shadow calls. The list emits one ZugattributeDisplayListItem per IconLabel, each a row of a 24
 * dp icon and a text label whose test tags carry the item index. Every layout node is opened and
 * closed with matching Composer group and node calls, so starts and ends must stay balanced within
 * each method.
 */
package ui.zugattribute;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import ui.compose.ComposeBridge;
import ui.compose.DBComposeKt;

import androidx.compose.foundation.ImageKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function2;

import app.katalog.model.IconLabel;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.TextKt;

import app.ui.state.JourneyState;
import app.ui.state.ZugattributeViewModel;

import app.support2.IconSemantics;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * Holds only static composable functions; each takes a Composer and an int of changed flags as its
 * last two parameters, the way the Compose runtime passes them.
 */
public final class ZugattributeComposeKt {


    /**
     * Entry composable: draws the attribute list only when the view model's state is
     * JourneyState.Content. For Empty, or any other state type, it emits nothing but still closes
     * its restart group so the runtime can re-run it.
     */
    public static final void ZugattributeContent(ZugattributeViewModel zugattributeViewModel, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(zugattributeViewModel, "viewModel");
        // Opens this function's restart group under a fixed key; every exit path below must call
        // endRestartGroup on the returned composer to keep the group stack balanced.
        Composer startRestartGroup = composer.startRestartGroup(-626542885);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-626542885, i, -1, "db.vendo.android.vendigator.view.verbindungsdetails.zugattribute.ZugattributeContent (ZugattributeCompose.kt:44)");
        }
        // The state holder's value is read once per composition pass; a later change only shows up
        // when this function is composed again.
        JourneyState journeyState = (JourneyState) zugattributeViewModel.getState().getValue();
        // Empty ends the trace and the restart group and returns at once, drawing nothing.
        if (Intrinsics.areEqual(journeyState, JourneyState.Empty.INSTANCE)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
            if (endRestartGroup != null) {
                // Registers a lambda that recomposes this function with the same view model;
                // updateChangedFlags(i | 1) sets the lowest bit of the flags handed back.
                endRestartGroup.updateScope((composer2, i2) -> {
                    ZugattributeContent(zugattributeViewModel, (Composer) composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                });
                return;
            }
            return;
        }
        // A state that is neither Empty nor Content matches nothing here and draws nothing. The
        // value 8 becomes the callee's changed flags, which ZugattributeLoadItems uses only for
        // tracing and its own restart lambda.
        if (journeyState instanceof JourneyState.Content) {
            ZugattributeLoadItems((JourneyState.Content) journeyState, startRestartGroup, 8);
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup2 = startRestartGroup.endRestartGroup();
        if (endRestartGroup2 != null) {
            // Restart lambda for the non-empty path, same as the one registered on the early
            // return.
            endRestartGroup2.updateScope((composer3, i3) -> {
                ZugattributeContent(zugattributeViewModel, (Composer) composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws one list row for attribute at position n: a 24 x 24 dp icon followed by the attribute
     * name, with n appended to both test tags so tests can address each row separately.
     */
    public static final void ZugattributeDisplayListItem(int n, IconLabel attribute, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(attribute, "attribute");
        Composer startRestartGroup = composer.startRestartGroup(-564018455);

        // Changed flags: bits under mask 14 describe n and bits under mask 112 describe attribute.
        // When the caller left them at 0, the composer compares each value with the last
        // composition: n gets 4 if changed, else 2; attribute gets 32 if changed, else 16. When
        // the caller already set n's bits, i is taken as is.
        int i2 = 2;
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(n) ? 4 : 2) | i;
        } else {
            i2 = i;
        }

        if ((i & 112) == 0) {
            i2 |= (startRestartGroup.changed(attribute) ? 32 : 16);
        }

        // The body is skipped only when (i2 & 91) == 18, which is what both parameters reported
        // unchanged (2 | 16) produce, and the composer allows skipping. Example: n changed and
        // attribute unchanged give i2 = 4 | 16 = 20, and 20 & 91 = 16, so the row is drawn again.
        if (((i2 & 91) == 18) && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-564018455, i2, -1, "db.vendo.android.vendigator.view.verbindungsdetails.zugattribute.ZugattributeDisplayListItem (ZugattributeCompose.kt:97)");
            }

            // Row modifier: 24 dp in the first and third value slots of ComposeBridge.padding and
            // 0 in the second and fourth.
            Modifier modifierPadding = ComposeBridge.padding(Modifier.Companion,
                    ComposeBridge.dp(24),
                    0.0f,
                    ComposeBridge.dp(24),
                    0.0f, 10, null
            );
            androidx.compose.ui.Alignment.Companion companion = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Vertical centerVertically = companion.getCenterVertically();
            // Row layout group; it is matched by the last endReplaceableGroup of the row near the
            // bottom of this method.
            startRestartGroup.startReplaceableGroup(693286680);

            // Row holding the icon and the label
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, startRestartGroup, 48);
            // Node setup, repeated for every layout below: read the composite key hash and
            // composition locals, then open a group in which the layout node is created on first
            // composition or reused on later ones.
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion composeNodeCompanionHolder = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rowConstructor = composeNodeCompanionHolder.getConstructor();
            kotlin.jvm.functions.Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(modifierPadding);

            // Checks that the composer is wired to an Applier before a node is emitted;
            // invalidApplier is called to report a mismatch.
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }

            // createNode runs only while inserting; on recomposition useNode moves onto the node
            // already in the tree, so the existing layout node keeps its identity.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowConstructor);
            } else {
                startRestartGroup.useNode();
            }

            // Measure policy and composition locals are handed to the node through the updater
            // together with the node setters that apply them.
            Composer modifierPadding2 = ComposeBridge.updater(startRestartGroup);
            ComposeBridge.set(modifierPadding2, rowMeasurePolicy, composeNodeCompanionHolder.getSetMeasurePolicy());
            ComposeBridge.set(modifierPadding2, currentCompositionLocalMap, composeNodeCompanionHolder.getSetResolvedCompositionLocals());

            Function2 setCompositeKeyHash = composeNodeCompanionHolder.getSetCompositeKeyHash();
            // The key hash is written to the node on first insertion, or when it differs from the
            // value remembered in the slot table; remembering it first stops later passes from
            // re-applying an unchanged hash.
            if (modifierPadding2.getInserting() || !Intrinsics.areEqual(modifierPadding2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                modifierPadding2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                modifierPadding2.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }

            // Applies the row's modifier to the node, then opens the content group whose emitted
            // children become the row's children.
            rowMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);

            // Row scope is needed further down to give the label box its own vertical alignment
            // inside the row.
            RowScope rowScopeInstance = RowScopeInstance.INSTANCE;
            // Icon box modifier: 12 dp in the second and fourth value slots of
            // ComposeBridge.padding and 0 in the others.
            Modifier imageCompose = ComposeBridge.padding(Modifier.Companion,
                    0.0f,
                    ComposeBridge.dp(12),
                    0.0f,
                    ComposeBridge.dp(12), 5,
                    null);

            // Box holding the attribute icon
            startRestartGroup.startReplaceableGroup(733328855);
            // The icon box uses the same node setup as the row; top-start alignment with false
            // means minimum constraints are not passed on to the image.
            MeasurePolicy imageBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 imageBoxConstructor = composeNodeCompanionHolder.getConstructor();
            kotlin.jvm.functions.Function3 imageBoxMaterializer = LayoutKt.modifierMaterializerOf(imageCompose);

            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();

            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(imageBoxConstructor);
            } else {
                startRestartGroup.useNode();
            }

            // Same updater steps as for the row: measure policy, locals, then the key hash only
            // when new or changed.
            Composer imageCompose2 = ComposeBridge.updater(startRestartGroup);
            ComposeBridge.set(imageCompose2, imageBoxMeasurePolicy, composeNodeCompanionHolder.getSetMeasurePolicy());
            ComposeBridge.set(imageCompose2, currentCompositionLocalMap2, composeNodeCompanionHolder.getSetResolvedCompositionLocals());

            Function2 setCompositeKeyHash2 = composeNodeCompanionHolder.getSetCompositeKeyHash();
            if (imageCompose2.getInserting() || !Intrinsics.areEqual(imageCompose2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                imageCompose2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                imageCompose2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }

            imageBoxMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);

            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The same 24 is used for width and height, so the icon always occupies a 24 x 24 dp
            // square whatever the drawable's own size.
            float f = 24;

            // Example: for n = 2 the tag becomes TESTTAG_ZUGATTRIBUTE_LIST_IMAGE2.
            Modifier semanticsModifier = TestTagKt.testTag(ComposeBridge.height(ComposeBridge.width(Modifier.Companion, ComposeBridge.dp(f)), ComposeBridge.dp(f)),
                    ("TESTTAG_ZUGATTRIBUTE_LIST_IMAGE" + n)
            );

            // Loads the painter from the attribute's icon id with no content description; the same
            // id goes to IconSemantics.drawableSemantics together with the sized, tagged modifier.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(attribute.getIconId(), startRestartGroup, 0), null, IconSemantics.drawableSemantics(semanticsModifier, attribute.getIconId()), null, null, 0.0f, null, startRestartGroup, 56, 120);

            // Closes the icon box in reverse order of opening: replaceable group, node, restart
            // group, start group. This order must mirror the startReplaceableGroup/startReusableNode calls above.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();

            // Label modifier: 16 dp in the first value slot of ComposeBridge.padding and 8 dp in
            // the other three.
            Modifier gap = ComposeBridge.padding(Modifier.Companion,
                    ComposeBridge.dp(16),
                    ComposeBridge.dp(8),
                    ComposeBridge.dp(8),
                    ComposeBridge.dp(8)
            );

            // Box holding the attribute label
            Modifier modifierAlign = rowScopeInstance.align(gap, companion.getCenterVertically());
            // Label box: the padded modifier is aligned to the row's vertical centre through
            // RowScope.align, then built with the same node setup as the icon box.
            startRestartGroup.startReplaceableGroup(733328855);

            MeasurePolicy textBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();

            kotlin.jvm.functions.Function0 textBoxConstructor = composeNodeCompanionHolder.getConstructor();

            kotlin.jvm.functions.Function3 textBoxMaterializer = LayoutKt.modifierMaterializerOf(modifierAlign);
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();

            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(textBoxConstructor);
            } else {
                startRestartGroup.useNode();
            }

            Composer modifierAlign2 = ComposeBridge.updater(startRestartGroup);
            ComposeBridge.set(modifierAlign2, textBoxMeasurePolicy, composeNodeCompanionHolder.getSetMeasurePolicy());
            ComposeBridge.set(modifierAlign2, currentCompositionLocalMap3, composeNodeCompanionHolder.getSetResolvedCompositionLocals());

            Function2 setCompositeKeyHash3 = composeNodeCompanionHolder.getSetCompositeKeyHash();
            if (modifierAlign2.getInserting() || !Intrinsics.areEqual(modifierAlign2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                modifierAlign2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                modifierAlign2.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
            }

            // Modifier applied, then the content group that holds the single text child.
            textBoxMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);

            // Label text is the attribute name, tagged with n like the icon, filling the label
            // box's width and passing 18 sp as lineHeight.
            String name = attribute.getName();
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            Modifier modifierTestTag = TestTagKt.testTag(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0f, 1, null),
                    "TESTTAG_ZUGATTRIBUTE_LIST_TEXT" + n
            );

            ComposeBridge.text(name, modifierTestTag, 0L, 0L, null, null, null, 0L, null, null, lineHeight,
                    0, false, 0, 0, null, null, startRestartGroup, 0, 6, 130044
            );


            // Closes the text box (content group, node, key-hash group, layout group), then the
            // row in the same order; a missing or extra end call unbalances the composer's group
            // stack.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Reached whether or not the body was skipped, so the restart group opened at the top is
        // always closed.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart lambda re-invokes the row with the same index and attribute.
            endRestartGroup.updateScope((composer2, i3) -> {
                ZugattributeDisplayListItem(n, attribute, (Composer) composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the full content for a Content state: a grey box filling the screen, a vertically
     * scrolling column with the train number header, a light-background panel holding one row per
     * attribute, spacers and two shadow calls.
     */
    public static final void ZugattributeLoadItems(JourneyState.Content content, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(content, "value");
        Composer startRestartGroup = composer.startRestartGroup(-1807821119);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1807821119, i, -1, "db.vendo.android.vendigator.view.verbindungsdetails.zugattribute.ZugattributeLoadItems (ZugattributeCompose.kt:55)");
        }

        long colorResIDs = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.greyBackground, startRestartGroup, 6);

        // Outer box fills all available size and paints the greyBackground colour behind
        // everything else.
        Modifier cmpMdfr = ComposeBridge.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                colorResIDs, null, 2, null
        );


        // Outer box with the grey background
        startRestartGroup.startReplaceableGroup(733328855);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // Top-start alignment without min-constraint propagation, so children keep their own sizes
        // and are placed from the top-start corner.
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, startRestartGroup, 0);

        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);

        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion composeNodeCompanionHolder = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 boxConstructor = composeNodeCompanionHolder.getConstructor();
        kotlin.jvm.functions.Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(cmpMdfr);

        if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }

        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(boxConstructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer cmpMdfr2 = ComposeBridge.updater(startRestartGroup);
        ComposeBridge.set(cmpMdfr2, boxMeasurePolicy, composeNodeCompanionHolder.getSetMeasurePolicy());
        ComposeBridge.set(cmpMdfr2, currentCompositionLocalMap, composeNodeCompanionHolder.getSetResolvedCompositionLocals());

        Function2 getSetCompositeKeyHash = composeNodeCompanionHolder.getSetCompositeKeyHash();
        if (cmpMdfr2.getInserting() || !Intrinsics.areEqual(cmpMdfr2.rememberedValue(),
                Integer.valueOf(currentCompositeKeyHash))) {
            cmpMdfr2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            cmpMdfr2.apply(Integer.valueOf(currentCompositeKeyHash), getSetCompositeKeyHash);
        }
        // After the modifier is applied, the box's content group opens; it is closed only at the
        // very end of this method.
        boxMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);

        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;

        // Scrollable column with the header, the list and the shadows
        Modifier verticalScrollModifier = ComposeBridge.verticalScroll(ComposeBridge.wrapContentHeight(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0f, 1, null),
                        null,
                        false,
                        3,
                        null
                ),
                ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1),
                false,
                null,
                false,
                14,
                null
        );

        // Scroll column: full width, height wrapped to its content, scrolled vertically with a
        // scroll state remembered from position 0, so the offset is kept across recompositions and
        // starts at the top on first display.
        startRestartGroup.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;

        androidx.compose.ui.Alignment.Companion companion = androidx.compose.ui.Alignment.Companion;
        // Children stacked from the top and aligned to the start edge; the two inner columns use
        // the same arrangement and alignment.
        MeasurePolicy scrollColumnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion.getStart(), startRestartGroup, 0);

        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();

        kotlin.jvm.functions.Function0 scrollColumnConstructor = composeNodeCompanionHolder.getConstructor();
        kotlin.jvm.functions.Function3 scrollColumnMaterializer = LayoutKt.modifierMaterializerOf(verticalScrollModifier);

        if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }

        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(scrollColumnConstructor);
        } else {
            startRestartGroup.useNode();
        }

        Composer scrollColumnUpdater = ComposeBridge.updater(startRestartGroup);
        ComposeBridge.set(scrollColumnUpdater, scrollColumnMeasurePolicy, composeNodeCompanionHolder.getSetMeasurePolicy());
        ComposeBridge.set(scrollColumnUpdater, currentCompositionLocalMap2, composeNodeCompanionHolder.getSetResolvedCompositionLocals());

        Function2 getSetCompositeKeyHash2 = composeNodeCompanionHolder.getSetCompositeKeyHash();
        if (scrollColumnUpdater.getInserting() || !Intrinsics.areEqual(scrollColumnUpdater.rememberedValue(),
                Integer.valueOf(currentCompositeKeyHash2))) {
            scrollColumnUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
            scrollColumnUpdater.apply(Integer.valueOf(currentCompositeKeyHash2), getSetCompositeKeyHash2);
        }

        scrollColumnMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
        // Scroll column children in order: header text, light panel, small shadow, 32 dp spacer.
        startRestartGroup.startReplaceableGroup(2058660585);

        ColumnScopeInstance columnInstance = ColumnScopeInstance.INSTANCE;
        // Header shows the train number from the Content state with the defaultTextColor resource
        // and a 20 sp value, padded 24 dp in three slots and 16 dp in the fourth.
        String trainNumber = content.getZugnummer();

        Modifier paddingMod = ComposeBridge.padding(Modifier.Companion,
                ComposeBridge.dp(24),
                ComposeBridge.dp(24),
                ComposeBridge.dp(24),
                ComposeBridge.dp(16)
        );

        Modifier semanticsModifier = TestTagKt.testTag(paddingMod, "TEST_TAG_ZUGATTRIBUTE_TEXTHEADER");

        ComposeBridge.text(trainNumber, semanticsModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, startRestartGroup, 6),
                androidx.compose.ui.unit.TextUnitKt.getSp(20),
                null, null, null, 0L,
                null, null,
                0L, 0,
                false, 0, 0,
                null, null, startRestartGroup, 3072, 0, 131056
        );

        // Light-background panel wraps the attribute list and the 20 dp spacer below it, so the
        // spacer shares the light colour.
        Modifier boxRowMod = ComposeBridge.background(Modifier.Companion,
                androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, startRestartGroup, 6), null, 2, null
        );

        // Column with the light background
        startRestartGroup.startReplaceableGroup(-483455358);

        MeasurePolicy backgroundColumnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);

        CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 backgroundColumnConstructor = composeNodeCompanionHolder.getConstructor();

        kotlin.jvm.functions.Function3 backgroundColumnMaterializer = LayoutKt.modifierMaterializerOf(boxRowMod);

        if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }

        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(backgroundColumnConstructor);
        } else {
            startRestartGroup.useNode();
        }

        Composer backgroundColumnUpdater = ComposeBridge.updater(startRestartGroup);
        ComposeBridge.set(backgroundColumnUpdater, backgroundColumnMeasurePolicy, composeNodeCompanionHolder.getSetMeasurePolicy());
        ComposeBridge.set(backgroundColumnUpdater, currentCompositionLocalMap3, composeNodeCompanionHolder.getSetResolvedCompositionLocals());

        Function2 setCompositeKeyHash3 = composeNodeCompanionHolder.getSetCompositeKeyHash();
        if (backgroundColumnUpdater.getInserting() || !Intrinsics.areEqual(backgroundColumnUpdater.rememberedValue(),
                Integer.valueOf(currentCompositeKeyHash3))) {
            backgroundColumnUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
            backgroundColumnUpdater.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
        }

        backgroundColumnMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);

        // Tag on the list column lets tests find the whole list; each row adds its own indexed
        // tags.
        Modifier modfiTestTag = TestTagKt.testTag(Modifier.Companion,
                "TESTTAG_ZUGATTRIBUTE_LIST"
        );

        // Column with one item per attribute
        startRestartGroup.startReplaceableGroup(-483455358);

        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);

        int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCLocalMap = startRestartGroup.getCurrentCompositionLocalMap();

        kotlin.jvm.functions.Function0 listConstructor = composeNodeCompanionHolder.getConstructor();
        kotlin.jvm.functions.Function3 listMaterializer = LayoutKt.modifierMaterializerOf(modfiTestTag);

        if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }

        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(listConstructor);
        } else {
            startRestartGroup.useNode();
        }

        Composer listUpdater = ComposeBridge.updater(startRestartGroup);
        ComposeBridge.set(listUpdater, columnPolicy, composeNodeCompanionHolder.getSetMeasurePolicy());
        ComposeBridge.set(listUpdater, currentCLocalMap, composeNodeCompanionHolder.getSetResolvedCompositionLocals());

        Function2 setCompositeKeyHash4 = composeNodeCompanionHolder.getSetCompositeKeyHash();
        if (listUpdater.getInserting() || !Intrinsics.areEqual(listUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
            listUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash4));
            listUpdater.apply(Integer.valueOf(currentCompositeKeyHash4), setCompositeKeyHash4);
        }
        listMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);

        // The loop runs in its own replaceable group, so a change in the number of attributes only
        // alters the calls inside that group. Rows carry no key, so across recompositions they are
        // matched by position.
        startRestartGroup.startReplaceableGroup(-1180434430);
        // Size is read once, the list is fetched again on each pass and each element is cast to
        // IconLabel. An empty list emits no rows but keeps the panel and its spacer. Example:
        // three attributes give rows with indices 0, 1 and 2, whose tags end in 0 to 2.
        int attsize = content.getZugattribute().size();
        for (int ne = 0; ne < attsize; ++ne) {
            // Flags 0 leave the change check to the row itself, which compares n and attribute
            // with the previous composition.
            ZugattributeDisplayListItem(
                    ne, (IconLabel) content.getZugattribute().get(ne), startRestartGroup, 0
            );
        }

        // Closes the loop group, then the list column: content group, node, key-hash group, layout
        // group.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();

        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();

        // 20 dp spacer at the bottom of the light panel, below the last row.
        Modifier spacerModifier = ComposeBridge.height(Modifier.Companion, ComposeBridge.dp(20));
        SpacerKt.Spacer(spacerModifier, startRestartGroup, 6);
        // Closes the light-background column in the same four steps.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();

        // dropShadowSmall is emitted inside the scroll column directly under the light panel,
        // followed by 32 dp of space that ends the scrollable content.
        DBComposeKt.dropShadowSmall(startRestartGroup, 0);

        Modifier spacerModifier2 = ComposeBridge.height(Modifier.Companion, ComposeBridge.dp(32));
        SpacerKt.Spacer(spacerModifier2, startRestartGroup, 6);

        // Closes the scroll column; everything after this belongs to the outer box.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();

        // Emitted as the box's last child after the scroll column, so it is placed in the same box
        // and drawn over the column.
        DBComposeKt.dropShadowTop(startRestartGroup, 0);

        // Closes the outer box, balancing the groups opened at the start of this method.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart lambda recomposes with the same Content value.
            endRestartGroup.updateScope((composer2, i2) -> {
                ZugattributeLoadItems(content, (Composer) composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
