/*
 * Draws the selected-offer screen with Jetpack Compose. showScreen picks what to show from the
 * DisplayState: an offer goes to showSelectedOfferContent, loading goes to showGhost (which uses
 * showGhostItem), and any other state leaves an empty column. The offer layout is an outer column:
 * HinRueckTab on top, then a weighted box holding a vertically scrolling column of header, offer
 * details, route text and the mandatory and optional option tiles, then Preislasche with the cart,
 * and last a box with the primary button. Seven caller callbacks are passed down and fired from
 * the tab, the tiles, the cart section and the button. Each composable opens a restart group, may
 * skip when its change flags show nothing changed, and registers a lambda that reruns it. Every
 * group or node start must be matched by an end in reverse order.
 */
package app.offer.ui;

import static ui.compose.facade.Androidx.androidx;
import ui.compose.facade.BackgroundKt;
import ui.compose.facade.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import ui.compose.facade.PaddingKt;
import ui.compose.facade.SizeKt;

import androidx.compose.ui.platform.TestTagKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import de.hafas.android.db.huawei.R;

import app.booking.details.WelvovelHeaderComposeKt;
import app.booking.details.HinRueckTabComposeKt;
import app.booking.details.Direction;

import app.design.DesignComponentsKt;
import app.design.shape.BottomRoundedShape;
import app.design.shape.TopRoundedShape;

import app.checkout.DisplayState;

import veldevio.DallaToComposeKt;

import app.ticketui.TravellerHeaderUiModel;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingValues;

import ui.compose.facade.ShadowKt;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.basket.model.SelectedOfferUiModel;
import app.basket.model.OfferType;
import app.basket.model.OptionTileUiModel;
import app.basket.model.ElvenorDetailsUiModel;
import app.basket.model.WarenkorbUiModel;

import ui.compose.facade.RoundedCornerShapeKt;

import ui.compose.facade.ProgressIndicatorKt;
import ui.compose.facade.ScaffoldKt;
import ui.compose.facade.TextKt;

import ui.compose.facade.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.Applier;
import ui.compose.facade.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import ui.compose.facade.SkippableUpdater;
import ui.compose.facade.Updater;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import app.beldalin.ui.TravelPeriodViewModel;
import app.beldalin.ui.IconTextUiModel;

import kotlin.Unit;

/**
 * Only static members are declared, so everything is reached through the class's static methods.
 */
public abstract class SelectedOfferKt {
  /**
   * Built once in the static initializer below from fixed literal values; it is final and never
   * reassigned afterwards.
   */
  private static final SelectedOfferUiModel sampleOffer;

  /**
   * Emits the loading placeholder into the caller's column in this order: header ghost, progress
   * indicator, a spacer, one ghost item, the option tile ghost, a weighted spacer and the
   * price-section ghost. The ColumnScope is needed only for the weight modifier on that spacer.
   * Parameter i carries the caller's change flags, three bits per argument above the force bit 0.
   */
  private static final void showGhost(final androidx.compose.foundation.layout.ColumnScope columnScope, androidx.compose.runtime.Composer composer, final int i) {
    int i2;
    // The restart group key must stay the same on every composition so the runtime can match this
    // call's stored state; endRestartGroup closes it below whether or not the body is skipped.
    androidx.compose.runtime.Composer composerStartRestartGroup = composer.startRestartGroup(-192517519);
    // Bits 1–3 (mask 14) hold the caller's knowledge about columnScope. When they are zero the
    // composer is asked directly: changed() yields 4 for a scope that differs from the stored one
    // and 2 for the same one. A nonzero caller value is kept as is.
    if ((i & 14) == 0) {
      i2 = (composerStartRestartGroup.changed(columnScope) ? 4 : 2) | i;
    } else {
      i2 = i;
    }
    // Skips only when the scope is known unchanged (slot value 2) and the force bit 0 is clear.
    // Example: showScreen passes 6; 6 & 14 is nonzero, so changed() is never called, and 6 & 11 is
    // 2, so the body is skipped whenever the composer allows skipping.
    if ((i2 & 11) == 2 && composerStartRestartGroup.getSkipping()) {
      composerStartRestartGroup.skipToGroupEnd();
    } else {
      // traceEventStart and traceEventEnd are paired and both run only while a trace is active, so
      // they cost nothing in normal use.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-192517519, i2, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.GewaehltesAngebotGhost (GewaehltesAngebotCompose.kt:209)");
      }
      // HeaderGhost comes first so the placeholder starts in the same top position as the real
      // header.
      DallaToComposeKt.HeaderGhost(composerStartRestartGroup, 0);
      androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
      // The indicator's modifier carries the test tag angebote_ghost, which lets UI tests detect
      // the loading state, and its color comes from the progressBarColor resource.
      ProgressIndicatorKt.f(TestTagKt.testTag(SizeKt.i(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), Dp.t(2)), "angebote_ghost"), ColorResources_androidKt.colorResource(R.color.progressBarColor, composerStartRestartGroup, 6), 0L, 0, composerStartRestartGroup, 6, 12);
      SpacerKt.Spacer(SizeKt.i(companion, Dp.t(16)), composerStartRestartGroup, 6);
      // Flag 0 means showGhostItem is not forced, so it may skip on recomposition.
      showGhostItem(composerStartRestartGroup, 0);
      OptionenKachelGhostKt.OptionenKachelGhost(composerStartRestartGroup, 0);
      // Weight 1 makes this spacer absorb the column's free height after the fixed-size children
      // are measured, so PreislascheGhost ends up at the bottom however tall the screen is.
      SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScope.weight$default(columnScope, companion, 1.0f, false, 2, null), composerStartRestartGroup, 0);
      PreislascheGhostKt.PreislascheGhost(composerStartRestartGroup, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    // endRestartGroup returns a scope only when the runtime may need to rerun this group later;
    // when it returns null, nothing is registered.
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      // The runtime calls this lambda to recompose just this group; it captures columnScope and
      // the original flags i.
      final class RecomposeGhost extends Lambda implements Function2 {
        RecomposeGhost() {
          super(2);
        }

        /**
         * i | 1 sets the force bit, so the skip test above fails and the body runs again even
         * though the argument is the same.
         */
        public final void recompose(androidx.compose.runtime.Composer composer2, int changed) {
          showGhost(columnScope, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
          recompose((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
          return Unit.INSTANCE;
        }
      }
      scopeUpdateScopeEndRestartGroup.updateScope(new RecomposeGhost());
    }
  }

  static {
    // The header, the two AngebotsInfo entries, the ElvenorDetails entry and the cart are built
    // first because the SelectedOfferUiModel constructor at the end of this block takes them as
    // arguments.
    TravellerHeaderUiModel travellerHeaderUiModel = new TravellerHeaderUiModel(new IconTextUiModel(Integer.valueOf(R.drawable.ic_passengers), "2 Erw.", ""), null, null, null);
    WarenkorbUiModel.AngebotsInfo angebotsInfo = new WarenkorbUiModel.AngebotsInfo("Hinfahrt", "Super Sparpreis, 2. Klasse (1 Pers.)", "32,00 €", R.drawable.ic_ticket, "cityticket info", "teilpreisinfo hin", "teilpreisinfo rueck");
    WarenkorbUiModel.AngebotsInfo angebotsInfo2 = new WarenkorbUiModel.AngebotsInfo("Rückfahrt", "Super Sparpreis, 2. Klasse (1 Pers.)", "32,00 €", R.drawable.ic_ticket, "cityticket info", "teilpreisinfo hin", "teilpreisinfo rueck");
    ElvenorDetailsUiModel elvenorDetailsUiModel = new ElvenorDetailsUiModel("Sitzplatzreservierung, 1. Klasse.", "direction hin", "0,00 €", R.drawable.ic_seat_aisle, Integer.valueOf(1234), Integer.valueOf(5678), 4711, "bb upsell text");
    WarenkorbUiModel warenkorbUiModel = new WarenkorbUiModel("123,45 €", true, angebotsInfo, angebotsInfo2, CollectionsKt.listOf(elvenorDetailsUiModel), CollectionsKt.emptyList(), null, null, false, 256, null);
    TravelPeriodViewModel travelPeriodViewModel = new TravelPeriodViewModel("Start Datum", "Zeitraum", "", R.drawable.ic_calendar);
    SelectedOfferUiModel.ArmbandSection.NoArmband noArmband = SelectedOfferUiModel.ArmbandSection.NoArmband.INSTANCE;
    sampleOffer = new SelectedOfferUiModel(travellerHeaderUiModel, new SelectedOfferUiModel.OfferContentModel("Super dupa mega geiles Angebot", R.drawable.ic_class2, R.string.secondClassContentDescription, "Startort", "Zielort", travelPeriodViewModel, "5000,00€", noArmband, CollectionsKt.listOf(new OptionTileUiModel(false, Integer.valueOf(R.drawable.ic_seat_32), "Pflichtreservierung", "1 Platz 4,50€", CollectionsKt.listOf("Berlin Hbf - Frankfurt aM Hbf", "geht ganz schnell"), "Im Verlauf Ihrer Reise wird voraussichtlich mehr als die Hälfte der Sitzplätze besetzt sein.", false, true, OfferType.Reservation, "a"), new OptionTileUiModel(false, Integer.valueOf(R.drawable.ic_seat_32), "Pflichtreservierung", "", CollectionsKt.emptyList(), null, false, true, OfferType.Reservation, "a")), CollectionsKt.listOf(new OptionTileUiModel(false, Integer.valueOf(R.drawable.ic_seat_aisle), "Optionale Elvenor", "4,50 €", CollectionsKt.emptyList(), null, false, true, OfferType.Reservation, "a"), new OptionTileUiModel(false, Integer.valueOf(R.drawable.ic_seat_32), "Optionale Elvenor", "4,50 €", CollectionsKt.emptyList(), null, false, true, OfferType.Reservation, "a"), new OptionTileUiModel(false, Integer.valueOf(R.drawable.ic_seat_32), "Optionale Elvenor", "4,50 €", CollectionsKt.emptyList(), null, true, true, OfferType.Reservation, "a")), "cityInfoTicket", null, null, "Teilpreisinfo", null, "langer Wegetext von A nach B über C und D und E und F mit langem Halt in Y"), warenkorbUiModel, R.string.buyTicket, Direction.HIN);
  }

  /**
   * Lays out one offer. The callbacks arrive in a different order than in showScreen: function1 is
   * the tab click, function12 the reservation click (it receives the clicked tile), function0 the
   * cross-sell click, function02 the upsell click, function03 the primary button click and
   * function04 the cart-section expand click. Swapping arguments at the call site would silently
   * rewire which action a tile or button triggers.
   */
  private static final void showSelectedOfferContent(final SelectedOfferUiModel selectedOfferUiModel, final Function1 function1, final Function1 function12, final Function0 function0, final Function0 function02, final Function0 function03, final Function0 function04, androidx.compose.runtime.Composer composer, final int i) {
    // No change-flag skip check is made here, so the body runs whenever this group is composed;
    // only the nested composables can skip on their own.
    androidx.compose.runtime.Composer composerStartRestartGroup = composer.startRestartGroup(1855735527);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1855735527, i, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.GewaehltesAngebotContent (GewaehltesAngebotCompose.kt:114)");
    }
    // Remembered across recompositions and handed to HinRueckTab together with the tab state and
    // the tab callback.
    final ScrollState scrollStateRememberScrollState = ScrollKt.rememberScrollState(0, composerStartRestartGroup, 0, 1);
    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
    // The outer column carries the screen-level test tag TESTTAG_GEWAEHLTES_ANGEBOT, so UI tests
    // can find this content as a whole.
    androidx.compose.ui.Modifier modifierTestTag = TestTagKt.testTag(modifierCompanion, "TESTTAG_GEWAEHLTES_ANGEBOT");
    // Opens the outer column. Every layout in this file follows the same pattern: a replaceable
    // group, a measure policy, a node group, then the node itself and a content group. The
    // matching ends appear in exactly reverse order further down, and an unmatched start or end
    // breaks the composer's group structure.
    composerStartRestartGroup.startReplaceableGroup(-483455358);
    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
    androidx.compose.foundation.layout.Arrangement.Vertical top = arrangement.getTop();
    androidx.compose.ui.Alignment.Companion companion = androidx.compose.ui.Alignment.Companion;
    // A top arrangement with start alignment stacks the children top to bottom, each against the
    // start edge.
    MeasurePolicy measurePolicyColumnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, companion.getStart(), composerStartRestartGroup, 0);
    composerStartRestartGroup.startReplaceableGroup(-1323940314);
    // The composite key hash and the current composition locals are read before startNode, so they
    // describe this position in the tree and can be attached to the node created or reused next.
    int iCurrentCompositeKeyHash = ComposablesKt.currentCompositeKeyHash(composerStartRestartGroup, 0);
    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
    androidx.compose.ui.node.ComposeUiNode.Companion companion2 = androidx.compose.ui.node.ComposeUiNode.Companion;
    Function0 constructor = companion2.getConstructor();
    Function3 materializer = LayoutKt.modifierMaterializerOf(modifierTestTag);
    // The node is emitted only through a composer whose applier is an Applier; otherwise
    // ComposablesKt.invalidApplier is called first.
    if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    // On first composition (inserting) a new layout node is created from the ComposeUiNode
    // constructor. On recomposition the node already at this position is reused, which is why the
    // same group structure must be emitted every time.
    composerStartRestartGroup.startNode();
    if (composerStartRestartGroup.getInserting()) {
      composerStartRestartGroup.createNode(constructor);
    } else {
      composerStartRestartGroup.useNode();
    }
    // The measure policy and the resolved composition locals are passed together with the matching
    // ComposeUiNode setters for the node just created or reused.
    androidx.compose.runtime.Composer updaterComposer = Updater.a(composerStartRestartGroup);
    Updater.c(updaterComposer, measurePolicyColumnMeasurePolicy, companion2.getSetMeasurePolicy());
    Updater.c(updaterComposer, compositionLocalMapCurrentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
    // The key hash is written only when the node is new or the remembered hash differs; an
    // unchanged hash on recomposition costs one comparison and no apply call.
    if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
      updaterComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
      updaterComposer.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
    }
    // modifierMaterializerOf resolves the test-tag modifier against this composition for the node
    // before its children are emitted.
    materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
    composerStartRestartGroup.startReplaceableGroup(2058660585);
    androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
    // i & 112 forwards only bits 4–6, the caller's flags for function1. They land in the right
    // slot because function1 is also HinRueckTab's second argument.
    HinRueckTabComposeKt.HinRueckTab(selectedOfferUiModel.getTabState(), function1, scrollStateRememberScrollState, composerStartRestartGroup, i & 112);
    // Weight 1 gives this box all the column height left after the tab above and the cart section
    // and button box below are measured. Only the box's content scrolls; those parts stay in
    // place.
    androidx.compose.ui.Modifier modifierWeight = androidx.compose.foundation.layout.ColumnScope.weight$default(columnScopeInstance, modifierCompanion, 1.0f, false, 2, null);
    composerStartRestartGroup.startReplaceableGroup(733328855);
    // TopStart alignment without propagating minimum constraints; children drawn later in the box
    // sit on top of earlier ones.
    MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), false, composerStartRestartGroup, 0);
    composerStartRestartGroup.startReplaceableGroup(-1323940314);
    int iCurrentCompositeKeyHash2 = ComposablesKt.currentCompositeKeyHash(composerStartRestartGroup, 0);
    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
    Function0 constructor2 = companion2.getConstructor();
    Function3 materializer2 = LayoutKt.modifierMaterializerOf(modifierWeight);
    if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    composerStartRestartGroup.startNode();
    if (composerStartRestartGroup.getInserting()) {
      composerStartRestartGroup.createNode(constructor2);
    } else {
      composerStartRestartGroup.useNode();
    }
    androidx.compose.runtime.Composer updaterComposer2 = Updater.a(composerStartRestartGroup);
    Updater.c(updaterComposer2, measurePolicyRememberBoxMeasurePolicy, companion2.getSetMeasurePolicy());
    Updater.c(updaterComposer2, compositionLocalMapCurrentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
    if (updaterComposer2.getInserting() || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
      updaterComposer2.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
      updaterComposer2.apply(Integer.valueOf(iCurrentCompositeKeyHash2), setCompositeKeyHash2);
    }
    materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
    composerStartRestartGroup.startReplaceableGroup(2058660585);
    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
    // The content column gets a vertical scroll modifier with a scroll state remembered at this
    // position, so it may grow taller than the box.
    androidx.compose.ui.Modifier modifierVerticalScroll$default = ScrollKt.verticalScroll$default(modifierCompanion, ScrollKt.rememberScrollState(0, composerStartRestartGroup, 0, 1), false, null, false, 14, null);
    composerStartRestartGroup.startReplaceableGroup(-483455358);
    MeasurePolicy measurePolicyColumnMeasurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion.getStart(), composerStartRestartGroup, 0);
    composerStartRestartGroup.startReplaceableGroup(-1323940314);
    int iCurrentCompositeKeyHash3 = ComposablesKt.currentCompositeKeyHash(composerStartRestartGroup, 0);
    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
    Function0 constructor3 = companion2.getConstructor();
    Function3 materializer3 = LayoutKt.modifierMaterializerOf(modifierVerticalScroll$default);
    if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    composerStartRestartGroup.startNode();
    if (composerStartRestartGroup.getInserting()) {
      composerStartRestartGroup.createNode(constructor3);
    } else {
      composerStartRestartGroup.useNode();
    }
    androidx.compose.runtime.Composer updaterComposer3 = Updater.a(composerStartRestartGroup);
    Updater.c(updaterComposer3, measurePolicyColumnMeasurePolicy2, companion2.getSetMeasurePolicy());
    Updater.c(updaterComposer3, compositionLocalMapCurrentCompositionLocalMap3, companion2.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash3 = companion2.getSetCompositeKeyHash();
    if (updaterComposer3.getInserting() || !Intrinsics.areEqual(updaterComposer3.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash3))) {
      updaterComposer3.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash3));
      updaterComposer3.apply(Integer.valueOf(iCurrentCompositeKeyHash3), setCompositeKeyHash3);
    }
    materializer3.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
    composerStartRestartGroup.startReplaceableGroup(2058660585);
    // The header is read once and checked for null before use.
    TravellerHeaderUiModel travellerHeader = selectedOfferUiModel.getTravellerHeader();
    composerStartRestartGroup.startReplaceableGroup(129385284);
    // The header node exists only when the model has one. The replaceable group around the if
    // keeps later siblings at stable positions whether the header is present or not.
    if (travellerHeader != null) {
      WelvovelHeaderComposeKt.WelvovelHeader(travellerHeader, composerStartRestartGroup, 0);
      Unit unit = Unit.INSTANCE;
    }
    composerStartRestartGroup.endReplaceableGroup();
    // Both values go through Dp.t into PaddingKt.j for the inner content column. padding20 is
    // reused for the primary button's modifier at the bottom, so changing it affects both places.
    float horizontalPadding = Dp.t(24);
    float padding20 = 20;
    androidx.compose.ui.Modifier modifierPaddingHorizontalVertical = PaddingKt.j(modifierCompanion, horizontalPadding, Dp.t(padding20));
    composerStartRestartGroup.startReplaceableGroup(-483455358);
    MeasurePolicy measurePolicyColumnMeasurePolicy3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion.getStart(), composerStartRestartGroup, 0);
    composerStartRestartGroup.startReplaceableGroup(-1323940314);
    int iCurrentCompositeKeyHash4 = ComposablesKt.currentCompositeKeyHash(composerStartRestartGroup, 0);
    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap4 = composerStartRestartGroup.getCurrentCompositionLocalMap();
    Function0 constructor4 = companion2.getConstructor();
    Function3 materializer4 = LayoutKt.modifierMaterializerOf(modifierPaddingHorizontalVertical);
    if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    composerStartRestartGroup.startNode();
    if (composerStartRestartGroup.getInserting()) {
      composerStartRestartGroup.createNode(constructor4);
    } else {
      composerStartRestartGroup.useNode();
    }
    androidx.compose.runtime.Composer updaterComposer4 = Updater.a(composerStartRestartGroup);
    Updater.c(updaterComposer4, measurePolicyColumnMeasurePolicy3, companion2.getSetMeasurePolicy());
    Updater.c(updaterComposer4, compositionLocalMapCurrentCompositionLocalMap4, companion2.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash4 = companion2.getSetCompositeKeyHash();
    if (updaterComposer4.getInserting() || !Intrinsics.areEqual(updaterComposer4.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash4))) {
      updaterComposer4.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash4));
      updaterComposer4.apply(Integer.valueOf(iCurrentCompositeKeyHash4), setCompositeKeyHash4);
    }
    materializer4.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
    composerStartRestartGroup.startReplaceableGroup(2058660585);
    // OfferDetails draws the content model first; the route text and the two tile lists follow it
    // inside the same column.
    OfferDetailsComposeKt.OfferDetails(selectedOfferUiModel.getContentModel(), composerStartRestartGroup, 8);
    String routeText = selectedOfferUiModel.getContentModel().getRouteText();
    composerStartRestartGroup.startReplaceableGroup(-1836548564);
    // Only null leaves the route text out. An empty string still emits the spacer and a text node
    // tagged testtag_gewaehltes_angebot_item_wegetext.
    if (routeText != null) {
      SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.t(8)), composerStartRestartGroup, 6);
      // TextKt.b receives the route string, its test tag and TextUnitKt.getSp(18); the flags 48
      // and 6 describe those arguments to it.
      TextKt.b(routeText, TestTagKt.testTag(modifierCompanion, "testtag_gewaehltes_angebot_item_wegetext"), 0L, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(18), 0, false, 0, 0, null, null, composerStartRestartGroup, 48, 6, 130044);
      Unit unit2 = Unit.INSTANCE;
    }
    composerStartRestartGroup.endReplaceableGroup();
    composerStartRestartGroup.startReplaceableGroup(-1836548170);
    // The whole mandatory block, spacer included, is left out when the list is empty, so no gap is
    // emitted above the optional section.
    if (!selectedOfferUiModel.getContentModel().getMandatoryReservationStates().isEmpty()) {
      SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.t(16)), composerStartRestartGroup, 6);
      androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = ui.compose.ComposeBridge.spacedBy(arrangement, Dp.t(12));
      composerStartRestartGroup.startReplaceableGroup(-483455358);
      MeasurePolicy measurePolicyColumnMeasurePolicy4 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing, companion.getStart(), composerStartRestartGroup, 6);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      int iCurrentCompositeKeyHash5 = ComposablesKt.currentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap5 = composerStartRestartGroup.getCurrentCompositionLocalMap();
      Function0 constructor5 = companion2.getConstructor();
      Function3 materializer5 = LayoutKt.modifierMaterializerOf(modifierCompanion);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor5);
      } else {
        composerStartRestartGroup.useNode();
      }
      androidx.compose.runtime.Composer updaterComposer5 = Updater.a(composerStartRestartGroup);
      Updater.c(updaterComposer5, measurePolicyColumnMeasurePolicy4, companion2.getSetMeasurePolicy());
      Updater.c(updaterComposer5, compositionLocalMapCurrentCompositionLocalMap5, companion2.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash5 = companion2.getSetCompositeKeyHash();
      if (updaterComposer5.getInserting() || !Intrinsics.areEqual(updaterComposer5.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash5))) {
        updaterComposer5.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash5));
        updaterComposer5.apply(Integer.valueOf(iCurrentCompositeKeyHash5), setCompositeKeyHash5);
      }
      materializer5.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      composerStartRestartGroup.startReplaceableGroup(-1836547866);
      // Tiles are emitted in list order inside group -1836547866. The index i3 only feeds the test
      // tag: the first tile is tagged TESTTAG_GEWAEHLTES_ANGEBOT_OBLIGATORY0, the second
      // OBLIGATORY1, and so on.
      Iterator it = selectedOfferUiModel.getContentModel().getMandatoryReservationStates().iterator();
      int i3 = 0;
      while (it.hasNext()) {
        Object next = it.next();
        final int i4 = i3 + 1;
        // The index can only turn negative after Integer.MAX_VALUE increments wrap around;
        // throwIndexOverflow then stops the loop instead of building a negative tag.
        if (i3 < 0) {
          CollectionsKt.throwIndexOverflow();
        }
        final OptionTileUiModel optionTileUiModel = (OptionTileUiModel) next;
        // A new click object is built for each tile and captures that tile. Every mandatory tile,
        // whatever its OfferType, reports itself to the reservation callback function12.
        final class MandatoryOptionClick extends Lambda implements Function0 {
          MandatoryOptionClick() {
            super(0);
          }

          public final void click() {
            function12.invoke(optionTileUiModel);
          }

          @Override
          public Object invoke() {
            click();
            return Unit.INSTANCE;
          }
        }
        // Each tile gets a fresh Modifier carrying only its indexed test tag, plus its own click
        // object.
        OptionenKachelComposeKt.OptionenKachel(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "TESTTAG_GEWAEHLTES_ANGEBOT_OBLIGATORY" + i3), optionTileUiModel, new MandatoryOptionClick(), composerStartRestartGroup, 64, 0);
        i3 = i4;
      }
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
    }
    composerStartRestartGroup.endReplaceableGroup();
    composerStartRestartGroup.startReplaceableGroup(129386774);
    // The optional title and tiles appear only for a non-empty list. Group 129386774 keeps
    // composer positions consistent when the section appears or disappears.
    if (!selectedOfferUiModel.getContentModel().getOptionalReservationStates().isEmpty()) {
      // The title text comes from the titleAdditionalOptions resource and is tagged
      // TESTTAG_GEWAEHLTES_ANGEBOT_OPTIONAL_TITLE; the sp values 24 and 20 are passed alongside it
      // to TextKt.b.
      String strC = StringResources_androidKt.stringResource(R.string.titleAdditionalOptions, composerStartRestartGroup, 6);
      long jSp2 = TextUnitKt.getSp(24);
      long jSp3 = TextUnitKt.getSp(20);
      androidx.compose.ui.Modifier.Companion companion3 = androidx.compose.ui.Modifier.Companion;
      TextKt.b(strC, TestTagKt.testTag(PaddingKt.k(companion3, 0.0f, Dp.t(16), 1, null), "TESTTAG_GEWAEHLTES_ANGEBOT_OPTIONAL_TITLE"), 0L, jSp3, null, null, null, 0L, null, null, jSp2, 0, false, 0, 0, null, null, composerStartRestartGroup, 3120, 6, 130036);
      androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing2 = ui.compose.ComposeBridge.spacedBy(androidx.compose.foundation.layout.Arrangement.INSTANCE, Dp.t(12));
      composerStartRestartGroup.startReplaceableGroup(-483455358);
      MeasurePolicy measurePolicyColumnMeasurePolicy5 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing2, androidx.compose.ui.Alignment.Companion.getStart(), composerStartRestartGroup, 6);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      int iCurrentCompositeKeyHash6 = ComposablesKt.currentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap6 = composerStartRestartGroup.getCurrentCompositionLocalMap();
      androidx.compose.ui.node.ComposeUiNode.Companion companion4 = androidx.compose.ui.node.ComposeUiNode.Companion;
      Function0 constructor6 = companion4.getConstructor();
      Function3 materializer6 = LayoutKt.modifierMaterializerOf(companion3);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor6);
      } else {
        composerStartRestartGroup.useNode();
      }
      androidx.compose.runtime.Composer updaterComposer6 = Updater.a(composerStartRestartGroup);
      Updater.c(updaterComposer6, measurePolicyColumnMeasurePolicy5, companion4.getSetMeasurePolicy());
      Updater.c(updaterComposer6, compositionLocalMapCurrentCompositionLocalMap6, companion4.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash6 = companion4.getSetCompositeKeyHash();
      if (updaterComposer6.getInserting() || !Intrinsics.areEqual(updaterComposer6.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash6))) {
        updaterComposer6.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash6));
        updaterComposer6.apply(Integer.valueOf(iCurrentCompositeKeyHash6), setCompositeKeyHash6);
      }
      materializer6.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance2 = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
      composerStartRestartGroup.startReplaceableGroup(-1836546726);
      // Indexed the same way as the mandatory loop: the tags run
      // TESTTAG_GEWAEHLTES_ANGEBOT_OPTIONAL0, OPTIONAL1, OPTIONAL2 in list order, and the same
      // overflow check applies.
      Iterator it2 = selectedOfferUiModel.getContentModel().getOptionalReservationStates().iterator();
      int i6 = 0;
      while (it2.hasNext()) {
        Object next2 = it2.next();
        final int i7 = i6 + 1;
        if (i6 < 0) {
          CollectionsKt.throwIndexOverflow();
        }
        final OptionTileUiModel optionTileUiModel2 = (OptionTileUiModel) next2;
        // Built once per tile and capturing it. The type is read when the click happens, not when
        // the tile is composed.
        final class OptionalOptionClick extends Lambda implements Function0 {
          OptionalOptionClick() {
            super(0);
          }

          /**
           * Unlike mandatory tiles, an optional tile is routed by its type. Reservation passes the
           * tile to function12, Crossell calls function0 (cross-sell) and Upsell calls function02
           * (upsell); a tile of any other type does nothing. A null type throws at the switch.
           */
          public final void click() {
            OfferType type = optionTileUiModel2.getType();
            switch (type) {
              case Reservation:
                function12.invoke(optionTileUiModel2);
                break;
              case Crossell:
                function0.invoke();
                break;
              case Upsell:
                function02.invoke();
                break;
              default:
                break;
            }
          }

          @Override
          public Object invoke() {
            click();
            return Unit.INSTANCE;
          }
        }
        // The tile receives the indexed tag and its own click object; the same list position
        // always gets the same tag across recompositions.
        OptionenKachelComposeKt.OptionenKachel(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "TESTTAG_GEWAEHLTES_ANGEBOT_OPTIONAL" + i6), optionTileUiModel2, new OptionalOptionClick(), composerStartRestartGroup, 64, 0);
        i6 = i7;
      }
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
    }
    // These ends close, in order, the optional-section group, the inner padded column, the
    // scrolling column and its groups. The shadows below are therefore children of the weighted
    // box, not of the scrolling column.
    composerStartRestartGroup.endReplaceableGroup();
    composerStartRestartGroup.endReplaceableGroup();
    composerStartRestartGroup.endNode();
    composerStartRestartGroup.endReplaceableGroup();
    composerStartRestartGroup.endReplaceableGroup();
    composerStartRestartGroup.endReplaceableGroup();
    composerStartRestartGroup.endNode();
    composerStartRestartGroup.endReplaceableGroup();
    composerStartRestartGroup.endReplaceableGroup();
    // Drawn after the scrolling column, so in the box's stacking order both shadows lie over the
    // scrolled content. BottomShadow receives the box scope as its receiver.
    DesignComponentsKt.ContentShadow(composerStartRestartGroup, 0);
    DesignComponentsKt.BottomShadow(boxScopeInstance, composerStartRestartGroup, 6);
    // Closes the weighted box's content, its node and its two enclosing groups; the following
    // children belong to the outer column again.
    composerStartRestartGroup.endReplaceableGroup();
    composerStartRestartGroup.endNode();
    composerStartRestartGroup.endReplaceableGroup();
    composerStartRestartGroup.endReplaceableGroup();
    // The cart section comes after the weighted box in the outer column, so it stays below the
    // scrolling area.
    WarenkorbUiModel cart = selectedOfferUiModel.getCart();
    composerStartRestartGroup.startReplaceableGroup(-512385013);
    // Decides whether to rebuild the expand lambda from the flags for function04, slot 6, mask
    // 3670016 (7 << 19). It is rebuilt when the caller marks the callback as different (2 << 19),
    // or when the slot is unknown and changedInstance sees a new instance. Example: showScreen
    // passes 8, so the slot is 0; 0 ^ 1572864 is 1572864, which is greater than 1048576, and
    // changedInstance(function04) decides. A 'same' slot (524288) gives 1048576, which is not
    // greater, and is not equal under the second test, so the lambda is kept.
    boolean expandCallbackChanged = ((3670016 & i) ^ 1572864) > 1048576 && composerStartRestartGroup.changedInstance(function04) || (i & 1572864) == 1048576;
    Object rememberedExpandCallback = composerStartRestartGroup.rememberedValue();
    // The lambda is also built on first composition, when nothing is remembered yet. Otherwise the
    // stored instance is reused, so Preislasche gets a stable callback across recompositions.
    if (expandCallbackChanged || rememberedExpandCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
      final class PreislascheExpandedClick extends Lambda implements Function1 {
        PreislascheExpandedClick() {
          super(1);
        }

        /**
         * The expanded flag is ignored: expanding and collapsing both just call function04 with no
         * argument.
         */
        public final void onExpandedChanged(boolean expanded) {
          function04.invoke();
        }

        @Override
        public Object invoke(Object obj) {
          // The argument is cast to Boolean and unboxed, so a null would throw here.
          onExpandedChanged((Boolean) obj);
          return Unit.INSTANCE;
        }
      }
      rememberedExpandCallback = new PreislascheExpandedClick();
      composerStartRestartGroup.updateRememberedValue(rememberedExpandCallback);
    }
    // The remembered value is read back as a Function1, whether it was just built or reused.
    Function1 expandCallback = (Function1) rememberedExpandCallback;
    composerStartRestartGroup.endReplaceableGroup();
    // Preislasche receives the cart model and the remembered callback with flag 8.
    PreislascheComposeKt.Preislasche(cart, expandCallback, composerStartRestartGroup, 8);
    androidx.compose.ui.Modifier.Companion companion5 = androidx.compose.ui.Modifier.Companion;
    // The button box fills the width and passes the lightBackground color resource to
    // BackgroundKt.d.
    androidx.compose.ui.Modifier modifierBackground = BackgroundKt.d(SizeKt.fillMaxWidth$default(companion5, 0.0f, 1, null), ColorResources_androidKt.colorResource(R.color.lightBackground, composerStartRestartGroup, 6), null, 2, null);
    composerStartRestartGroup.startReplaceableGroup(733328855);
    MeasurePolicy measurePolicyRememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composerStartRestartGroup, 0);
    composerStartRestartGroup.startReplaceableGroup(-1323940314);
    int iCurrentCompositeKeyHash7 = ComposablesKt.currentCompositeKeyHash(composerStartRestartGroup, 0);
    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap7 = composerStartRestartGroup.getCurrentCompositionLocalMap();
    androidx.compose.ui.node.ComposeUiNode.Companion companion6 = androidx.compose.ui.node.ComposeUiNode.Companion;
    Function0 constructor7 = companion6.getConstructor();
    Function3 materializer7 = LayoutKt.modifierMaterializerOf(modifierBackground);
    if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    composerStartRestartGroup.startNode();
    if (composerStartRestartGroup.getInserting()) {
      composerStartRestartGroup.createNode(constructor7);
    } else {
      composerStartRestartGroup.useNode();
    }
    androidx.compose.runtime.Composer updaterComposer7 = Updater.a(composerStartRestartGroup);
    Updater.c(updaterComposer7, measurePolicyRememberBoxMeasurePolicy2, companion6.getSetMeasurePolicy());
    Updater.c(updaterComposer7, compositionLocalMapCurrentCompositionLocalMap7, companion6.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash7 = companion6.getSetCompositeKeyHash();
    if (updaterComposer7.getInserting() || !Intrinsics.areEqual(updaterComposer7.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash7))) {
      updaterComposer7.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash7));
      updaterComposer7.apply(Integer.valueOf(iCurrentCompositeKeyHash7), setCompositeKeyHash7);
    }
    materializer7.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
    composerStartRestartGroup.startReplaceableGroup(2058660585);
    BoxScopeInstance boxScopeInstance2 = BoxScopeInstance.INSTANCE;
    // The button label is an int taken from the model and handed straight to the button call.
    int buttonText = selectedOfferUiModel.getButtonText();
    androidx.compose.ui.Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth$default(companion5, 0.0f, 1, null);
    float buttonVerticalPadding = Dp.t(12);
    // (i >> 15) & 14 moves the flags of function03 (bits 16–18) down to bits 1–3, the slot of the
    // button's first argument, which is function03 itself. Example: a caller marking function03 as
    // different sets 131072; 131072 >> 15 is 4, and 4 & 14 is 4, the 'different' value for slot 0.
    // The modifier uses padding20 and 12 and carries the tag TESTTAG_GEWAEHLTES_ANGEBOT_BUTTON.
    ui.compose.DBButtons.PrimaryButton(function03, buttonText, TestTagKt.testTag(PaddingKt.j(modifierFillMaxWidth, Dp.t(padding20), buttonVerticalPadding), "TESTTAG_GEWAEHLTES_ANGEBOT_BUTTON"), false, composerStartRestartGroup, (i >> 15) & 14, 8);
    // Closes the button box first, then the outer column opened at the start of the method.
    composerStartRestartGroup.endReplaceableGroup();
    composerStartRestartGroup.endNode();
    composerStartRestartGroup.endReplaceableGroup();
    composerStartRestartGroup.endReplaceableGroup();
    composerStartRestartGroup.endReplaceableGroup();
    composerStartRestartGroup.endNode();
    composerStartRestartGroup.endReplaceableGroup();
    composerStartRestartGroup.endReplaceableGroup();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    // Registering RecomposeContent lets the runtime rerun this offer layout alone with the
    // captured model and callbacks.
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      final class RecomposeContent extends Lambda implements Function2 {
        RecomposeContent() {
          super(2);
        }

        /**
         * Uses the arguments captured from the last composition and forces the rerun through i |
         * 1, like the other recompose lambdas.
         */
        public final void recompose(androidx.compose.runtime.Composer composer2, int i10) {
          showSelectedOfferContent(selectedOfferUiModel, function1, function12, function0, function02, function03, function04, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
          recompose((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
          return Unit.INSTANCE;
        }
      }
      scopeUpdateScopeEndRestartGroup.updateScope(new RecomposeContent());
    }
  }

  /**
   * Public entry point. It checks the seven arguments, computes a change slot for each, and when
   * any may have changed, wraps ScreenContent in a composable lambda for ScaffoldKt.a. The roles
   * follow the null-check names below: function1 is the tab, function0 the primary button,
   * function12 the reservation, function02 the cross-sell, function03 the upsell and function04
   * the cart-section expand.
   */
  public static final void showScreen(final DisplayState uiState, final Function1 function1, final Function0 function0, final Function1 function12, final Function0 function02, final Function0 function03, final Function0 function04, androidx.compose.runtime.Composer composer, final int i) {
    int i2;
    // Each check throws immediately with the parameter name, before any group is opened, so a null
    // argument never leaves the composer with an unbalanced group.
    Intrinsics.checkNotNullParameter(uiState, "uiState");
    Intrinsics.checkNotNullParameter(function1, "onTabClicked");
    Intrinsics.checkNotNullParameter(function0, "onPrimaryButtonClick");
    Intrinsics.checkNotNullParameter(function12, "onReservationClick");
    Intrinsics.checkNotNullParameter(function02, "onCrossSellClick");
    Intrinsics.checkNotNullParameter(function03, "onUpsellClick");
    Intrinsics.checkNotNullParameter(function04, "onPreislascheExpandedClick");
    // The restart group key identifies this call site's stored state and is closed by
    // endRestartGroup after the skip or the body.
    androidx.compose.runtime.Composer composerStartRestartGroup = composer.startRestartGroup(-260748049);
    // Slot k occupies bits 3k+1 to 3k+3. uiState is compared with changed(), which uses equality,
    // while the callbacks use changedInstance(), which compares identity, so a new lambda instance
    // counts as changed even if it behaves the same. Unknown slots get the 'different' value (4,
    // 32, 256, …) or the 'same' value (2, 16, 128, …).
    if ((i & 14) == 0) {
      i2 = (composerStartRestartGroup.changed(uiState) ? 4 : 2) | i;
    } else {
      i2 = i;
    }
    if ((i & 112) == 0) {
      i2 |= composerStartRestartGroup.changedInstance(function1) ? 32 : 16;
    }
    if ((i & 896) == 0) {
      i2 |= composerStartRestartGroup.changedInstance(function0) ? 256 : 128;
    }
    if ((i & 7168) == 0) {
      i2 |= composerStartRestartGroup.changedInstance(function12) ? 2048 : 1024;
    }
    if ((57344 & i) == 0) {
      i2 |= composerStartRestartGroup.changedInstance(function02) ? 16384 : 8192;
    }
    if ((458752 & i) == 0) {
      i2 |= composerStartRestartGroup.changedInstance(function03) ? 131072 : 65536;
    }
    if ((3670016 & i) == 0) {
      i2 |= composerStartRestartGroup.changedInstance(function04) ? 1048576 : 524288;
    }
    // Mask 2995931 covers the force bit and the low two bits of every slot. 599186 is the sum of
    // the 'same' values 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288. The screen is skipped only
    // when all seven arguments are known unchanged and no forced rerun was requested.
    if ((i2 & 2995931) == 599186 && composerStartRestartGroup.getSkipping()) {
      composerStartRestartGroup.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-260748049, i2, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.GewaehltesAngebotScreen (GewaehltesAngebotCompose.kt:79)");
      }
      // ScreenContent receives the PaddingValues it is invoked with and builds one full-size
      // column whose children depend on uiState. It captures all of showScreen's arguments, so it
      // sees the values from the latest showScreen composition.
      final class ScreenContent extends Lambda implements Function3 {
        ScreenContent() {
          super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
          content((PaddingValues) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
          return Unit.INSTANCE;
        }

        public final void content(PaddingValues paddingValues, androidx.compose.runtime.Composer composer2, int i3) {
          int i4;
          // The padding is checked for null before any group is opened here either.
          Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
          if ((i3 & 14) == 0) {
            i4 = i3 | (composer2.changed(paddingValues) ? 4 : 2);
          } else {
            i4 = i3;
          }
          // Mask 91 is the force bit plus the low two bits of slots 0 and 1, and 18 is 2 + 16, the
          // 'same' values of those slots. Only in that case, and when the composer allows it, the
          // content returns early without emitting anything.
          if ((i4 & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return;
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-232117903, i4, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.GewaehltesAngebotScreen.<anonymous> (GewaehltesAngebotCompose.kt:81)");
          }
          // The modifier chain applies the given padding first, then passes the greyBackground
          // color to BackgroundKt.d, fills the size, and attaches semantics through
          // SemanticsFlagSetter, so the test tags set inside this screen are exposed as resource
          // ids.
          androidx.compose.ui.Modifier modifierSemantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics$default(SizeKt.fillMaxSize$default(BackgroundKt.d(PaddingKt.padding(androidx.compose.ui.Modifier.Companion, paddingValues), ColorResources_androidKt.colorResource(R.color.greyBackground, composer2, 6), null, 2, null), 0.0f, 1, null), false, SemanticsFlagSetter.INSTANCE, 1, null);
          // The captured callbacks are copied to locals named by role, because the
          // showSelectedOfferContent call below takes them in a different order than showScreen.
          DisplayState displayState = uiState;
          Function1 tabClick = function1;
          Function1 reservationClick = function12;
          Function0 crossSellClick = function02;
          Function0 upsellClick = function03;
          Function0 primaryButtonClick = function0;
          Function0 preislascheExpandedClick = function04;
          composer2.startReplaceableGroup(-483455358);
          MeasurePolicy measurePolicyColumnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
          composer2.startReplaceableGroup(-1323940314);
          int iCurrentCompositeKeyHash = ComposablesKt.currentCompositeKeyHash(composer2, 0);
          CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
          androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
          Function0 constructor = companion.getConstructor();
          Function3 materializer = LayoutKt.modifierMaterializerOf(modifierSemantics);
          if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
          }
          composer2.startNode();
          if (composer2.getInserting()) {
            composer2.createNode(constructor);
          } else {
            composer2.useNode();
          }
          androidx.compose.runtime.Composer updaterComposer = Updater.a(composer2);
          Updater.c(updaterComposer, measurePolicyColumnMeasurePolicy, companion.getSetMeasurePolicy());
          Updater.c(updaterComposer, compositionLocalMapCurrentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
          Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
          if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
            updaterComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
            updaterComposer.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
          }
          materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
          composer2.startReplaceableGroup(2058660585);
          androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
          // Exactly one branch runs per composition, each under its own replaceable group key, so
          // switching between offer, loading and other states replaces the column's children
          // instead of reusing mismatched ones. Flag 8 goes to showSelectedOfferContent, and 6
          // tells showGhost that its scope argument is static.
          if (displayState instanceof DisplayState.DisplayOffer) {
            composer2.startReplaceableGroup(-1338218845);
            showSelectedOfferContent(((DisplayState.DisplayOffer) displayState).getModel(), tabClick, reservationClick, crossSellClick, upsellClick, primaryButtonClick, preislascheExpandedClick, composer2, 8);
            composer2.endReplaceableGroup();
          } else if (Intrinsics.areEqual(displayState, DisplayState.Loading.INSTANCE)) {
            composer2.startReplaceableGroup(-1338218502);
            showGhost(columnScopeInstance, composer2, 6);
            composer2.endReplaceableGroup();
          } else {
            // Any other DisplayState emits an empty group, leaving the column blank.
            composer2.startReplaceableGroup(-1338218464);
            composer2.endReplaceableGroup();
          }
          composer2.endReplaceableGroup();
          composer2.endNode();
          composer2.endReplaceableGroup();
          composer2.endReplaceableGroup();
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
      }
      // ScreenContent is wrapped by composableLambda under key -232117903, the same key its trace
      // uses, and passed to ScaffoldKt.a as its final lambda argument with flags 0 and 12582912.
      ScaffoldKt.a(null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerStartRestartGroup, -232117903, true, new ScreenContent()), composerStartRestartGroup, 0, 12582912, 131071);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    // When the runtime provides a scope, the rerun lambda below is registered on it.
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      // Reruns showScreen with the captured state and callbacks, forced through i | 1, so none of
      // the seven slots can make it skip.
      final class RecomposeScreen extends Lambda implements Function2 {
        RecomposeScreen() {
          super(2);
        }

        public final void recompose(androidx.compose.runtime.Composer composer2, int i3) {
          showScreen(uiState, function1, function0, function12, function02, function03, function04, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
          recompose((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
          return Unit.INSTANCE;
        }
      }
      scopeUpdateScopeEndRestartGroup.updateScope(new RecomposeScreen());
    }
  }

  /**
   * Draws one placeholder card. An outer column is built with PaddingKt.j (24 and 8), ShadowKt.b
   * and RoundedCornerShapeKt.c (4 each). Its top part holds a row with two ghosting boxes, and its
   * bottom part shows OfferDetailsGhost followed by two full-width ghosting boxes with a spacer
   * between them.
   */
  public static final void showGhostItem(androidx.compose.runtime.Composer composer, final int i) {
    androidx.compose.runtime.Composer composerStartRestartGroup = composer.startRestartGroup(-1895969893);
    // With no parameters there are no slot bits. i is 0 from the caller and changes only when the
    // recompose lambda sets the force bit, in which case the body runs.
    if (i == 0 && composerStartRestartGroup.getSkipping()) {
      composerStartRestartGroup.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1895969893, i, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.GewaehltesAngebotsGhostItem (GewaehltesAngebotCompose.kt:228)");
      }
      androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
      androidx.compose.ui.Modifier modifierPaddingHorizontalVertical = PaddingKt.j(companion, Dp.t(24), Dp.t(8));
      androidx.compose.ui.Modifier modifierShadow = ShadowKt.b(modifierPaddingHorizontalVertical, Dp.t(4), RoundedCornerShapeKt.c(Dp.t(4)), false, 0L, 0L, 28, null);
      composerStartRestartGroup.startReplaceableGroup(-483455358);
      androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
      androidx.compose.foundation.layout.Arrangement.Vertical top = arrangement.getTop();
      androidx.compose.ui.Alignment.Companion companion2 = androidx.compose.ui.Alignment.Companion;
      MeasurePolicy measurePolicyColumnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, companion2.getStart(), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      int iCurrentCompositeKeyHash = ComposablesKt.currentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
      androidx.compose.ui.node.ComposeUiNode.Companion companion3 = androidx.compose.ui.node.ComposeUiNode.Companion;
      Function0 constructor = companion3.getConstructor();
      Function3 materializer = LayoutKt.modifierMaterializerOf(modifierShadow);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor);
      } else {
        composerStartRestartGroup.useNode();
      }
      androidx.compose.runtime.Composer updaterComposer = Updater.a(composerStartRestartGroup);
      Updater.c(updaterComposer, measurePolicyColumnMeasurePolicy, companion3.getSetMeasurePolicy());
      Updater.c(updaterComposer, compositionLocalMapCurrentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
      if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
        updaterComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
        updaterComposer.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
      }
      materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
      // The top part passes lightBackground and TopRoundedShape(4) to BackgroundKt.c. The bottom
      // part below uses the same color with BottomRoundedShape(4).
      androidx.compose.ui.Modifier modifierBackground = BackgroundKt.c(companion, ColorResources_androidKt.colorResource(R.color.lightBackground, composerStartRestartGroup, 6), new TopRoundedShape(Dp.t(4), null));
      composerStartRestartGroup.startReplaceableGroup(-483455358);
      MeasurePolicy measurePolicyColumnMeasurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion2.getStart(), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      int iCurrentCompositeKeyHash2 = ComposablesKt.currentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
      Function0 constructor2 = companion3.getConstructor();
      Function3 materializer2 = LayoutKt.modifierMaterializerOf(modifierBackground);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor2);
      } else {
        composerStartRestartGroup.useNode();
      }
      androidx.compose.runtime.Composer updaterComposer2 = Updater.a(composerStartRestartGroup);
      Updater.c(updaterComposer2, measurePolicyColumnMeasurePolicy2, companion3.getSetMeasurePolicy());
      Updater.c(updaterComposer2, compositionLocalMapCurrentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
      if (updaterComposer2.getInserting() || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
        updaterComposer2.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
        updaterComposer2.apply(Integer.valueOf(iCurrentCompositeKeyHash2), setCompositeKeyHash2);
      }
      materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      // The row is made full width after PaddingKt.i with 16, so its children start inside that
      // amount.
      androidx.compose.ui.Modifier modifierRow = SizeKt.fillMaxWidth$default(PaddingKt.i(companion, Dp.t(16)), 0.0f, 1, null);
      androidx.compose.ui.Alignment.Vertical centerVertically = companion2.getCenterVertically();
      composerStartRestartGroup.startReplaceableGroup(693286680);
      // Children are placed from the start and centered vertically; flag 48 marks the alignment
      // argument as static.
      MeasurePolicy measurePolicyRowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composerStartRestartGroup, 48);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      int iCurrentCompositeKeyHash3 = ComposablesKt.currentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
      Function0 constructor3 = companion3.getConstructor();
      Function3 materializer3 = LayoutKt.modifierMaterializerOf(modifierRow);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor3);
      } else {
        composerStartRestartGroup.useNode();
      }
      androidx.compose.runtime.Composer updaterComposer3 = Updater.a(composerStartRestartGroup);
      Updater.c(updaterComposer3, measurePolicyRowMeasurePolicy, companion3.getSetMeasurePolicy());
      Updater.c(updaterComposer3, compositionLocalMapCurrentCompositionLocalMap3, companion3.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash3 = companion3.getSetCompositeKeyHash();
      if (updaterComposer3.getInserting() || !Intrinsics.areEqual(updaterComposer3.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash3))) {
        updaterComposer3.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash3));
        updaterComposer3.apply(Integer.valueOf(iCurrentCompositeKeyHash3), setCompositeKeyHash3);
      }
      materializer3.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
      // The leading ghosting box is sized by SizeKt.i and SizeKt.s with 40 each and gets flag 6
      // because its modifier is static.
      ui.compose.DBComposeKt.DBGhostingBox(SizeKt.s(SizeKt.i(companion, Dp.t(40)), Dp.t(40)), composerStartRestartGroup, 6, 0);
      // The second ghosting box gets PaddingKt.m with 16 as its first value, then
      // ComposeBridge.weight with the row scope and 1.0f, then SizeKt.i with 20.
      ui.compose.DBComposeKt.DBGhostingBox(SizeKt.i(ui.compose.ComposeBridge.weight(rowScopeInstance, PaddingKt.m(companion, Dp.t(16), 0.0f, 0.0f, 0.0f, 14, null), 1.0f, false, 2, null), Dp.t(20)), composerStartRestartGroup, 0, 0);
      // These ends close the row first and then the top column, in reverse order of their starts.
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      androidx.compose.ui.Modifier modifierBackground2 = BackgroundKt.c(companion, ColorResources_androidKt.colorResource(R.color.lightBackground, composerStartRestartGroup, 6), new BottomRoundedShape(Dp.t(4), null));
      composerStartRestartGroup.startReplaceableGroup(-483455358);
      MeasurePolicy measurePolicyColumnMeasurePolicy3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion2.getStart(), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      int iCurrentCompositeKeyHash4 = ComposablesKt.currentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap4 = composerStartRestartGroup.getCurrentCompositionLocalMap();
      Function0 constructor4 = companion3.getConstructor();
      Function3 materializer4 = LayoutKt.modifierMaterializerOf(modifierBackground2);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor4);
      } else {
        composerStartRestartGroup.useNode();
      }
      androidx.compose.runtime.Composer updaterComposer4 = Updater.a(composerStartRestartGroup);
      Updater.c(updaterComposer4, measurePolicyColumnMeasurePolicy3, companion3.getSetMeasurePolicy());
      Updater.c(updaterComposer4, compositionLocalMapCurrentCompositionLocalMap4, companion3.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash4 = companion3.getSetCompositeKeyHash();
      if (updaterComposer4.getInserting() || !Intrinsics.areEqual(updaterComposer4.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash4))) {
        updaterComposer4.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash4));
        updaterComposer4.apply(Integer.valueOf(iCurrentCompositeKeyHash4), setCompositeKeyHash4);
      }
      materializer4.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      // OfferDetailsGhost leads the bottom part, followed by a nested column padded with 16 that
      // holds the two bars.
      OfferDetailsComposeKt.OfferDetailsGhost(composerStartRestartGroup, 0);
      androidx.compose.ui.Modifier modifierPadding = PaddingKt.i(companion, Dp.t(16));
      composerStartRestartGroup.startReplaceableGroup(-483455358);
      MeasurePolicy measurePolicyColumnMeasurePolicy4 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion2.getStart(), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      int iCurrentCompositeKeyHash5 = ComposablesKt.currentCompositeKeyHash(composerStartRestartGroup, 0);
      CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap5 = composerStartRestartGroup.getCurrentCompositionLocalMap();
      Function0 constructor5 = companion3.getConstructor();
      Function3 materializer5 = LayoutKt.modifierMaterializerOf(modifierPadding);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(constructor5);
      } else {
        composerStartRestartGroup.useNode();
      }
      androidx.compose.runtime.Composer updaterComposer5 = Updater.a(composerStartRestartGroup);
      Updater.c(updaterComposer5, measurePolicyColumnMeasurePolicy4, companion3.getSetMeasurePolicy());
      Updater.c(updaterComposer5, compositionLocalMapCurrentCompositionLocalMap5, companion3.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash5 = companion3.getSetCompositeKeyHash();
      if (updaterComposer5.getInserting() || !Intrinsics.areEqual(updaterComposer5.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash5))) {
        updaterComposer5.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash5));
        updaterComposer5.apply(Integer.valueOf(iCurrentCompositeKeyHash5), setCompositeKeyHash5);
      }
      materializer5.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      // Both bars use the same height value and full width, with a spacer of 12 between them, so
      // they render identically.
      ui.compose.DBComposeKt.DBGhostingBox(SizeKt.fillMaxWidth$default(SizeKt.i(companion, Dp.t(16)), 0.0f, 1, null), composerStartRestartGroup, 6, 0);
      SpacerKt.Spacer(SizeKt.i(companion, Dp.t(12)), composerStartRestartGroup, 6);
      ui.compose.DBComposeKt.DBGhostingBox(SizeKt.fillMaxWidth$default(SizeKt.i(companion, Dp.t(16)), 0.0f, 1, null), composerStartRestartGroup, 6, 0);
      // The three end runs from here close the bar column, then the bottom column, then the outer
      // column. They mirror the starts above and must stay in this order.
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    // When the runtime provides a scope, the rerun lambda below is registered on it.
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      final class RecomposeGhostItem extends Lambda implements Function2 {
        RecomposeGhostItem() {
          super(2);
        }

        /**
         * Only the flags are captured, since this composable takes no arguments; i | 1 forces the
         * rerun past the skip check.
         */
        public final void recompose(androidx.compose.runtime.Composer composer2, int changed) {
          showGhostItem(composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
          recompose((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
          return Unit.INSTANCE;
        }
      }
      scopeUpdateScopeEndRestartGroup.updateScope(new RecomposeGhostItem());
    }
  }

  /**
   * A shared, stateless semantics block applied to showScreen's column. One instance is enough
   * because it captures nothing.
   */
  private static final class SemanticsFlagSetter extends Lambda implements Function1 {
    static final SemanticsFlagSetter INSTANCE = new SemanticsFlagSetter();

    SemanticsFlagSetter() {
      super(1);
    }

    @Override
    public Object invoke(Object receiver) {
      // Turns on testTagsAsResourceId for the node's semantics, which makes the test tags beneath
      // it visible as resource ids to tools outside the app's own test code, such as UI Automator.
      androidx.compose.ui.semantics.SemanticsProperties_androidKt.setTestTagsAsResourceId((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, true);
      return Unit.INSTANCE;
    }
  }
}
