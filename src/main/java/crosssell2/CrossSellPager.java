/*
 * Renders a horizontally swiping set of cross-sell cards with a row of page dots beneath it, using
 * Jetpack Compose. CrossSellPager remembers one PagerState whose page count reads the item list
 * size. It feeds each page index to CrossSellCard and hands the same state and the list size to
 * PagerIndicator, which draws dots only when there are two or more pages. Each card shows an
 * optional image beside a ContentText title and body, and a tap passes that card's model to the
 * caller's onItemClick. Each composable method wraps its body in a restart group and, on exit,
 * registers a lambda that re-invokes it with the same arguments; layout nodes inside are opened
 * and closed in strictly mirrored order.
 */
package crosssell2;

import android.graphics.Bitmap;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.res.ColorResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicSize;

import java.util.List;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.confirmation.model.CrossSellCardUiModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.TextKt;

import app.support2.IconSemantics;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.ScopeUpdateScope;
import ui.compose.facade.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import ui.compose.facade.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import masterdata.ComposeUnitsKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * Groups four public static composable functions; the class itself carries no state.
 */
public abstract class CrossSellPager {
   /**
    * Draws the title and body as two stacked texts with 8 dp between them; it emits no container
    * of its own, so the caller's column decides their layout. The changed argument carries
    * per-parameter change bits from the caller; when a parameter's bits are zero, the method asks
    * the composer itself.
    */
   public static final void ContentText(final String title, final String content, Composer composer, final int changed) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(content, "content");
      Composer current = composer.startRestartGroup(-1782424649);
      // Bits 1 to 3 (mask 14) describe title. If the caller left them at zero,
      // composer.changed(title) decides: 4 marks it different, 2 marks it the same as in the last
      // composition.
      if ((changed & 14) == 0) {
         if (current.changed(title)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      // Bits 4 to 6 (mask 112) do the same for content, using 32 for different and 16 for same.
      if ((changed & 112) == 0) {
         if (current.changed(content)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      // The body is skipped only when both arguments are known unchanged and the low force bit is
      // clear. Example: title same (2) plus content same (16) gives 18, which matches; if content
      // changed, dirty is 2 | 32 = 34, 34 & 91 gives 2, not 18, so the texts are composed again.
      if ((dirty & 91) == 18 && current.getSkipping()) {
         current.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1782424649, dirty, -1, "db.vendo.android.vendigator.view.weltaro.compose.ContentText (CrossSellPager.kt:132)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         // Title text: 16 sp, black font weight, tagged crossSellPagerTitle for UI tests. The
         // title's change bits (dirty & 14) are passed on as the first-parameter bits of the text
         // call, combined with fixed flags for the constant arguments.
         ui.compose.ComposeBridge.text(title, TestTagKt.testTag(modifierCompanion, "crossSellPagerTitle"), 0L, TextUnitKt.getSp(16), null, FontWeight.Companion.getBlack(), null, 0L, null, null, ui.compose.DBComposeKt.fixedSpFromDp(20, current, 6), 0, false, 0, 0, null, null, current, dirty & 14 | 199728, 0, 130004);
         // Fixed 8 dp vertical gap between title and body.
         SpacerKt.Spacer(ui.compose.ComposeBridge.height(modifierCompanion, ui.compose.ComposeBridge.dp(8)), current, 6);
         // Body text: 14 sp with default weight, tagged crossSellPagerContent. Shifting dirty
         // right by 3 moves content's bits (mask 112) into the first-parameter slot (mask 14) of
         // the text call, e.g. 32 becomes 4.
         ui.compose.ComposeBridge.text(content, TestTagKt.testTag(modifierCompanion, "crossSellPagerContent"), 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, ui.compose.DBComposeKt.fixedSpFromDp(20, current, 6), 0, false, 0, 0, null, null, current, dirty >> 3 & 14 | 3120, 0, 130036);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // The restart group closes after either the body or the skip path so it stays balanced. A
      // non-null scope means the runtime may later recompose this call alone, so it gets a lambda
      // that calls ContentText again.
      ScopeUpdateScope scope = current.endRestartGroup();
      if (scope != null) {
         final class ContentTextComposable extends kotlin.jvm.internal.Lambda implements Function2 {
            ContentTextComposable() {
               super(2);
            }

            public final void compose(Composer innerComposer, int innerChanged) {
               // Reuses the captured title and content; changed | 1 sets the low bit, which lies
               // inside the 91 mask, so the restarted call cannot match 18 and composes its texts
               // again.
               CrossSellPager.ContentText(title, content, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new ContentTextComposable());
      }

   }

   /**
    * Draws one tappable card for a model: an optional image on the left, then the title and body
    * centered vertically in a column. It reads changed only for tracing and restarting and has no
    * skip check, so its body runs on every call.
    */
   public static final void CrossSellCard(final CrossSellCardUiModel model, final Function1 onItemClick, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(model, "model");
      Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
      Composer current = composer.startRestartGroup(-81174961);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-81174961, changed, -1, "db.vendo.android.vendigator.view.weltaro.compose.CrossSellCard (CrossSellPager.kt:79)");
      }

      // The card spans the full available width; mask 1 selects the default fill fraction.
      Modifier fillWidth = ui.compose.ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0F, 1, null);
      // Shared by the start, end and bottom paddings below; the top padding stays at its default.
      float cardPadding = 8;
      // The click handler closes over model and onItemClick, so each card reports its own model to
      // the caller on tap.
      final class OnCardClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
         OnCardClick() {
            super(0);
         }

         public final void click() {
            onItemClick.invoke(model);
         }

         @Override
         public Object invoke() {
            this.click();
            return Unit.INSTANCE;
         }
      }

      // Padding is applied before clickable, so the 8 dp margin on start, end and bottom lies
      // outside the tappable area. Padding mask 2 leaves the top argument at its default, and
      // clickable mask 7 keeps its first three options at their defaults, so only the click
      // handler is set.
      Modifier cardModifier = ui.compose.ComposeBridge.clickable(ui.compose.ComposeBridge.padding(fillWidth, ui.compose.ComposeBridge.dp(cardPadding), 0.0F, ui.compose.ComposeBridge.dp(cardPadding), ui.compose.ComposeBridge.dp(cardPadding), 2, null), false, null, null, new OnCardClick(), 7, null);
      // Card elevation of 4 dp, passed to the card call below.
      float elevation = ui.compose.ComposeBridge.dp(4);
      // Content of the card, run by the card composable. It lays out one Row holding the image
      // slot and a Column holding ContentText, using the model captured from the enclosing call.
      final class CardContent extends kotlin.jvm.internal.Lambda implements Function2 {
         CardContent() {
            super(2);
         }

         public final void compose(Composer innerContent, int innerChanged) {
            // Skips only when the bits masked by 11 equal 2, meaning nothing changed for this
            // lambda, and the composer allows skipping; otherwise the whole row is emitted again.
            if ((innerChanged & 11) != 2 || !innerContent.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-877826356, innerChanged, -1, "db.vendo.android.vendigator.view.weltaro.compose.CrossSellCard.<anonymous> (CrossSellPager.kt:88)");
               }

               Modifier.Companion modifierCompanion = Modifier.Companion;
               // 16 dp inner padding; IntrinsicSize.Min makes the row as tall as its children's
               // largest minimum intrinsic height, which gives the column's fillMaxHeight a
               // bounded height to fill so its vertical centering works.
               Modifier rowModifier = androidx.compose.foundation.layout.IntrinsicKt.height(ui.compose.ComposeBridge.padding(modifierCompanion, ui.compose.ComposeBridge.dp(16)), IntrinsicSize.Min);
               CrossSellCardUiModel cardModel = model;
               // Every replaceable group opened below must be closed by a matching
               // endReplaceableGroup, in reverse order, before this lambda returns.
               innerContent.startReplaceableGroup(693286680);
               androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
               androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
               androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
               // Children are placed from the start edge and aligned to the top of the row.
               MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), innerContent, 0);
               innerContent.startReplaceableGroup(-1323940314);
               // The key hash and composition locals are read before the node starts so they can
               // be written into it below.
               int rowHash = ComposablesKt.getCurrentCompositeKeyHash(innerContent, 0);
               CompositionLocalMap rowLocals = innerContent.getCurrentCompositionLocalMap();
               androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
               kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
               kotlin.jvm.functions.Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
               if (!(innerContent.getApplier() instanceof androidx.compose.runtime.Applier)) {
                  ComposablesKt.invalidApplier();
               }

               // On first composition a new layout node is created from the factory; on later
               // passes the existing node is reused.
               innerContent.startReusableNode();
               if (innerContent.getInserting()) {
                  innerContent.createNode(rowFactory);
               } else {
                  innerContent.useNode();
               }

               Composer rowUpdater = Updater.a(innerContent);
               Updater.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
               Updater.c(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
               Function2 rowSetHash = node.getSetCompositeKeyHash();
               // The composite key hash is written only when the node is new or the remembered
               // hash differs, so an unchanged hash costs no node update.
               if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                  rowUpdater.updateRememberedValue(rowHash);
                  rowUpdater.apply(rowHash, rowSetHash);
               }

               // Materializes the row's modifier chain for the node just opened; this comes after
               // node setup and before the children are emitted.
               rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(innerContent)), innerContent, 0);
               innerContent.startReplaceableGroup(2058660585);
               RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
               // A bitmap takes precedence over a drawable resource; when both are null the card
               // shows text only.
               Bitmap bitmap = cardModel.getImageBitmap();
               // Each image branch sits in its own replaceable group, so switching between bitmap
               // and drawable across recompositions replaces only that slot.
               innerContent.startReplaceableGroup(-1456595806);
               // Stays null unless the bitmap branch ran; the drawable branch below checks it.
               Unit bitmapShown = null;
               if (bitmap != null) {
                  // Image slot: 4 dp padding inside an 82 dp square, tagged crossSellPagerImage;
                  // the drawable branch uses the same size and tag so tests find either.
                  Modifier imageModifier = TestTagKt.testTag(ui.compose.ComposeBridge.size(ui.compose.ComposeBridge.padding(modifierCompanion, ui.compose.ComposeBridge.dp(4)), ui.compose.ComposeBridge.dp(82)), "crossSellPagerImage");
                  // The bitmap is wrapped as an ImageBitmap and shown with a null content
                  // description.
                  ui.compose.ComposeBridge.image(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), null, imageModifier, null, null, 0.0F, null, 0, innerContent, 440, 248);
                  bitmapShown = Unit.INSTANCE;
               }

               innerContent.endReplaceableGroup();
               innerContent.startReplaceableGroup(-1456595825);
               // Falls back to the drawable resource when no bitmap is set
               if (bitmapShown == null) {
                  // The resource id is nullable; with no id, nothing is drawn in this slot.
                  Number imageRes = cardModel.getImageDrawable();
                  if (imageRes != null) {
                     int imageResId = imageRes.intValue();
                     // drawableSemantics receives the sized modifier and the resource id before
                     // the shared test tag is added.
                     Modifier imageModifier = TestTagKt.testTag(IconSemantics.drawableSemantics(ui.compose.ComposeBridge.size(ui.compose.ComposeBridge.padding(modifierCompanion, ui.compose.ComposeBridge.dp(4)), ui.compose.ComposeBridge.dp(82)), imageResId), "crossSellPagerImage");
                     // The painter is loaded from the resource id inside this group, with a null
                     // content description.
                     ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(imageResId, innerContent, 0), null, imageModifier, null, null, 0.0F, null, innerContent, 56, 120);
                  }
               }

               innerContent.endReplaceableGroup();
               // 30 dp gap on the start side only (mask 14 keeps top, end and bottom at their
               // defaults), and the column fills the row's height, which IntrinsicSize.Min bounds.
               Modifier columnModifier = ui.compose.ComposeBridge.fillMaxHeight(ui.compose.ComposeBridge.padding(modifierCompanion, ui.compose.ComposeBridge.dp(30), 0.0F, 0.0F, 0.0F, 14, null), 0.0F, 1, null);
               // Centers the title and body vertically within that height, next to the image.
               androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = arrangement.getCenter();
               innerContent.startReplaceableGroup(-483455358);
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), innerContent, 6);
               innerContent.startReplaceableGroup(-1323940314);
               int columnHash = ComposablesKt.getCurrentCompositeKeyHash(innerContent, 0);
               CompositionLocalMap columnLocals = innerContent.getCurrentCompositionLocalMap();
               kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
               kotlin.jvm.functions.Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
               if (!(innerContent.getApplier() instanceof androidx.compose.runtime.Applier)) {
                  ComposablesKt.invalidApplier();
               }

               innerContent.startReusableNode();
               if (innerContent.getInserting()) {
                  innerContent.createNode(columnFactory);
               } else {
                  innerContent.useNode();
               }

               Composer columnUpdater = Updater.a(innerContent);
               Updater.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
               Updater.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
               Function2 columnSetHash = node.getSetCompositeKeyHash();
               if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                  columnUpdater.updateRememberedValue(columnHash);
                  columnUpdater.apply(columnHash, columnSetHash);
               }

               columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(innerContent)), innerContent, 0);
               innerContent.startReplaceableGroup(2058660585);
               ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
               // Passing 0 as changed leaves every parameter bit unknown, so ContentText asks the
               // composer whether title and content changed.
               CrossSellPager.ContentText(cardModel.getTitle(), cardModel.getContent(), innerContent, 0);
               // Closes in exact reverse: column content group, column node, its two groups, then
               // the row's content group, row node and its two groups; any added group must be
               // closed at the matching depth.
               innerContent.endReplaceableGroup();
               innerContent.endNode();
               innerContent.endReplaceableGroup();
               innerContent.endReplaceableGroup();
               innerContent.endReplaceableGroup();
               innerContent.endNode();
               innerContent.endReplaceableGroup();
               innerContent.endReplaceableGroup();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               // Nothing changed, so the previously emitted row is kept as it is.
               innerContent.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object composerArg, Object changedArg) {
            this.compose((Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }
      }

      // The card gets the clickable modifier, the lightBackground color resource, 4 dp elevation
      // and the content lambda; composableLambda uses the same key as the content's trace,
      // -877826356, so the lambda instance is remembered across recompositions.
      ui.compose.ComposeBridge.card(cardModifier, null, ColorResources_androidKt.colorResource(R.color.lightBackground, current, 6), 0L, null, elevation, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(current, -877826356, true, new CardContent()), current, 1769472, 26);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // The restart scope is closed after tracing ends; the lambda below runs the whole card again
      // with the captured model and click handler.
      ScopeUpdateScope scope = current.endRestartGroup();
      if (scope != null) {
         final class CrossSellCardComposable extends kotlin.jvm.internal.Lambda implements Function2 {
            CrossSellCardComposable() {
               super(2);
            }

            public final void compose(Composer innerComposer, int innerChanged) {
               // changed | 1 sets the low bit, but this method makes no skip check, so the bits
               // only reach tracing.
               CrossSellPager.CrossSellCard(model, onItemClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new CrossSellCardComposable());
      }

   }

   /**
    * Draws a centered row of page dots for pagerState when pageCount is above one, with colors
    * that depend on whether a scroll is in progress. The caller's modifier is applied to a
    * full-width box around the dots.
    */
   public static final void PagerIndicator(final Modifier modifier, final PagerState pagerState, final int pageCount, Composer composer, final int changed) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Intrinsics.checkNotNullParameter(pagerState, "pagerState");
      Composer current = composer.startRestartGroup(-1510785128);
      // Three parameters use three-bit slots; modifier sits in mask 14, where 4 marks a change and
      // 2 marks none.
      if ((changed & 14) == 0) {
         if (current.changed(modifier)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      // pagerState sits in mask 112: 32 for changed, 16 for unchanged.
      if ((changed & 112) == 0) {
         if (current.changed(pagerState)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      // pageCount sits in mask 896: 256 for changed, 128 for unchanged.
      if ((changed & 896) == 0) {
         if (current.changed(pageCount)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      // Skips only when all three slots say unchanged and the force bit is clear: 2 + 16 + 128 =
      // 146. If only pageCount changed, dirty is 2 | 16 | 256 = 274, 274 & 731 gives 18, not 146,
      // so the dots are drawn again.
      if ((dirty & 731) == 146 && current.getSkipping()) {
         current.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1510785128, dirty, -1, "db.vendo.android.vendigator.view.weltaro.compose.CrossSellPager (CrossSellPager.kt:157)");
         }

         // With zero or one page, no box or dots are emitted; tracing and the restart group still
         // close below.
         if (pageCount > 1) {
            // Active and inactive indicator colors, chosen by the pager state
            kotlin.Pair colors;
            // The pair is (active, inactive). Which palette is used depends on the boolean
            // returned by pagerState.isScrollInProgress().
            if (pagerState.isScrollInProgress()) {
               // While scrolling: the 700 shade for the current page, the 200 shade for the
               // others.
               colors = kotlin.TuplesKt.to(R.color.dbCoolGray700, R.color.dbCoolGray200);
            } else {
               // When idle: the 100 shade for the current page, the 400 shade for the others.
               colors = kotlin.TuplesKt.to(R.color.dbCoolGray100, R.color.dbCoolGray400);
            }

            // Only resource ids are unpacked here; they are turned into colors later, inside the
            // row.
            int activeColorRes = ((Number)colors.component1()).intValue();
            int inactiveColorRes = ((Number)colors.component2()).intValue();
            // The caller's modifier is extended to full width with 8 dp padding on every side.
            Modifier boxModifier = ui.compose.ComposeBridge.padding(ui.compose.ComposeBridge.fillMaxWidth(modifier, 0.0F, 1, null), ui.compose.ComposeBridge.dp(8));
            current.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The box keeps content at the top start unless a child aligns itself, as the row does
            // below.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, current, 0);
            current.startReplaceableGroup(-1323940314);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap boxLocals = current.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(current.getApplier() instanceof androidx.compose.runtime.Applier)) {
               ComposablesKt.invalidApplier();
            }

            current.startReusableNode();
            if (current.getInserting()) {
               current.createNode(boxFactory);
            } else {
               current.useNode();
            }

            Composer boxUpdater = Updater.a(current);
            Updater.c(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.c(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
               boxUpdater.updateRememberedValue(boxHash);
               boxUpdater.apply(boxHash, boxSetHash);
            }

            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.startReplaceableGroup(2058660585);
            // The dots are aligned within the full-width box using the alignment from
            // alignment.getCenter().
            Modifier rowModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment.getCenter());
            // The row lays out the dots from its start edge, top-aligned; the row itself is
            // centered in the box by the align modifier above.
            current.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment.getTop(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(current.getApplier() instanceof androidx.compose.runtime.Applier)) {
               ComposablesKt.invalidApplier();
            }

            current.startReusableNode();
            if (current.getInserting()) {
               current.createNode(rowFactory);
            } else {
               current.useNode();
            }

            Composer rowUpdater = Updater.a(current);
            Updater.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.c(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
               rowUpdater.updateRememberedValue(rowHash);
               rowUpdater.apply(rowHash, rowSetHash);
            }

            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Resource ids become color values here, read within the current composition.
            long activeColor = ColorResources_androidKt.colorResource(activeColorRes, current, 0);
            long inactiveColor = ColorResources_androidKt.colorResource(inactiveColorRes, current, 0);
            // Shifting by 3 moves pagerState's bits to slot 0, matching the indicator's parameter
            // order; its second parameter, the current page, is read from pagerState here.
            int shiftedDirty = dirty >> 3;
            // The indicator receives the state, its current page and the two resolved colors.
            indicator.PagerIndicatorKt.pagerIndicator(pagerState, pagerState.getCurrentPage(), null, null, activeColor, inactiveColor, 0.0F, 0.0F, 0.0F, null, current, shiftedDirty & 14, 972);
            // Closes the row content group, row node and row groups, then the box content group,
            // box node and box groups, mirroring the opening calls.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // A non-null scope gets a lambda so the indicator can be recomposed on its own later.
      ScopeUpdateScope scope = current.endRestartGroup();
      if (scope != null) {
         final class PagerIndicatorComposable extends kotlin.jvm.internal.Lambda implements Function2 {
            PagerIndicatorComposable() {
               super(2);
            }

            public final void compose(Composer innerComposer, int innerChanged) {
               // Reuses the captured modifier, state and page count; the low bit set by changed |
               // 1 lies inside the 731 mask, so the restarted call never takes the skip path.
               CrossSellPager.PagerIndicator(modifier, pagerState, pageCount, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new PagerIndicatorComposable());
      }

   }

   /**
    * Entry point: a wrap-height box holding a column with the pager on top and the indicator
    * below. Each page casts its element of items to CrossSellCardUiModel. No skip check is made,
    * so the body runs on every call.
    */
   public static final void CrossSellPager(final List items, final Function1 onItemClick, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
      Composer current = composer.startRestartGroup(1271249327);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1271249327, changed, -1, "db.vendo.android.vendigator.view.weltaro.compose.CrossSellPager (CrossSellPager.kt:51)");
      }

      Modifier.Companion modifierCompanion = Modifier.Companion;
      // The box wraps its content height and applies AccessibilityHider as its semantics block,
      // turning on test tags as resource ids; mask 1 keeps mergeDescendants at its default.
      Modifier boxModifier = ui.compose.ComposeBridge.semantics(ui.compose.ComposeBridge.wrapContentHeight(modifierCompanion, null, false, 3, null), false, AccessibilityHider.INSTANCE, 1, null);
      current.startReplaceableGroup(733328855);
      androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
      MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, current, 0);
      current.startReplaceableGroup(-1323940314);
      int boxHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
      CompositionLocalMap boxLocals = current.getCurrentCompositionLocalMap();
      androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
      kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
      kotlin.jvm.functions.Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
      if (!(current.getApplier() instanceof androidx.compose.runtime.Applier)) {
         ComposablesKt.invalidApplier();
      }

      current.startReusableNode();
      if (current.getInserting()) {
         current.createNode(boxFactory);
      } else {
         current.useNode();
      }

      Composer boxUpdater = Updater.a(current);
      Updater.c(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
      Updater.c(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
      Function2 boxSetHash = node.getSetCompositeKeyHash();
      if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
         boxUpdater.updateRememberedValue(boxHash);
         boxUpdater.apply(boxHash, boxSetHash);
      }

      boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
      current.startReplaceableGroup(2058660585);
      androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
      // The page count is supplied as a lambda that reads items.size() each time it is called, so
      // the pager follows the list's current size rather than a fixed number.
      final class PageCount extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
         PageCount() {
            super(0);
         }

         @Override
         public final Integer invoke() {
            return items.size();
         }
      }

      // The pager state starts at page 0 with no offset (mask 3 selects both defaults) and is
      // remembered, so the selected page survives recomposition. The same state object drives both
      // the pager and the indicator.
      PagerState pagerState = androidx.compose.foundation.pager.PagerStateKt.rememberPagerState(0, 0.0F, new PageCount(), current, 0, 3);
      current.startReplaceableGroup(-483455358);
      // Pager and indicator are stacked top to bottom, aligned to the start edge.
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment.getStart(), current, 0);
      current.startReplaceableGroup(-1323940314);
      int columnHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
      CompositionLocalMap columnLocals = current.getCurrentCompositionLocalMap();
      kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
      // The column gets an empty modifier, so it sizes itself to its children.
      kotlin.jvm.functions.Function3 columnContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
      if (!(current.getApplier() instanceof androidx.compose.runtime.Applier)) {
         ComposablesKt.invalidApplier();
      }

      current.startReusableNode();
      if (current.getInserting()) {
         current.createNode(columnFactory);
      } else {
         current.useNode();
      }

      Composer columnUpdater = Updater.a(current);
      Updater.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
      Updater.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
      Function2 columnSetHash = node.getSetCompositeKeyHash();
      if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
         columnUpdater.updateRememberedValue(columnHash);
         columnUpdater.apply(columnHash, columnSetHash);
      }

      columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
      current.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // Page content for the pager, called with the pager scope, the page index, the composer and
      // a flags int.
      final class CrossSellPagerComposable extends kotlin.jvm.internal.Lambda implements Function4 {
         CrossSellPagerComposable() {
            super(4);
         }

         @Override
         public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
            this.page((androidx.compose.foundation.pager.PagerScope)scopeArg, ((Number)indexArg).intValue(), (Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }

         /**
          * index selects the item; the fourth parameter is passed only to tracing.
          * items.get(index) throws if the index is outside the list, and the cast throws if the
          * element is not a CrossSellCardUiModel.
          */
         public final void page(androidx.compose.foundation.pager.PagerScope $this$HorizontalPager, int index, Composer composer, int pageIndex) {
            Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-1657329554, pageIndex, -1, "db.vendo.android.vendigator.view.weltaro.compose.CrossSellPager.<anonymous>.<anonymous>.<anonymous> (CrossSellPager.kt:63)");
            }

            // Each page is one full CrossSellCard with the shared onItemClick, so a tap on any
            // page reports that page's model.
            CrossSellPager.CrossSellCard((CrossSellCardUiModel)items.get(index), onItemClick, composer, 8);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }

         }
      }

      // horizontalPager receives the shared state, a wrap-height modifier and the page lambda;
      // composableLambda is keyed with -1657329554, the same key used in the page's trace call.
      ui.compose.ComposeBridgeReisen.horizontalPager(pagerState, ui.compose.ComposeBridge.wrapContentHeight(modifierCompanion, null, false, 3, null), null, null, 0, 0.0F, null, null, false, false, null, null, (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(current, -1657329554, true, new CrossSellPagerComposable()), current, 48, 384, 4092);
      // The indicator below the pager uses the same state and items.size(), so it shows dots only
      // when the list has two or more items and highlights the page the pager is on.
      PagerIndicator(ui.compose.ComposeBridge.wrapContentHeight(modifierCompanion, null, false, 3, null), pagerState, items.size(), current, 6);
      // Closing order mirrors the opening calls: column content group, column node and column
      // groups, then box content group, box node and box groups.
      current.endReplaceableGroup();
      current.endNode();
      current.endReplaceableGroup();
      current.endReplaceableGroup();
      current.endReplaceableGroup();
      current.endNode();
      current.endReplaceableGroup();
      current.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // The restart lambda recomposes the whole pager from the captured list and click handler.
      ScopeUpdateScope scope = current.endRestartGroup();
      if (scope != null) {
         final class CrossSellPagerListComposable extends kotlin.jvm.internal.Lambda implements Function2 {
            CrossSellPagerListComposable() {
               super(2);
            }

            public final void compose(Composer innerComposer, int innerChanged) {
               // changed | 1 sets the low bit, but this method makes no skip check, so the flags
               // only reach tracing.
               CrossSellPager.CrossSellPager(items, onItemClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new CrossSellPagerListComposable());
      }

   }
}
