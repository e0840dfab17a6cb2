/*
 * Builds the Jetpack Compose UI for one selected-offer tile from a
 * SelectedOfferUiModel.OfferContentModel. offerItem stacks three parts in one column:
 * upperSection, then mfkSection when the model has Mfk info, then lowerSection. upperSection ends
 * with armbandSection, and mfkSection and lowerSection each open with dashedItemDivider.
 * lowerSection places dbTextRoundedGreyBackground between its conditions and its trip line. Each
 * composable apart from the forwarding Access wrapper runs inside a restart group on the Composer
 * it is given, and registers a lambda that calls it again with the same argument when that scope
 * must recompose. The class has no fields, so all data arrives through the model arguments.
 */
package app.offer.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.res.ColorResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import app.beldalin.ui.MfkEinheitenUiModel;
import app.beldalin.ui.MfkMappingKt;
import offerdata.ZeitraumHolder;

import kotlin.Unit;

import app.basket.model.SelectedOfferUiModel;

import app.ui.model2.ImageSource;

import ui.compose.DBComposeKt;

import app.ui2.ArmbandComposeKt;

import app.colors.TilesKt;

import veldevio.DallaToComposeKt;

import app.shape.LeftTabShape;
import app.shape.RoundedCornerShape;
import app.shape.TopRightCutShape;

/**
 * Holds only static composable functions and declares no fields or instance methods. Nothing is
 * shared between calls except what the Composer itself keeps in its slot table.
 */
public abstract class OfferTileCompose {
    /**
     * Emits a rounded grey box holding the text when text is non-null, and no UI at all otherwise;
     * lowerSection passes the not-bookable text here, so a null simply leaves no box. Unlike the
     * public section functions, it can skip its body when the text is unchanged. The restart group
     * key -1440506191 must stay constant and unique, because Compose matches slot-table entries by
     * key across recompositions.
     */
    private static final void dbTextRoundedGreyBackground(String text, androidx.compose.runtime.Composer composer, int changed) {
        int dirty = changed;
        // Every start call from here on must be matched by an end call in reverse order before
        // endRestartGroup at the bottom, or the slot table goes out of step.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1440506191);
        // Bits 1 to 3 of changed describe text. When the caller left them at 0, the composer is
        // asked directly: a changed value sets 4 and an equal value sets 2. Example: changed 0
        // with the same string as the last pass gives dirty = 2.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        // 0xb keeps bit 0, the force flag, plus bits 1 and 3, so the result is exactly 2 only when
        // text is known to be the same and no forced run was requested. With dirty 2 and a
        // skipping composer, the body is jumped over; with dirty 3, 4 or 5 it runs.
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The begin and end trace calls are guarded by the same check. A trace in progress
            // therefore always gets a matching end, even when a null text emits nothing.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1440506191, dirty, -1,
                        "db.vendo.android.vendigator.view.gewaehltesangebot.DBTextRoundedGreyBackground (GewaehltesAngebotKachelCompose.kt:378)");
            }
            // A null text still passes through the restart group and the trace calls. The restart
            // lambda is still registered, so a later non-null text appears on recomposition.
            if (text != null) {
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.layout.SizeKt.h(androidx.compose.foundation.layout.PaddingKt.k(modifierCompanion,
                        androidx.compose.ui.unit.Dp.t(20), 0.0F, 2, null), 0.0F, 1, null), 0.0F, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.t(12), 7, null);
                // The color comes from an Android resource read inside composition, so the box
                // follows whatever greyBackground resolves to in the current configuration.
                long backgroundColor = ColorResources_androidKt.colorResource(R.color.greyBackground, restartComposer, 6);
                // The same 4 is used for the corner shape here and again as verticalPadding for
                // the inner text, so changing it changes both.
                float cornerRadius = 4;
                androidx.compose.ui.Modifier backgroundModifier = BackgroundKt.c(paddedModifier, backgroundColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.t(cornerRadius)));
                // Opens the column's replaceable group. It pairs with the last endReplaceableGroup
                // of this branch, and -1323940314 pairs with the one just before that. Removing or
                // reordering any start or end call leaves the slot table unbalanced.
                restartComposer.startReplaceableGroup(-483455358);
                MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
                restartComposer.startReplaceableGroup(-1323940314);
                // The key hash and composition locals are read before the node starts, while the
                // composer is still positioned at the parent.
                int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 constructor = node.getConstructor();
                Function3 materializer = LayoutKt.modifierMaterializerOf(backgroundModifier);
                // Checks that the composer drives a UI applier. If it does not, invalidApplier
                // reports the problem before any node is created.
                if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                // On first composition a new layout node is built from the constructor. On later
                // passes the existing node is reused, and only its properties are handed over
                // again below.
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(constructor);
                } else {
                    restartComposer.useNode();
                }
                // The measure policy, composition locals and key hash are all set through this one
                // updater bound to restartComposer, between useNode or createNode and the
                // materializer call.
                androidx.compose.runtime.Composer updater = Updater.a(restartComposer);
                Updater.c(updater, columnPolicy, node.getSetMeasurePolicy());
                Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
                Function2 setKeyHash = node.getSetCompositeKeyHash();
                // The key hash is stored and applied only on insertion or when it differs from the
                // remembered one. The node setter is therefore not called again with an identical
                // hash.
                if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                    updater.updateRememberedValue(keyHash);
                    updater.apply(keyHash, setKeyHash);
                }
                // The materializer built from backgroundModifier runs only after the node exists
                // and its policy, locals and key hash are set. It is the last step before the
                // content group opens.
                materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                float verticalPadding = androidx.compose.ui.unit.Dp.t(cornerRadius);
                // The text is tagged gewaehltes_angebot_item_nichtbuchbar for UI tests. dirty &
                // 0xe forwards only this function's bits for text: dirty 4 passes 4, telling the
                // callee the string changed, while dirty 2 passes 2. The 20 sp value and the
                // ColumnScopeInstance content scope are part of the call.
                TextKt.b(text,
                        TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.h(androidx.compose.foundation.layout.PaddingKt.j(modifierCompanion,
                        androidx.compose.ui.unit.Dp.t(8), verticalPadding), 0.0F, 1, null), "gewaehltes_angebot_item_nichtbuchbar"), 0L, 0L, null, null,
                        null, 0L, null, androidx.compose.ui.text.style.TextAlign.g(androidx.compose.ui.text.style.TextAlign.Companion.f()), TextUnitKt.getSp(20), 0, false, 0, 0, null, null, restartComposer, dirty & 0xe, 6,
                        129532);
                // Closing runs innermost first: content group 2058660585, then the node, then
                // -1323940314, then -483455358. This mirrors the opening order above.
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the body needs no restart scope, and only a non-null
        // scope gets the lambda.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (nextComposer, ignored) -> {
                // The lambda captures text and the original changed value. OR-ing in 1 sets bit 0,
                // so with changed 0 the restart passes updateChangedFlags(1). The dirty value then
                // comes out odd (3 or 5), and the skip test above fails, forcing the body to run.
                OfferTileCompose.dbTextRoundedGreyBackgroundAccess(text, (androidx.compose.runtime.Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Emits a single Box with no children, whose drawBehind lambda does all of the drawing. The
     * function takes no data, so mfkSection and lowerSection get identical dividers.
     */
    public static final void dashedItemDivider(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1947402056);
        // With no parameters, changed 0 means nothing forces a run, so a skipping composer jumps
        // to the group end. The restart lambda passes changed | 1, which keeps bit 0 set and is
        // never 0, so a scheduled recomposition always runs the body.
        if (changed == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1947402056, changed, -1,
                        "db.vendo.android.vendigator.view.gewaehltesangebot.DashedItemDivider (GewaehltesAngebotKachelCompose.kt:356)");
            }
            // The divider color is read from a resource on each run and becomes the key of the
            // remembered draw lambda below.
            long dividerColor = ColorResources_androidKt.colorResource(R.color.reiseLineDivider, restartComposer, 6);
            androidx.compose.ui.Modifier dividerModifier = androidx.compose.foundation.layout.PaddingKt.k(androidx.compose.foundation.layout.SizeKt.h(androidx.compose.ui.Modifier.Companion,
                    0.0F, 1, null), androidx.compose.ui.unit.Dp.t(4), 0.0F, 2, null);
            // The replaceable group around the remember step keeps that slot at a fixed position,
            // so rememberedValue reads the lambda stored on the previous pass.
            restartComposer.startReplaceableGroup(-1216589222);
            boolean colorChanged = restartComposer.changed(dividerColor);
            Object drawBlock = restartComposer.rememberedValue();
            // The lambda is rebuilt only when the color differs from the last pass, or when the
            // slot is still empty on first composition. Otherwise the stored instance is reused,
            // so drawBehind does not get a new lambda object on every pass.
            if (colorChanged || drawBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Dashed line (5dp dash, 3dp gap) across the vertical center of the area
                drawBlock = (kotlin.jvm.functions.Function1) receiver -> {
                    androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) receiver;
                    // The values 1, 5 and 3 go through drawScope.f1 inside the draw call, so they
                    // are evaluated at draw time rather than when the lambda is remembered. The
                    // dashPathEffect array holds one dash and one gap, starting at phase 0.
                    androidx.compose.ui.graphics.drawscope.DrawScope.z1(drawScope, dividerColor, androidx.compose.ui.geometry.Offset.Companion.c(), androidx.compose.ui.geometry.OffsetKt.Offset(androidx.compose.ui.geometry.Size.i(drawScope.c()), 0.0F),
                            drawScope.f1(androidx.compose.ui.unit.Dp.t(1)), 0,
                            androidx.compose.ui.graphics.PathEffect.Companion.dashPathEffect(new float[]{drawScope.f1(androidx.compose.ui.unit.Dp.t(5)),
                            drawScope.f1(androidx.compose.ui.unit.Dp.t(3))}, 0.0F), 0.0F, null, 0, 464, null);
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(drawBlock);
            }
            // The remembered slot is typed as Object, so it is cast back to the function type
            // before drawBehind receives it.
            kotlin.jvm.functions.Function1 drawBehind = (kotlin.jvm.functions.Function1) drawBlock;
            restartComposer.endReplaceableGroup();
            // The Box takes its size from dividerModifier. Since it has no content, whatever the
            // remembered lambda draws is all that appears.
            BoxKt.Box(androidx.compose.ui.draw.DrawModifierKt.drawBehind(dividerModifier, drawBehind), restartComposer, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (nextComposer, ignored) -> {
                // Re-invokes the divider with changed | 1. The skip test needs changed to be
                // exactly 0, so the retried call always runs its body.
                OfferTileCompose.dashedItemDivider((androidx.compose.runtime.Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows the armband for an offer's Abschnitte. An Available value gets a spacer followed by
     * the armband, and any other value emits nothing. upperSection is the only caller shown, after
     * its header row.
     */
    public static final void armbandSection(SelectedOfferUiModel.Abschnitte abschnitte, androidx.compose.runtime.Composer composer, int changed) {
        // A null abschnitte fails here with an exception naming the parameter, before any group is
        // opened.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abschnitte, "abschnitte");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-417314468);
        int dirty;
        // Same scheme as in dbTextRoundedGreyBackground: with no caller information the composer
        // decides. This gives dirty 4 when abschnitte changed and 2 when it is equal, and only
        // dirty 2 on a skipping composer skips the body.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(abschnitte) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-417314468, dirty, -1,
                        "db.vendo.android.vendigator.view.gewaehltesangebot.GewaehltesAngebotArmbandCompose (GewaehltesAngebotKachelCompose.kt:223)");
            }
            // Available is detected by type. The same value is then passed to armband cast to
            // List, with 1 as the second argument; a 16 value sized Spacer goes first.
            if (abschnitte instanceof SelectedOfferUiModel.Abschnitte.Available) {
                SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.unit.Dp.t(16)), restartComposer, 6);
                ArmbandComposeKt.armband((List) abschnitte, 1, restartComposer, 56);
            } else {
                // The result of this comparison is not used, so Empty and any other non-Available
                // value take the same path and produce no UI.
                kotlin.jvm.internal.Intrinsics.areEqual(abschnitte, SelectedOfferUiModel.Abschnitte.Empty.INSTANCE);
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda calls armbandSection again with the captured abschnitte, so a
        // recomposition re-runs with the value from the last call.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (nextComposer, ignored) -> {
                OfferTileCompose.armbandSection(abschnitte, (androidx.compose.runtime.Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Details under the header: a dashed divider, then a 16dp padded column. That column holds the
     * Jalnolix conditions, the not-bookable box, trip information and the period item, in that
     * order.
     */
    public static final void lowerSection(SelectedOfferUiModel.OfferContentModel contentUiModel, androidx.compose.runtime.Composer composer, int changed) {
        // contentUiModel must be non-null; a null fails here, before the restart group starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentUiModel, "contentUiModel");
        // This function has no skip check, so every call runs the whole body. changed is used only
        // for tracing and for the restart lambda.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(407633394);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(407633394, changed, -1,
                    "db.vendo.android.vendigator.view.gewaehltesangebot.GewaehltesAngebotLower (GewaehltesAngebotKachelCompose.kt:311)");
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The outer column paints lightBackground behind a RoundedCornerShape built with the value
        // 4. The node is then emitted with the same create-or-reuse sequence used throughout this
        // class.
        androidx.compose.ui.Modifier backgroundModifier = BackgroundKt.c(modifierCompanion, ColorResources_androidKt.colorResource(R.color.lightBackground, restartComposer, 6), new RoundedCornerShape(androidx.compose.ui.unit.Dp.t(4), null));
        restartComposer.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical top = arrangement.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 constructor = node.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(backgroundModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        androidx.compose.runtime.Composer updater = Updater.a(restartComposer);
        Updater.c(updater, columnPolicy, node.getSetMeasurePolicy());
        Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // The divider is the first child of the outer column, so it sits above the padded content
        // column and below whatever the caller placed before this section.
        dashedItemDivider(restartComposer, 0);
        // The inner column's modifier is built from the value 16. All conditional items below are
        // children of this inner column.
        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.i(modifierCompanion, androidx.compose.ui.unit.Dp.t(16));
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int keyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap2 = restartComposer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 constructor2 = node.getConstructor();
        Function3 materializer2 = LayoutKt.modifierMaterializerOf(paddedModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor2);
        } else {
            restartComposer.useNode();
        }
        androidx.compose.runtime.Composer updater2 = Updater.a(restartComposer);
        Updater.c(updater2, columnPolicy2, node.getSetMeasurePolicy());
        Updater.c(updater2, localMap2, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash2 = node.getSetCompositeKeyHash();
        if (updater2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
            updater2.updateRememberedValue(keyHash2);
            updater2.apply(keyHash2, setKeyHash2);
        }
        materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        // Group 228063060 wraps the whole conditions block, so the slot table keeps the same shape
        // whether or not the Jalnolix model or its conditions are present.
        restartComposer.startReplaceableGroup(228063060);
        SelectedOfferUiModel.JalnolixUiModel uiModel = contentUiModel.getJalnolixUiModel();
        if (uiModel != null) {
            List conditions = uiModel.getConditions();
            // The conditions column appears only for a non-null model with a non-null, non-empty
            // list. An empty list emits nothing rather than an empty column.
            if (conditions != null && !((Collection) conditions).isEmpty()) {
                float spacing = 8;
                // The same 8 sets the column's bottom value and the spacedBy gap between
                // conditions. With three conditions, that gives two gaps of 8 between them.
                androidx.compose.ui.Modifier conditionsModifier = androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, 0.0F, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.t(spacing), 7, null);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = arrangement.m(androidx.compose.ui.unit.Dp.t(spacing));
                restartComposer.startReplaceableGroup(-483455358);
                MeasurePolicy columnPolicy3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacedBy, alignment.getStart(), restartComposer, 6);
                restartComposer.startReplaceableGroup(-1323940314);
                int keyHash3 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap localMap3 = restartComposer.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function0 constructor3 = node.getConstructor();
                Function3 materializer3 = LayoutKt.modifierMaterializerOf(conditionsModifier);
                if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(constructor3);
                } else {
                    restartComposer.useNode();
                }
                androidx.compose.runtime.Composer updater3 = Updater.a(restartComposer);
                Updater.c(updater3, columnPolicy3, node.getSetMeasurePolicy());
                Updater.c(updater3, localMap3, node.getSetResolvedCompositionLocals());
                Function2 setKeyHash3 = node.getSetCompositeKeyHash();
                if (updater3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater3.rememberedValue(), keyHash3)) {
                    updater3.updateRememberedValue(keyHash3);
                    updater3.apply(keyHash3, setKeyHash3);
                }
                materializer3.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                // Group 228063386 wraps the loop, so a changing number of argument calls stays
                // inside one group and does not shift the slots that follow.
                restartComposer.startReplaceableGroup(228063386);
                int index = 0;
                // Each element is cast to OfferConditionsUiModel. Any other element type would
                // stop composition with a ClassCastException.
                for (Object item : contentUiModel.getJalnolixUiModel().getConditions()) {
                    int nextIndex = index + 1;
                    // index starts at 0 and only grows by one per item, so the overflow check
                    // could fire only after wrapping past Integer.MAX_VALUE. The first condition
                    // gets 0, the second 1, and so on.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                    }
                    SelectedOfferUiModel.OfferConditionsUiModel conditionsItem = (SelectedOfferUiModel.OfferConditionsUiModel) item;
                    // Each condition passes its text, icon id, content description and its
                    // zero-based position to DBComposeKt.argument. The other arguments are the
                    // same for every item.
                    DBComposeKt.argument(conditionsItem.getText(), 0, conditionsItem.getIconId(), conditionsItem.getContentDesc(), index, restartComposer, 0, 2);
                    index = nextIndex;
                }
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            }
        }
        restartComposer.endReplaceableGroup();
        // Called for every offer. A null not-bookable text emits nothing, so no null check is
        // needed here.
        dbTextRoundedGreyBackground(contentUiModel.getNotBookableText(), restartComposer, 0);
        // Group 228063827 wraps the trip line so it can come and go without shifting later slots.
        // Both subName and directionText must be non-null; if either is null, the line is left
        // out.
        restartComposer.startReplaceableGroup(228063827);
        if (contentUiModel.getSubName() != null && contentUiModel.getDirectionText() != null) {
            String subName = contentUiModel.getSubName();
            String directionText = contentUiModel.getDirectionText();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long fontSize = TextUnitKt.getSp(16);
            // Trip information gets a test tag, the defaultTextColor resource id, bold weight, 16
            // sp and a Dp value of 0.
            DBComposeKt.tripInformation(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "testtag_gewaehltes_angebot_item_fahrtinfo"), subName, directionText, R.color.defaultTextColor,
                    fontWeight, fontSize, androidx.compose.ui.unit.Dp.t(0), restartComposer, 1797126, 0);
        }
        restartComposer.endReplaceableGroup();
        ZeitraumHolder periodTile = contentUiModel.getPeriodTile();
        restartComposer.startReplaceableGroup(1328841707);
        // The period item appears only when getPeriodTile returns a holder. Its period, content
        // description and icon all come from that one holder.
        if (periodTile != null) {
            DBComposeKt.zeitraumItem(periodTile.getZeitraum(), periodTile.getZeitraumContentDesc(), periodTile.getZeitraumIcon(), restartComposer, 0);
            Unit unit = Unit.INSTANCE;
        }
        restartComposer.endReplaceableGroup();
        // Closing order: content group 2058660585, then the inner node and its two groups, then
        // the outer content group, the outer node and its two groups. A new child must be added
        // before the first line of this run, or it lands outside the padded column.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (nextComposer, ignored) -> {
                OfferTileCompose.lowerSection(contentUiModel, (androidx.compose.runtime.Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Renders the Mfk block below the upper section. It draws a tab-shaped light background with a
     * divider, an optional title, tiles for getAbschnitte, an optional neue title, and tiles for
     * getNeueAbschnitte. offerItem calls it only when the content model has Mfk info.
     */
    public static final void mfkSection(SelectedOfferUiModel.MfkInfoUiModel mfkInfoUiModel, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mfkInfoUiModel, "mfkInfoUiModel");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1386068143);
        // Like the other section functions, it has no skip check, so each call runs the body in
        // full.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1386068143, changed, -1,
                    "db.vendo.android.vendigator.view.gewaehltesangebot.GewaehltesAngebotMfk (GewaehltesAngebotKachelCompose.kt:96)");
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // This 4 sets the LeftTabShape value here and the top value before the neue title further
        // down.
        float spacing = 4;
        // The test tag is applied after the background, on the outer column, so tests can find the
        // whole block by testtag_gewaehltes_angebot_item_mfk.
        androidx.compose.ui.Modifier backgroundModifier = TestTagKt.testTag(BackgroundKt.c(modifierCompanion, ColorResources_androidKt.colorResource(R.color.lightBackground, restartComposer, 6), new LeftTabShape(androidx.compose.ui.unit.Dp.t(spacing), null)),
                "testtag_gewaehltes_angebot_item_mfk");
        restartComposer.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical top = arrangement.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 constructor = node.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(backgroundModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        androidx.compose.runtime.Composer updater = Updater.a(restartComposer);
        Updater.c(updater, columnPolicy, node.getSetMeasurePolicy());
        Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // The divider comes first inside the tab-shaped column, so the Mfk block opens with the
        // same line that begins lowerSection.
        dashedItemDivider(restartComposer, 0);
        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.i(modifierCompanion, androidx.compose.ui.unit.Dp.t(16));
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int keyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap2 = restartComposer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 constructor2 = node.getConstructor();
        Function3 materializer2 = LayoutKt.modifierMaterializerOf(paddedModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor2);
        } else {
            restartComposer.useNode();
        }
        androidx.compose.runtime.Composer updater2 = Updater.a(restartComposer);
        Updater.c(updater2, columnPolicy2, node.getSetMeasurePolicy());
        Updater.c(updater2, localMap2, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash2 = node.getSetCompositeKeyHash();
        if (updater2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
            updater2.updateRememberedValue(keyHash2);
            updater2.apply(keyHash2, setKeyHash2);
        }
        materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        // Group -1710526765 gives the optional title its own slot range, so a title that comes and
        // goes does not disturb the tile column after it.
        restartComposer.startReplaceableGroup(-1710526765);
        if (mfkInfoUiModel.getTitle() != null) {
            String title = mfkInfoUiModel.getTitle();
            long lineHeight = TextUnitKt.getSp(20);
            // The title gets its own test tag and a 20 sp value; a null title skips this call
            // entirely.
            TextKt.b(title, TestTagKt.testTag(modifierCompanion, "testtag_gewaehltes_angebot_item_mfk_title"), 0L, 0L, null, null, null, 0L, null,
                    null, lineHeight, 0, false, 0, 0, null, null, restartComposer, 48, 6, 130044);
        }
        restartComposer.endReplaceableGroup();
        // Each MfkEinheitenUiModel is mapped to a tile model in list order.
        // collectionSizeOrDefault sizes the list from the Iterable when it is a Collection, and
        // uses 10 otherwise.
        Iterable abschnitte = (Iterable) mfkInfoUiModel.getAbschnitte();
        ArrayList tiles = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(abschnitte, 10));
        for (MfkEinheitenUiModel einheit : (Iterable<MfkEinheitenUiModel>) abschnitte) {
            tiles.add(MfkMappingKt.toTileUiModel(einheit));
        }
        // An empty list still reaches tileColumn. Both tile columns share TESTTAG_MFK_ITEM per
        // item and differ only in their list tag.
        TilesKt.tileColumn(null, tiles, null, null, "testtag_gewaehltes_angebot_item_mfk_abschnitte", "TESTTAG_MFK_ITEM", restartComposer,
                221248, 13);
        restartComposer.startReplaceableGroup(-1710526192);
        // The neue title works like the first title but sits under its own group key, -1710526192.
        if (mfkInfoUiModel.getNeueTitle() != null) {
            androidx.compose.ui.Modifier neueTitleModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.ui.Modifier.Companion, 0.0F, androidx.compose.ui.unit.Dp.t(spacing), 0.0F, 0.0F, 13,
                    null), "testtag_gewaehltes_angebot_item_mfk_neue_title");
            long lineHeight = TextUnitKt.getSp(20);
            TextKt.b(mfkInfoUiModel.getNeueTitle(), neueTitleModifier, 0L, 0L, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, restartComposer, 48, 6,
                    130044);
        }
        restartComposer.endReplaceableGroup();
        // The neue list is mapped the same way, and its tile column is always emitted too, even
        // with no entries.
        Iterable neueAbschnitte = (Iterable) mfkInfoUiModel.getNeueAbschnitte();
        ArrayList neueTiles = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(neueAbschnitte, 10));
        for (MfkEinheitenUiModel einheit : (Iterable<MfkEinheitenUiModel>) neueAbschnitte) {
            neueTiles.add(MfkMappingKt.toTileUiModel(einheit));
        }
        TilesKt.tileColumn(null, neueTiles, null, null, "testtag_gewaehltes_angebot_item_mfk_neue_abschnitte", "TESTTAG_MFK_ITEM",
                restartComposer, 221248, 13);
        // Closes the inner padded column first, then the outer tab-shaped column, in the reverse
        // of the order they were opened.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (nextComposer, ignored) -> {
                OfferTileCompose.mfkSection(mfkInfoUiModel, (androidx.compose.runtime.Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the tile header: a cut-corner light background and a padded column. That column holds
     * a Row of header icons, a text column and a price column, with the armband below the Row.
     */
    public static final void upperSection(SelectedOfferUiModel.OfferContentModel contentUiModel, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentUiModel, "contentUiModel");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1257532303);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1257532303, changed, -1,
                    "db.vendo.android.vendigator.view.gewaehltesangebot.GewaehltesAngebotUpper (GewaehltesAngebotKachelCompose.kt:139)");
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // This 4 is used for the TopRightCutShape and for the gaps next to the hinRueck header,
        // price info and sub name.
        float spacing = 4;
        androidx.compose.ui.Modifier backgroundModifier = BackgroundKt.c(modifierCompanion, ColorResources_androidKt.colorResource(R.color.lightBackground, restartComposer, 6), new TopRightCutShape(androidx.compose.ui.unit.Dp.t(spacing), null));
        restartComposer.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical top = arrangement.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 constructor = node.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(backgroundModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        androidx.compose.runtime.Composer updater = Updater.a(restartComposer);
        Updater.c(updater, columnPolicy, node.getSetMeasurePolicy());
        Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // The 16 serves the padded column here and again for horizontalPadding on the text column
        // beside the icons.
        float padding = 16;
        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.i(modifierCompanion, androidx.compose.ui.unit.Dp.t(padding));
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int keyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap2 = restartComposer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 constructor2 = node.getConstructor();
        Function3 materializer2 = LayoutKt.modifierMaterializerOf(paddedModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor2);
        } else {
            restartComposer.useNode();
        }
        androidx.compose.runtime.Composer updater2 = Updater.a(restartComposer);
        Updater.c(updater2, columnPolicy2, node.getSetMeasurePolicy());
        Updater.c(updater2, localMap2, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash2 = node.getSetCompositeKeyHash();
        if (updater2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
            updater2.updateRememberedValue(keyHash2);
            updater2.apply(keyHash2, setKeyHash2);
        }
        materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        // Group 693286680 with rowMeasurePolicy opens a Row. Its children are arranged from the
        // start and aligned to the top.
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int keyHash3 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap3 = restartComposer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 constructor3 = node.getConstructor();
        Function3 materializer3 = LayoutKt.modifierMaterializerOf(modifierCompanion);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor3);
        } else {
            restartComposer.useNode();
        }
        androidx.compose.runtime.Composer updater3 = Updater.a(restartComposer);
        Updater.c(updater3, rowPolicy, node.getSetMeasurePolicy());
        Updater.c(updater3, localMap3, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash3 = node.getSetCompositeKeyHash();
        if (updater3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater3.rememberedValue(), keyHash3)) {
            updater3.updateRememberedValue(keyHash3);
            updater3.apply(keyHash3, setKeyHash3);
        }
        materializer3.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The Jalnolix model is read once here for the logo. The price column asks for it again
        // further down.
        SelectedOfferUiModel.JalnolixUiModel jalnolixUiModel = contentUiModel.getJalnolixUiModel();
        // The Jalnolix logo is passed only when a Jalnolix model exists, and null otherwise.
        DallaToComposeKt.headerIcons(jalnolixUiModel != null ? jalnolixUiModel.getJalnolixLogo() : null, false, contentUiModel.getIconStart(), contentUiModel.getIconEnd(), restartComposer, ImageSource.stableFlags, 2);
        androidx.compose.ui.Modifier horizontalPadding = androidx.compose.foundation.layout.PaddingKt.k(modifierCompanion, androidx.compose.ui.unit.Dp.t(padding), 0.0F, 2, null);
        // The 40 is shared by the text column and the price column.
        float minHeight = 40;
        androidx.compose.ui.Modifier textColumnModifier = androidx.compose.foundation.layout.RowScope.c(rowScope,
                androidx.compose.foundation.layout.SizeKt.h(androidx.compose.foundation.layout.SizeKt.k(horizontalPadding, androidx.compose.ui.unit.Dp.t(minHeight),
                0.0F, 2, null), 0.0F, 1, null), 1.0F, false, 2, null);
        // Both the text column and the price column use arrangement.getCenter, so their children
        // are centered vertically within each column.
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical center = arrangement.getCenter();
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy4 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(center, alignment.getStart(), restartComposer, 6);
        restartComposer.startReplaceableGroup(-1323940314);
        int keyHash4 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap4 = restartComposer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 constructor4 = node.getConstructor();
        Function3 materializer4 = LayoutKt.modifierMaterializerOf(textColumnModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor4);
        } else {
            restartComposer.useNode();
        }
        androidx.compose.runtime.Composer updater4 = Updater.a(restartComposer);
        Updater.c(updater4, columnPolicy4, node.getSetMeasurePolicy());
        Updater.c(updater4, localMap4, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash4 = node.getSetCompositeKeyHash();
        if (updater4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater4.rememberedValue(), keyHash4)) {
            updater4.updateRememberedValue(keyHash4);
            updater4.apply(keyHash4, setKeyHash4);
        }
        materializer4.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        // Group 1041251956 wraps the hinRueck header, which appears only when non-null. The name
        // below keeps its slots either way.
        restartComposer.startReplaceableGroup(1041251956);
        if (contentUiModel.getHinRueckHeader() != null) {
            androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.PaddingKt.m(TestTagKt.testTag(modifierCompanion, "gewaehltes_angebot_item_hinrueck_header"),
                    0.0F, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.t(spacing), 7, null);
            TextKt.b(contentUiModel.getHinRueckHeader(), headerModifier, ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, restartComposer, 6), TextUnitKt.getSp(12), null, null, null, 0L, null, null,
                    TextUnitKt.getSp(16), 0, false, 0, 0, null, null, restartComposer, 3120, 6, 130032);
        }
        restartComposer.endReplaceableGroup();
        String angebotsName = contentUiModel.getAngebotsName();
        FontWeight.Companion fontWeights = FontWeight.Companion;
        FontWeight boldWeight = fontWeights.getBold();
        // nameStyle starts from the LocalTextStyle consumed from composition, so it follows any
        // style an ancestor provides. The name then gets bold weight plus the 16 and 20 sp values.
        TextStyle nameStyle = TextStyle.c((TextStyle) restartComposer.consume(TextKt.getLocalTextStyle()), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                null, null, null, null, 0L, null, null, null, androidx.compose.ui.text.style.LineBreak.d(androidx.compose.ui.text.style.LineBreak.Companion.a()), null, null, 14680063, null);
        long nameFontSize = TextUnitKt.getSp(16);
        long nameLineHeight = TextUnitKt.getSp(20);
        TextKt.b(angebotsName, TestTagKt.testTag(modifierCompanion, "gewaehltes_angebot_item_angebotsname"), 0L, nameFontSize, null, boldWeight, null, 0L, null, null, nameLineHeight, 0,
                false, 0, 0, null, nameStyle, restartComposer, 199728, 6, 64468);
        restartComposer.startReplaceableGroup(1041252988);
        // The price info needs both a non-null Mfk info and a non-null price info. The text passed
        // to the call is read from the model a second time.
        SelectedOfferUiModel.MfkInfoUiModel mfkInfo = contentUiModel.getMfkInfo();
        if ((mfkInfo != null ? mfkInfo.getPriceInfo() : null) != null) {
            androidx.compose.ui.Modifier priceInfoModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, 0.0F, androidx.compose.ui.unit.Dp.t(spacing), 0.0F, 0.0F, 13, null),
                    "gewaehltes_angebot_item_price_info");
            TextKt.b(contentUiModel.getMfkInfo().getPriceInfo(), priceInfoModifier, ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, restartComposer, 6), 0L, null, null, null, 0L, null, null,
                    TextUnitKt.getSp(20), 0, false, 0, 0, null, null, restartComposer, 48, 6, 130040);
        }
        restartComposer.endReplaceableGroup();
        restartComposer.startReplaceableGroup(676062586);
        // The sub name follows the price info pattern: grey color, the same top value, 20 sp, and
        // shown only when non-null, under group 676062586.
        if (contentUiModel.getSubAngebotsName() != null) {
            androidx.compose.ui.Modifier subNameModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, 0.0F, androidx.compose.ui.unit.Dp.t(spacing), 0.0F, 0.0F, 13, null),
                    "gewaehltes_angebot_item_sub_angebotsname");
            TextKt.b(contentUiModel.getSubAngebotsName(), subNameModifier, ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, restartComposer, 6), 0L, null, null, null, 0L, null, null,
                    TextUnitKt.getSp(20), 0, false, 0, 0, null, null, restartComposer, 48, 6, 130040);
        }
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // The price column is the Row's last child, placed after the text column.
        androidx.compose.ui.Modifier priceColumnModifier = androidx.compose.foundation.layout.SizeKt.k(modifierCompanion, androidx.compose.ui.unit.Dp.t(minHeight), 0.0F, 2, null);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical priceCenter = arrangement.getCenter();
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy5 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(priceCenter, alignment.getStart(), restartComposer, 6);
        restartComposer.startReplaceableGroup(-1323940314);
        int keyHash5 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap5 = restartComposer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 constructor5 = node.getConstructor();
        Function3 materializer5 = LayoutKt.modifierMaterializerOf(priceColumnModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor5);
        } else {
            restartComposer.useNode();
        }
        androidx.compose.runtime.Composer updater5 = Updater.a(restartComposer);
        Updater.c(updater5, columnPolicy5, node.getSetMeasurePolicy());
        Updater.c(updater5, localMap5, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash5 = node.getSetCompositeKeyHash();
        if (updater5.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater5.rememberedValue(), keyHash5)) {
            updater5.updateRememberedValue(keyHash5);
            updater5.apply(keyHash5, setKeyHash5);
        }
        materializer5.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        restartComposer.startReplaceableGroup(676063333);
        // The price is shown only when a Jalnolix model exists. Offers without one show no price
        // here, even if getPrice() has a value.
        if (contentUiModel.getJalnolixUiModel() != null) {
            String price = contentUiModel.getPrice();
            FontWeight priceWeight = fontWeights.getBold();
            long priceFontSize = TextUnitKt.getSp(16);
            // The price is bold at 16 sp and tagged gewaehltes_angebot_item_price.
            TextKt.b(price,
                    TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.A(modifierCompanion, alignment.getEnd(), false, 2, null),
                    "gewaehltes_angebot_item_price"), 0L, priceFontSize, null, priceWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, restartComposer, 199728, 0, 131028);
        }
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // These four lines close the Row. The armband call that follows therefore lands in the
        // padded column under the Row, not beside the icons.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // The armband is the padded column's last child, so it sits under the header row inside
        // the cut-corner background.
        armbandSection(contentUiModel.getAbschnitte(), restartComposer, 0);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // The last four closes end the outer cut-corner column and must stay after every child
        // emission.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (nextComposer, ignored) -> {
                OfferTileCompose.upperSection(contentUiModel, (androidx.compose.runtime.Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Composes one offer tile as a column: upperSection first, then mfkSection only when
     * getMfkInfo is non-null, then lowerSection. It has no skip check, so each call recomposes all
     * three sections.
     */
    public static final void offerItem(SelectedOfferUiModel.OfferContentModel contentUiModel, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentUiModel, "contentUiModel");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1504742579);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1504742579, changed, -1,
                    "db.vendo.android.vendigator.view.gewaehltesangebot.GewaehltesAngebotsItem (GewaehltesAngebotKachelCompose.kt:72)");
        }
        // The column's only modifier is a shadow built with the value 4; each section brings its
        // own background.
        androidx.compose.ui.Modifier shadowModifier = androidx.compose.ui.draw.ShadowKt.b(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.unit.Dp.t(4), null, false, 0L, 0L, 30, null);
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 constructor = node.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(shadowModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        androidx.compose.runtime.Composer updater = Updater.a(restartComposer);
        Updater.c(updater, columnPolicy, node.getSetMeasurePolicy());
        Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // 8 is passed as changed to each section. Those sections never skip, so the value reaches
        // only their trace events and restart lambdas.
        upperSection(contentUiModel, restartComposer, 8);
        SelectedOfferUiModel.MfkInfoUiModel mfkInfo = contentUiModel.getMfkInfo();
        // Group 975981833 wraps the optional Mfk section, so its presence or absence keeps
        // lowerSection at the same slot position.
        restartComposer.startReplaceableGroup(975981833);
        if (mfkInfo != null) {
            mfkSection(mfkInfo, restartComposer, 8);
        }
        restartComposer.endReplaceableGroup();
        // lowerSection runs for every tile after any Mfk section, so its divider follows the Mfk
        // block when one is present.
        lowerSection(contentUiModel, restartComposer, 8);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (nextComposer, ignored) -> {
                OfferTileCompose.offerItem(contentUiModel, (androidx.compose.runtime.Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Public forwarder to the private dbTextRoundedGreyBackground, passing all three arguments
     * unchanged. The restart lambda there calls back through this method.
     */
    public static final void dbTextRoundedGreyBackgroundAccess(String text, androidx.compose.runtime.Composer composer, int changed) {
        dbTextRoundedGreyBackground(text, composer, changed);
    }
}
