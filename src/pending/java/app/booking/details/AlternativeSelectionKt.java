/*
 * Builds a Jetpack Compose layout for one AlternativeSelectionUiModel. An outer column holds a
 * row, then a shadow, then a per-type tail. Inside the row sit a content column and then a switch,
 * and the content column wraps an icon row made of the icon and a text column. Every shown value
 * is read from the model on each composition, and the toggle goes straight to the caller's
 * callback, so no state lives here. Four private mappings turn the model's ContingentType into
 * drawable, string, plurals and color resource ids. showAlternativeSelection runs inside a restart
 * group and registers a Restart lambda so the runtime can call it again with the same arguments.
 */
package app.booking.details;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.TestTagKt;

import app.components.ComposeComponentsKt;
import app.support2.IconSemantics;
import app.ticketui.AlternativeSelectionUiModel;
import app.ticketui.ContingentType;

import de.hafas.android.db.huawei.R;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.material.w2_2;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Draws one selection row: an icon, a label, optional info text and a switch. Only GALROLIO and
 * BAHN_BONUS are handled; any other type throws NoWhenBranchMatchedException.
 */
public abstract class AlternativeSelectionKt {
    /**
     * i carries change bits from the caller: mask 14 (bits 1-3) belongs to uiModel and mask 112
     * (bits 4-6) to function1.
     */
    public static final void showAlternativeSelection(final AlternativeSelectionUiModel alternativeSelectionUiModel, final Function1 function1, Composer composer, final int i) {
        // dirty collects the change bits for both parameters. Only dirty & 112, the function1
        // slot, is handed on to selectionSwitch, where function1 is also the second argument and
        // so uses the same bit position.
        int dirty;
        // Both checks throw before startRestartGroup runs, so a null argument fails before any
        // group is opened.
        Intrinsics.checkNotNullParameter(alternativeSelectionUiModel, "uiModel");
        Intrinsics.checkNotNullParameter(function1, "onSelectionChanged");
        // The same key, 1593782687, is passed to traceEventStart. The group opened here is closed
        // by the single endRestartGroup call below, whichever branch runs.
        Composer composer2 = composer.startRestartGroup(1593782687);
        // When called from Restart, i arrives as RecomposeScopeImplKt.updateChangedFlags(i | 1)
        // computed from the first call's bits.
        int changed = i;
        // When the caller left a slot empty it is filled here. uiModel gets 4 or 2 depending on
        // composer2.changed(uiModel); function1 gets 32 or 16 the same way.
        if ((changed & 14) == 0) {
            dirty = (composer2.changed(alternativeSelectionUiModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example with i = 0: an unchanged model gives 2 and the same callback instance gives 16,
        // so dirty = 18 and the skip test below can pass. If the model changed instead, dirty = 4
        // | 16 = 20, and 20 & 91 = 16, which is not 18, so the body runs.
        if ((changed & 112) == 0) {
            dirty |= composer2.changedInstance(function1) ? 32 : 16;
        }
        // 91 = 1+2+8+16+64 and 18 = 2+16. So the masked value equals 18 only when the slots hold 2
        // and 16 and bit 0 is clear. Only then can the composer2.skipToGroupEnd() branch be reached.
        if ((dirty & 91) != 18 || !composer2.getSkipping()) {
            // traceEventStart and traceEventEnd are each guarded by the same isTraceInProgress
            // check, at the start and at the end of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1593782687, dirty, -1, "db.vendo.android.vendigator.view.buchung.AlternativeSelection (BuchungCompose.kt:44)");
            }
            // Padding above and below both the icon and the text column: 22 for GALROLIO, 12 for
            // BAHN_BONUS.
            float iconPadding = Dp.t(alternativeSelectionUiModel.getType() == ContingentType.GALROLIO ? (float) 22 : 12);
            // The bare companion is the starting point for every child modifier, so no padding or
            // tag carries from one child to the next unless it is chained explicitly.
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Five tag strings are set in this method. A lookup by tag finds a node only while its
            // string is unchanged.
            androidx.compose.ui.Modifier outerModifier = TestTagKt.testTag(modifier, "TEST_TAG_ALTERNATIVE_SELECTION");
            // Every composer2.startReplaceableGroup(...) opened from here is closed by a composer2.endReplaceableGroup() below, and each
            // composer2.startReusableNode() by a composer2.endNode(), in reverse order. Moving or adding a block means
            // moving both ends together.
            composer2.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical outerArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // Five layouts are nested from here: outer column, row, content column, icon row and
            // text column. Each repeats the same steps: measure policy, key hash, locals, node
            // factory, materializer, create or reuse the node, write policy, locals and hash,
            // invoke the materializer, then open content group 2058660585.
            androidx.compose.ui.layout.MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(outerArrangement, alignment.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            androidx.compose.runtime.CompositionLocalMap outerLocals = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 outerFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 outerContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(outerModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // getInserting is true when this position is being composed for the first time. A new
            // node is then built from the factory; otherwise the node already in the tree is
            // reused.
            if (composer2.getInserting()) {
                composer2.createNode(outerFactory);
            } else {
                composer2.useNode();
            }
            Composer outerUpdater = Updater.a(composer2);
            Updater.c(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
            Updater.c(outerUpdater, outerLocals, node.getSetResolvedCompositionLocals());
            Function2 outerSetKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only when the node is inserted or the stored value differs,
            // so an unchanged hash causes no write.
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), Integer.valueOf(outerKeyHash))) {
                outerUpdater.updateRememberedValue(Integer.valueOf(outerKeyHash));
                outerUpdater.apply(Integer.valueOf(outerKeyHash), outerSetKeyHash);
            }
            // The materializer for outerModifier is invoked before any child is emitted, so the
            // tag is attached to the outer column node itself.
            outerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier backgroundModifier = BackgroundKt.d(androidx.compose.foundation.layout.SizeKt.h(modifier, 0.0f, 1, null), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, composer2, 6), null, 2, null);
            // f = 24 also supplies the two side values of the GALROLIO info text's padding further
            // down, so changing it moves the row's leading edge and that text together.
            float f = (float) 24;
            // Mask 10 (bits 1 and 3) leaves the second and fourth values at their defaults, so
            // only 24 and 20 take effect.
            androidx.compose.ui.Modifier rowModifier = PaddingKt.m(backgroundModifier, Dp.t(f), 0.0f, Dp.t(20), 0.0f, 10, null);
            // The row centers its children vertically, so the content column and the switch share
            // a vertical center whatever the content column's height.
            androidx.compose.ui.Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            composer2.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, composer2, 48);
            composer2.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(rowFactory);
            } else {
                composer2.useNode();
            }
            Composer rowUpdater = Updater.a(composer2);
            Updater.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.c(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.RowScope.c(rowScope, modifier, 1.0f, false, 2, null);
            composer2.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            androidx.compose.runtime.CompositionLocalMap contentLocals = composer2.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 contentFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 contentContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(contentModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(contentFactory);
            } else {
                composer2.useNode();
            }
            Composer contentUpdater = Updater.a(composer2);
            Updater.c(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
            Updater.c(contentUpdater, contentLocals, node.getSetResolvedCompositionLocals());
            Function2 contentSetKeyHash = node.getSetCompositeKeyHash();
            if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), Integer.valueOf(contentKeyHash))) {
                contentUpdater.updateRememberedValue(Integer.valueOf(contentKeyHash));
                contentUpdater.apply(Integer.valueOf(contentKeyHash), contentSetKeyHash);
            }
            contentContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            // Top alignment here, against the centered outer row, keeps icon and text column
            // starting at the same top edge; equal iconPadding values then keep them level.
            androidx.compose.ui.Alignment.Vertical iconRowAlignment = alignment.getTop();
            composer2.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy iconRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), iconRowAlignment, composer2, 48);
            composer2.startReplaceableGroup(-1323940314);
            int iconRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            androidx.compose.runtime.CompositionLocalMap iconRowLocals = composer2.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 iconRowFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 iconRowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(iconRowFactory);
            } else {
                composer2.useNode();
            }
            Composer iconRowUpdater = Updater.a(composer2);
            Updater.c(iconRowUpdater, iconRowPolicy, node.getSetMeasurePolicy());
            Updater.c(iconRowUpdater, iconRowLocals, node.getSetResolvedCompositionLocals());
            Function2 iconRowSetKeyHash = node.getSetCompositeKeyHash();
            if (iconRowUpdater.getInserting() || !Intrinsics.areEqual(iconRowUpdater.rememberedValue(), Integer.valueOf(iconRowKeyHash))) {
                iconRowUpdater.updateRememberedValue(Integer.valueOf(iconRowKeyHash));
                iconRowUpdater.apply(Integer.valueOf(iconRowKeyHash), iconRowSetKeyHash);
            }
            iconRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            // painterResource is given the id from iconRes, so a type without a case there throws
            // before anything in the icon row is drawn.
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes(alternativeSelectionUiModel.getType()), composer2, 0);
            // The same color id feeds both the drawn tint and IconSemantics, and the same drawable
            // id feeds both painter and semantics. The semantics therefore always match what is
            // shown.
            long iconTint = androidx.compose.ui.res.ColorResources_androidKt.colorResource(iconTintColor(alternativeSelectionUiModel.getType(), alternativeSelectionUiModel.isSelected()), composer2, 0);
            // 12 is also used as a padding value on the GALROLIO info text below, so changing it
            // affects both places.
            float iconEndPadding = (float) 12;
            // Mask 1 defaults only the first value: the icon gets iconPadding above and below it
            // and 12 after it.
            androidx.compose.material.IconKt.a(painter, null, IconSemantics.drawableSemantics(IconSemantics.iconColorSemantics(TestTagKt.testTag(PaddingKt.m(modifier, 0.0f, iconPadding, Dp.t(iconEndPadding), iconPadding, 1, null), "TEST_TAG_ALTERNATIVE_SELECTION_ICON"), iconTintColor(alternativeSelectionUiModel.getType(), alternativeSelectionUiModel.isSelected())), iconRes(alternativeSelectionUiModel.getType())), iconTint, composer2, 56, 0);
            // Mask 5 (bits 0 and 2) keeps only the two iconPadding values, so the text column
            // lines up vertically with the icon.
            androidx.compose.ui.Modifier textModifier = PaddingKt.m(androidx.compose.foundation.layout.RowScope.c(rowScope, modifier, 1.0f, false, 2, null), 0.0f, iconPadding, 0.0f, iconPadding, 5, null);
            composer2.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int textKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            androidx.compose.runtime.CompositionLocalMap textLocals = composer2.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 textFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 textContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(textModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(textFactory);
            } else {
                composer2.useNode();
            }
            Composer textUpdater = Updater.a(composer2);
            Updater.c(textUpdater, textPolicy, node.getSetMeasurePolicy());
            Updater.c(textUpdater, textLocals, node.getSetResolvedCompositionLocals());
            Function2 textSetKeyHash = node.getSetCompositeKeyHash();
            if (textUpdater.getInserting() || !Intrinsics.areEqual(textUpdater.rememberedValue(), Integer.valueOf(textKeyHash))) {
                textUpdater.updateRememberedValue(Integer.valueOf(textKeyHash));
                textUpdater.apply(Integer.valueOf(textKeyHash), textSetKeyHash);
            }
            textContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            // The label id comes from labelRes and the color from defaultTextColor, both resolved
            // on every composition.
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(labelRes(alternativeSelectionUiModel.getType()), composer2, 0);
            long labelColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, composer2, 6);
            // The same 20 and 14 pair is built for each of the three w2_2.b calls in this method,
            // so a size change must be repeated at each call.
            long f2 = TextUnitKt.getSp(20);
            long f3 = TextUnitKt.getSp(14);
            w2_2.b(label, TestTagKt.testTag(modifier, "TEST_TAG_ALTERNATIVE_SELECTION_LABEL"), labelColor, f3, null, null, null, 0L, null, null, f2, 0, false, 0, 0, null, null, composer2, 3120, 6, 130032);
            // BAHN_BONUS shows its count text here, inside the text column under the label.
            // GALROLIO shows it further down, below the shadow.
            composer2.startReplaceableGroup(-1300854794);
            if (alternativeSelectionUiModel.getType() == ContingentType.BAHN_BONUS) {
                // count both picks the plural form and fills the format argument, so each form
                // shows the actual number.
                String info = androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(infoPluralsRes(alternativeSelectionUiModel.getType()), alternativeSelectionUiModel.getCount(), new Object[]{Integer.valueOf(alternativeSelectionUiModel.getCount())}, composer2, 512);
                // Both info texts use defaultTextColorGrey, against defaultTextColor for the
                // label.
                long infoColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer2, 6);
                long f4 = TextUnitKt.getSp(20);
                long f5 = TextUnitKt.getSp(14);
                w2_2.b(info, TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.h(modifier, 0.0f, 1, null), "TEST_TAG_ALTERNATIVE_SELECTION_INFO"), infoColor, f5, null, null, null, 0L, null, null, f4, 0, false, 0, 0, null, null, composer2, 3120, 6, 130032);
            }
            // These thirteen calls close, in order: the conditional group, then the text column,
            // the icon row and the content column. Each of those layouts closes with its content
            // group, endNode, its key-hash group and then its measure-policy group.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // The switch is a sibling of the content column inside the outer row. Its state comes
            // only from isSelected on the model, so it shows a new state only when a new model is
            // passed in.
            boolean isSelected = alternativeSelectionUiModel.isSelected();
            // Mask 14 keeps only the first value, 5, before the switch.
            ComposeComponentsKt.selectionSwitch(isSelected, function1, TestTagKt.testTag(PaddingKt.m(modifier, Dp.t((float) 5), 0.0f, 0.0f, 0.0f, 14, null), "TEST_TAG_ALTERNATIVE_SELECTION_SWITCH"), false, composer2, (dirty & 112) | 384, 8);
            // Closes the outer row: content group, endNode, key-hash group, then row-policy group.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // The shadow is drawn inside the outer column, after the row and before the per-type
            // tail.
            ComposeComponentsKt.dropShadowMedium(composer2, 0);
            if (alternativeSelectionUiModel.getType() == ContingentType.GALROLIO) {
                // The two branches use different group keys, -1633089612 and -1633089082. When the
                // type changes between compositions, the tail is therefore replaced rather than
                // reused across branches.
                composer2.startReplaceableGroup(-1633089612);
                String info = androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(infoPluralsRes(alternativeSelectionUiModel.getType()), alternativeSelectionUiModel.getCount(), new Object[]{Integer.valueOf(alternativeSelectionUiModel.getCount())}, composer2, 512);
                long infoColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer2, 6);
                long f6 = TextUnitKt.getSp(20);
                long f7 = TextUnitKt.getSp(14);
                // Mask 2 defaults the second value: 24 on both sides and 12 below.
                w2_2.b(info, TestTagKt.testTag(PaddingKt.m(androidx.compose.foundation.layout.SizeKt.h(modifier, 0.0f, 1, null), Dp.t(f), 0.0f, Dp.t(f), Dp.t(iconEndPadding), 2, null), "TEST_TAG_ALTERNATIVE_SELECTION_INFO"), infoColor, f7, null, null, null, 0L, null, null, f6, 0, false, 0, 0, null, null, composer2, 3120, 6, 130032);
                composer2.endReplaceableGroup();
            } else {
                // BAHN_BONUS takes this branch. Its info text was already drawn above, so only the
                // 10 sizing call follows here.
                composer2.startReplaceableGroup(-1633089082);
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(modifier, Dp.t((float) 10)), composer2, 6);
                composer2.endReplaceableGroup();
            }
            // Closes the outer column, the first layout opened, so the function's group structure
            // is balanced again before tracing ends.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, nothing is emitted again and the content from the previous composition
            // stays in place.
            composer2.skipToGroupEnd();
        }
        // endRestartGroup may return null. No Restart lambda is registered then, and nothing here
        // asks for this call to be repeated.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the same arguments when its scope is recomposed.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                /**
                 * changedFlags is received but not read; the bits are rebuilt from the captured i
                 * instead.
                 */
                public final void restart(Composer restartComposer, int changedFlags) {
                    // The original i is passed with bit 0 set, not changedFlags.
                    AlternativeSelectionKt.showAlternativeSelection(alternativeSelectionUiModel, function1, restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // The runtime invokes through the generic Function2 interface, so both
                    // arguments are cast before restart is called, and Unit is returned.
                    restart((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // A fresh Restart instance is registered on every composition that reaches this point,
            // replacing the one stored on the scope before.
            scope.updateScope(new Restart());
        }
    }

    /**
     * Unselected rows use seatUnselected for either type. Only selection switches to seatSelected
     * or dbRed. A null type throws NullPointerException from the switch.
     */
    private static final int iconTintColor(ContingentType contingentType, boolean z) {
        // Worked cases: GALROLIO with z true gives seatSelected; BAHN_BONUS with z true gives
        // dbRed; either type with z false keeps seatUnselected, because each case overwrites color
        // only inside its if.
        int color = R.color.seatUnselected;
        switch (contingentType) {
            case GALROLIO:
                if (z) {
                    color = R.color.seatSelected;
                }
                break;
            case BAHN_BONUS:
                if (z) {
                    color = R.color.dbRed;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return color;
    }

    /**
     * Each of these four mappings needs a case for every ContingentType passed in, or it throws
     * NoWhenBranchMatchedException.
     */
    private static final int iconRes(ContingentType contingentType) {
        switch (contingentType) {
            case GALROLIO:
                return R.drawable.ic_seat_aisle_20;
            case BAHN_BONUS:
                return R.drawable.ic_peltelin;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The returned id is passed to pluralStringResource, so each entry must name a plurals
     * resource, not a plain string.
     */
    private static final int infoPluralsRes(ContingentType contingentType) {
        switch (contingentType) {
            case GALROLIO:
                return R.plurals.useGalrolioInfo;
            case BAHN_BONUS:
                return R.plurals.usePelteLinInfo;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The returned id is passed to stringResource for the label text above the info line.
     */
    private static final int labelRes(ContingentType contingentType) {
        switch (contingentType) {
            case GALROLIO:
                return R.string.useGalrolioLabel;
            case BAHN_BONUS:
                return R.string.usePelteLinLabel;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
