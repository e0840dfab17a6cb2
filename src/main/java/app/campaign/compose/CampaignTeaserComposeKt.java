/*
 * Renders the campaign teaser section with Jetpack Compose, driven by a LiveData-backed teaser
 * state. CampaignTeaserScreen observes the view model's UI state. Unless that state is absent or
 * HideTeasers, it hands it to CampaignTeaserContainer, which stacks a header above a pager in a
 * centred column. The pager chooses by the state's type: a loading card, an empty-state card, or a
 * horizontal pager of CampaignTeaserCard items whose clicks go through a LinkClickAction built
 * from the state, page index and both callbacks. Every composable except CampaignTeaserScreen
 * records which arguments changed in a bitmask and skips its body when none did. Each one also
 * registers a restart lambda that re-invokes it with the same arguments.
 */
package app.campaign.compose;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;

import app.campaign.overview.InquiryStatus;
import app.campaign.overview.TeaserState;
import app.campaign.overview.TeaserViewModel;

import app.resources4.ResourceIds;
import app.resources4.StringResourceIds;

import app.support2.ColorRes;
import app.support2.FontRes;

import ui.compose.ComposeBridgeCampaign;

import campaign.landing.CampaignTeaser;
import campaign.landing.ImageSource;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;

import indicator.PagerIndicatorKt;

import androidx.compose.ui.graphics.painter.Painter;

import coil.request.ImageRequest;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import ui.compose.ComposeBridge;
import ui.compose.ComposeBridgeReisen;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds only static composables and no instance state, so callers invoke the methods on the class
 * directly.
 */
public abstract class CampaignTeaserComposeKt {
  /**
   * Draws one clickable teaser card for the pager page at position, and onCardClicked fires on a
   * tap anywhere in the card. The changed argument gives three bits per parameter: uiModel in 0xe,
   * position in 0x70 and onCardClicked in 0x380. A zero slot means the caller made no decision, so
   * this method compares that argument itself.
   */
  public static final void CampaignTeaserCard(final CampaignTeaser uiModel, final int position, final Function0 onCardClicked, Composer composer, final int changed) {
    int dirty = changed;
    Intrinsics.checkNotNullParameter(uiModel, "uiModel");
    Intrinsics.checkNotNullParameter(onCardClicked, "onCardClicked");
    Composer restartComposer = composer.startRestartGroup(-1079731785);
    // The uiModel is compared only when the caller left its slot empty. The result is 4 for a
    // changed value and 2 for an unchanged one, merged into the caller's flags; position and
    // onCardClicked below follow the same pattern with 32/16 and 256/128.
    if ((changed & 0xe) == 0) {
      dirty = (restartComposer.changed(uiModel) ? 4 : 2) | changed;
    }

    if ((changed & 0x70) == 0) {
      dirty |= restartComposer.changed(position) ? 32 : 16;
    }

    if ((changed & 0x380) == 0) {
      dirty |= restartComposer.changedInstance(onCardClicked) ? 256 : 128;
    }

    // 0x2db keeps bit 0 and, in each slot, the unchanged bit and the top bit. 146 is 2 | 16 | 128,
    // so the body is skipped only when bit 0 is clear and every slot holds exactly its unchanged
    // value. Example: a new uiModel stores 4, bit 1 is then clear, the comparison fails and the
    // card redraws.
    if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
      restartComposer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1079731785, dirty, -1, "db.vendo.android.vendigator.feature.campaign.view.compose.CampaignTeaserCard (CampaignTeaserCompose.kt:173)");
      }

      Modifier fillModifier = ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0F, 1, null);
      // The interaction source is created once, on the pass where nothing is remembered yet, and
      // reused afterwards. Press state therefore survives recomposition instead of resetting each
      // pass.
      restartComposer.startReplaceableGroup(1835313383);
      Object interactionValue = restartComposer.rememberedValue();
      if (interactionValue == Composer.Companion.getEmpty()) {
        interactionValue = InteractionSourceKt.MutableInteractionSource();
        restartComposer.updateRememberedValue(interactionValue);
      }

      MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
      restartComposer.endReplaceableGroup();
      // The clickable modifier sits on the full-width modifier before padding is added, so the
      // padded margin also reacts to taps.
      Modifier clickableModifier = ComposeBridge.clickable(fillModifier, interactionSource, null, false, null, null, onCardClicked, 28, null);
      float cardPadding = 6;
      // 6 dp is used both as padding and as the surface elevation. IntrinsicSize.Min sizes the
      // card to its content's minimum intrinsic height, and the test tag lets UI tests find the
      // card.
      Modifier cardModifier = TestTagKt.testTag(IntrinsicKt.height(ComposeBridge.padding(clickableModifier, ComposeBridge.dp(cardPadding), 0.0F, 2, null), IntrinsicSize.Min), "TEST_TAG_TEASER_CARD");
      float elevation = ComposeBridge.dp(cardPadding);
      // Card body: image on the left, partner/title/content texts in a column on the right
      Function2<Composer, Integer, Unit> cardContent = (innerComposer, innerChanged) -> {
        // The surface content has its own flags. 0xb == 2 means bit 0 is clear and only the
        // unchanged bit is set, and only then, if the composer allows it, is the body skipped.
        if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
          innerComposer.skipToGroupEnd();
        } else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(193330266, innerChanged, -1, "db.vendo.android.vendigator.feature.campaign.view.compose.CampaignTeaserCard.<anonymous> (CampaignTeaserCompose.kt:188)");
          }

          Alignment.Companion alignments = Alignment.Companion;
          Alignment.Vertical rowAlignment = alignments.getCenterVertically();
          innerComposer.startReplaceableGroup(693286680);
          Modifier.Companion modifierCompanion = Modifier.Companion;
          Arrangement arrangement = Arrangement.INSTANCE;
          // The row's children are vertically centred and start-arranged, and the steps below
          // build or reuse its layout node.
          MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, innerComposer, 48);
          innerComposer.startReplaceableGroup(-1323940314);
          int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
          CompositionLocalMap rowLocalMap = innerComposer.getCurrentCompositionLocalMap();
          ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
          Function0 rowConstructor = uiNode.getConstructor();
          Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
          // Aborts through invalidApplier when the current applier is not an Applier, before any
          // node is created.
          if (!(innerComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
          }

          innerComposer.startReusableNode();
          // The row node is created only on first insertion. Later passes reuse the existing node,
          // and the measure policy and composition locals are pushed into it through the updater
          // on every pass.
          if (innerComposer.getInserting()) {
            innerComposer.createNode(rowConstructor);
          } else {
            innerComposer.useNode();
          }

          Composer rowUpdater = ComposeBridge.updater(innerComposer);
          ComposeBridge.set(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
          ComposeBridge.set(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
          Function2 rowKeyHashSetter = uiNode.getSetCompositeKeyHash();
          // The composite key hash is written only on insertion or when it differs from the
          // remembered value, so an unchanged hash costs no node update.
          if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowKeyHashSetter);
          }

          // Applies the row's modifier to the node before its children are emitted.
          rowMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(innerComposer)), innerComposer, 0);
          innerComposer.startReplaceableGroup(2058660585);
          RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
          ImageSource image = uiModel.getImageUiModel();
          // Only two image source types draw anything, both 120 dp wide and cropped. A drawable
          // resource is painted directly with no content description. A remote resource is loaded
          // asynchronously. Any other source emits an empty group, so the text column then starts
          // at the card's leading edge.
          if (image instanceof ImageSource.Drawable2) {
            innerComposer.startReplaceableGroup(-1194268466);
            Painter drawablePainter = PainterResources_androidKt.painterResource(((ImageSource.Drawable2) image).getDrawableRes(), innerComposer, 0);
            ContentScale drawableScale = ContentScale.Companion.getCrop();
            ImageKt.Image(drawablePainter, null, ComposeBridge.width(modifierCompanion, ComposeBridge.dp(120)), null, drawableScale, 0.0F, null, innerComposer, 25016, 104);
            innerComposer.endReplaceableGroup();
          } else if (image instanceof ImageSource.HttpResource) {
            innerComposer.startReplaceableGroup(-1194268153);
            // The image request needs the current Android Context, read from LocalContext, and
            // takes the HTTP URL as its data. The painter for teaserImageError is handed to
            // asyncImage together with the request and the resource's content description.
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder((Context) innerComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            ImageSource.HttpResource httpImage = (ImageSource.HttpResource) image;
            ImageRequest request = requestBuilder.data(httpImage.getUrl()).build();
            String contentDescription = httpImage.getContentDescription();
            ContentScale httpScale = ContentScale.Companion.getCrop();
            Painter errorPainter = PainterResources_androidKt.painterResource(ResourceIds.teaserImageError, innerComposer, 0);
            ComposeBridgeCampaign.asyncImage(request, contentDescription, ComposeBridge.width(modifierCompanion, ComposeBridge.dp(120)), null, errorPainter, null, null, null, null, null, httpScale, 0.0F, null, 0, innerComposer, 33160, 6, 15336);
            innerComposer.endReplaceableGroup();
          } else {
            innerComposer.startReplaceableGroup(-1194267622);
            innerComposer.endReplaceableGroup();
          }

          // The text column is padded by 16 dp and 12 dp, top-arranged and start-aligned. Its node
          // is set up exactly like the row's above.
          Modifier columnModifier = ComposeBridge.padding(modifierCompanion, ComposeBridge.dp(16), ComposeBridge.dp(12));
          innerComposer.startReplaceableGroup(-483455358);
          MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), innerComposer, 0);
          innerComposer.startReplaceableGroup(-1323940314);
          int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
          CompositionLocalMap columnLocalMap = innerComposer.getCurrentCompositionLocalMap();
          Function0 columnConstructor = uiNode.getConstructor();
          Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
          if (!(innerComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
          }

          innerComposer.startReusableNode();
          if (innerComposer.getInserting()) {
            innerComposer.createNode(columnConstructor);
          } else {
            innerComposer.useNode();
          }

          Composer columnUpdater = ComposeBridge.updater(innerComposer);
          ComposeBridge.set(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
          ComposeBridge.set(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
          Function2 columnKeyHashSetter = uiNode.getSetCompositeKeyHash();
          if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnKeyHashSetter);
          }

          columnMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(innerComposer)), innerComposer, 0);
          innerComposer.startReplaceableGroup(2058660585);
          ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
          String partner = uiModel.getPartner();
          innerComposer.startReplaceableGroup(-1006817964);
          // The partner line is optional: a null partner emits nothing inside this group, and the
          // title then sits first in the column.
          if (partner != null) {
            FontWeight partnerWeight = FontWeight.Companion.getBold();
            long partnerFontSize = TextUnitKt.getSp(14);
            long partnerLineHeight = TextUnitKt.getSp(20);
            int partnerOverflow = ComposeBridge.textOverflowEllipsis();
            long partnerColor = ColorResources_androidKt.colorResource(ColorRes.partnerText, innerComposer, 0);
            // The partner line is bold 14 sp on a 20 sp line, ellipsized, in the partnerText
            // colour. It passes 1 in the argument slot that the content text uses for its line
            // limit, and is followed by a 4 dp spacer.
            ComposeBridge.text(partner, TestTagKt.testTag(modifierCompanion, "TEST_TAG_TEASER_CARD_PARTNER"), partnerColor, partnerFontSize, null, partnerWeight, null, 0L, null, null, partnerLineHeight, partnerOverflow, false, 1, 0, null, null, innerComposer, 199728, 3126, 119760);
            SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, ComposeBridge.dp(4)), innerComposer, 6);
            Unit partnerDone = Unit.INSTANCE;
          }

          innerComposer.endReplaceableGroup();
          String title = uiModel.getTitle();
          FontWeight titleWeight = FontWeight.Companion.getBold();
          long titleFontSize = TextUnitKt.getSp(16);
          long titleLineHeight = TextUnitKt.getSp(20);
          TextOverflow.Companion overflows = TextOverflow.Companion;
          int titleOverflow = ComposeBridge.textOverflowEllipsis();
          // The title keeps the default colour (0L) and is bold 16 sp on a 20 sp line with
          // ellipsis. It passes 3 in the line-limit slot.
          ComposeBridge.text(title, TestTagKt.testTag(modifierCompanion, "TEST_TAG_TEASER_CARD_TITLE"), 0L, titleFontSize, null, titleWeight, null, 0L, null, null, titleLineHeight, titleOverflow, false, 3, 0, null, null, innerComposer, 199728, 3126, 119764);
          // Spacing trace: with a partner the column reads partner, 4 dp, title, 4 dp. Without a
          // partner it reads title, 8 dp. Partner presence is read again here rather than reusing
          // the local.
          SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, uiModel.getPartner() != null ? ComposeBridge.dp(4) : ComposeBridge.dp(8)), innerComposer, 0);
          String teaserContent = uiModel.getContent();
          innerComposer.startReplaceableGroup(-1194266392);
          // Content text is optional too. A null content drops both the text and its 8 dp spacer,
          // leaving the title and its spacer last.
          if (teaserContent != null) {
            long contentFontSize = TextUnitKt.getSp(14);
            long contentLineHeight = TextUnitKt.getSp(20);
            long contentColor = ColorResources_androidKt.colorResource(ColorRes.textSecondary, innerComposer, 0);
            // Only the card at page index 3 shows its whole content, with unlimited lines and
            // clipping instead of ellipsis. Every other index, for example 0 or 4, gets at most 2
            // lines ending in an ellipsis. The test is on position, not on the teaser, so
            // reordering the list changes which teaser is expanded.
            int contentMaxLines = position == 3 ? Integer.MAX_VALUE : 2;
            int contentOverflow = position == 3 ? ComposeBridge.textOverflowClip() : ComposeBridge.textOverflowEllipsis();
            ComposeBridge.text(teaserContent, TestTagKt.testTag(modifierCompanion, "TEST_TAG_TEASER_CARD_CONTENT"), contentColor, contentFontSize, null, null, null, 0L, null, null, contentLineHeight, contentOverflow, false, contentMaxLines, 0, null, null, innerComposer, 3120, 6, 119792);
            SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, ComposeBridge.dp(8)), innerComposer, 6);
            Unit contentDone = Unit.INSTANCE;
          }

          innerComposer.endReplaceableGroup();
          // Groups and nodes close in reverse order of opening: column scope, column node, column
          // node group, column group, then the same four for the row. Every start above must keep
          // its matching end, or the composer's group stack goes out of balance.
          innerComposer.endReplaceableGroup();
          innerComposer.endNode();
          innerComposer.endReplaceableGroup();
          innerComposer.endReplaceableGroup();
          innerComposer.endReplaceableGroup();
          innerComposer.endNode();
          innerComposer.endReplaceableGroup();
          innerComposer.endReplaceableGroup();
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }

        return Unit.INSTANCE;
      };
      // The card is a surface in the cardBackground colour with 6 dp elevation. Its content lambda
      // is wrapped by composableLambda so the same lambda slot is tracked and reused across
      // recompositions.
      ComposeBridge.surface(cardModifier, null, ColorResources_androidKt.colorResource(ColorRes.cardBackground, restartComposer, 0), 0L, null, elevation, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 193330266, true, cardContent), restartComposer, 1769472, 26);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }

    // endRestartGroup returns null when no restart scope is needed. Otherwise the lambda
    // re-invokes the card with the captured arguments and the caller's flags, with bit 0 set and
    // passed through updateChangedFlags.
    ScopeUpdateScope scope = restartComposer.endRestartGroup();
    if (scope != null) {
      Function2<Composer, Integer, Unit> restart = (nextComposer, force) -> {
        CampaignTeaserCard(uiModel, position, onCardClicked, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      };
      scope.updateScope(restart);
    }

  }

  /**
   * Stacks the header over the pager in a horizontally centred, top-arranged column and adds 24 dp
   * of space below. Slots are campaignTeaserState in 0xe, onMoreClicked in 0x70 and
   * onTeaserClicked in 0x380.
   */
  public static final void CampaignTeaserContainer(final TeaserState campaignTeaserState, final Function0 onMoreClicked, final Function1 onTeaserClicked, Composer composer, final int changed) {
    Intrinsics.checkNotNullParameter(campaignTeaserState, "campaignTeaserState");
    Intrinsics.checkNotNullParameter(onMoreClicked, "onMoreClicked");
    Intrinsics.checkNotNullParameter(onTeaserClicked, "onTeaserClicked");
    Composer restartComposer = composer.startRestartGroup(105446780);
    int dirty;
    // Both branches set dirty explicitly, with the same outcome as the other methods: the caller's
    // flags are kept, and the state is compared only when its slot is empty.
    if ((changed & 0xe) == 0) {
      dirty = (restartComposer.changed(campaignTeaserState) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }

    if ((changed & 0x70) == 0) {
      dirty |= restartComposer.changedInstance(onMoreClicked) ? 32 : 16;
    }

    if ((changed & 0x380) == 0) {
      dirty |= restartComposer.changedInstance(onTeaserClicked) ? 256 : 128;
    }

    // Same skip test as the card: all three slots must hold 2, 16 and 128, and bit 0 must be
    // clear.
    if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
      restartComposer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(105446780, dirty, -1, "db.vendo.android.vendigator.feature.campaign.view.compose.CampaignTeaserContainer (CampaignTeaserCompose.kt:77)");
      }

      Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
      restartComposer.startReplaceableGroup(-483455358);
      Modifier.Companion modifierCompanion = Modifier.Companion;
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, restartComposer, 48);
      restartComposer.startReplaceableGroup(-1323940314);
      int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
      CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
      Function0 constructor = uiNode.getConstructor();
      Function3 materializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
      if (!(restartComposer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }

      restartComposer.startReusableNode();
      if (restartComposer.getInserting()) {
        restartComposer.createNode(constructor);
      } else {
        restartComposer.useNode();
      }

      Composer updater = ComposeBridge.updater(restartComposer);
      ComposeBridge.set(updater, columnPolicy, uiNode.getSetMeasurePolicy());
      ComposeBridge.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
      Function2 keyHashSetter = uiNode.getSetCompositeKeyHash();
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
        updater.updateRememberedValue(keyHash);
        updater.apply(keyHash, keyHashSetter);
      }

      materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
      restartComposer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // Forwards the computed slots so the children do not compare the same arguments again. The
      // header's two parameters sit in the same first two slots, and the pager also gets slot
      // 0x380. Example: dirty = 2 | 16 | 256 passes 18 to the header and 274 to the pager.
      int forwardedFlags = dirty & 0xe | dirty & 0x70;
      CampaignTeaserHeader(campaignTeaserState, onMoreClicked, restartComposer, forwardedFlags);
      CampaignTeaserPager(campaignTeaserState, onMoreClicked, onTeaserClicked, restartComposer, forwardedFlags | dirty & 0x380);
      SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, ComposeBridge.dp(24)), restartComposer, 6);
      // Closes the column scope group, the column node, the node group and the column group,
      // mirroring the opening order.
      restartComposer.endReplaceableGroup();
      restartComposer.endNode();
      restartComposer.endReplaceableGroup();
      restartComposer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }

    ScopeUpdateScope scope = restartComposer.endRestartGroup();
    if (scope != null) {
      Function2<Composer, Integer, Unit> restart = (nextComposer, force) -> {
        CampaignTeaserContainer(campaignTeaserState, onMoreClicked, onTeaserClicked, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      };
      scope.updateScope(restart);
    }

  }

  /**
   * Draws the header row: the title on the left and, in the ShowTeasers state, a "more" label
   * pushed to the far end by SpaceBetween. Both are aligned on their bottom edges, and slots are
   * campaignTeaserState in 0xe and onMoreClicked in 0x70.
   */
  public static final void CampaignTeaserHeader(final TeaserState campaignTeaserState, final Function0 onMoreClicked, Composer composer, final int changed) {
    int dirty = changed;
    Intrinsics.checkNotNullParameter(campaignTeaserState, "campaignTeaserState");
    Intrinsics.checkNotNullParameter(onMoreClicked, "onMoreClicked");
    Composer restartComposer = composer.startRestartGroup(1269293569);
    if ((changed & 0xe) == 0) {
      dirty = (restartComposer.changed(campaignTeaserState) ? 4 : 2) | changed;
    }

    // onMoreClicked is compared by instance only when the caller left slot 0x70 empty. 32 marks a
    // new instance and 16 an unchanged one, and the later click-lambda cache reads this value.
    int dirtyAll = (changed & 0x70) == 0 ? dirty | (restartComposer.changedInstance(onMoreClicked) ? 32 : 16) : dirty;
    // 0x5b keeps bit 0 and two bits of each of the two slots, and 18 is 2 | 16. The header skips
    // only when both arguments are flagged unchanged, bit 0 is clear and the composer allows
    // skipping.
    if ((dirtyAll & 0x5b) == 18 && restartComposer.getSkipping()) {
      restartComposer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1269293569, dirtyAll, -1, "db.vendo.android.vendigator.feature.campaign.view.compose.CampaignTeaserHeader (CampaignTeaserCompose.kt:91)");
      }

      Modifier.Companion modifierCompanion = Modifier.Companion;
      // The row fills the width with 24 dp padding. A second, four-valued padding sets only its
      // last value, 18 dp, with the first three left at zero.
      Modifier rowModifier = ComposeBridge.padding(ComposeBridge.padding(ComposeBridge.fillMaxWidth(modifierCompanion, 0.0F, 1, null), ComposeBridge.dp(24), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, ComposeBridge.dp(18), 7, null);
      Alignment.Vertical rowAlignment = Alignment.Companion.getBottom();
      Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
      restartComposer.startReplaceableGroup(693286680);
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, restartComposer, 54);
      restartComposer.startReplaceableGroup(-1323940314);
      int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
      CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
      Function0 constructor = uiNode.getConstructor();
      Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
      if (!(restartComposer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }

      restartComposer.startReusableNode();
      if (restartComposer.getInserting()) {
        restartComposer.createNode(constructor);
      } else {
        restartComposer.useNode();
      }

      Composer updater = ComposeBridge.updater(restartComposer);
      ComposeBridge.set(updater, rowPolicy, uiNode.getSetMeasurePolicy());
      ComposeBridge.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
      Function2 keyHashSetter = uiNode.getSetCompositeKeyHash();
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
        updater.updateRememberedValue(keyHash);
        updater.apply(keyHash, keyHashSetter);
      }

      materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
      restartComposer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      String headerTitle = StringResources_androidKt.stringResource(StringResourceIds.headerTitle, restartComposer, 0);
      Modifier titleModifier = TestTagKt.testTag(modifierCompanion, "TEST_TAG_TEASER_HEADER_TITLE");
      // The title's font family is built from the header font resource and used at 20 sp, in the
      // default colour.
      FontFamily titleFontFamily = FontFamilyKt.FontFamily(ComposeBridge.font(FontRes.header, null, 0, 0, 14, null));
      long titleFontSize = TextUnitKt.getSp(20);
      ComposeBridge.text(headerTitle, titleModifier, 0L, titleFontSize, null, null, titleFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3120, 0, 130996);
      restartComposer.startReplaceableGroup(-1260928488);
      // The "more" button is only offered while teasers are shown
      if (campaignTeaserState instanceof TeaserState.ShowTeasers) {
        String moreLabel = StringResources_androidKt.stringResource(StringResourceIds.moreButtonLabel, restartComposer, 0);
        Modifier moreModifier = TestTagKt.testTag(modifierCompanion, "TEST_TAG_TEASER_HEADER_MORE_BUTTON");
        restartComposer.startReplaceableGroup(-1623057803);
        // The more button's interaction source is remembered once, like the card's.
        Object interactionValue = restartComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (interactionValue == composerCompanion.getEmpty()) {
          interactionValue = InteractionSourceKt.MutableInteractionSource();
          restartComposer.updateRememberedValue(interactionValue);
        }

        MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
        restartComposer.endReplaceableGroup();
        restartComposer.startReplaceableGroup(-1623057697);
        // The click lambda is rebuilt only when onMoreClicked was flagged as a new instance (slot
        // value 32) or nothing is remembered yet. Otherwise the cached lambda is reused, so the
        // clickable modifier gets the same handler across passes while still calling the current
        // callback.
        boolean onMoreChanged = (dirtyAll & 0x70) == 32;
        Object clickValue = restartComposer.rememberedValue();
        if (onMoreChanged || clickValue == composerCompanion.getEmpty()) {
          clickValue = (Function0<Unit>) () -> {
            onMoreClicked.invoke();
            return Unit.INSTANCE;
          };
          restartComposer.updateRememberedValue(clickValue);
        }

        Function0 onClick = (Function0) clickValue;
        restartComposer.endReplaceableGroup();
        Modifier clickableModifier = ComposeBridge.clickable(moreModifier, interactionSource, null, false, null, null, onClick, 28, null);
        int moreAlign = ComposeBridge.textAlignEnd();
        // The label is end-aligned and drawn in the textSecondary colour, and the clickable
        // modifier makes its whole area the tap target.
        ComposeBridge.text(moreLabel, clickableModifier, ColorResources_androidKt.colorResource(ColorRes.textSecondary, restartComposer, 0), 0L, null, null, null, 0L, null, ComposeBridge.boxTextAlign(moreAlign), 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 130552);
      }

      restartComposer.endReplaceableGroup();
      restartComposer.endReplaceableGroup();
      restartComposer.endNode();
      restartComposer.endReplaceableGroup();
      restartComposer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }

    ScopeUpdateScope scope = restartComposer.endRestartGroup();
    if (scope != null) {
      Function2<Composer, Integer, Unit> restart = (nextComposer, force) -> {
        CampaignTeaserHeader(campaignTeaserState, onMoreClicked, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      };
      scope.updateScope(restart);
    }

  }

  /**
   * Chooses the content under the header by the state's runtime type. Each branch uses its own
   * replaceable group, so a change of state type replaces the previous branch's content instead of
   * reusing it.
   */
  public static final void CampaignTeaserPager(final TeaserState campaignTeaserState, final Function0 onMoreClicked, final Function1 onTeaserClicked, Composer composer, final int changed) {
    int dirty = changed;
    Intrinsics.checkNotNullParameter(campaignTeaserState, "campaignTeaserState");
    Intrinsics.checkNotNullParameter(onMoreClicked, "onMoreClicked");
    Intrinsics.checkNotNullParameter(onTeaserClicked, "onTeaserClicked");
    Composer restartComposer = composer.startRestartGroup(1676303226);
    if ((changed & 0xe) == 0) {
      dirty = (restartComposer.changed(campaignTeaserState) ? 4 : 2) | changed;
    }

    if ((changed & 0x70) == 0) {
      dirty |= restartComposer.changedInstance(onMoreClicked) ? 32 : 16;
    }

    if ((changed & 0x380) == 0) {
      dirty |= restartComposer.changedInstance(onTeaserClicked) ? 256 : 128;
    }

    if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
      restartComposer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1676303226, dirty, -1, "db.vendo.android.vendigator.feature.campaign.view.compose.CampaignTeaserPager (CampaignTeaserCompose.kt:130)");
      }

      // Loading and no-teasers states each show a single fixed card, with no pager and no click
      // handling.
      if (campaignTeaserState instanceof TeaserState.LoadingTeasers) {
        restartComposer.startReplaceableGroup(1431775191);
        CampaignTeaserLoadingCard(restartComposer, 0);
        restartComposer.endReplaceableGroup();
      } else if (campaignTeaserState instanceof TeaserState.NoTeasersAvailable) {
        restartComposer.startReplaceableGroup(1431775296);
        CampaignTeaserNoTeasersAvailableCard(restartComposer, 0);
        restartComposer.endReplaceableGroup();
      } else if (campaignTeaserState instanceof TeaserState.ShowTeasers) {
        restartComposer.startReplaceableGroup(1431775405);
        restartComposer.startReplaceableGroup(1431775484);
        // (dirty & 0xe) == 4 means the state was flagged as changed, which forces a new page-count
        // lambda. Otherwise the remembered lambda keeps reading the list captured from the earlier
        // state.
        boolean stateChanged = (dirty & 0xe) == 4;
        Object pageCountValue = restartComposer.rememberedValue();
        if (stateChanged || pageCountValue == Composer.Companion.getEmpty()) {
          // The page count is read lazily from the list size. An empty list gives 0 pages, so the
          // pager shows nothing and the indicator check below fails.
          pageCountValue = (Function0<Integer>) () -> ((TeaserState.ShowTeasers) campaignTeaserState).getCampaignTeaserUiModelList().size();
          restartComposer.updateRememberedValue(pageCountValue);
        }

        Function0 pageCount = (Function0) pageCountValue;
        restartComposer.endReplaceableGroup();
        // The pager starts at page 0, is remembered across recompositions, and is given only the
        // page-count provider.
        PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, pageCount, restartComposer, 0, 3);
        // The pager's content padding is built from 18 dp and 0 dp.
        PaddingValues contentPadding = ComposeBridge.paddingValues(ComposeBridge.dp(18), ComposeBridge.dp(0));
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Invoked once for each page the pager composes, with that page's index and its own flags.
        Function4<PagerScope, Integer, Composer, Integer, Unit> pageContent = (pagerScope, page, pageComposer, pageChanged) -> {
          Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(213022423, pageChanged, -1, "db.vendo.android.vendigator.feature.campaign.view.compose.CampaignTeaserPager.<anonymous> (CampaignTeaserCompose.kt:149)");
          }

          pageComposer.startReplaceableGroup(-1606180957);
          boolean pageStateChanged = pageComposer.changed(campaignTeaserState);
          int pageFlags = pageChanged & 0x70;
          // The click handler is rebuilt when the state, the page index or either callback
          // changes. The page slot is decided like this: 0 gives 0 ^ 0x30 = 48 > 32, so the page
          // is compared; 16 gives 32, not above 32, so it counts as unchanged; 32 fails the first
          // test but matches (pageChanged & 0x30) == 32, so it counts as changed.
          boolean invalid = pageStateChanged | ((pageFlags ^ 0x30) > 32 && pageComposer.changed(page) || (pageChanged & 0x30) == 32) | pageComposer.changedInstance(onTeaserClicked) | pageComposer.changedInstance(onMoreClicked);
          Object cardClickValue = pageComposer.rememberedValue();
          if (invalid || cardClickValue == Composer.Companion.getEmpty()) {
            // A LinkClickAction built from the state, the page index and both callbacks becomes
            // the card's Function0 click handler.
            cardClickValue = new LinkClickAction(campaignTeaserState, page, onMoreClicked, onTeaserClicked);
            pageComposer.updateRememberedValue(cardClickValue);
          }

          Function0 onCardClicked = (Function0) cardClickValue;
          pageComposer.endReplaceableGroup();
          // The page's slot bits pass unchanged into the card's position slot (also 0x70). uiModel
          // and onCardClicked stay 0, so the card compares them itself. page indexes the list
          // directly and stays within the count supplied by pageCount.
          CampaignTeaserCard((CampaignTeaser) ((TeaserState.ShowTeasers) campaignTeaserState).getCampaignTeaserUiModelList().get(page), page, onCardClicked, pageComposer, pageFlags);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }

          return Unit.INSTANCE;
        };
        // The pager fills the width and carries a test tag. Its page lambda is wrapped by
        // composableLambda so recomposition tracks the same lambda slot.
        ComposeBridgeReisen.horizontalPager(pagerState, TestTagKt.testTag(ComposeBridge.fillMaxWidth(modifierCompanion, 0.0F, 1, null), "TEST_TAG_TEASER_PAGER"), contentPadding, null, 0, 0.0F, null, null, false, false, null, null, (Function4) ComposableLambdaKt.composableLambda(restartComposer, 213022423, true, pageContent), restartComposer, 432, 384, 4088);
        TeaserState.ShowTeasers showTeasers = (TeaserState.ShowTeasers) campaignTeaserState;
        // The page indicator is only shown when there is more than one teaser
        if (showTeasers.getCampaignTeaserUiModelList().size() > 1) {
          SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, ComposeBridge.dp(16)), restartComposer, 6);
          int teaserCount = showTeasers.getCampaignTeaserUiModelList().size();
          float indicatorWidth = ComposeBridge.dp(6);
          long activeColor = ColorResources_androidKt.colorResource(ColorRes.indicatorActive, restartComposer, 0);
          long inactiveColor = ColorResources_androidKt.colorResource(ColorRes.indicatorInactive, restartComposer, 0);
          // The indicator dots are 6 dp wide and use the indicatorActive and indicatorInactive
          // colours. They follow pagerState.getCurrentPage(), so swiping moves the highlighted
          // dot.
          PagerIndicatorKt.pagerIndicator(pagerState, pagerState.getCurrentPage(), TestTagKt.testTag(modifierCompanion, "TEST_TAG_TEASER_HORIZONTAL_PAGER_INDICATOR"), null, activeColor, inactiveColor, indicatorWidth, 0.0F, 0.0F, null, restartComposer, 1573248, 904);
        }

        restartComposer.endReplaceableGroup();
      } else if (campaignTeaserState instanceof TeaserState.HideTeasers) {
        restartComposer.startReplaceableGroup(1431776850);
        restartComposer.endReplaceableGroup();
      } else {
        restartComposer.startReplaceableGroup(1431776905);
        restartComposer.endReplaceableGroup();
      }

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }

    ScopeUpdateScope scope = restartComposer.endRestartGroup();
    if (scope != null) {
      Function2<Composer, Integer, Unit> restart = (nextComposer, force) -> {
        CampaignTeaserPager(campaignTeaserState, onMoreClicked, onTeaserClicked, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      };
      scope.updateScope(restart);
    }

  }

  /**
   * Observes viewModel.getUiState() as Compose state, so each new LiveData value recomposes this
   * function. There is no skip check, so the body runs on every call.
   */
  public static final void CampaignTeaserScreen(final TeaserViewModel viewModel, final InquiryStatus callContext, final Function0 onMoreClicked, final Function1 onTeaserClicked, Composer composer, final int changed) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    Intrinsics.checkNotNullParameter(callContext, "callContext");
    Intrinsics.checkNotNullParameter(onMoreClicked, "onMoreClicked");
    Intrinsics.checkNotNullParameter(onTeaserClicked, "onTeaserClicked");
    Composer restartComposer = composer.startRestartGroup(-1790356355);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1790356355, changed, -1, "db.vendo.android.vendigator.feature.campaign.view.compose.CampaignTeaserScreen (CampaignTeaserCompose.kt:60)");
    }

    Object value = LiveDataAdapterKt.observeAsState(viewModel.getUiState(), restartComposer, 8).getValue();
    // Hidden teasers render nothing
    TeaserState teaserState = (TeaserState) (value instanceof TeaserState.HideTeasers ? null : value);
    if (teaserState != null) {
      // Each teaser click reaches the view model first, with the teaser id and callContext, and
      // then the caller's onTeaserClicked, in that order.
      Function1<String, Unit> onClick = teaserId -> {
        Intrinsics.checkNotNullParameter(teaserId, "teaserId");
        viewModel.onTeaserClicked(teaserId, callContext);
        onTeaserClicked.invoke(teaserId);
        return Unit.INSTANCE;
      };
      // Shifting right by 3 moves the caller's onMoreClicked slot (0x380, the third parameter
      // here) into the container's second slot (0x70). The state slot stays 0, so the container
      // compares the state itself. onClick is a fresh lambda with slot 0x380 left 0, so its
      // instance is compared too.
      CampaignTeaserContainer(teaserState, onMoreClicked, onClick, restartComposer, changed >> 3 & 0x70);
    }

    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    // Registers a restart lambda like the other composables, so a new LiveData value can rerun
    // just this function with the same view model, context and callbacks.
    ScopeUpdateScope scope = restartComposer.endRestartGroup();
    if (scope != null) {
      Function2<Composer, Integer, Unit> restart = (nextComposer, force) -> {
        CampaignTeaserScreen(viewModel, callContext, onMoreClicked, onTeaserClicked, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      };
      scope.updateScope(restart);
    }

  }

  /**
   * Shown while teasers load: a full-width surface with 24 dp padding, 6 dp elevation and the
   * cardBackground colour, with content supplied by CampaignTeaserSingletons. It has no
   * parameters, so it skips whenever changed is 0 and the composer allows skipping.
   */
  public static final void CampaignTeaserLoadingCard(Composer composer, final int changed) {
    Composer restartComposer = composer.startRestartGroup(-267709753);
    if (changed == 0 && restartComposer.getSkipping()) {
      restartComposer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-267709753, changed, -1, "db.vendo.android.vendigator.feature.campaign.view.compose.CampaignTeaserLoadingCard (CampaignTeaserCompose.kt:297)");
      }

      Modifier loadingModifier = TestTagKt.testTag(ComposeBridge.padding(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0F, 1, null), ComposeBridge.dp(24), 0.0F, 2, null), "TEST_TAG_LOADING");
      float elevation = ComposeBridge.dp(6);
      ComposeBridge.surface(loadingModifier, null, ColorResources_androidKt.colorResource(ColorRes.cardBackground, restartComposer, 0), 0L, null, elevation, CampaignTeaserSingletons.INSTANCE.getTeaserPlaceholderPreview(), restartComposer, 1769478, 26);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }

    // The restart lambda re-invokes the loading card with only the updated flags, since there are
    // no arguments to carry.
    ScopeUpdateScope scope = restartComposer.endRestartGroup();
    if (scope != null) {
      Function2<Composer, Integer, Unit> restart = (nextComposer, force) -> {
        CampaignTeaserLoadingCard(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      };
      scope.updateScope(restart);
    }

  }

  /**
   * Same surface shape, padding and elevation as the loading card, but with a different content
   * lambda from CampaignTeaserSingletons, drawn for the NoTeasersAvailable state. It skips under
   * the same zero-flags rule.
   */
  public static final void CampaignTeaserNoTeasersAvailableCard(Composer composer, final int changed) {
    Composer restartComposer = composer.startRestartGroup(-242436626);
    if (changed == 0 && restartComposer.getSkipping()) {
      restartComposer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-242436626, changed, -1, "db.vendo.android.vendigator.feature.campaign.view.compose.CampaignTeaserNoTeasersAvailableCard (CampaignTeaserCompose.kt:253)");
      }

      Modifier emptyModifier = TestTagKt.testTag(ComposeBridge.padding(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0F, 1, null), ComposeBridge.dp(24), 0.0F, 2, null), "TEST_TAG_TEASER_CARD");
      float elevation = ComposeBridge.dp(6);
      ComposeBridge.surface(emptyModifier, null, ColorResources_androidKt.colorResource(ColorRes.cardBackground, restartComposer, 0), 0L, null, elevation, CampaignTeaserSingletons.INSTANCE.getTeaserCardPreview(), restartComposer, 1769478, 26);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }

    // The restart lambda re-invokes this card with only the updated flags, as for the loading
    // card.
    ScopeUpdateScope scope = restartComposer.endRestartGroup();
    if (scope != null) {
      Function2<Composer, Integer, Unit> restart = (nextComposer, force) -> {
        CampaignTeaserNoTeasersAvailableCard(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      };
      scope.updateScope(restart);
    }

  }
}
