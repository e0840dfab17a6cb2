/*
 * Renders one option tile with direct Compose runtime calls. OptionenKachel is the public entry.
 * It builds a full-width Box holding a clickable, rounded column. The column contains the option
 * row from showOptionRow and, for an unselected tile with occupancy text, the occupancy row from
 * showAuslastungRow; a circular badge is added at the top end when the option is selected. All
 * content comes from the OptionTileUiModel argument: disabled, selected, icon, title, priceInfo,
 * notes, isPartialReservation and occupancyText decide colours, icons and which children are
 * emitted. Each layout node built here follows the same sequence of replaceable groups, node
 * creation or reuse, measure policy, composition locals and modifier materialization, and its end
 * calls must mirror the start calls in reverse order. Each composable registers a restart lambda
 * after endRestartGroup; the two private rows are reached from theirs through the public access$
 * forwarders.
 */
package app.offer.ui;

import ui.compose.facade.BackgroundKt;
import ui.compose.facade.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import ui.compose.facade.OffsetKt;
import ui.compose.facade.PaddingKt;
import ui.compose.facade.SizeKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import app.basket.model.OptionTileUiModel;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.draw.ClipKt;
import ui.compose.facade.ShadowKt;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ui.compose.facade.Size;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import ui.compose.facade.DividerKt;
import ui.compose.facade.IconKt;
import ui.compose.facade.TextKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import ui.compose.facade.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import ui.compose.facade.SkippableUpdater;
import ui.compose.facade.Updater;

import app.support2.IconSemantics;

import ui.compose.facade.RoundedCornerShapeKt;

import ui.compose.facade.LineBreak;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import ui.compose.facade.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Abstract holder for static composable functions; it declares no fields or instance methods, so
 * all state lives in the Composer and in the arguments passed down.
 */
public abstract class OptionenKachelComposeKt {
    /**
     * Emits the occupancy row: a DividerKt.a call, then a full-width Row holding an icon Box and
     * the given text in grey. Unlike showOptionRow it can skip itself when text is unchanged. In
     * this file it is called only from OptionenKachel, for an unselected tile whose occupancy text
     * is non-null.
     */
    private static final void showAuslastungRow(String text, Composer composer, int changed) {
        // dirty begins as the caller's flags and gains the composer's own verdict on text when the
        // caller gave none.
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(164516009);
        // Bits 1 to 3 describe text. When the caller left them zero, the composer compares text
        // with its last value and records 4 for changed or 2 for the same. For example, changed =
        // 0 with an equal text gives dirty = 2.
        if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.changed(text) ? 4 : 2) | changed;
        }
        // Skips only when text is known unchanged and bit 0 is clear: dirty = 2 gives 2 & 0xb = 2
        // and skips, dirty = 4 gives 0 and recomposes, and any value with bit 0 set, such as 3,
        // fails the test and recomposes.
        if ((dirty & 0xb) == 2 && startRestartGroup.getSkipping()) {
            // Skipping leaves the nodes emitted in the previous pass in place, so the divider,
            // icon and text stay as they were.
            startRestartGroup.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a trace is running and use the same key as the
            // restart group opened above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(164516009, dirty, -1,
                        "db.vendo.android.vendigator.view.gewaehltesangebot.AuslastungsRow (OptionenKachelCompose.kt:225)");
            }
            DividerKt.a(null, 0L, 0.0F, 0.0F, startRestartGroup, 0, 15);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxWidth = SizeKt.h(companion, 0.0F, 1, null);
            float padding = 12;
            float top = Dp.t(padding);
            float bottom = Dp.t(padding);
            Modifier rowModifier = PaddingKt.m(fillMaxWidth, 0.0F, top, Dp.t(padding), bottom, 1, null);
            // Opens the Row's layout group; it is closed by the last of the three end calls that
            // follow endNode at the bottom of this branch.
            startRestartGroup.startReplaceableGroup(693286680);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            // Children are laid out from the start edge and aligned to the top, so the icon box
            // comes first and the text follows it.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(start, alignment.getTop(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // The composite key hash of this position is captured before the node is emitted and
            // later written onto the node only if it differs.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 modifierMaterializerOf = LayoutKt.modifierMaterializerOf(rowModifier);
            // Checks the applier type before any node is emitted here; otherwise
            // ComposablesKt.invalidApplier is called.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first pass (inserting) a new layout node is built from the constructor; on
            // later passes the existing node is reused, so nodes must be emitted in the same order
            // every pass.
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updateContext = Updater.a(startRestartGroup);
            Updater.c(updateContext, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(updateContext, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is stored and pushed to the node only on insertion or when it differs
            // from the remembered value, which spares the setter call on ordinary recompositions.
            if (updateContext.getInserting() || !Intrinsics.areEqual(updateContext.rememberedValue(), keyHash)) {
                updateContext.updateRememberedValue(keyHash);
                updateContext.apply(keyHash, setCompositeKeyHash);
            }
            // Attaches rowModifier to the node just started, before its children are emitted
            // inside the following content group.
            modifierMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
            // Content group for the Row's children; it is the first group closed after the text
            // call.
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier iconBoxModifier = SizeKt.o(PaddingKt.k(companion, Dp.t(10), 0.0F, 2, null), Dp.t(32));
            startRestartGroup.startReplaceableGroup(733328855);
            // Box children default to the top-start corner, and false keeps the Box from passing
            // its minimum constraints on to the icon.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false,
                    startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Function0 constructor2 = nodeCompanion.getConstructor();
            Function3 modifierMaterializerOf2 = LayoutKt.modifierMaterializerOf(iconBoxModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer updateContext2 = Updater.a(startRestartGroup);
            Updater.c(updateContext2, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(updateContext2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (updateContext2.getInserting() || !Intrinsics.areEqual(updateContext2.rememberedValue(), keyHash2)) {
                updateContext2.updateRememberedValue(keyHash2);
                updateContext2.apply(keyHash2, setCompositeKeyHash2);
            }
            modifierMaterializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The same fixed drawable id goes to painterResource and to
            // IconSemantics.drawableSemantics, so the semantics name the image actually drawn.
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_auslastung_stufe03,
                    startRestartGroup, 6);
            long tintDefault = ui.compose.ComposeBridge.colorUnspecified();
            // The icon has no content description, is aligned TopCenter inside its box and carries
            // a test tag for UI tests.
            IconKt.a(painterResource, null,
                    IconSemantics.drawableSemantics(TestTagKt.testTag(boxScope.align(companion, alignment.getTopCenter()),
                            "TESTTAG_OPTIONENKACHEL_AUSLASTUNG_ICON"), R.drawable.ic_auslastung_stufe03),
                    tintDefault, startRestartGroup, 3128, 0);
            // Closes the icon box in reverse order: its content group, the node, then the key-hash
            // group and the box layout group.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // The occupancy text is always grey, whether or not the option is disabled.
            long colorResource = ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, startRestartGroup, 6);
            // sp2 (20) and sp3 (14) go into TextKt.b at separate positions; showOptionRow passes
            // the same pair for its own text calls.
            long sp2 = TextUnitKt.getSp(20);
            long sp3 = TextUnitKt.getSp(14);
            // dirty & 0xe carries text's change bits from this call into TextKt.b's first
            // parameter slot, combined with fixed flags for the other arguments.
            TextKt.b(text, TestTagKt.testTag(companion, "TESTTAG_OPTIONENKACHEL_AUSLASTUNG"), colorResource, sp3, null,
                    null, null, 0L, null, null, sp2, 0, false, 0, 0, null, null, startRestartGroup,
                    dirty & 0xe | 0xc30, 6, 130032);
            // Closes the Row: its content group, the node, the key-hash group and finally the
            // layout group opened at the top.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when the runtime may need to recompose this group
        // on its own; the lambda stored there supplies the call to make.
        ScopeUpdateScope updateScope = startRestartGroup.endRestartGroup();
        if (updateScope != null) {
            // Recomposes the row with the original arguments
            final class RestartAuslastungsRow extends Lambda implements Function2 {
                RestartAuslastungsRow() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // changed | 1 sets bit 0, which the skip test at the top treats as a forced
                    // recomposition; text is the value captured from the enclosing call.
                    OptionenKachelComposeKt.access$showAuslastungRow(text, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    invoke((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RestartAuslastungsRow());
        }
    }

    /**
     * Emits the main row of the tile: an icon box, a weighted text column with title, price, notes
     * and optional partial-reservation text, and a trailing show-more icon for enabled options. It
     * has no skip check, so every call recomposes the whole row; OptionenKachel calls it with
     * changed = 8.
     */
    private static final void showOptionRow(OptionTileUiModel optionTileUiModel, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1336179006);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1336179006, changed, -1,
                    "db.vendo.android.vendigator.view.gewaehltesangebot.OptionRow (OptionenKachelCompose.kt:127)");
        }
        // Disabled options get grey text, others the default text colour. This colour is used for
        // the title and price only; notes are always grey.
        long colorResource = ColorResources_androidKt.colorResource(
                optionTileUiModel.getDisabled() ? R.color.defaultTextColorGrey : R.color.defaultTextColor,
                startRestartGroup, 0);
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillMaxWidth = SizeKt.h(companion, 0.0F, 1, null);
        startRestartGroup.startReplaceableGroup(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Horizontal start = arrangement.getStart();
        Alignment.Companion alignment = Alignment.Companion;
        // Row children start at the start edge and are top aligned. In order they are the icon
        // box, the text column and the optional show-more icon.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(start, alignment.getTop(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        Function3 modifierMaterializerOf = LayoutKt.modifierMaterializerOf(fillMaxWidth);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updateContext = Updater.a(startRestartGroup);
        Updater.c(updateContext, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(updateContext, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // As in the other nodes, the key hash is written only on insertion or when it changed
        // since the last pass.
        if (updateContext.getInserting() || !Intrinsics.areEqual(updateContext.rememberedValue(), keyHash)) {
            updateContext.updateRememberedValue(keyHash);
            updateContext.apply(keyHash, setCompositeKeyHash);
        }
        // Materializes the full-width modifier onto the Row node before its content group opens.
        modifierMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        float iconPadding = Dp.t(10);
        float padding = 12;
        // The icon box modifier combines iconPadding and padding through PaddingKt.j and then
        // SizeKt.o with 32; padding (12) is reused later for the column and the show-more icon.
        Modifier iconBoxModifier = SizeKt.o(PaddingKt.j(companion, iconPadding, Dp.t(padding)), Dp.t(32));
        startRestartGroup.startReplaceableGroup(733328855);
        // Top-start alignment without propagating minimum constraints, matching the icon box in
        // the occupancy row.
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false,
                startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0 constructor2 = nodeCompanion.getConstructor();
        Function3 modifierMaterializerOf2 = LayoutKt.modifierMaterializerOf(iconBoxModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor2);
        } else {
            startRestartGroup.useNode();
        }
        Composer updateContext2 = Updater.a(startRestartGroup);
        Updater.c(updateContext2, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(updateContext2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
        if (updateContext2.getInserting() || !Intrinsics.areEqual(updateContext2.rememberedValue(), keyHash2)) {
            updateContext2.updateRememberedValue(keyHash2);
            updateContext2.apply(keyHash2, setCompositeKeyHash2);
        }
        modifierMaterializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        int iconRes;
        // Chooses the icon in priority order. Disabled wins even when selected and gives
        // ic_add_circle_inactive. Selected with a non-null icon gives that icon. Selected with a
        // null icon, or not selected at all, gives ic_add_circle, whatever getIcon returns.
        if (optionTileUiModel.getDisabled()) {
            iconRes = R.drawable.ic_add_circle_inactive;
        } else if (optionTileUiModel.getSelected()) {
            Integer icon = optionTileUiModel.getIcon();
            if (icon != null) {
                iconRes = icon;
            } else {
                iconRes = R.drawable.ic_add_circle;
            }
        } else {
            iconRes = R.drawable.ic_add_circle;
        }
        // The chosen iconRes feeds both painterResource and the semantics, so the test tag and the
        // drawable stay in step.
        Painter painterResource = PainterResources_androidKt.painterResource(iconRes, startRestartGroup, 0);
        long tintDefault = ui.compose.ComposeBridge.colorUnspecified();
        IconKt.a(painterResource, null,
                IconSemantics.drawableSemantics(TestTagKt.testTag(boxScope.align(companion, alignment.getTopCenter()),
                        "TESTTAG_OPTIONENKACHEL_ICON"), iconRes),
                tintDefault, startRestartGroup, 3128, 0);
        // Closes the icon box: content group, node, key-hash group, layout group.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // The text column gets weight 1.0F on the row scope through ComposeBridge.weight, with
        // padding as its other argument. The icon box and the show-more icon carry no weight.
        Modifier weight = ui.compose.ComposeBridge.weight(rowScope, PaddingKt.k(companion, 0.0F, Dp.t(padding), 1, null), 1.0F,
                false, 2, null);
        startRestartGroup.startReplaceableGroup(-483455358);
        // Column children stack from the top and align to the start edge.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(),
                startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int keyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap3 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0 constructor3 = nodeCompanion.getConstructor();
        Function3 modifierMaterializerOf3 = LayoutKt.modifierMaterializerOf(weight);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor3);
        } else {
            startRestartGroup.useNode();
        }
        Composer updateContext3 = Updater.a(startRestartGroup);
        Updater.c(updateContext3, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(updateContext3, localMap3, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash3 = nodeCompanion.getSetCompositeKeyHash();
        if (updateContext3.getInserting() || !Intrinsics.areEqual(updateContext3.rememberedValue(), keyHash3)) {
            updateContext3.updateRememberedValue(keyHash3);
            updateContext3.apply(keyHash3, setCompositeKeyHash3);
        }
        // Attaches the weighted modifier to the column node before title, price and notes are
        // emitted.
        modifierMaterializerOf3.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        float textPadding = 20;
        // textPadding (20) is passed to SizeKt.k for every text in this column: title, price, each
        // note and the partial-reservation line.
        Modifier titleModifier = TestTagKt.testTag(SizeKt.k(companion, Dp.t(textPadding), 0.0F, 2, null),
                "TESTTAG_OPTIONENKACHEL_TITLE");
        // Wraps the title branch in its own group because only the selected branch calls
        // stringResource, so the two branches compose different content.
        startRestartGroup.startReplaceableGroup(-1806422337);
        String title;
        // A selected option shows its title, a space and the angebotOptionAdded string. For
        // example, a title X becomes "X " followed by that resource text; an unselected option
        // shows the title alone.
        if (optionTileUiModel.getSelected()) {
            title = optionTileUiModel.getTitle() + " "
                    + StringResources_androidKt.stringResource(R.string.angebotOptionAdded, startRestartGroup, 6);
        } else {
            title = optionTileUiModel.getTitle();
        }
        startRestartGroup.endReplaceableGroup();
        // The empty-string fallback can apply only on the unselected branch, since string
        // concatenation on the selected branch always yields a String.
        String titleText = title == null ? "" : title;
        long titleLineHeight = TextUnitKt.getSp(20);
        // The title is bold at 14 sp with line height 20. Its style is the LocalTextStyle read
        // through consume, copied with 14 sp and a LineBreak value; the remaining copy arguments
        // are left to ComposeBridge.copy.
        TextKt.b(titleText, titleModifier, colorResource, TextUnitKt.getSp(14), null, FontWeight.Companion.getBold(), null,
                0L, null, null, titleLineHeight, 0, false, 0, 0, null,
                ui.compose.ComposeBridge.copy((TextStyle) startRestartGroup.consume(TextKt.getLocalTextStyle()), 0L, TextUnitKt.getSp(14),
                        null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null,
                        null, null, LineBreak.d(LineBreak.Companion.a()), null, null, 14680061, null),
                startRestartGroup, 199728, 6, 64464);
        Modifier priceModifier = TestTagKt.testTag(SizeKt.k(companion, Dp.t(textPadding), 0.0F, 2, null),
                "TESTTAG_OPTIONENKACHEL_PRICE");
        // priceInfo is passed to TextKt.b as returned, without a null fallback like the title's.
        String priceInfo = optionTileUiModel.getPriceInfo();
        long priceLineHeight = TextUnitKt.getSp(20);
        TextKt.b(priceInfo, priceModifier, colorResource, TextUnitKt.getSp(14), null, null, null, 0L, null, null,
                priceLineHeight, 0, false, 0, 0, null, null, startRestartGroup, 3120, 6, 130032);
        // The notes loop sits in its own group, so a notes count that differs between passes stays
        // within this group and does not shift the slots that follow.
        startRestartGroup.startReplaceableGroup(-1806421489);
        int index = 0;
        // index numbers the test tags. Notes ["a", "b"] give TESTTAG_OPTIONENKACHEL_NOTE0 and
        // TESTTAG_OPTIONENKACHEL_NOTE1. throwIndexOverflow is reached only if the counter wraps
        // below zero.
        for (Object obj : optionTileUiModel.getNotes()) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Each notes element is cast to String, so any other element type throws
            // ClassCastException here.
            String note = (String) obj;
            Modifier noteModifier = TestTagKt.testTag(SizeKt.k(Modifier.Companion, Dp.t(textPadding), 0.0F, 2, null),
                    "TESTTAG_OPTIONENKACHEL_NOTE" + index);
            // Note colour is always grey, independent of the disabled flag that sets the title and
            // price colour.
            long noteColor = ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, startRestartGroup, 6);
            long noteLineHeight = TextUnitKt.getSp(20);
            long noteFontSize = TextUnitKt.getSp(14);
            TextKt.b(note, noteModifier, noteColor, noteFontSize, null, null, null, 0L, null, null, noteLineHeight, 0,
                    false, 0, 0, null, null, startRestartGroup, 3072, 6, 130032);
            index = nextIndex;
        }
        startRestartGroup.endReplaceableGroup();
        // Group for the optional partial-reservation line, keeping its presence or absence
        // separate from the slots around it.
        startRestartGroup.startReplaceableGroup(796275381);
        // Partial reservations add the reservationPartlyInfo string in errorTextColor below the
        // notes.
        if (optionTileUiModel.isPartialReservation()) {
            Modifier partialModifier = TestTagKt.testTag(
                    SizeKt.k(Modifier.Companion, Dp.t(textPadding), 0.0F, 2, null),
                    "TESTTAG_OPTIONENKACHEL_PARTIALONLY");
            String partialText = StringResources_androidKt.stringResource(R.string.reservationPartlyInfo,
                    startRestartGroup, 6);
            long partialColor = ColorResources_androidKt.colorResource(R.color.errorTextColor, startRestartGroup, 6);
            long partialLineHeight = TextUnitKt.getSp(20);
            TextKt.b(partialText, partialModifier, partialColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null,
                    partialLineHeight, 0, false, 0, 0, null, null, startRestartGroup, 3120, 6, 130032);
        }
        // Closes the partial-reservation group, then the column's content group, node, key-hash
        // group and layout group.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // Group around the show-more icon, which is emitted only for enabled options.
        startRestartGroup.startReplaceableGroup(-1351595512);
        // A disabled option shows no show-more icon, so the row ends with the text column.
        if (!optionTileUiModel.getDisabled()) {
            Painter showMore = PainterResources_androidKt.painterResource(R.drawable.ic_show_more, startRestartGroup, 6);
            long showMoreTint = ui.compose.ComposeBridge.colorUnspecified();
            // Unlike the top-aligned icon box, this icon is centred vertically in the row and
            // passes padding through PaddingKt.k.
            IconKt.a(showMore, null,
                    PaddingKt.k(rowScope.align(Modifier.Companion, Alignment.Companion.getCenterVertically()), Dp.t(padding), 0.0F, 2,
                            null),
                    showMoreTint, startRestartGroup, 3128, 0);
        }
        // Closes the show-more group, then the Row's content group, node, key-hash group and
        // layout group.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers a restart so the runtime can recompose this row alone with the same model.
        ScopeUpdateScope updateScope = startRestartGroup.endRestartGroup();
        if (updateScope != null) {
            // Recomposes the row with the original arguments
            final class RestartOptionRow extends Lambda implements Function2 {
                RestartOptionRow() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // changed | 1 marks the restart as forced; the model is the one captured from
                    // the enclosing call.
                    OptionenKachelComposeKt.access$showOptionRow(optionTileUiModel, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    invoke((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RestartOptionRow());
        }
    }

    /**
     * Public entry for one option tile. modifier goes on the outer full-width Box, and uiModel
     * decides everything shown. onClick is wrapped in a remembered ClickHandler and passed to
     * ClickableKt.e on the tile column with enabled = !disabled. Bit 0 of defaults marks modifier
     * as omitted, and changed holds the caller's per-parameter change bits.
     */
    public static final void OptionenKachel(Modifier modifier, OptionTileUiModel uiModel, Function0 onClick,
            Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(-72899036);
        Modifier tileModifier;
        // defaults = 1 replaces modifier with Modifier.Companion even if one was passed; defaults
        // = 0 uses the caller's modifier.
        if ((defaults & 1) != 0) {
            tileModifier = Modifier.Companion;
        } else {
            tileModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-72899036, changed, -1,
                    "db.vendo.android.vendigator.view.gewaehltesangebot.OptionenKachel (OptionenKachelCompose.kt:61)");
        }
        // Resolves only a resource id here; it becomes a colour through colorResource when the
        // inner column modifier is built.
        int backgroundColorRes = uiModel.getDisabled() ? R.color.lightBackgroundDisabledWithoutAlpha
                : R.color.lightBackground;
        // The outer Box uses colorTransparent() as its background, while the visible tile colour
        // is applied on the inner column; badgeSize overflow past the tile edge therefore shows
        // this outer colour.
        Modifier outerModifier = BackgroundKt.d(TestTagKt.testTag(SizeKt.h(tileModifier, 0.0F, 1, null),
                "TESTTAG_OPTIONENKACHEL"), ui.compose.ComposeBridge.colorTransparent(), null, 2, null);
        startRestartGroup.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        // The outer Box places children at top start unless they align themselves, as the column
        // (BottomStart) and the badge (TopEnd) do.
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false,
                startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        Function3 modifierMaterializerOf = LayoutKt.modifierMaterializerOf(outerModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updateContext = Updater.a(startRestartGroup);
        Updater.c(updateContext, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(updateContext, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updateContext.getInserting() || !Intrinsics.areEqual(updateContext.rememberedValue(), keyHash)) {
            updateContext.updateRememberedValue(keyHash);
            updateContext.apply(keyHash, setCompositeKeyHash);
        }
        // Attaches the outer modifier, including the test tag TESTTAG_OPTIONENKACHEL, to the outer
        // Box node.
        modifierMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // The selected colour is resolved during composition and captured by SelectionIndicator,
        // which uses it at draw time.
        long selectedColor = ColorResources_androidKt.colorResource(R.color.angebotOptionSelected, startRestartGroup, 6);
        // badgeSize is shared by the outer badge circle, its offset and the inner dot's size.
        float badgeSize = Dp.t(12);
        Modifier.Companion companion = Modifier.Companion;
        Modifier alignedModifier = boxScope.align(companion, alignment.getBottomStart());
        // A disabled tile passes enabled = false with the click action.
        boolean enabled = !uiModel.getDisabled();
        // Group around the remembered click action, so the remember slot keeps a fixed position.
        startRestartGroup.startReplaceableGroup(2112513208);
        // Bits 7 to 9 of changed describe onClick. 0x100 (reported changed) sets invalid directly.
        // 0x000 gives 0x180 ^ 0 = 384 > 256, so changedInstance decides. 0x080 and 0x180 give 256
        // and 0 and never invalidate.
        int invalid = (changed & 0x380 ^ 0x180) > 256 && startRestartGroup.changedInstance(onClick)
                || (changed & 0x180) == 256 ? 1 : 0;
        Object rememberedClick = startRestartGroup.rememberedValue();
        // Builds a new handler on the first pass, when the slot is still empty, or when onClick is
        // invalid; otherwise the stored handler is reused and keeps the same identity across
        // recompositions.
        if (invalid != 0 || rememberedClick == Composer.Companion.getEmpty()) {
            // Calls the onClick captured when this handler was created.
            final class ClickHandler extends Lambda implements Function0 {
                ClickHandler() {
                    super(0);
                }

                public final void handleClick() {
                    onClick.invoke();
                }

                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }
            }
            rememberedClick = new ClickHandler();
            startRestartGroup.updateRememberedValue(rememberedClick);
        }
        Function0 clickAction = (Function0) rememberedClick;
        startRestartGroup.endReplaceableGroup();
        // The click action and enabled flag are applied to the BottomStart-aligned column
        // modifier, and the result is passed through ShadowKt.b with the rounded shape.
        Modifier clickable = ClickableKt.e(alignedModifier, enabled, null, null, clickAction, 6, null);
        // cornerRadius (4) feeds both the ShadowKt.b call and the inner column's clip, so the
        // shape passed for the shadow matches the clipped tile.
        float cornerRadius = 4;
        Modifier shadow = ShadowKt.b(clickable, Dp.t(cornerRadius), RoundedCornerShapeKt.c(Dp.t(cornerRadius)), false,
                0L, 0L, 28, null);
        startRestartGroup.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(),
                startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0 constructor2 = nodeCompanion.getConstructor();
        Function3 modifierMaterializerOf2 = LayoutKt.modifierMaterializerOf(shadow);
        // Keeps the resolved modifier for the restart lambda; defaults is passed again there, so
        // an omitted modifier resolves the same way on restart.
        Modifier restartModifier = tileModifier;
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor2);
        } else {
            startRestartGroup.useNode();
        }
        Composer updateContext2 = Updater.a(startRestartGroup);
        Updater.c(updateContext2, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(updateContext2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
        if (updateContext2.getInserting() || !Intrinsics.areEqual(updateContext2.rememberedValue(), keyHash2)) {
            updateContext2.updateRememberedValue(keyHash2);
            updateContext2.apply(keyHash2, setCompositeKeyHash2);
        }
        modifierMaterializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Draws the selection stripe along the start edge of a selected tile
        final class SelectionIndicator extends Lambda implements Function1 {
            SelectionIndicator() {
                super(1);
            }

            /**
             * Reads getSelected from the captured model at draw time. The rectangle's width is 4
             * converted to pixels, and its height comes from Size.g of the draw size.
             */
            public final void invoke(DrawScope drawScope) {
                if (uiModel.getSelected()) {
                    ui.compose.facade.DrawScope.f0(drawScope, selectedColor, 0L,
                            androidx.compose.ui.geometry.SizeKt.Size(ui.compose.ComposeBridge.toPx(drawScope, Dp.t(4)), Size.g(ui.compose.ComposeBridge.drawSize(drawScope))), 0.0F, null,
                            null, 0, 122, null);
                }
            }

            @Override
            public Object invoke(Object drawScope) {
                invoke((DrawScope) drawScope);
                return Unit.INSTANCE;
            }
        }
        // drawBehind is last in the chain, after ClipKt.clip with the rounded shape, so the stripe
        // is clipped to the tile's rounded corners along with the tile colour.
        Modifier tileBody = DrawModifierKt.drawBehind(BackgroundKt.d(ClipKt.clip(SizeKt.h(companion, 0.0F, 1, null),
                RoundedCornerShapeKt.c(Dp.t(cornerRadius))),
                ColorResources_androidKt.colorResource(backgroundColorRes, startRestartGroup, 0), null, 2, null),
                new SelectionIndicator());
        startRestartGroup.startReplaceableGroup(-483455358);
        // The inner column stacks the option row above the optional occupancy row.
        MeasurePolicy innerColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(),
                alignment.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int keyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap3 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0 constructor3 = nodeCompanion.getConstructor();
        Function3 modifierMaterializerOf3 = LayoutKt.modifierMaterializerOf(tileBody);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor3);
        } else {
            startRestartGroup.useNode();
        }
        Composer updateContext3 = Updater.a(startRestartGroup);
        Updater.c(updateContext3, innerColumnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(updateContext3, localMap3, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash3 = nodeCompanion.getSetCompositeKeyHash();
        if (updateContext3.getInserting() || !Intrinsics.areEqual(updateContext3.rememberedValue(), keyHash3)) {
            updateContext3.updateRememberedValue(keyHash3);
            updateContext3.apply(keyHash3, setCompositeKeyHash3);
        }
        modifierMaterializerOf3.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        // The option row is always emitted first inside the inner column.
        showOptionRow(uiModel, startRestartGroup, 8);
        // The occupancy row appears only when this text is non-null and the option is not
        // selected. A selected tile with occupancy text shows none.
        String auslastung = uiModel.getOccupancyText();
        startRestartGroup.startReplaceableGroup(634292027);
        if (auslastung != null) {
            // Nested group for the selected check, so the occupancy row's slots stay separate
            // whether or not it is emitted.
            startRestartGroup.startReplaceableGroup(-169656970);
            if (!uiModel.getSelected()) {
                showAuslastungRow(auslastung, startRestartGroup, 0);
            }
            startRestartGroup.endReplaceableGroup();
            Unit unit = Unit.INSTANCE;
        }
        // Closes the occupancy group, the inner column's content group, node and groups, and then
        // the outer column's content group, node and groups.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // Group for the badge, which exists only while the option is selected.
        startRestartGroup.startReplaceableGroup(92577572);
        if (uiModel.getSelected()) {
            float half = 2;
            // The badge is a lightBackground circle aligned TopEnd in the outer Box. It is offset
            // by badgeSize halved in one direction and by minus badgeSize halved in the other, and
            // sized with badgeSize.
            Modifier badgeModifier = boxScope.align(BackgroundKt.d(ClipKt.clip(SizeKt.o(OffsetKt.b(companion,
                    Dp.t(badgeSize / half), Dp.t(Dp.t(-badgeSize) / half)), badgeSize),
                    RoundedCornerShapeKt.getCircleShape()),
                    ColorResources_androidKt.colorResource(R.color.lightBackground, startRestartGroup, 6), null, 2,
                    null), alignment.getTopEnd());
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy badgeMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false,
                    startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int keyHash4 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap4 = startRestartGroup.getCurrentCompositionLocalMap();
            Function0 constructor4 = nodeCompanion.getConstructor();
            Function3 modifierMaterializerOf4 = LayoutKt.modifierMaterializerOf(badgeModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor4);
            } else {
                startRestartGroup.useNode();
            }
            Composer updateContext4 = Updater.a(startRestartGroup);
            Updater.c(updateContext4, badgeMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(updateContext4, localMap4, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = nodeCompanion.getSetCompositeKeyHash();
            if (updateContext4.getInserting() || !Intrinsics.areEqual(updateContext4.rememberedValue(), keyHash4)) {
                updateContext4.updateRememberedValue(keyHash4);
                updateContext4.apply(keyHash4, setCompositeKeyHash4);
            }
            modifierMaterializerOf4.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            // The inner dot is sized badgeSize minus Dp.t(half), centred and coloured
            // angebotOptionSelected, so a rim of the lighter outer circle surrounds it.
            BoxKt.Box(boxScope.align(BackgroundKt.d(ClipKt.clip(SizeKt.o(companion, Dp.t(badgeSize - Dp.t(half))),
                    RoundedCornerShapeKt.getCircleShape()),
                    ColorResources_androidKt.colorResource(R.color.angebotOptionSelected, startRestartGroup, 6), null,
                    2, null), alignment.getCenter()), startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        }
        // Closes the badge group, then the outer Box's content group, node, key-hash group and
        // layout group.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers a restart so the runtime can recompose the whole tile with its original
        // arguments.
        ScopeUpdateScope updateScope = startRestartGroup.endRestartGroup();
        if (updateScope != null) {
            // Recomposes the tile with the original arguments
            final class RestartOptionenKachel extends Lambda implements Function2 {
                RestartOptionenKachel() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // Restarts with the kept modifier, the same model, the same onClick and the
                    // unchanged defaults mask; changed | 1 forces the body to run.
                    OptionenKachelComposeKt.OptionenKachel(restartModifier, uiModel, onClick, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    invoke((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RestartOptionenKachel());
        }
    }

    /**
     * Public forwarder to the private occupancy row; RestartAuslastungsRow calls it when the
     * runtime restarts that row.
     */
    public static final void access$showAuslastungRow(String text, Composer composer, int changed) {
        showAuslastungRow(text, composer, changed);
    }

    /**
     * Public forwarder to the private option row; RestartOptionRow calls it when the runtime
     * restarts that row.
     */
    public static final void access$showOptionRow(OptionTileUiModel optionTileUiModel, Composer composer, int changed) {
        showOptionRow(optionTileUiModel, composer, changed);
    }
}
