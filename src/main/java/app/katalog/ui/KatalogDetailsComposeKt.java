/*
 * Renders a catalog offer's detail screen from a KatalogDetailsUiModel with Jetpack Compose. A
 * top-start box holds a vertically scrolling column and, aligned to the box's bottom centre, a
 * primary button. The column holds a padded card and then a remove button. The card shows an
 * optional headline, the offers joined into one text, an optional image, optional advantages with
 * icons, and optional hints. The remove button appears only in the SELECTED state. Every layout
 * node is opened and closed by hand on one Composer, so each start call must be matched by its end
 * call in reverse order, and the function registers itself so Compose can re-run it with the same
 * arguments.
 */
package app.katalog.ui;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.platform.TestTagKt;

import compose.CommonComposables;
import components.CommonComposablesKt;
import ui.compose.DBComposeKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.res.ColorResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import java.util.List;

import app.katalog3.KatalogAngebotState;
import app.katalog3.KatalogDetailsUiModel;

import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.support2.IconSemantics;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

public abstract class KatalogDetailsComposeKt {
    /**
     * Only uiModel and onPrimaryButtonClick are checked for null on entry; onRemoveClick may be
     * null, and then the remove button does nothing when clicked. changed carries the caller's
     * per-parameter change bits: they decide below whether the remove action is rebuilt, and they
     * are passed on to the primary button.
     */
    public static final void katalogDetailsContent(KatalogDetailsUiModel uiModel, kotlin.jvm.functions.Function0 onRemoveClick,
            kotlin.jvm.functions.Function0 onPrimaryButtonClick, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPrimaryButtonClick, "onPrimaryButtonClick");
        // Opens the restart group that endRestartGroup closes at the very end; all later calls go
        // through the composer it returns.
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(1805404563);
        // Trace events are emitted only while a trace is running, and each start has a matching
        // traceEventEnd before the restart group closes.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1805404563, changed, -1,
                    "db.vendo.android.vendigator.view.katalog.KatalogDetailsContent (KatalogDetailsCompose.kt:56)");
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The root fills nothing by itself; it only paints the grey background and carries the
        // test tag that identifies the whole screen.
        androidx.compose.ui.Modifier rootModifier = TestTagKt.testTag(ComposeBridge.background(modifierCompanion, ColorResources_androidKt.colorResource(R.color.greyBackground, startedComposer, 6), null, 2,
                null), "TEST_TAG_CATALOG_DETAILS");
        startedComposer.startReplaceableGroup(733328855);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // Children of the box are stacked at the top start, and the false flag keeps minimum
        // constraints from being passed down to them.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        // The key hash and composition locals are read before the node is started, so they belong
        // to this position in the tree.
        int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap boxLocals = startedComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 boxFactory = nodeFactory.getConstructor();
        kotlin.jvm.functions.Function3 boxContent = LayoutKt.modifierMaterializerOf(rootModifier);
        // Composition cannot go on unless the composer's applier is an Applier; otherwise
        // invalidApplier fails here.
        if (!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        // On first composition a fresh layout node is created; on recomposition the node already
        // in this slot is reused instead.
        if (startedComposer.getInserting()) {
            startedComposer.createNode(boxFactory);
        } else {
            startedComposer.useNode();
        }
        androidx.compose.runtime.Composer boxUpdater = ComposeBridge.updater(startedComposer);
        ComposeBridge.set(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
        ComposeBridge.set(boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 boxSetHash = nodeFactory.getSetCompositeKeyHash();
        // The key hash is written to the node only for a new node or when the stored hash differs,
        // so a plain recomposition makes no write.
        if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
            boxUpdater.updateRememberedValue(boxHash);
            boxUpdater.apply(boxHash, boxSetHash);
        }
        // Applies the materialised root modifier to the node before any child is emitted.
        boxContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(startedComposer)), startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // The scroll state is remembered and starts at offset 0, so the scroll position survives
        // recomposition.
        androidx.compose.ui.Modifier scrollModifier = ComposeBridge.verticalScroll(modifierCompanion, ScrollKt.rememberScrollState(0, startedComposer, 0, 1), false, null, false, 14, null);
        float spacingMedium = 16;
        // The bottom padding is the confirm button height plus 32dp. For example, a 48dp height
        // gives 80dp. This lets the last content scroll clear of the primary button, which is
        // aligned to the bottom of the same box.
        androidx.compose.ui.Modifier columnModifier = ComposeBridge.padding(scrollModifier, 0.0F, ComposeBridge.dp(spacingMedium),
                0.0F, ComposeBridge.dp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.confirm_button_height, startedComposer, 6) + ComposeBridge.dp(32)), 5, null);
        startedComposer.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap columnLocals = startedComposer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 columnFactory = nodeFactory.getConstructor();
        kotlin.jvm.functions.Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
        // Same node sequence as for the box, this time for the scrolling column, whose children
        // run top-down and start-aligned.
        if (!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(columnFactory);
        } else {
            startedComposer.useNode();
        }
        androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updater(startedComposer);
        ComposeBridge.set(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
        ComposeBridge.set(columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 columnSetHash = nodeFactory.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, columnSetHash);
        }
        columnContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(startedComposer)), startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The card spans the full width on the light background, with 24dp padding on all sides
        // inside it.
        androidx.compose.ui.Modifier cardBackground = ComposeBridge.background(ComposeBridge.fillMaxWidth(modifierCompanion, 0.0F, 1, null),
                ColorResources_androidKt.colorResource(R.color.lightBackground, startedComposer, 6), null, 2, null);
        float spacingLarge = 24;
        androidx.compose.ui.Modifier cardModifier = ComposeBridge.padding(cardBackground, ComposeBridge.dp(spacingLarge));
        startedComposer.startReplaceableGroup(-483455358);
        MeasurePolicy cardPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        int cardHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap cardLocals = startedComposer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 cardFactory = nodeFactory.getConstructor();
        kotlin.jvm.functions.Function3 cardContent = LayoutKt.modifierMaterializerOf(cardModifier);
        if (!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(cardFactory);
        } else {
            startedComposer.useNode();
        }
        androidx.compose.runtime.Composer cardUpdater = ComposeBridge.updater(startedComposer);
        ComposeBridge.set(cardUpdater, cardPolicy, nodeFactory.getSetMeasurePolicy());
        ComposeBridge.set(cardUpdater, cardLocals, nodeFactory.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 cardSetHash = nodeFactory.getSetCompositeKeyHash();
        // As for the box, the card's key hash is written only when the node is new or the hash has
        // changed.
        if (cardUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(cardUpdater.rememberedValue(), cardHash)) {
            cardUpdater.updateRememberedValue(cardHash);
            cardUpdater.apply(cardHash, cardSetHash);
        }
        cardContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(startedComposer)), startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        String headline = uiModel.getKatalogUeberschrift();
        // Each optional section sits in its own replaceable group. Whether it is shown or skipped,
        // the slots of the sections after it keep their places.
        startedComposer.startReplaceableGroup(275321045);
        if (headline != null) {
            androidx.compose.ui.text.font.FontWeight boldWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            // Bold 20sp headline with 8dp below it, shown only when the model supplies one.
            ComposeBridge.text(headline,
                    TestTagKt.testTag(ComposeBridge.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, ComposeBridge.dp(8), 7,
                    null), "TEST_TAG_CATALOG_DETAILS_HEADLINE"), 0L, 0L, null, boldWeight, null, 0L, null, null,
                    TextUnitKt.getSp(20), 0, false, 0, 0, null, null, startedComposer, 196656, 6, 130012);
            Unit unit = Unit.INSTANCE;
        }
        startedComposer.endReplaceableGroup();
        // Offers are joined with newlines, with no prefix, suffix or limit. For example, ["A",
        // "B"] becomes "A\nB", and an empty list gives an empty text.
        ComposeBridge.text(kotlin.collections.CollectionsKt.joinToString((Iterable) uiModel.getAngebote(), "\n", "", "", -1, "...", null),
                TestTagKt.testTag(ComposeBridge.padding(modifierCompanion, 0.0F, 0.0F, 0.0F,
                ComposeBridge.dp(spacingMedium), 7, null), "TEST_TAG_CATALOG_DETAILS_OFFERS"), 0L, 0L, null, null, null, 0L,
                null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null, startedComposer, 48, 6, 130044);
        Number imageRes = uiModel.getImage();
        startedComposer.startReplaceableGroup(275321762);
        if (imageRes != null) {
            int imageResId = imageRes.intValue();
            // The image fills the width, is scaled to fill its height, and has 24dp below it. Its
            // content description comes from a string resource, not from the model.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(imageResId, startedComposer, 0),
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tortaTraBildContentDescription, startedComposer, 6),
                    IconSemantics.drawableSemantics(TestTagKt.testTag(ComposeBridge.padding(
                    ComposeBridge.fillMaxWidth(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                    ComposeBridge.dp(spacingLarge), 7, null), "TEST_TAG_CATALOG_DETAILS_IMAGE"), imageResId), null,
                    androidx.compose.ui.layout.ContentScale.Companion.getFillHeight(), 0.0F, null, startedComposer, 24584, 104);
            Unit unit = Unit.INSTANCE;
        }
        startedComposer.endReplaceableGroup();
        String advantagesHeader = uiModel.getVorteileUeberschrift();
        startedComposer.startReplaceableGroup(275322342);
        // The advantages header has no padding of its own; the spacing under it comes from the
        // advantages column.
        if (advantagesHeader != null) {
            androidx.compose.ui.text.font.FontWeight boldWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            long headerFontSize = TextUnitKt.getSp(20);
            ComposeBridge.text(advantagesHeader, TestTagKt.testTag(modifierCompanion, "TEST_TAG_CATALOG_DETAILS_ADVANTAGES_HEADER"), 0L, 0L,
                    null, boldWeight, null, 0L, null, null, headerFontSize, 0, false, 0, 0, null, null,
                    startedComposer, 196656, 6, 130012);
            Unit unit = Unit.INSTANCE;
        }
        startedComposer.endReplaceableGroup();
        List advantages = uiModel.getVorteile();
        startedComposer.startReplaceableGroup(275322684);
        // The advantages get their own column with 20dp below it, and 20 is also used as the icon
        // size in each row.
        if (advantages != null) {
            float advantageSize = 20;
            androidx.compose.ui.Modifier advantagesModifier = ComposeBridge.padding(modifierCompanion, 0.0F, 0.0F, 0.0F,
                    ComposeBridge.dp(advantageSize), 7, null);
            startedComposer.startReplaceableGroup(-483455358);
            MeasurePolicy advantagesPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int advantagesHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap advantagesLocals = startedComposer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 advantagesFactory = nodeFactory.getConstructor();
            kotlin.jvm.functions.Function3 advantagesContent = LayoutKt.modifierMaterializerOf(advantagesModifier);
            if (!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(advantagesFactory);
            } else {
                startedComposer.useNode();
            }
            androidx.compose.runtime.Composer advantagesUpdater = ComposeBridge.updater(startedComposer);
            ComposeBridge.set(advantagesUpdater, advantagesPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeBridge.set(advantagesUpdater, advantagesLocals, nodeFactory.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 advantagesSetHash = nodeFactory.getSetCompositeKeyHash();
            if (advantagesUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(advantagesUpdater.rememberedValue(), advantagesHash)) {
                advantagesUpdater.updateRememberedValue(advantagesHash);
                advantagesUpdater.apply(advantagesHash, advantagesSetHash);
            }
            advantagesContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            startedComposer.startReplaceableGroup(275322838);
            int index = 0;
            // index counts the rows from 0 and gives each row its own test tag. For example, the
            // first row is tagged TEST_TAG_CATALOG_DETAILS_ADVANTAGES0.
            for (Object item : advantages) {
                int nextIndex = index + 1;
                // index turns negative only after it wraps past Integer.MAX_VALUE, and in that
                // case throwIndexOverflow throws.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                // Each advantage pairs an icon resource id, read from getFirst(), with its text, read
                // from getSecond().
                kotlin.Pair advantage = (kotlin.Pair) item;
                androidx.compose.ui.Modifier.Companion itemModifierCompanion = androidx.compose.ui.Modifier.Companion;
                float rowSpacing = 12;
                androidx.compose.ui.Modifier rowModifier = TestTagKt.testTag(ComposeBridge.padding(itemModifierCompanion, 0.0F,
                        ComposeBridge.dp(rowSpacing), 0.0F, 0.0F, 13, null), "TEST_TAG_CATALOG_DETAILS_ADVANTAGES" + index);
                startedComposer.startReplaceableGroup(693286680);
                // Each row places its children left to right from the start, aligned to the top.
                MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), startedComposer, 0);
                startedComposer.startReplaceableGroup(-1323940314);
                int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
                CompositionLocalMap rowLocals = startedComposer.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.ComposeUiNode.Companion rowNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 rowFactory = rowNodeFactory.getConstructor();
                kotlin.jvm.functions.Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                if (!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                startedComposer.startReusableNode();
                if (startedComposer.getInserting()) {
                    startedComposer.createNode(rowFactory);
                } else {
                    startedComposer.useNode();
                }
                androidx.compose.runtime.Composer rowUpdater = ComposeBridge.updater(startedComposer);
                ComposeBridge.set(rowUpdater, rowPolicy, rowNodeFactory.getSetMeasurePolicy());
                ComposeBridge.set(rowUpdater, rowLocals, rowNodeFactory.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 rowSetHash = rowNodeFactory.getSetCompositeKeyHash();
                // The row's key hash is written only for a new node or a changed hash, the same
                // rule as for the other nodes.
                if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                    rowUpdater.updateRememberedValue(rowHash);
                    rowUpdater.apply(rowHash, rowSetHash);
                }
                rowContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(startedComposer)), startedComposer, 0);
                startedComposer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // getFirst must be a Number, used as a drawable id. The icon is 20dp square with a
                // 12dp gap after it and has no content description.
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(((Number) advantage.getFirst()).intValue(), startedComposer, 0), null,
                        ComposeBridge.width(ComposeBridge.height(
                        ComposeBridge.padding(itemModifierCompanion, 0.0F, 0.0F,
                        ComposeBridge.dp(rowSpacing), 0.0F, 11, null), ComposeBridge.dp(advantageSize)), ComposeBridge.dp(advantageSize)),
                        null, null, 0.0F, null, startedComposer, 440, 120);
                // getSecond must be a CharSequence, or the cast fails. It is shown as linkified
                // 20sp text next to the icon.
                DBComposeKt.linkifiedText((CharSequence) advantage.getSecond(), null, TextUnitKt.getSp(20), 0L, 0L, null,
                        startedComposer, 384, 58);
                // Closes the row in the reverse order of opening: content group, node, key-hash
                // group, then row group.
                startedComposer.endReplaceableGroup();
                startedComposer.endNode();
                startedComposer.endReplaceableGroup();
                startedComposer.endReplaceableGroup();
                index = nextIndex;
            }
            // Closes the loop group, then the advantages column's content group, node and the two
            // groups opened before it.
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            Unit unit = Unit.INSTANCE;
        }
        startedComposer.endReplaceableGroup();
        String hintsHeader = uiModel.getHinweiseUeberschrift();
        startedComposer.startReplaceableGroup(275323923);
        if (hintsHeader != null) {
            androidx.compose.ui.text.font.FontWeight boldWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            // Bold 20sp hints header with 12dp below it.
            ComposeBridge.text(hintsHeader,
                    TestTagKt.testTag(ComposeBridge.padding(androidx.compose.ui.Modifier.Companion, 0.0F, 0.0F, 0.0F, ComposeBridge.dp(12), 7, null),
                    "TEST_TAG_CATALOG_DETAILS_HINTS_HEADER"), 0L, 0L, null, boldWeight, null, 0L, null, null,
                    TextUnitKt.getSp(20), 0, false, 0, 0, null, null, startedComposer, 196656, 6, 130012);
            Unit unit = Unit.INSTANCE;
        }
        startedComposer.endReplaceableGroup();
        List hints = uiModel.getHinweise();
        startedComposer.startReplaceableGroup(1074878613);
        // The hints column uses a bare modifier and adds no padding of its own.
        if (hints != null) {
            startedComposer.startReplaceableGroup(-483455358);
            androidx.compose.ui.Modifier.Companion hintsModifierCompanion = androidx.compose.ui.Modifier.Companion;
            MeasurePolicy hintsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int hintsHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap hintsLocals = startedComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion hintsNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 hintsFactory = hintsNodeFactory.getConstructor();
            kotlin.jvm.functions.Function3 hintsContent = LayoutKt.modifierMaterializerOf(hintsModifierCompanion);
            if (!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(hintsFactory);
            } else {
                startedComposer.useNode();
            }
            androidx.compose.runtime.Composer hintsUpdater = ComposeBridge.updater(startedComposer);
            ComposeBridge.set(hintsUpdater, hintsPolicy, hintsNodeFactory.getSetMeasurePolicy());
            ComposeBridge.set(hintsUpdater, hintsLocals, hintsNodeFactory.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 hintsSetHash = hintsNodeFactory.getSetCompositeKeyHash();
            if (hintsUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(hintsUpdater.rememberedValue(), hintsHash)) {
                hintsUpdater.updateRememberedValue(hintsHash);
                hintsUpdater.apply(hintsHash, hintsSetHash);
            }
            hintsContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(startedComposer)), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance hintsScope = ColumnScopeInstance.INSTANCE;
            startedComposer.startReplaceableGroup(275324404);
            int index = 0;
            for (Object hint : hints) {
                int nextIndex = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                // Every hint must be a String, or the cast fails. Each one gets 12dp below it and
                // an index-based tag, starting with TEST_TAG_CATALOG_DETAILS_HINTS0.
                DBComposeKt.linkifiedText((String) hint,
                        TestTagKt.testTag(ComposeBridge.padding(androidx.compose.ui.Modifier.Companion, 0.0F, 0.0F, 0.0F, ComposeBridge.dp(12), 7,
                        null), "TEST_TAG_CATALOG_DETAILS_HINTS" + index), TextUnitKt.getSp(20), 0L, 0L, null, startedComposer,
                        384, 56);
                index = nextIndex;
            }
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            Unit unit = Unit.INSTANCE;
        }
        startedComposer.endReplaceableGroup();
        // These four calls close the card that was opened with the light background.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        // The spacer follows the card inside the scrolling column.
        CommonComposablesKt.spacer(startedComposer, 0);
        startedComposer.startReplaceableGroup(520858699);
        // The remove button is emitted only in the SELECTED state; in any other state this group
        // stays empty.
        if (uiModel.getState() == KatalogAngebotState.SELECTED) {
            androidx.compose.ui.Modifier fullWidth = ComposeBridge.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null);
            float startPadding = ComposeBridge.dp(spacingLarge);
            float endPadding = ComposeBridge.dp(spacingLarge);
            // Full-width button with 24dp on both sides, 8dp above and 56dp below.
            androidx.compose.ui.Modifier secondaryButtonModifier = TestTagKt.testTag(ComposeBridge.padding(fullWidth, startPadding,
                    ComposeBridge.dp(8), endPadding, ComposeBridge.dp(56)), "TEST_TAG_CATALOG_DETAILS_SECONDARY_BUTTON");
            startedComposer.startReplaceableGroup(1074879388);
            // the remembered click action is only rebuilt when onRemoveClick changed
            int invalid = (changed & 0x70 ^ 0x30) > 32 && startedComposer.changedInstance(onRemoveClick) || (changed & 0x30) == 32
                    ? 1 : 0;
            // Tracing invalid: if changed & 0x70 is 0x20, the second test gives 1. If it is 0,
            // then 0x30 is above 32 and changedInstance decides. If it is 0x10, the result 0x20 is
            // not above 32 and 0x10 & 0x30 is not 32, so invalid is 0.
            Object remembered = startedComposer.rememberedValue();
            // The lambda is also built when nothing has been remembered yet, which is the case on
            // first composition.
            if (invalid != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The stored lambda reads the captured onRemoveClick on every click, so a null
                // callback just makes the click do nothing.
                final class RemoveClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    RemoveClick() {
                        super(0);
                    }

                    public final void click() {
                        kotlin.jvm.functions.Function0 callback = onRemoveClick;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }
                }
                remembered = new RemoveClick();
                startedComposer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 removeAction = (kotlin.jvm.functions.Function0) remembered;
            startedComposer.endReplaceableGroup();
            // The remove button's label comes from R.string.remove, and the remembered action is
            // its click handler.
            DBComposeKt.DBBorderedSecondaryButton(removeAction, R.string.remove, secondaryButtonModifier, null, false,
                    null, startedComposer, 48, 56);
        }
        startedComposer.endReplaceableGroup();
        // These four calls close the scrolling column, so the primary button below becomes a
        // direct child of the box.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        // The button is full width with 24dp horizontal and 16dp vertical padding and is aligned
        // to the box's bottom centre. Its boolean is true only in SELECTABLE. changed >> 6 & 0xe
        // moves the caller's bits 7 to 9 to bits 1 to 3. For example, 0x100 becomes 0x4.
        CommonComposables.primaryButtonRes(onPrimaryButtonClick, uiModel.getPrimaryButtonText(),
                TestTagKt.testTag(boxScope.align(ComposeBridge.fillMaxWidth(ComposeBridge.padding(
                androidx.compose.ui.Modifier.Companion, ComposeBridge.dp(spacingLarge), ComposeBridge.dp(spacingMedium)), 0.0F, 1, null), androidx.compose.ui.Alignment.Companion.getBottomCenter()),
                "TEST_TAG_CATALOG_DETAILS_PRIMARY_BUTTON"),
                uiModel.getState() == KatalogAngebotState.SELECTABLE, startedComposer, changed >> 6 & 0xe, 0);
        // This spacer is emitted in the box after the primary button.
        CommonComposablesKt.spacer(startedComposer, 0);
        // Closes the box's content group, node and the two groups opened before it, which balances
        // the opening calls.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // endRestartGroup may return null, and then nothing is registered. Otherwise Recompose is
        // stored so Compose can call this function again with the same three arguments.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class Recompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Recompose() {
                    super(2);
                }

                public final void recompose(androidx.compose.runtime.Composer nextComposer, int force) {
                    // updateChangedFlags is applied to changed with its lowest bit set before the
                    // function is re-entered.
                    KatalogDetailsComposeKt.katalogDetailsContent(uiModel, onRemoveClick, onPrimaryButtonClick,
                            nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object flags) {
                    recompose((androidx.compose.runtime.Composer) composerArg, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Recompose());
        }
    }
}
