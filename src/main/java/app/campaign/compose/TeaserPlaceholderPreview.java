/*
 * Renders a loading-style placeholder preview with the same row-and-column shape as the teaser
 * card, filled with ghosting boxes instead of an image and text. A 100 dp wide box sits in the
 * row, followed by a 16 dp padded column of three bars separated by 8 dp spacers. Node creation,
 * updater writes and group nesting follow the same Composer sequence as the card preview, opening
 * and closing in mirrored order. invoke forwards the composer and change flags to Content.
 */
package app.campaign.compose;

import ui.compose.ComposeBridge;
import androidx.compose.foundation.layout.PaddingKt;

import ui.compose.DBComposeKt;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * A stateless singleton; arity 2 matches the composer and changed-flags arguments of invoke.
 */
final class TeaserPlaceholderPreview extends Lambda implements Function2 {
   public static final TeaserPlaceholderPreview INSTANCE = new TeaserPlaceholderPreview();

   TeaserPlaceholderPreview() {
      super(2);
   }

   public final void Content(Composer $composer, int $changed) {
      // As in the card preview, changed = 2 gives 2 & 11 = 2, which skips the body when the
      // composer is skipping; changed = 0 runs it.
      if (($changed & 11) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-927352854, $changed, -1, "db.vendo.android.vendigator.feature.campaign.view.compose.ComposableSingletons$CampaignTeaserComposeKt.lambda-2.<anonymous> (CampaignTeaserCompose.kt:306)");
         }

         androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
         androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
         // This starts the row groups; each start is matched by an end at the bottom in reverse
         // order.
         $composer.startReplaceableGroup(693286680);
         androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
         androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
         MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, $composer, 48);
         $composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 factory = node.getConstructor();
         Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifier);
         if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // The node is created on the first composition and reused on later passes.
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Composer updater = ComposeBridge.updater($composer);
         ComposeBridge.set(updater, rowPolicy, node.getSetMeasurePolicy());
         ComposeBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
         // only store the key hash when inserting or when it changed
         if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         materializerOf.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer)), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The 16 dp base size is used for the padding, the top bar height and the bottom bar
         // height.
         float baseSize = 16;
         float startPadding = ComposeBridge.dp(baseSize);
         float verticalPadding = 12;
         // The row's first child is a ghosting box 100 dp wide, padded with 16 dp and 12 dp
         // values, occupying the slot where the card preview shows its image.
         DBComposeKt.DBGhostingBox(ComposeBridge.width(ComposeBridge.padding(modifier, startPadding, ComposeBridge.dp(verticalPadding), 0.0F, ComposeBridge.dp(verticalPadding), 4, null), ComposeBridge.dp(100)), $composer, 6, 0);
         // The column modifier gets 16 dp in the first size argument, and the remaining arguments
         // are filled by the trailing values.
         androidx.compose.ui.Modifier paddedModifier = ComposeBridge.padding(modifier, ComposeBridge.dp(baseSize), 0.0F, 2, null);
         $composer.startReplaceableGroup(-483455358);
         MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
         $composer.startReplaceableGroup(-1323940314);
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
         kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
         // The padded modifier is materialized onto the column node, so the padding applies to the
         // whole column.
         Function3 columnMaterializerOf = LayoutKt.modifierMaterializerOf(paddedModifier);
         if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(columnFactory);
         } else {
            $composer.useNode();
         }

         Composer columnUpdater = ComposeBridge.updater($composer);
         ComposeBridge.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
         ComposeBridge.set(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
         Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
         // Same conditional hash write as for the row, keyed on the column's own hash.
         if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
         }

         columnMaterializerOf.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer)), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The first bar is 16 dp tall and takes half of the available width (fraction 0.5F).
         DBComposeKt.DBGhostingBox(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ComposeBridge.height(modifier, ComposeBridge.dp(baseSize)), 0.5F), $composer, 6, 0);
         float spacing = 8;
         SpacerKt.Spacer(ComposeBridge.height(modifier, ComposeBridge.dp(spacing)), $composer, 6);
         // The middle bar is 32 dp tall at full width; the last bar is 16 dp tall, also full
         // width.
         DBComposeKt.DBGhostingBox(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ComposeBridge.height(modifier, ComposeBridge.dp(32)), 1.0F), $composer, 6, 0);
         SpacerKt.Spacer(ComposeBridge.height(modifier, ComposeBridge.dp(spacing)), $composer, 6);
         DBComposeKt.DBGhostingBox(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ComposeBridge.height(modifier, ComposeBridge.dp(baseSize)), 1.0F), $composer, 6, 0);
         // Ends close the column content group, column node and column groups, then the row
         // content group, row node and row groups; that is six group ends and two node ends.
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         // Ends the trace section opened at the top of Content.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.Content((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
