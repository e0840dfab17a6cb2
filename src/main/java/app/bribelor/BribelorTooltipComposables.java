/*
 * Builds the content shown when the tooltip button opens, as a single composable lambda created
 * once and shared by every button. The content has two parts. A column holds the tooltip text in a
 * fixed-size style, and beneath it sits a row with a right-arrow image and a bold "more" text that
 * opens an info URL. The URI handler and the URL are read while composing, and the click handler
 * captures them. The layout is emitted through raw composer calls that open groups and nodes in a
 * strict nested order, and each must be closed in the exact reverse order. Black is provided as
 * the local content color around the whole content.
 */
package app.bribelor;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

import ui.compose.DBComposeKt;
import ui.compose.ComposeBridge;
import ui.compose.ComposeBridgeDesign;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.StringResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

public final class BribelorTooltipComposables {

  public static final BribelorTooltipComposables INSTANCE = new BribelorTooltipComposables();
  /**
   * Created once when the class loads, with a fixed key and without change tracking, so every
   * tooltip button shares this one instance.
   */
  public static Function3 tooltipButtonLambda = ComposableLambdaKt.composableLambdaInstance(843728321, false, TooltipButtonContentLambda.INSTANCE);

  /**
   * Gives BribelorTooltipButton the shared lambda to pass to TooltipWithContent.
   */
  public final Function3 getTooltipButtonLambda() {
    return tooltipButtonLambda;
  }

  static final class TooltipButtonContentLambda extends Lambda implements Function3 {

    public static final TooltipButtonContentLambda INSTANCE = new TooltipButtonContentLambda();

    TooltipButtonContentLambda() {
      super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
      Content((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }

    /**
     * Content shown when the tooltip button opens: the explanation text and a "more" link that
     * opens the Bribelor info URL, placed under a provider for the local content color.
     */
    public final void Content(RowScope tooltipButton, Composer composer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tooltipButton, "$this$TooltipButton");
      // Skips the whole body when the flags show no change and the composer allows skipping, and
      // keeps what it drew before.
      if ((changed & 81) == 16 && composer.getSkipping()) {
        composer.skipToGroupEnd();
        return;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(843728321, changed, -1, "db.vendo.android.vendigator.view.compose.bribelor.ComposableSingletons$BribelorTooltipButtonComposeKt.lambda-1.<anonymous> (BribelorTooltipButtonCompose.kt:36)");
      }
      // Both values are read here while composing, in the outer lambda, so the click handler can
      // capture them and needs no composition access when the click happens.
      UriHandler localUriHandler = (UriHandler) composer.consume(CompositionLocalsKt.getLocalUriHandler());
      String url = StringResources_androidKt.stringResource(R.string.urlZugbindungsInfo, composer, 6);

      // Tooltip content: the explanation text and a clickable "more" link in a row.
      final class TooltipContentLambda extends Lambda implements Function2 {

        TooltipContentLambda() {
          super(2);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          Content((Composer) composerArg, ((Number) changedArg).intValue());
          return Unit.INSTANCE;
        }

        public final void Content(Composer composer2, int changed2) {
          // Same skip rule as the outer lambda, but with this lambda's own flag mask.
          if ((changed2 & 11) != 2 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-1653261695, changed2, -1, "db.vendo.android.vendigator.view.compose.bribelor.ComposableSingletons$BribelorTooltipButtonComposeKt.lambda-1.<anonymous>.<anonymous> (BribelorTooltipButtonCompose.kt:39)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The wrap-content width and the test tag let tests find the tooltip body.
            Modifier contentModifier = TestTagKt.testTag(ComposeBridge.wrapContentWidth(modifierCompanion, null, false, 3, null), "TEST_TAG_BRIBELOR_TOOLTIP_CONTENT");
            // Opens the column's outer group. Each start from here on is matched by an end at the
            // bottom of this method.
            composer2.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            // The key hash and the locals snapshot are taken before the node is emitted, so that
            // both can be written onto it.
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(contentModifier);
            // Guards that the current applier can build UI nodes before a node is emitted.
            if (!(composer2.getApplier() instanceof Applier)) {
              ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // A new layout node is made on first composition. On recomposition the existing node
            // is reused.
            if (composer2.getInserting()) {
              composer2.createNode(columnFactory);
            } else {
              composer2.useNode();
            }
            Composer columnUpdater = ComposeBridge.updater(composer2);
            ComposeBridge.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written again only on insert or when it differs from the stored
            // value, which avoids redundant node updates.
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
              columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
              columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            // Applies the column modifier, here the test tag and wrap-content width, to the node
            // just emitted.
            columnContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            Modifier textModifier = ComposeBridge.wrapContentWidth(modifierCompanion, null, false, 3, null);
            String tooltipText = StringResources_androidKt.stringResource(R.string.bribelorAufgehobenTooltip, composer2, 6);
            TextStyle currentTextStyle = (TextStyle) composer2.consume(TextKt.getLocalTextStyle());
            // The line height and the font size in the copy below both come from fixedSpFromDp,
            // which takes a dp value and turns it into a fixed sp value. All other style fields
            // come from the current LocalTextStyle.
            long lineHeight = DBComposeKt.fixedSpFromDp(20, composer2, 6);
            ComposeBridge.text(tooltipText, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ComposeBridge.copy(currentTextStyle, 0L, DBComposeKt.fixedSpFromDp(14, composer2, 6), null, null, null, null, null, 0L, null, null, null, 0L, null,
                null, null, null, null, lineHeight, null, null, null, null, null, null, 16646141, null), composer2, 48, 0, 65532);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            // The row with the link is centered vertically and gets 14 dp in the second padding
            // slot, which sets it apart from the text above.
            Modifier rowModifier = ComposeBridge.padding(modifierCompanion, 0.0f, ComposeBridge.dp(14), 0.0f, 0.0f, 13, null);
            composer2.startReplaceableGroup(693286680);
            // The row repeats the column's node steps: group, measure policy, key hash, locals,
            // then create or reuse.
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer2, 48);
            composer2.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
              ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
              composer2.createNode(rowFactory);
            } else {
              composer2.useNode();
            }
            Composer rowUpdater = ComposeBridge.updater(composer2);
            ComposeBridge.set(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
              rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
              rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            rowContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Arrow image with no content description, padded by 8 dp in its third padding slot,
            // which separates it from the link text.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_fill_right, composer2, 6), null, ComposeBridge.padding(modifierCompanion, 0.0f, 0.0f, ComposeBridge.dp(8), 0.0f, 11, null), null, null, 0.0f, null, composer2, 440, 120);
            // Final copies let the local click class capture the handler and the URL read during
            // composition.
            final UriHandler uriHandler = localUriHandler;
            final String link = url;

            // Opens the info link when the "more" text is clicked.
            final class OpenUrlLambda extends Lambda implements kotlin.jvm.functions.Function0 {

              OpenUrlLambda() {
                super(0);
              }

              public final void openUrl() {
                // Runs only when clicked, and uses the URL string captured at composition time.
                uriHandler.openUri(link);
              }

              @Override
              public Object invoke() {
                openUrl();
                return Unit.INSTANCE;
              }
            }

            // The clickable modifier wraps the "more" text, so a tap on that text calls
            // OpenUrlLambda.
            Modifier moreModifier = ComposeBridge.clickable(modifierCompanion, false, null, null, new OpenUrlLambda(), 7, null);
            ComposeBridge.text(StringResources_androidKt.stringResource(R.string.bribelorAufgehobenTooltipMore, composer2, 6), moreModifier, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131036);
            // The ends mirror the starts in reverse order. First the row's content group, node and
            // layout groups close, then the same for the column. Reordering or dropping any of
            // them unbalances the composer's groups.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          } else {
            composer2.skipToGroupEnd();
          }
        }
      }

      // Wraps the column so that any content inside reading LocalContentColor gets black. The
      // inner lambda is stored with key -1653261695, which matches its trace key.
      CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{androidx.compose.material.ContentColorKt.getLocalContentColor().provides(ComposeBridge.boxColor(ComposeBridgeDesign.colorBlack()))}, (Function2) ComposableLambdaKt.composableLambda(composer, -1653261695, true, new TooltipContentLambda()), composer, 56);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }
}
