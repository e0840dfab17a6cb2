/*
 * Renders a fixed teaser card preview: a vertically centred row holding a 120 dp cropped image,
 * then a padded column with a bold title, an 8 dp spacer, body text in a resource colour and a
 * second spacer. The layout is driven directly through the Composer API. Each layout opens its
 * groups, creates or reuses a UI node, pushes the measure policy, composition locals and key hash
 * into it, and runs the modifier materializer. It then emits the children and closes everything in
 * reverse order. invoke adapts the two-argument function interface to Content so the singleton can
 * be wrapped as a composable lambda.
 */
package app.campaign.compose;

import ui.compose.ComposeBridge;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.TestTagKt;

import app.support2.ColorRes;

import app.resources4.ResourceIds;
import campaignres.StringIds;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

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
 * A stateless singleton; the arity of 2 passed to Lambda matches invoke's composer and
 * changed-flags arguments.
 */
final class TeaserCardPreview extends Lambda implements Function2 {
   public static final TeaserCardPreview INSTANCE = new TeaserCardPreview();

   TeaserCardPreview() {
      super(2);
   }

   public final void Content(Composer $composer, int $changed) {
      // $changed & 11 keeps bits 0, 1 and 3. For example, changed = 2 or 6 gives 2, so a skipping
      // composer jumps past the body and keeps its earlier output, while changed = 0 gives 0 and
      // the body runs.
      if (($changed & 11) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // Tracing runs only while a trace is active, and it is paired with the traceEventEnd call
         // at the bottom.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(218008811, $changed, -1, "db.vendo.android.vendigator.feature.campaign.view.compose.ComposableSingletons$CampaignTeaserComposeKt.lambda-1.<anonymous> (CampaignTeaserCompose.kt:262)");
         }

         androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
         androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
         // Each start call from here on is matched by an end call below in mirrored order; an
         // unbalanced pair would corrupt the composer's slot table.
         $composer.startReplaceableGroup(693286680);
         androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
         androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
         // The row places its children from the start edge and centres them vertically; 48 is the
         // flags value passed to the policy builder.
         MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, $composer, 48);
         $composer.startReplaceableGroup(-1323940314);
         // The key hash and locals are read before the node starts, because they are written into
         // that node once it exists.
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 factory = node.getConstructor();
         Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifier);
         if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // On the first composition a new node is built from the constructor factory; on later
         // passes the node already in this slot is reused.
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Composer updater = ComposeBridge.updater($composer);
         // Pushes the row measure policy and the current composition locals into the node through
         // the updater.
         ComposeBridge.set(updater, rowPolicy, node.getSetMeasurePolicy());
         ComposeBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
         // only store the key hash when inserting or when it changed
         if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            // The hash is remembered before it is applied, so the next pass can compare against it
            // and skip the apply when it is unchanged.
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         // The row modifier is materialized onto the node before any children are emitted.
         materializerOf.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer)), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(ResourceIds.teaserImage, $composer, 0);
         androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
         // The image has no content description (null), a width of 120 dp and is cropped to fill;
         // the two trailing ints are the flag masks for this call.
         ImageKt.Image(painter, null, ComposeBridge.width(modifier, ComposeBridge.dp(120)), null, contentScale, 0.0F, null, $composer, 25016, 104);
         // This modifier carries the 16 dp and 12 dp padding and is later materialized onto the
         // column node.
         androidx.compose.ui.Modifier paddedModifier = ComposeBridge.padding(modifier, ComposeBridge.dp(16), ComposeBridge.dp(12));
         // The column repeats the row's node setup, but arranges its children from the top and
         // aligns them to the start edge.
         $composer.startReplaceableGroup(-483455358);
         MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
         $composer.startReplaceableGroup(-1323940314);
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
         kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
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
         // Same conditional hash write as for the row, here keyed on the column's own hash.
         if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
         }

         columnMaterializerOf.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer)), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The title is read from a string resource and drawn bold at 16 sp with a 20 sp line
         // height; the test tag lets UI tests find it.
         String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.teaserTitle, $composer, 0);
         FontWeight titleFontWeight = FontWeight.Companion.getBold();
         long titleFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
         long titleLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
         ComposeBridge.text(title, TestTagKt.testTag(modifier, "TEST_TAG_TEASER_CARD_TITLE"), 0L, titleFontSize, null, titleFontWeight, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, $composer, 199728, 6, 130004);
         // An 8 dp gap is reused twice, once after the title and once after the body text.
         float spacing = 8;
         SpacerKt.Spacer(ComposeBridge.height(modifier, ComposeBridge.dp(spacing)), $composer, 6);
         String content = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.teaserContent, $composer, 0);
         long contentFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
         long contentLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
         // The body colour comes from a colour resource rather than the theme.
         long contentColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.contentText, $composer, 0);
         int overflow = ComposeBridge.textOverflowVisible();
         // The body text is 14 sp on a 20 sp line height, passed a visible-overflow value and
         // Integer.MAX_VALUE as its limit arguments.
         ComposeBridge.text(content, TestTagKt.testTag(modifier, "TEST_TAG_TEASER_CARD_CONTENT"), contentColor, contentFontSize, null, null, null, 0L, null, null, contentLineHeight, overflow, false, Integer.MAX_VALUE, 0, null, null, $composer, 3120, 3126, 119792);
         SpacerKt.Spacer(ComposeBridge.height(modifier, ComposeBridge.dp(spacing)), $composer, 6);
         // The closing order is the column content group, column node, two column groups, then the
         // row content group, row node and two row groups. That makes six group ends and two node
         // ends, matching the starts.
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         // Closes the trace section opened at the start, only when tracing is active.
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
