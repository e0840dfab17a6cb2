/*
 * Builds a selection screen with Jetpack Compose. A scaffold holds a back-button surface and a
 * body column: the HinRueck tab row, a thin shadow row, an optional Zwischenhalte drop-down, three
 * quick-select rows and a scrollable list of Garnetia rows with switches. Data comes in only
 * through UiState and the models it returns, and clicks go out through the Function callbacks
 * given to garnetiaAuswahlScreen, each passed to the part that raises it. Each composable opens a
 * restart group, emits its nodes through balanced group and node calls, then registers a restart
 * lambda that calls it again through its public show* wrapper with the same arguments.
 */
package app.options.garnetia;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.platform.TestTagKt;

import app.booking.details.HinRueckTabComposeKt;
import db.vendo.android.vendigator.core.commons.compose.DBComposeKt;
import ui.compose.DBComposeTextBoxesKt;
import app.garnetia.GarnetiaUiModel;

import androidx.compose.foundation.ImageKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;

import legacy.SearchOptionsViewModel.UiState;
import legacy.SearchOptionsViewModel.UiState.ZwischenhalteList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.material.DividerKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * Declared abstract and holds only static composable methods; the private composables are reached
 * through the public show* wrappers at the bottom, except that garnetiaContainer calls garnetiaRow
 * directly.
 */
public abstract class GarnetiaComposeKt {

   /**
    * Root composable. Every callback and uiState are checked for null first, so a null argument
    * throws before anything is composed. The changed bits only tell the composer which arguments
    * are known to be unchanged; they steer skipping and are passed on, with bit 0 set, when the
    * restart lambda re-runs this function.
    */
   public static final void garnetiaAuswahlScreen(final UiState uiState, final kotlin.jvm.functions.Function1 onQuickSelectClicked, final kotlin.jvm.functions.Function1 onGarnetiaClicked, final kotlin.jvm.functions.Function0 onBackClicked, final kotlin.jvm.functions.Function1 onZwischenhaltClicked, final kotlin.jvm.functions.Function1 onTabClicked, androidx.compose.runtime.Composer composer, final int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiState, "uiState");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onQuickSelectClicked, "onQuickSelectClicked");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onGarnetiaClicked, "onGarnetiaClicked");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackClicked, "onBackClicked");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onZwischenhaltClicked, "onZwischenhaltClicked");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onTabClicked, "onTabClicked");
      // The restart group key must be the same on every composition of this call; everything
      // opened after it has to be closed before endRestartGroup closes it.
      androidx.compose.runtime.Composer scopedComposer = composer.startRestartGroup(-109613080);
      // Tracing calls run only while a composition trace is active, and each traceEventStart here
      // is paired with the traceEventEnd after the body.
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-109613080, changed, -1, "db.vendo.android.vendigator.view.options.garnetia.GarnetiaAuswahlScreen (GarnetiaCompose.kt:72)");
      }

      // The root modifier tags the screen TEST_TAG_GARNETIA for UI tests and adds semantics from
      // ScreenSemanticsLambda. The first composable lambda draws a surface with the back-button
      // content; the Function3 lambda further on is the body and receives the scaffold's
      // PaddingValues.
      ComposeBridge.scaffold(ComposeBridge.semantics(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "TEST_TAG_GARNETIA"), false, kci.nav.ScreenSemanticsLambda.INSTANCE, 1, null), null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(scopedComposer, -97266813, true, new Function2() {
         @Override
         public Object invoke(Object o, Object o1) {
            // Turns the untyped Function2 call into the typed invoke below; the changed flags
            // arrive boxed as a Number.
            invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
            // Masking with 11 keeps the force bit and the known-state bits. A result of 2 means
            // nothing asks for recomposition, so if the composer also allows skipping, the surface
            // emitted last time is kept as it is.
            if((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
               innerComposer.skipToGroupEnd();
            } else {
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-97266813, innerChanged, -1, "db.vendo.android.vendigator.view.options.garnetia.GarnetiaAuswahlScreen.<anonymous> (GarnetiaCompose.kt:77)");
               }

               // Surface with zero elevation around BackButtonContent, which receives
               // onBackClicked; the fixed lambda key keeps its slot stable across recompositions.
               ComposeBridge.surface(null, null, 0L, 0L, null, ComposeBridge.dp(0), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(innerComposer, 194758343, true, new BackButtonContent(onBackClicked)), innerComposer, 1769472, 31);
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }
      }), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(scopedComposer, -243081878, true, new Function3() {
         @Override
         public Object invoke(Object o, Object o1, Object o2) {
            invoke((PaddingValues) o, (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(PaddingValues paddingValues, androidx.compose.runtime.Composer innerComposer, int innerChanged) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
            // When the caller gave no state for paddingValues (both bits of its slot clear), the
            // composer compares it with the last value it stored. 4 marks it changed and 2
            // unchanged, so unchanged padding turns innerChanged into innerChanged | 2.
            if((innerChanged & 14) == 0) {
               innerChanged |= innerComposer.changed(paddingValues) ? 4 : 2;
            }

            // Masking with 91 keeps the force bit and the known-state bits of both slots. 18 is 2
            // (padding unchanged) plus 16 (other slot unchanged), and only then may the whole body
            // be skipped.
            if((innerChanged & 91) == 18 && innerComposer.getSkipping()) {
               innerComposer.skipToGroupEnd();
            } else {
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-243081878, innerChanged, -1, "db.vendo.android.vendigator.view.options.garnetia.GarnetiaAuswahlScreen.<anonymous> (GarnetiaCompose.kt:87)");
               }

               // Modifier.Companion is the empty modifier that each chain below starts from.
               androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
               // The scaffold padding is applied before the grey background, so the background
               // covers only the area inside that padding; the column then fills the full height.
               androidx.compose.ui.Modifier columnModifier = ComposeBridge.fillMaxHeight(ComposeBridge.background(androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, paddingValues), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.greyBackground, innerComposer, 6), null, 2, null), 0.0F, 1, null);
               // Opens the column layout group. The groups, the reusable node and the content
               // group opened from here must be closed in reverse order at the end of the body, or
               // every later slot would be misread.
               innerComposer.startReplaceableGroup(-483455358);
               androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
               androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
               androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
               // Top arrangement with start alignment, so children stack from the top in the order
               // they are emitted below.
               MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), innerComposer, 0);
               innerComposer.startReplaceableGroup(-1323940314);
               // The composite key hash and the current CompositionLocal map describe this node's
               // position and context; both are pushed into the node through the updater further
               // down.
               int columnHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
               CompositionLocalMap columnLocals = innerComposer.getCurrentCompositionLocalMap();
               androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
               kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
               Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
               // Calls invalidApplier, which fails fast, if the composer's applier is not an
               // Applier; this happens before any node is touched.
               if(!(innerComposer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }

               innerComposer.startReusableNode();
               // On first composition (inserting) a new layout node is built from the constructor
               // factory; on recomposition the existing node at this position is reused.
               if(innerComposer.getInserting()) {
                  innerComposer.createNode(columnFactory);
               } else {
                  innerComposer.useNode();
               }

               androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updater(innerComposer);
               // The measure policy and locals go to the node through the updater, before the
               // children are composed.
               ComposeBridge.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
               ComposeBridge.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
               Function2 setColumnHash = nodeCompanion.getSetCompositeKeyHash();
               // The key hash is written only when the node is new or the remembered hash differs,
               // so a node whose position is unchanged gets no update here.
               if(columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                  columnUpdater.updateRememberedValue(columnHash);
                  columnUpdater.apply(columnHash, setColumnHash);
               }

               // Materializes the column modifier for the node before any child is emitted; the
               // children then follow inside the content group.
               columnContent.invoke(ComposeBridge.boxSkippableUpdater(innerComposer), innerComposer, 0);
               innerComposer.startReplaceableGroup(2058660585);
               ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
               // Tab row at the top, driven by getHinRueckTabState and reporting taps to
               // onTabClicked. Its scroll state is remembered starting at 0, so it keeps its
               // position across recompositions.
               HinRueckTabComposeKt.HinRueckTab(uiState.getHinRueckTabState(), onTabClicked, ScrollKt.rememberScrollState(0, innerComposer, 0, 1), innerComposer, 0);
               // A full-width row 20 dp high under the tabs whose only child is DropShadowTop; it
               // goes through the same open, node and close sequence as the column.
               androidx.compose.ui.Modifier rowModifier = ComposeBridge.height(ComposeBridge.fillMaxWidth(modifierCompanion, 0.0F, 1, null), ComposeBridge.dp(20));
               innerComposer.startReplaceableGroup(693286680);
               MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), innerComposer, 0);
               innerComposer.startReplaceableGroup(-1323940314);
               int rowHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
               CompositionLocalMap rowLocals = innerComposer.getCurrentCompositionLocalMap();
               kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.getConstructor();
               Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
               if(!(innerComposer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }

               innerComposer.startReusableNode();
               if(innerComposer.getInserting()) {
                  innerComposer.createNode(rowFactory);
               } else {
                  innerComposer.useNode();
               }

               androidx.compose.runtime.Composer rowUpdater = ComposeBridge.updater(innerComposer);
               ComposeBridge.set(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
               ComposeBridge.set(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
               Function2 setRowHash = nodeCompanion.getSetCompositeKeyHash();
               if(rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                  rowUpdater.updateRememberedValue(rowHash);
                  rowUpdater.apply(rowHash, setRowHash);
               }

               rowContent.invoke(ComposeBridge.boxSkippableUpdater(innerComposer), innerComposer, 0);
               innerComposer.startReplaceableGroup(2058660585);
               androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
               DBComposeKt.DropShadowTop(innerComposer, 0);
               // Closes the row's content group, node, node group and layout group in reverse
               // order of opening, which returns emission to the column.
               innerComposer.endReplaceableGroup();
               innerComposer.endNode();
               innerComposer.endReplaceableGroup();
               innerComposer.endReplaceableGroup();
               // The Zwischenhalte section is optional: when getZwischenhalte returns null,
               // nothing is drawn for it.
               ZwischenhalteList zwischenhalte2 = uiState.getZwischenhalte();
               // The conditional has its own replaceable group, so the containers after it keep
               // the same slot positions whether or not the section is shown.
               innerComposer.startReplaceableGroup(345029216);
               if(zwischenhalte2 != null) {
                  GarnetiaComposeKt.showZwischenhalteContainer(zwischenhalte2, onZwischenhaltClicked, innerComposer, 8);
               }

               innerComposer.endReplaceableGroup();
               // Both containers read uiState and receive 8 as their changed flags. That leaves
               // the callback slot bits (0x70) at zero, so the remembered click handlers in
               // quickSelectContainer fall back to an instance comparison of onQuickSelectClicked.
               GarnetiaComposeKt.showQuickSelectContainer(uiState, onQuickSelectClicked, innerComposer, 8);
               GarnetiaComposeKt.showGarnetiaContainer(uiState, onGarnetiaClicked, innerComposer, 8);
               // Shadow emitted as the last child of the column, below the list.
               DBComposeKt.DropShadowMedium(innerComposer, 0);
               // Closes the column's content group, node and two outer groups, matching the
               // openings made before the tab row.
               innerComposer.endReplaceableGroup();
               innerComposer.endNode();
               innerComposer.endReplaceableGroup();
               innerComposer.endReplaceableGroup();
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

         }
      }), scopedComposer, 384, 12582912, 131066);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when this scope needs no restart. Otherwise the lambda
      // re-runs the screen with the same arguments and the composer it is given, and
      // updateChangedFlags(changed | 1) sets bit 0 so the re-run is forced, not skipped.
      ScopeUpdateScope restartScope = scopedComposer.endRestartGroup();
      if(restartScope != null) {
         restartScope.updateScope(new Function2() {
            @Override
            public Object invoke(Object o, Object o1) {
               GarnetiaComposeKt.garnetiaAuswahlScreen(uiState, onQuickSelectClicked, onGarnetiaClicked, onBackClicked, onZwischenhaltClicked, onTabClicked, (androidx.compose.runtime.Composer) o, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Full-width column of three DBQuickSelectRow entries with dividers between them. Each row
    * takes its selected state from one uiState flag and reports one TransportFilter constant to
    * onQuickSelectClicked. DropShadowMedium is emitted after the column closes, not inside it.
    */
   private static final void quickSelectContainer(final UiState uiState, final kotlin.jvm.functions.Function1 onQuickSelectClicked, androidx.compose.runtime.Composer composer, final int changed) {
      androidx.compose.runtime.Composer scopedComposer = composer.startRestartGroup(1908537073);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1908537073, changed, -1, "db.vendo.android.vendigator.view.options.garnetia.QuickSelectContainer (GarnetiaCompose.kt:139)");
      }

      androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
      androidx.compose.ui.Modifier columnModifier = ComposeBridge.fillMaxWidth(modifierCompanion, 0.0F, 1, null);
      scopedComposer.startReplaceableGroup(-483455358);
      MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), scopedComposer, 0);
      scopedComposer.startReplaceableGroup(-1323940314);
      int columnHash = ComposablesKt.getCurrentCompositeKeyHash(scopedComposer, 0);
      CompositionLocalMap columnLocals = scopedComposer.getCurrentCompositionLocalMap();
      androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
      kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
      Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
      if(!(scopedComposer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      scopedComposer.startReusableNode();
      if(scopedComposer.getInserting()) {
         scopedComposer.createNode(columnFactory);
      } else {
         scopedComposer.useNode();
      }

      // Same node setup as in the screen: policy and locals go through the updater, and the key
      // hash only when new or changed.
      androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updater(scopedComposer);
      ComposeBridge.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
      ComposeBridge.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 setColumnHash = nodeCompanion.getSetCompositeKeyHash();
      if(columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
         columnUpdater.updateRememberedValue(columnHash);
         columnUpdater.apply(columnHash, setColumnHash);
      }

      // The children start here. Rows and dividers alternate, so a divider sits between each pair
      // of rows but none at either end.
      columnContent.invoke(ComposeBridge.boxSkippableUpdater(scopedComposer), scopedComposer, 0);
      scopedComposer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      androidx.compose.ui.Modifier allModifier = TestTagKt.testTag(modifierCompanion, "TEST_TAG_GARNETIA_QUICKSELECT_ALL");
      // Each row's selected state is read straight from its own uiState flag; none is derived from
      // another here.
      boolean all = uiState.isAll();
      // Each remembered handler gets its own replaceable group with a distinct key, so
      // rememberedValue reads this row's slot and not another row's.
      scopedComposer.startReplaceableGroup(-1265791436);
      // the remembered click handlers are recreated only when the callback changed
      int callbackBits = changed & 0x70 ^ 0x30;
      // Worked cases on the callback slot (changed & 0x70): for 0x00, 0x00 ^ 0x30 = 48 > 32, so
      // changedInstance decides; for 0x10 the result is 32 and (changed & 0x30) = 0x10, so the
      // handler is reused; 0x20 makes the second test equal 32, so it is rebuilt; 0x30 gives 0 and
      // 0x30, so it is reused.
      boolean allInvalid = callbackBits > 32 && scopedComposer.changedInstance(onQuickSelectClicked) || (changed & 0x30) == 32;
      Object onAllClicked = scopedComposer.rememberedValue();
      // Composer.Empty means nothing is stored in this slot yet, as on first composition, so a
      // handler is created then too.
      if(allInvalid || onAllClicked == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         // The lambda captures onQuickSelectClicked and passes TransportFilter.ALL. Storing it
         // keeps the same instance across recompositions until the test above asks for a new one.
         onAllClicked = (kotlin.jvm.functions.Function0) () -> {
            onQuickSelectClicked.invoke(TransportFilter.ALL);
            return Unit.INSTANCE;
         };
         scopedComposer.updateRememberedValue(onAllClicked);
      }

      kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) onAllClicked;
      scopedComposer.endReplaceableGroup();
      // Label from R.string.all and selected state from isAll; the remembered handler is the click
      // action.
      DBComposeTextBoxesKt.DBQuickSelectRow(allModifier, R.string.all, all, false, function0, scopedComposer, 54, 8);
      // Divider in the lineDivider colour between the first and second rows.
      ComposeBridge.divider(null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lineDivider, scopedComposer, 6), 0.0F, 0.0F, scopedComposer, 0, 13);
      androidx.compose.ui.Modifier regioModifier = TestTagKt.testTag(modifierCompanion, "TEST_TAG_GARNETIA_QUICKSELECT_REGIO");
      boolean regio = uiState.isRegio();
      scopedComposer.startReplaceableGroup(-1265791146);
      // The invalidation test is the same as for the first row and checks the same callback, so
      // all three handlers follow the same rule.
      boolean regioInvalid = callbackBits > 32 && scopedComposer.changedInstance(onQuickSelectClicked) || (changed & 0x30) == 32;
      Object onRegioClicked = scopedComposer.rememberedValue();
      if(regioInvalid || onRegioClicked == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         // Reports TransportFilter.REGIO for the second row.
         onRegioClicked = (kotlin.jvm.functions.Function0) () -> {
            onQuickSelectClicked.invoke(TransportFilter.REGIO);
            return Unit.INSTANCE;
         };
         scopedComposer.updateRememberedValue(onRegioClicked);
      }

      kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) onRegioClicked;
      scopedComposer.endReplaceableGroup();
      DBComposeTextBoxesKt.DBQuickSelectRow(regioModifier, R.string.regionalOnly, regio, false, function02, scopedComposer, 54, 8);
      // Divider between the second and third rows.
      ComposeBridge.divider(null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lineDivider, scopedComposer, 6), 0.0F, 0.0F, scopedComposer, 0, 13);
      androidx.compose.ui.Modifier fernModifier = TestTagKt.testTag(modifierCompanion, "TEST_TAG_GARNETIA_QUICKSELECT_FERN");
      boolean fern = uiState.isFern();
      scopedComposer.startReplaceableGroup(-1265790853);
      boolean fernInvalid = callbackBits > 32 && scopedComposer.changedInstance(onQuickSelectClicked) || (changed & 0x30) == 32;
      Object onFernClicked = scopedComposer.rememberedValue();
      if(fernInvalid || onFernClicked == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         // Reports TransportFilter.FERN; no divider follows this last row.
         onFernClicked = (kotlin.jvm.functions.Function0) () -> {
            onQuickSelectClicked.invoke(TransportFilter.FERN);
            return Unit.INSTANCE;
         };
         scopedComposer.updateRememberedValue(onFernClicked);
      }

      kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) onFernClicked;
      scopedComposer.endReplaceableGroup();
      DBComposeTextBoxesKt.DBQuickSelectRow(fernModifier, R.string.fernverkehrOnly, fern, false, function03, scopedComposer, 54, 8);
      // Closes the column in reverse order of opening, so the drop shadow that follows is a
      // sibling after the column, not its child.
      scopedComposer.endReplaceableGroup();
      scopedComposer.endNode();
      scopedComposer.endReplaceableGroup();
      scopedComposer.endReplaceableGroup();
      DBComposeKt.DropShadowMedium(scopedComposer, 0);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // If the scope needs a restart, the lambda re-enters through showQuickSelectContainer with
      // bit 0 of the flags set.
      ScopeUpdateScope restartScope = scopedComposer.endRestartGroup();
      if(restartScope != null) {
         restartScope.updateScope(new Function2() {
            @Override
            public Object invoke(Object o, Object o1) {
               GarnetiaComposeKt.showQuickSelectContainer(uiState, onQuickSelectClicked, (androidx.compose.runtime.Composer) o, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Scrollable column of transport rows on a light background. When getGarnetia is empty,
    * only the empty column is drawn.
    */
   private static final void garnetiaContainer(final UiState uiState, final kotlin.jvm.functions.Function1 onGarnetiaClicked, androidx.compose.runtime.Composer composer, final int changed) {
      // Opens this container's restart group; the scroll state below is remembered inside it.
      androidx.compose.runtime.Composer scopedComposer = composer.startRestartGroup(1810795987);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1810795987, changed, -1, "db.vendo.android.vendigator.view.options.garnetia.GarnetiaContainer (GarnetiaCompose.kt:163)");
      }

      // Full-width lightBackground modifier; the vertical scroll is added next, with a scroll
      // state remembered starting at 0.
      androidx.compose.ui.Modifier backgroundModifier = ComposeBridge.background(ComposeBridge.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, scopedComposer, 6), null, 2, null);
      // Zero-based position used for the divider rule and the row test tags, counted by hand
      // beside the for-each loop.
      int index = 0;
      androidx.compose.ui.Modifier columnModifier = ComposeBridge.verticalScroll(backgroundModifier, ScrollKt.rememberScrollState(0, scopedComposer, 0, 1), false, null, false, 14, null);
      scopedComposer.startReplaceableGroup(-483455358);
      MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), scopedComposer, 0);
      scopedComposer.startReplaceableGroup(-1323940314);
      int columnHash = ComposablesKt.getCurrentCompositeKeyHash(scopedComposer, 0);
      CompositionLocalMap columnLocals = scopedComposer.getCurrentCompositionLocalMap();
      androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
      kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
      Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
      if(!(scopedComposer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      scopedComposer.startReusableNode();
      if(scopedComposer.getInserting()) {
         scopedComposer.createNode(columnFactory);
      } else {
         scopedComposer.useNode();
      }

      // Node setup as elsewhere: policy and locals through the updater, and the key hash only when
      // the node is new or the hash changed.
      androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updater(scopedComposer);
      ComposeBridge.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
      ComposeBridge.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 setColumnHash = nodeCompanion.getSetCompositeKeyHash();
      if(columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
         columnUpdater.updateRememberedValue(columnHash);
         columnUpdater.apply(columnHash, setColumnHash);
      }

      columnContent.invoke(ComposeBridge.boxSkippableUpdater(scopedComposer), scopedComposer, 0);
      scopedComposer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // The loop runs inside its own replaceable group, so a different number of items changes
      // only the slots inside it.
      scopedComposer.startReplaceableGroup(-82914739);
      // Rows follow the iteration order of getGarnetia. Each item is cast to GarnetiaUiModel, so
      // an element of any other type throws ClassCastException.
      for(Object item : uiState.getGarnetia()) {
         // nextIndex is computed first and the row gets the old value, so three items are tagged
         // ITEM0, ITEM1 and ITEM2.
         int nextIndex = index + 1;
         // index turns negative only after incrementing past Integer.MAX_VALUE, and
         // throwIndexOverflow then throws instead of passing a negative index on.
         if(index < 0) {
            kotlin.collections.CollectionsKt.throwIndexOverflow();
         }

         GarnetiaUiModel garnetiaUiModel = (GarnetiaUiModel) item;
         // The optional divider has its own group, so the first row, which has none, keeps the
         // same slot layout as the others.
         scopedComposer.startReplaceableGroup(-211541093);
         // divider between rows, not above the first one
         if(index != 0) {
            ComposeBridge.divider(null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lineDivider, scopedComposer, 6), 0.0F, 0.0F, scopedComposer, 0, 13);
         }

         // Closes the divider group. For the value 8 the screen passes, the row call below gets 8
         // << 3 & 0x380 = 64 & 0x380 = 0, so exactly 0x40.
         scopedComposer.endReplaceableGroup();
         // Moves the callback change bits from position 0x70 to position 0x380, the third
         // parameter slot of garnetiaRow; 0x40 marks the model parameter as uncertain.
         garnetiaRow(index, garnetiaUiModel, onGarnetiaClicked, scopedComposer, changed << 3 & 0x380 | 0x40);
         index = nextIndex;
      }

      // Closes the loop group, then the column's content group, node and two outer groups.
      scopedComposer.endReplaceableGroup();
      scopedComposer.endReplaceableGroup();
      scopedComposer.endNode();
      scopedComposer.endReplaceableGroup();
      scopedComposer.endReplaceableGroup();
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // If the scope needs a restart, the lambda re-enters through showGarnetiaContainer with bit
      // 0 set.
      ScopeUpdateScope restartScope = scopedComposer.endRestartGroup();
      if(restartScope != null) {
         restartScope.updateScope(new Function2() {
            @Override
            public Object invoke(Object o, Object o1) {
               GarnetiaComposeKt.showGarnetiaContainer(uiState, onGarnetiaClicked, (androidx.compose.runtime.Composer) o, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * One row with icon, name and switch. Tapping the row and toggling the switch both report the
    * same getGarneTia value, so the callback has to treat each report as a toggle.
    */
   private static final void garnetiaRow(final int index, final GarnetiaUiModel garnetiaUiModel, final kotlin.jvm.functions.Function1 onGarnetiaClicked, androidx.compose.runtime.Composer composer, final int changed) {
      // Restart group for one row. index and the model are captured by the restart lambda, so a
      // re-run redraws the same row.
      androidx.compose.runtime.Composer scopedComposer = composer.startRestartGroup(-236000338);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-236000338, changed, -1, "db.vendo.android.vendigator.view.options.garnetia.GarnetiaRow (GarnetiaCompose.kt:180)");
      }

      androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
      // A row click reports the model's getGarneTia value, not a boolean. The lambda is built on
      // each composition and captures the current garnetiaUiModel.
      kotlin.jvm.functions.Function0 onRowClicked = () -> {
         onGarnetiaClicked.invoke(garnetiaUiModel.getGarneTia());
         return Unit.INSTANCE;
      };
      // The whole row is clickable and fills the width. The test tag appends the index, for
      // example TEST_TAG_GARNETIA_ITEM0 for the first row.
      androidx.compose.ui.Modifier rowModifier = TestTagKt.testTag(ComposeBridge.clickable(ComposeBridge.fillMaxWidth(modifierCompanion, 0.0F, 1, null), false, null, null, onRowClicked, 7, null), "TEST_TAG_GARNETIA_ITEM" + index);
      androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
      scopedComposer.startReplaceableGroup(693286680);
      // Start arrangement with vertical centring, so icon, text and switch line up on one axis.
      MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, scopedComposer, 48);
      scopedComposer.startReplaceableGroup(-1323940314);
      int rowHash = ComposablesKt.getCurrentCompositeKeyHash(scopedComposer, 0);
      CompositionLocalMap rowLocals = scopedComposer.getCurrentCompositionLocalMap();
      androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
      kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.getConstructor();
      Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
      if(!(scopedComposer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      scopedComposer.startReusableNode();
      if(scopedComposer.getInserting()) {
         scopedComposer.createNode(rowFactory);
      } else {
         scopedComposer.useNode();
      }

      // Same node setup: policy and locals through the updater, and the key hash only when the
      // node is new or changed.
      androidx.compose.runtime.Composer rowUpdater = ComposeBridge.updater(scopedComposer);
      ComposeBridge.set(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
      ComposeBridge.set(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 setRowHash = nodeCompanion.getSetCompositeKeyHash();
      if(rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
         rowUpdater.updateRememberedValue(rowHash);
         rowUpdater.apply(rowHash, setRowHash);
      }

      rowContent.invoke(ComposeBridge.boxSkippableUpdater(scopedComposer), scopedComposer, 0);
      scopedComposer.startReplaceableGroup(2058660585);
      androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
      // Icon painted from getIconRes with a null content description, so the image adds no spoken
      // label of its own; tagged TEST_TAG_GARNETIA_ITEM_IMAGE.
      ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(garnetiaUiModel.getIconRes(), scopedComposer, 0), null, TestTagKt.testTag(ComposeBridge.height(ComposeBridge.width(ComposeBridge.padding(modifierCompanion, ComposeBridge.dp((float)24), ComposeBridge.dp((float)10), 0.0F, ComposeBridge.dp((float)10), 4, null), ComposeBridge.dp((float)32)), ComposeBridge.dp((float)32)), "TEST_TAG_GARNETIA_ITEM_IMAGE"), null, null, 0.0F, null, scopedComposer, 56, 120);
      // Name from getName, weighted 1.0 within rowScope and tagged TEST_TAG_GARNETIA_ITEM_TEXT,
      // drawn in the default text colour.
      ComposeBridge.text(garnetiaUiModel.getName(), TestTagKt.testTag(ComposeBridge.weight(rowScope, ComposeBridge.padding(modifierCompanion, ComposeBridge.dp((float)16), 0.0F, ComposeBridge.dp((float)8), 0.0F, 10, null), 1.0F, false, 2, null), "TEST_TAG_GARNETIA_ITEM_TEXT"), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, scopedComposer, 6), androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, null, scopedComposer, 3072, 6, 130032);
      // Runs with the semantics receiver; for an enabled model it adds nothing.
      kotlin.jvm.functions.Function1 switchSemantics = receiver -> {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
         // a disabled switch is announced as disabled
         if(!garnetiaUiModel.isEnabled()) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
         }

         return Unit.INSTANCE;
      };
      // Switch modifier: padding, then the TEST_TAG_GARNETIA_ITEM_SWITCH tag, then the semantics
      // block above.
      androidx.compose.ui.Modifier switchModifier = ComposeBridge.semantics(TestTagKt.testTag(ComposeBridge.padding(modifierCompanion, 0.0F, ComposeBridge.dp((float)4), ComposeBridge.dp((float)24), ComposeBridge.dp((float)4), 1, null), "TEST_TAG_GARNETIA_ITEM_SWITCH"), false, switchSemantics, 1, null);
      boolean enabled = garnetiaUiModel.isEnabled();
      // The new checked value is ignored. The shown state changes only when a later composition
      // passes a model whose getAktiviert differs.
      kotlin.jvm.functions.Function1 onCheckedChange = checked -> {
         onGarnetiaClicked.invoke(garnetiaUiModel.getGarneTia());
         return Unit.INSTANCE;
      };
      // Checked state comes from getGarneTia().getAktiviert(), and enabled from isEnabled, the
      // same flag the semantics block reads.
      DBComposeKt.DbSwitch(garnetiaUiModel.getGarneTia().getAktiviert(), onCheckedChange, switchModifier, enabled, scopedComposer, 0, 0);
      // Closes the row's content group, node, node group and layout group in reverse order of
      // opening.
      scopedComposer.endReplaceableGroup();
      scopedComposer.endNode();
      scopedComposer.endReplaceableGroup();
      scopedComposer.endReplaceableGroup();
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // If the scope needs a restart, the lambda re-enters through showGarnetiaRow with the
      // captured index and model.
      ScopeUpdateScope restartScope = scopedComposer.endRestartGroup();
      if(restartScope != null) {
         restartScope.updateScope(new Function2() {
            @Override
            public Object invoke(Object o, Object o1) {
               GarnetiaComposeKt.showGarnetiaRow(index, garnetiaUiModel, onGarnetiaClicked, (androidx.compose.runtime.Composer) o, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Zwischenhalte section: a padded column on the light background with a drop-down over getItems
    * showing getSelection, then a hint text. Picks go to onZwischenhaltClicked, and
    * DropShadowMedium is emitted after the column.
    */
   private static final void zwischenhalteContainer(final ZwischenhalteList zwischenhalteList, final kotlin.jvm.functions.Function1 onZwischenhaltClicked, androidx.compose.runtime.Composer composer, final int changed) {
      androidx.compose.runtime.Composer scopedComposer = composer.startRestartGroup(-544573883);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-544573883, changed, -1, "db.vendo.android.vendigator.view.options.garnetia.ZwischenhalteContainer (GarnetiaCompose.kt:115)");
      }

      androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
      androidx.compose.ui.Modifier columnModifier = ComposeBridge.padding(ComposeBridge.background(modifierCompanion, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, scopedComposer, 6), null, 2, null), ComposeBridge.dp((float)24), ComposeBridge.dp((float)16));
      scopedComposer.startReplaceableGroup(-483455358);
      MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), scopedComposer, 0);
      scopedComposer.startReplaceableGroup(-1323940314);
      int columnHash = ComposablesKt.getCurrentCompositeKeyHash(scopedComposer, 0);
      CompositionLocalMap columnLocals = scopedComposer.getCurrentCompositionLocalMap();
      androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
      kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
      Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
      if(!(scopedComposer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      scopedComposer.startReusableNode();
      if(scopedComposer.getInserting()) {
         scopedComposer.createNode(columnFactory);
      } else {
         scopedComposer.useNode();
      }

      // Node setup as in the other containers, with the key hash written only when new or changed.
      androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updater(scopedComposer);
      ComposeBridge.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
      ComposeBridge.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 setColumnHash = nodeCompanion.getSetCompositeKeyHash();
      if(columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
         columnUpdater.updateRememberedValue(columnHash);
         columnUpdater.apply(columnHash, setColumnHash);
      }

      columnContent.invoke(ComposeBridge.boxSkippableUpdater(scopedComposer), scopedComposer, 0);
      scopedComposer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // Drop-down titled from R.string.streckenabschnitt. changed << 9 & 0xe000 moves the callback
      // bits from 0x70 to 0xE000, the fifth parameter slot, where onZwischenhaltClicked is passed;
      // for example 0x20 becomes 0x4000.
      DropDownComposeKt.DropDown(null, R.string.streckenabschnitt, zwischenhalteList.getItems(), zwischenhalteList.getSelection(), onZwischenhaltClicked, scopedComposer, changed << 9 & 0xe000 | 0x230, 1);
      // 8 dp gap between the drop-down and the hint.
      SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, ComposeBridge.dp((float)8)), scopedComposer, 6);
      // Hint text from R.string.teilstreckenHint in the grey text colour.
      ComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.teilstreckenHint, scopedComposer, 6), null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, scopedComposer, 6), androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, null, scopedComposer, 3072, 6, 130034);
      scopedComposer.endReplaceableGroup();
      scopedComposer.endNode();
      scopedComposer.endReplaceableGroup();
      scopedComposer.endReplaceableGroup();
      // Emitted after the column closes, so the shadow sits below the section as a sibling.
      DBComposeKt.DropShadowMedium(scopedComposer, 0);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // If the scope needs a restart, the lambda re-enters through showZwischenhalteContainer with
      // bit 0 set.
      ScopeUpdateScope restartScope = scopedComposer.endRestartGroup();
      if(restartScope != null) {
         restartScope.updateScope(new Function2() {
            @Override
            public Object invoke(Object o, Object o1) {
               GarnetiaComposeKt.showZwischenhalteContainer(zwischenhalteList, onZwischenhaltClicked, (androidx.compose.runtime.Composer) o, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Public entry point that forwards unchanged to quickSelectContainer; the screen and that
    * container's restart lambda both call it.
    */
   public static final void showQuickSelectContainer(UiState uiState, kotlin.jvm.functions.Function1 onQuickSelectClicked, androidx.compose.runtime.Composer composer, int changed) {
      quickSelectContainer(uiState, onQuickSelectClicked, composer, changed);
   }

   /**
    * Public entry point forwarding unchanged to garnetiaContainer, used by the screen and by the
    * container's own restart lambda.
    */
   public static final void showGarnetiaContainer(UiState uiState, kotlin.jvm.functions.Function1 onGarnetiaClicked, androidx.compose.runtime.Composer composer, int changed) {
      garnetiaContainer(uiState, onGarnetiaClicked, composer, changed);
   }

   /**
    * Public entry point forwarding unchanged to garnetiaRow; only the row's restart lambda calls
    * it here, since the container calls garnetiaRow directly.
    */
   public static final void showGarnetiaRow(int index, GarnetiaUiModel garnetiaUiModel, kotlin.jvm.functions.Function1 onGarnetiaClicked, androidx.compose.runtime.Composer composer, int changed) {
      garnetiaRow(index, garnetiaUiModel, onGarnetiaClicked, composer, changed);
   }

   /**
    * Public entry point forwarding unchanged to zwischenhalteContainer, used by the screen when
    * getZwischenhalte is not null and by the restart lambda.
    */
   public static final void showZwischenhalteContainer(ZwischenhalteList zwischenhalteList, kotlin.jvm.functions.Function1 onZwischenhaltClicked, androidx.compose.runtime.Composer composer, int changed) {
      zwischenhalteContainer(zwischenhalteList, onZwischenhaltClicked, composer, changed);
   }
}
