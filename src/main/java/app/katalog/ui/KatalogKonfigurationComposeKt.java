/*
 * Renders a Jetpack Compose screen for configuring a catalog offer from a view model's current
 * state. katalogKonfigScreen reads that state once per composition and chooses a branch: nothing
 * while loading or in an unknown state, a system error screen on error, or
 * katalogKonfigurationsContent on success. Each user action is passed back to the view model or to
 * a callback from the caller. The content is a full-size Box holding a vertically scrolling column
 * of sections (header, offer rows, info texts, validity date, welvovel selection, price hint) and
 * a primary button pinned over its bottom. Every layout is emitted with the same node sequence on
 * the shared Composer, so each start call must be matched by its end call in reverse order. Only
 * infoTextItem, konfigItem and welvovelPreisHinweis check their $changed bits to skip work; the
 * other functions re-emit their whole tree whenever they run.
 */
package app.katalog.ui;

import ui.compose.ComposeBridge;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.katalog3.KatalogKonfigReisedatumUiModel;
import app.katalog3.KatalogKonfigWelvovelUiModel;
import app.katalog3.KatalogKonfigUiModel;
import app.katalog3.KatalogKonfigAngebotsItemUiModel;
import app.katalog.KatalogKonfigState;
import app.katalog.KatalogKonfigurationViewModel;

import app.travel.format.DateFormatter;
import app.tooltip.TooltipButtonKt;

import db.vendo.android.vendigator.presentation.katalog.KatalogContract;

import de.hafas.android.db.huawei.R;

import compose.CommonComposables;
import ui.compose.CommonComposeKt;
import ui.compose.DBComposeKt;
import ui.compose.DBErrorButton;
import ui.compose.DBSystemErrorComposeKt;
import ui.compose.SectionComponentsKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract with only static members, so callers use its composable functions directly and never
 * create an instance.
 */
public abstract class KatalogKonfigurationComposeKt {
  /**
   * Top-level composable that turns the view model's state into UI. $changed packs three bits per
   * parameter starting at bit 1, so viewModel is in 0xe, cluster in 0x70 and showDatepickerDialog,
   * the third parameter, in 0x380. There is no skip check here, so each run re-reads the state and
   * re-emits its branch.
   */
  public static final void katalogKonfigScreen(
      @NotNull final KatalogKonfigurationViewModel viewModel,
      @NotNull final KatalogContract.Cluster cluster,
      @NotNull final Function1<? super KatalogKonfigReisedatumUiModel, Unit> showDatepickerDialog,
      @NotNull final Function0<Unit> navigateToAngebote,
      @Nullable Composer $composer,
      final int $changed
  ) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    Intrinsics.checkNotNullParameter(cluster, "cluster");
    Intrinsics.checkNotNullParameter(showDatepickerDialog, "showDatepickerDialog");
    Intrinsics.checkNotNullParameter(navigateToAngebote, "navigateToAngebote");
    // The restart group opened here is closed by endRestartGroup near the end; both the early
    // return and the normal path pass through that close.
    Composer $composer2 = $composer.startRestartGroup(442210112);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(442210112, $changed, -1, "db.vendo.android.vendigator.view.katalog.KatalogKonfigScreen (KatalogKonfigurationCompose.kt:81)");
    }
    // The state is read a single time; every branch below works from this one value.
    final KatalogKonfigState currentState = (KatalogKonfigState) viewModel.getViewState().getValue();
    // Loading emits an empty group with its own key, so nothing is shown, yet switching to another
    // state replaces this group rather than reusing its slots.
    if (Intrinsics.areEqual(currentState, KatalogKonfigState.Loading.INSTANCE)) {
      $composer2.startReplaceableGroup(-1124878216);
      $composer2.endReplaceableGroup();
    } else if (currentState instanceof KatalogKonfigState.Error) {
      $composer2.startReplaceableGroup(-1124878129);
      // The error screen shows the state's message and one button whose action is
      // navigateToAngebote; the illustration, title and button label are the same for every error.
      DBSystemErrorComposeKt.SystemErrorScreen(R.drawable.ic_illu_purchaseerror, R.string.buchungsberechtigungTitle, ((KatalogKonfigState.Error) currentState).getMessage(), new DBErrorButton(R.string.zurDallato, navigateToAngebote), null, true, $composer2, DBErrorButton.$stable << 9 | 0x30036, 16);
      $composer2.endReplaceableGroup();
    } else if (currentState instanceof KatalogKonfigState.Success) {
      $composer2.startReplaceableGroup(-1124877613);
      // The success model is handed to the content unchanged.
      KatalogKonfigUiModel uiState = ((KatalogKonfigState.Success) currentState).getUiState();
      // The traveller-selection click opens the traveller options within the offer's bounds.
      Function0<Unit> onClickSelection = new Function0<Unit>() {
        @Override
        public Unit invoke() {
          viewModel.updateReisendenAgeBounds();
          return Unit.INSTANCE;
        }
      };
      // Passes the row index reported by the content to selectAngebotIndex, together with the
      // cluster this screen was called with.
      Function1<Integer, Unit> onClickKatalogItem = new Function1<Integer, Unit>() {
        @Override
        public Unit invoke(Integer it) {
          viewModel.selectAngebotIndex(it, cluster);
          return Unit.INSTANCE;
        }
      };
      // Remembered wrapper around showDatepickerDialog: the stored instance is reused across
      // recompositions and rebuilt only when nothing is stored yet or the 0x380 slot of $changed
      // marks the callback as changed.
      $composer2.startReplaceableGroup(-1124877395);
      // Worked cases for the slot value s = ($changed & 0x380) >> 7: s = 2 (0x100) gives 0x100 &
      // 0x180 == 256, so the wrapper is rebuilt without asking; s = 0 gives (0 ^ 0x180) = 384 >
      // 256, so changedInstance decides; s = 1 (0x80) gives 0x80 ^ 0x180 = 256, not above 256, and
      // 0x80 & 0x180 is not 256, so the stored wrapper is kept.
      boolean invalid = ((($changed & 0x380) ^ 0x180) > 256 && $composer2.changedInstance(showDatepickerDialog)) || ($changed & 0x180) == 256;
      Object it$iv = $composer2.rememberedValue();
      if (invalid || it$iv == Composer.Companion.getEmpty()) {
        // The wrapper rejects a null date model and forwards the argument unchanged to
        // showDatepickerDialog.
        Function1<KatalogKonfigReisedatumUiModel, Unit> onDateSelected = new Function1<KatalogKonfigReisedatumUiModel, Unit>() {
          @Override
          public Unit invoke(KatalogKonfigReisedatumUiModel it) {
            Intrinsics.checkNotNullParameter(it, "it");
            showDatepickerDialog.invoke(it);
            return Unit.INSTANCE;
          }
        };
        it$iv = onDateSelected;
        // Storing the wrapper lets later compositions read it back through rememberedValue;
        // without this a new wrapper would be created on every run.
        $composer2.updateRememberedValue(it$iv);
      }
      // The content receives this remembered instance, so its date callback keeps the same
      // identity while showDatepickerDialog is unchanged.
      final Function1 onDateSelected2 = (Function1) it$iv;
      $composer2.endReplaceableGroup();
      // The primary button starts the purchase.
      Function0<Unit> onClickPrimaryButton = new Function0<Unit>() {
        @Override
        public Unit invoke() {
          viewModel.startPurchase();
          return Unit.INSTANCE;
        }
      };
      // 8 sets bit 3, inside the uiState slot; the slots of the four callbacks stay 0, and
      // katalogKonfigurationsContent has no skip check that would read them.
      katalogKonfigurationsContent(uiState, onClickSelection, onClickKatalogItem, onDateSelected2, onClickPrimaryButton, $composer2, 8);
      $composer2.endReplaceableGroup();
    } else {
      // Any state other than Loading, Error or Success also renders nothing.
      $composer2.startReplaceableGroup(-1124877083);
      $composer2.endReplaceableGroup();
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    // endRestartGroup returns null when this call needs no restart scope; otherwise the lambda
    // registered below re-invokes the function with the same four arguments whenever Compose
    // recomposes this scope.
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup == null) {
      return;
    }
    endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
      @Override
      public Unit invoke(Composer $composer3, Integer $force) {
        katalogKonfigScreen(viewModel, cluster, showDatepickerDialog, navigateToAngebote, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
      }
    });
  }

  /**
   * Lays out the success screen. Parameter slots in $changed are uiState 0xe,
   * onClickSelectWelvovel 0x70, onClickKatalogItem 0x380, onClickDateSelection 0x1c00 and
   * onClickPrimaryButton 0xe000; the child calls below mask or shift these slots so each callback
   * keeps its flags in the child's matching slot. There is no skip check, so every invocation
   * re-emits the whole tree. When isReadOnly is true, headerItem reads the first konfig item, so
   * the list must not be empty then.
   */
  public static final void katalogKonfigurationsContent(
      @NotNull final KatalogKonfigUiModel uiState,
      @NotNull final Function0<Unit> onClickSelectWelvovel,
      @NotNull final Function1<? super Integer, Unit> onClickKatalogItem,
      @NotNull final Function1<? super KatalogKonfigReisedatumUiModel, Unit> onClickDateSelection,
      @NotNull final Function0<Unit> onClickPrimaryButton,
      @Nullable Composer $composer,
      final int $changed
  ) {
    Intrinsics.checkNotNullParameter(uiState, "uiState");
    Intrinsics.checkNotNullParameter(onClickSelectWelvovel, "onClickSelectWelvovel");
    Intrinsics.checkNotNullParameter(onClickKatalogItem, "onClickKatalogItem");
    Intrinsics.checkNotNullParameter(onClickDateSelection, "onClickDateSelection");
    Intrinsics.checkNotNullParameter(onClickPrimaryButton, "onClickPrimaryButton");
    Composer $composer2 = $composer.startRestartGroup(1883495556);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1883495556, $changed, -1, "db.vendo.android.vendigator.view.katalog.KatalogKonfigurationsContent (KatalogKonfigurationCompose.kt:123)");
    }
    // The Box fills the screen and stacks its children, which lets the primary button overlay the
    // bottom of the scroll column.
    Modifier modifier = TestTagKt.testTag(ComposeBridge.fillMaxSize(Modifier.Companion, 0.0F, 1, null), "TESTTAG_KATALOG_KONFIGURATION");

    // Box emission: children are placed at top-start and minimum constraints are not passed on.
    // The groups opened from here are closed only at the end of the function, after the primary
    // button.
    $composer2.startReplaceableGroup(733328855);
    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer2, 0);
    $composer2.startReplaceableGroup(-1323940314);
    // The composite key hash and the current composition locals are captured before the node
    // exists so they can be written into it below.
    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
    CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    Function0 factory = companion.getConstructor();
    Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
    // Emitting a layout node needs an Applier; otherwise invalidApplier reports the misuse before
    // any node is touched.
    if (!($composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    $composer2.startReusableNode();
    // On first composition a new node is built from the ComposeUiNode constructor; on later
    // compositions the node already at this position is reused.
    if ($composer2.getInserting()) {
      $composer2.createNode(factory);
    } else {
      $composer2.useNode();
    }
    Composer updater = ComposeBridge.updater($composer2);
    ComposeBridge.set(updater, measurePolicy, companion.getSetMeasurePolicy());
    ComposeBridge.set(updater, localMap, companion.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
    // The key hash is written only for a new node or when it differs from the remembered one, so
    // an unchanged hash costs no write on recomposition.
    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
      updater.updateRememberedValue(compositeKeyHash);
      updater.apply(compositeKeyHash, setCompositeKeyHash);
    }
    // Applies the Box's modifier (full size plus test tag) to the node; the 2058660585 group
    // opened next holds the Box's children.
    materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
    $composer2.startReplaceableGroup(2058660585);
    // The Box scope is used later only to align the primary button to the bottom center.
    BoxScope boxScope = BoxScopeInstance.INSTANCE;

    // Scrollable content keeps room at the bottom for the primary button
    Modifier modifier2 = ComposeBridge.padding(ComposeBridge.verticalScroll(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0F, 1, null), ScrollKt.rememberScrollState(0, $composer2, 0, 1), false, null, false, 14, null), 0.0F, 0.0F, 0.0F, ComposeBridge.dp(PrimitiveResources_androidKt.dimensionResource(R.dimen.confirm_button_height, $composer2, 6) + ComposeBridge.dp(32)), 7, null);
    // Scroll column holding every section except the primary button. Its bottom padding is the
    // confirm_button_height dimension plus 32dp; with a 48dp button that reserves 80dp, so the
    // last section can scroll clear of the overlay. rememberScrollState starts at 0 and keeps the
    // scroll position across recompositions.
    $composer2.startReplaceableGroup(-483455358);
    MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
    $composer2.startReplaceableGroup(-1323940314);
    int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
    CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
    Function0 factory2 = companion.getConstructor();
    Function3 materializer2 = LayoutKt.modifierMaterializerOf(modifier2);
    if (!($composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    $composer2.startReusableNode();
    if ($composer2.getInserting()) {
      $composer2.createNode(factory2);
    } else {
      $composer2.useNode();
    }
    Composer updater2 = ComposeBridge.updater($composer2);
    ComposeBridge.set(updater2, measurePolicy2, companion.getSetMeasurePolicy());
    ComposeBridge.set(updater2, localMap2, companion.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
    if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash2)) {
      updater2.updateRememberedValue(compositeKeyHash2);
      updater2.apply(compositeKeyHash2, setCompositeKeyHash2);
    }
    materializer2.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
    $composer2.startReplaceableGroup(2058660585);
    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

    // Column with 20dp padding that holds the optional header text and the light-background block;
    // it is closed just before the first SectionSpacer.
    Modifier modifier3 = ComposeBridge.padding(Modifier.Companion, 0.0F, ComposeBridge.dp(20), 0.0F, 0.0F, 13, null);
    $composer2.startReplaceableGroup(-483455358);
    MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
    $composer2.startReplaceableGroup(-1323940314);
    int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
    CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
    Function0 factory3 = companion.getConstructor();
    Function3 materializer3 = LayoutKt.modifierMaterializerOf(modifier3);
    if (!($composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    $composer2.startReusableNode();
    if ($composer2.getInserting()) {
      $composer2.createNode(factory3);
    } else {
      $composer2.useNode();
    }
    Composer updater3 = ComposeBridge.updater($composer2);
    ComposeBridge.set(updater3, measurePolicy3, companion.getSetMeasurePolicy());
    ComposeBridge.set(updater3, localMap3, companion.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash3 = companion.getSetCompositeKeyHash();
    if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), compositeKeyHash3)) {
      updater3.updateRememberedValue(compositeKeyHash3);
      updater3.apply(compositeKeyHash3, setCompositeKeyHash3);
    }
    materializer3.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
    $composer2.startReplaceableGroup(2058660585);
    // The header text sits in its own group, so toggling isReadOnly adds or removes it without
    // shifting the slots of the groups after it.
    $composer2.startReplaceableGroup(1856981622);
    // Only configurations that are not read-only get the header text, set at 20sp in the light
    // head font with 24dp and 14dp padding.
    if (!uiState.isReadOnly()) {
      ComposeBridge.text(StringResources_androidKt.stringResource(R.string.katalogTortatraKonfigrationHeaderText, $composer2, 6), TestTagKt.testTag(ComposeBridge.padding(ComposeBridge.padding(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, ComposeBridge.dp(14), 7, null), ComposeBridge.dp(24), 0.0F, 2, null), "TESTTAG_KATALOG_INFO_HEADER"), 0L, TextUnitKt.getSp(20), null, null, FontFamilyKt.FontFamily(ComposeBridge.font(R.font.db_head_sceen_light, null, 0, 0, 14, null)), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1575984, 0, 130996);
    }
    $composer2.endReplaceableGroup();

    // Light-background column grouping the header item, a divider, the offer rows and the info
    // texts.
    Modifier modifier4 = ComposeBridge.background(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0F, 1, null), ColorResources_androidKt.colorResource(R.color.lightBackground, $composer2, 6), null, 2, null);
    $composer2.startReplaceableGroup(-483455358);
    MeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
    $composer2.startReplaceableGroup(-1323940314);
    int compositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
    CompositionLocalMap localMap4 = $composer2.getCurrentCompositionLocalMap();
    Function0 factory4 = companion.getConstructor();
    Function3 materializer4 = LayoutKt.modifierMaterializerOf(modifier4);
    if (!($composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    $composer2.startReusableNode();
    if ($composer2.getInserting()) {
      $composer2.createNode(factory4);
    } else {
      $composer2.useNode();
    }
    Composer updater4 = ComposeBridge.updater($composer2);
    ComposeBridge.set(updater4, measurePolicy4, companion.getSetMeasurePolicy());
    ComposeBridge.set(updater4, localMap4, companion.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash4 = companion.getSetCompositeKeyHash();
    if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), compositeKeyHash4)) {
      updater4.updateRememberedValue(compositeKeyHash4);
      updater4.apply(compositeKeyHash4, setCompositeKeyHash4);
    }
    materializer4.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
    $composer2.startReplaceableGroup(2058660585);

    Modifier fullWidth = ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0F, 1, null);
    // The same 24dp inset is reused for the offer list and the primary button, so they share left
    // and right edges.
    float horizontalPadding = 24;
    Modifier modifier5 = ComposeBridge.padding(fullWidth, ComposeBridge.dp(horizontalPadding), 0.0F, 2, null);
    $composer2.startReplaceableGroup(-483455358);
    MeasurePolicy measurePolicy5 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
    $composer2.startReplaceableGroup(-1323940314);
    int compositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
    CompositionLocalMap localMap5 = $composer2.getCurrentCompositionLocalMap();
    Function0 factory5 = companion.getConstructor();
    Function3 materializer5 = LayoutKt.modifierMaterializerOf(modifier5);
    if (!($composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    $composer2.startReusableNode();
    if ($composer2.getInserting()) {
      $composer2.createNode(factory5);
    } else {
      $composer2.useNode();
    }
    Composer updater5 = ComposeBridge.updater($composer2);
    ComposeBridge.set(updater5, measurePolicy5, companion.getSetMeasurePolicy());
    ComposeBridge.set(updater5, localMap5, companion.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash5 = companion.getSetCompositeKeyHash();
    if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), compositeKeyHash5)) {
      updater5.updateRememberedValue(compositeKeyHash5);
      updater5.apply(compositeKeyHash5, setCompositeKeyHash5);
    }
    materializer5.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
    $composer2.startReplaceableGroup(2058660585);
    // headerItem receives 8 and has no skip check, so the header is re-emitted whenever this
    // content runs.
    headerItem(uiState, $composer2, 8);
    // These four calls close the header column: its content group, its node, then its two outer
    // groups, in reverse order of their starts.
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();

    // Full-width divider in the lineDivider color between the header and the offer rows.
    ComposeBridge.divider(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0F, 1, null), ColorResources_androidKt.colorResource(R.color.lineDivider, $composer2, 6), 0.0F, 0.0F, $composer2, 6, 12);

    // Offer-list column; the info-text column is opened inside it before it is closed.
    Modifier modifier6 = TestTagKt.testTag(ComposeBridge.padding(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0F, 1, null), ComposeBridge.dp(horizontalPadding), 0.0F, 2, null), "TESTTAG_KATALOG_ITEM_LIST");
    $composer2.startReplaceableGroup(-483455358);
    MeasurePolicy measurePolicy6 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
    $composer2.startReplaceableGroup(-1323940314);
    int compositeKeyHash6 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
    CompositionLocalMap localMap6 = $composer2.getCurrentCompositionLocalMap();
    Function0 factory6 = companion.getConstructor();
    Function3 materializer6 = LayoutKt.modifierMaterializerOf(modifier6);
    if (!($composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    $composer2.startReusableNode();
    if ($composer2.getInserting()) {
      $composer2.createNode(factory6);
    } else {
      $composer2.useNode();
    }
    Composer updater6 = ComposeBridge.updater($composer2);
    ComposeBridge.set(updater6, measurePolicy6, companion.getSetMeasurePolicy());
    ComposeBridge.set(updater6, localMap6, companion.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash6 = companion.getSetCompositeKeyHash();
    if (updater6.getInserting() || !Intrinsics.areEqual(updater6.rememberedValue(), compositeKeyHash6)) {
      updater6.updateRememberedValue(compositeKeyHash6);
      updater6.apply(compositeKeyHash6, setCompositeKeyHash6);
    }
    materializer6.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
    $composer2.startReplaceableGroup(2058660585);
    // The offer rows have their own group, so the number of rows can change without shifting the
    // groups that follow.
    $composer2.startReplaceableGroup(1827792739);
    // Read-only configurations show no selectable rows; headerItem shows the first item's klasse
    // instead.
    if (!uiState.isReadOnly()) {
      // The counter starts at 0 and rises by one per item; the overflow check throws if more than
      // Int.MAX_VALUE items wrap it negative.
      int index$iv = 0;
      for (Object item$iv : uiState.getKonfigItems()) {
        int nextIndex$iv = index$iv + 1;
        if (index$iv < 0) {
          CollectionsKt.throwIndexOverflow();
        }
        // $changed & 0x380 keeps only onClickKatalogItem's slot; konfigItem's onClick is also its
        // third parameter, so the bits stay in place, while the item and index slots stay 0 and
        // konfigItem asks the composer about them.
        konfigItem((KatalogKonfigAngebotsItemUiModel) item$iv, index$iv, onClickKatalogItem, $composer2, $changed & 0x380);
        index$iv = nextIndex$iv;
      }
    }
    $composer2.endReplaceableGroup();

    // Info-text column with 14dp padding and full width, nested inside the offer-list column.
    Modifier modifier7 = ComposeBridge.fillMaxWidth(ComposeBridge.padding(Modifier.Companion, 0.0F, ComposeBridge.dp(14), 1, null), 0.0F, 1, null);
    $composer2.startReplaceableGroup(-483455358);
    MeasurePolicy measurePolicy7 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
    $composer2.startReplaceableGroup(-1323940314);
    int compositeKeyHash7 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
    CompositionLocalMap localMap7 = $composer2.getCurrentCompositionLocalMap();
    Function0 factory7 = companion.getConstructor();
    Function3 materializer7 = LayoutKt.modifierMaterializerOf(modifier7);
    if (!($composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    $composer2.startReusableNode();
    if ($composer2.getInserting()) {
      $composer2.createNode(factory7);
    } else {
      $composer2.useNode();
    }
    Composer updater7 = ComposeBridge.updater($composer2);
    ComposeBridge.set(updater7, measurePolicy7, companion.getSetMeasurePolicy());
    ComposeBridge.set(updater7, localMap7, companion.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash7 = companion.getSetCompositeKeyHash();
    if (updater7.getInserting() || !Intrinsics.areEqual(updater7.rememberedValue(), compositeKeyHash7)) {
      updater7.updateRememberedValue(compositeKeyHash7);
      updater7.apply(compositeKeyHash7, setCompositeKeyHash7);
    }
    materializer7.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
    $composer2.startReplaceableGroup(2058660585);
    ColumnScopeInstance infoTextsScope = ColumnScopeInstance.INSTANCE;
    $composer2.startReplaceableGroup(1827793270);
    // Each text gets its position, which infoTextItem appends to its test tag; passing 0 as
    // $changed makes infoTextItem compare both index and text itself.
    int textIndex = 0;
    for (Object infoText : uiState.getInfoTexte()) {
      int nextTextIndex = textIndex + 1;
      if (textIndex < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      infoTextItem(textIndex, (String) infoText, $composer2, 0);
      textIndex = nextTextIndex;
    }
    $composer2.endReplaceableGroup();
    // The following calls unwind, in order, the info-text column, the offer-list column, the
    // light-background column and the 20dp-padded column, each as content group, node, then its
    // two outer groups.
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    // Spacer after the padded column and before the optional date and welvovel sections.
    SectionComponentsKt.SectionSpacer($composer2, 0);
    // The validity date section and its trailing spacer appear only when reiseDatum is non-null.
    KatalogKonfigReisedatumUiModel gueltigkeitsbeginn = uiState.getReiseDatum();
    $composer2.startReplaceableGroup(-335967717);
    if (gueltigkeitsbeginn != null) {
      // onClickDateSelection's slot (0x1c00) shifted right by 3 lands in 0x380, the slot of
      // validityDateSection's third parameter; | 8 sets bit 3 in its first slot. For example 0x800
      // >> 3 = 0x100, giving 0x108. isReadOnly is passed as the boolean, so read-only
      // configurations get the static date row instead of the tappable field.
      validityDateSection(gueltigkeitsbeginn, uiState.isReadOnly(), onClickDateSelection, $composer2, $changed >> 3 & 0x380 | 8);
      SectionComponentsKt.SectionSpacer($composer2, 0);
      Unit unit = Unit.INSTANCE;
    }
    $composer2.endReplaceableGroup();
    // The welvovel section appears only when the model has one, and unlike the date section it is
    // not followed by a spacer.
    KatalogKonfigWelvovelUiModel welvovel = uiState.getWelvovel();
    $composer2.startReplaceableGroup(-335967543);
    if (welvovel != null) {
      // `onClickSelectWelvovel` is the second parameter in both functions, so its bits (`0x70`)
      // pass through without shifting.
      welvovelSection(welvovel, onClickSelectWelvovel, $composer2, $changed & 0x70 | 8);
      Unit unit2 = Unit.INSTANCE;
    }
    $composer2.endReplaceableGroup();
    $composer2.startReplaceableGroup(-619505660);
    // The price hint is independent of the traveller section. It can appear even when `welvovel`
    // is null.
    if (uiState.getShowWelvovelPreisHinweis()) {
      // Called with 0 as $changed, so the hint can skip while the composer is skipping.
      welvovelPreisHinweis($composer2, 0);
    }
    $composer2.endReplaceableGroup();
    // These calls close the scroll column, which makes the primary button below a direct child of
    // the Box.
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    // The button's click is onClickPrimaryButton, its label comes from getPrimaryButtonText, and
    // it is enabled only when getPurchaseButtonEnabled is true; align pins it to the bottom center
    // over the scroll column. $changed >> 12 & 0xe moves onClickPrimaryButton's slot (0xe000) into
    // the first slot, matching its place as primaryButtonRes's first argument; for example 0x4000
    // becomes 0x4.
    CommonComposables.primaryButtonRes(onClickPrimaryButton, uiState.getPrimaryButtonText(), TestTagKt.testTag(boxScope.align(ComposeBridge.fillMaxWidth(ComposeBridge.padding(Modifier.Companion, ComposeBridge.dp(horizontalPadding), ComposeBridge.dp(16)), 0.0F, 1, null), Alignment.Companion.getBottomCenter()), "TESTTAG_KATALOG_PRIMARY_BUTTON"), uiState.getPurchaseButtonEnabled(), $composer2, $changed >> 12 & 0xe, 0);
    // These four calls close the Box opened at the top of the function.
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup == null) {
      return;
    }
    endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
      @Override
      public Unit invoke(Composer $composer3, Integer $force) {
        katalogKonfigurationsContent(uiState, onClickSelectWelvovel, onClickKatalogItem, onClickDateSelection, onClickPrimaryButton, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
      }
    });
  }

  /**
   * Renders one info text as a hint text. index is in slot 0xe and text in 0x70; for a slot the
   * caller left at 0 the composer is asked, giving 4 (changed) or 2 (same) for index and 32 or 16
   * for text. The body is skipped only when ($dirty & 0x5b) == 18, meaning both values are the
   * same (2 | 16) with bit 0 clear, and the composer is skipping. Example: same index and same
   * text give 18, so the call skips; a new text gives 2 | 32 = 34, and 34 & 0x5b = 2, so it
   * re-emits.
   */
  public static final void infoTextItem(
      final int index,
      @NotNull final String text,
      @Nullable Composer $composer,
      final int $changed
  ) {
    // $dirty starts as the caller's flags and gains the composer's answers only for slots the
    // caller left at 0.
    int $dirty = $changed;
    Intrinsics.checkNotNullParameter(text, "text");
    Composer $composer2 = $composer.startRestartGroup(-1559952709);
    if (($changed & 0xe) == 0) {
      $dirty = ($composer2.changed(index) ? 4 : 2) | $changed;
    }
    if (($changed & 0x70) == 0) {
      $dirty |= $composer2.changed(text) ? 32 : 16;
    }
    if (($dirty & 0x5b) == 18 && $composer2.getSkipping()) {
      $composer2.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1559952709, $dirty, -1, "db.vendo.android.vendigator.view.katalog.InfoTextItem (KatalogKonfigurationCompose.kt:320)");
      }
      // The tag appends the index, so the third text is tagged TESTTAG_KATALOG_INFO_TEXT2. 0xe &
      // $dirty >> 3 moves the text slot (0x70) into DBHintText's first slot, where the text is
      // passed.
      DBComposeKt.DBHintText(text, TestTagKt.testTag(ComposeBridge.padding(Modifier.Companion, 0.0F, ComposeBridge.dp(6), 1, null), "TESTTAG_KATALOG_INFO_TEXT" + index), $composer2, 0xe & $dirty >> 3, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup == null) {
      return;
    }
    endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
      @Override
      public Unit invoke(Composer $composer3, Integer $force) {
        infoTextItem(index, text, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
      }
    });
  }

  /**
   * One offer row: an optional bold klasse, the price filling the remaining width, and a switch
   * when selected is non-null, with a divider below. Slots are item 0xe, index 0x70 and onClick
   * 0x380, with composer answers 4/2, 32/16 and 256/128. The row skips only when ($dirty2 & 0x2db)
   * == 146, i.e. 2 | 16 | 128 with bit 0 clear (all three unchanged), and the composer is
   * skipping.
   */
  public static final void konfigItem(
      @NotNull final KatalogKonfigAngebotsItemUiModel item,
      final int index,
      @NotNull final Function1<? super Integer, Unit> onClick,
      @Nullable Composer $composer,
      final int $changed
  ) {
    int $dirty = $changed;
    Intrinsics.checkNotNullParameter(item, "item");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    Composer $composer2 = $composer.startRestartGroup(1777780238);
    if (($changed & 0xe) == 0) {
      $dirty = ($composer2.changed(item) ? 4 : 2) | $changed;
    }
    if (($changed & 0x70) == 0) {
      $dirty |= $composer2.changed(index) ? 32 : 16;
    }
    // onClick is compared with changedInstance, which tests reference identity, so a new lambda
    // object counts as changed even if it does the same thing.
    int $dirty2 = ($changed & 0x380) == 0 ? $dirty | ($composer2.changedInstance(onClick) ? 256 : 128) : $dirty;
    if (($dirty2 & 0x2db) == 146 && $composer2.getSkipping()) {
      $composer2.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1777780238, $dirty2, -1, "db.vendo.android.vendigator.view.katalog.KonfigItem (KatalogKonfigurationCompose.kt:274)");
      }
      // Base modifier: full width with 4dp padding; it is replaced by a clickable version only for
      // rows that have a switch.
      Modifier modifier = ComposeBridge.padding(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0F, 1, null), 0.0F, ComposeBridge.dp(4), 1, null);
      $composer2.startReplaceableGroup(-612070747);
      // Rows whose selected is null are neither tappable nor given a switch; the surrounding group
      // is emitted either way so the slot layout stays stable.
      if (item.getSelected() != null) {
        $composer2.startReplaceableGroup(-612070674);
        // The remembered tap handler is rebuilt when onClick's slot reads 256 or index's slot
        // reads 32; otherwise the stored instance is reused and the clickable modifier keeps an
        // identical argument across recompositions.
        boolean invalid = ($dirty2 & 0x380) == 256 | ($dirty2 & 0x70) == 32;
        Object it$iv = $composer2.rememberedValue();
        if (invalid || it$iv == Composer.Companion.getEmpty()) {
          Function0<Unit> onItemClick = new Function0<Unit>() {
            @Override
            public Unit invoke() {
              // The handler reports the row's index, not the item, to the caller.
              onClick.invoke(index);
              return Unit.INSTANCE;
            }
          };
          it$iv = onItemClick;
          $composer2.updateRememberedValue(it$iv);
        }
        Function0 onItemClick2 = (Function0) it$iv;
        $composer2.endReplaceableGroup();
        modifier = ComposeBridge.clickable(modifier, false, null, null, onItemClick2, 7, null);
      }
      $composer2.endReplaceableGroup();
      Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();

      $composer2.startReplaceableGroup(693286680);
      // Row whose children are centered vertically and laid out from the start.
      MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer2, 48);
      $composer2.startReplaceableGroup(-1323940314);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
      CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion companion = ComposeUiNode.Companion;
      Function0 factory = companion.getConstructor();
      Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
      if (!($composer2.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(factory);
      } else {
        $composer2.useNode();
      }
      Composer updater = ComposeBridge.updater($composer2);
      ComposeBridge.set(updater, measurePolicy, companion.getSetMeasurePolicy());
      ComposeBridge.set(updater, localMap, companion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
        updater.updateRememberedValue(compositeKeyHash);
        updater.apply(compositeKeyHash, setCompositeKeyHash);
      }
      materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
      $composer2.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      String klasse = item.getKlasse();
      $composer2.startReplaceableGroup(425002791);
      // klasse is optional; without it the price starts at the row's leading edge.
      if (klasse != null) {
        long fontSize = TextUnitKt.getSp(16);
        FontWeight fontWeight = FontWeight.Companion.getBold();
        ComposeBridge.text(klasse, ComposeBridge.padding(Modifier.Companion, 0.0F, ComposeBridge.dp(14), 1, null), 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 199728, 0, 131028);
      }
      $composer2.endReplaceableGroup();
      String preis = item.getPreis();
      long preisFontSize = TextUnitKt.getSp(16);
      // Weight 1 gives the price all width not taken by klasse and the switch, which pushes the
      // switch to the end.
      ComposeBridge.text(preis, ComposeBridge.padding(ComposeBridge.weight(rowScope, Modifier.Companion, 1.0F, false, 2, null), 0.0F, ComposeBridge.dp(14), 1, null), 0L, preisFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3072, 0, 131060);
      Boolean selected = item.getSelected();
      $composer2.startReplaceableGroup(-612070091);
      if (selected != null) {
        // The null check above ensures the unboxing cannot fail.
        boolean checked = selected;
        $composer2.startReplaceableGroup(330046309);
        // Same invalidation rule as the tap handler; the switch's new Boolean is ignored and the
        // row index is reported instead, so toggling the switch and tapping the row trigger the
        // same callback.
        boolean invalid2 = ($dirty2 & 0x380) == 256 | ($dirty2 & 0x70) == 32;
        Object it$iv2 = $composer2.rememberedValue();
        if (invalid2 || it$iv2 == Composer.Companion.getEmpty()) {
          Function1<Boolean, Unit> onCheckedChange = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean it) {
              onClick.invoke(index);
              return Unit.INSTANCE;
            }
          };
          it$iv2 = onCheckedChange;
          $composer2.updateRememberedValue(it$iv2);
        }
        Function1 onCheckedChange2 = (Function1) it$iv2;
        $composer2.endReplaceableGroup();
        // The tag is "switch_" plus the index, for example switch_0 for the first row.
        CommonComposeKt.AppSwitch(checked, onCheckedChange2, TestTagKt.testTag(Modifier.Companion, "switch_" + index), false, $composer2, 0, 8);
      }
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      $composer2.endNode();
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      // A divider follows every row, including the last.
      ComposeBridge.divider(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0F, 1, null), ColorResources_androidKt.colorResource(R.color.lineDivider, $composer2, 6), 0.0F, 0.0F, $composer2, 6, 12);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup == null) {
      return;
    }
    endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
      @Override
      public Unit invoke(Composer $composer4, Integer $force) {
        konfigItem(item, index, onClick, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
      }
    });
  }

  /**
   * Header block: a row with icon, name and price from model.getHeader(), and for read-only models
   * a second row with the first konfig item's klasse. There is no skip check, so it re-emits
   * whenever called. For a read-only model with an empty getKonfigItems(), CollectionsKt.first
   * throws NoSuchElementException.
   */
  public static final void headerItem(
      @NotNull final KatalogKonfigUiModel model,
      @Nullable Composer $composer,
      final int $changed
  ) {
    Intrinsics.checkNotNullParameter(model, "model");
    Composer $composer2 = $composer.startRestartGroup(-97430635);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-97430635, $changed, -1, "db.vendo.android.vendigator.view.katalog.HeaderItem (KatalogKonfigurationCompose.kt:222)");
    }
    // Outer column with 18dp padding around both header rows.
    Modifier modifier = ComposeBridge.padding(Modifier.Companion, 0.0F, ComposeBridge.dp(18), 1, null);

    $composer2.startReplaceableGroup(-483455358);
    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
    $composer2.startReplaceableGroup(-1323940314);
    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
    CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    Function0 factory = companion.getConstructor();
    Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
    if (!($composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    $composer2.startReusableNode();
    if ($composer2.getInserting()) {
      $composer2.createNode(factory);
    } else {
      $composer2.useNode();
    }
    Composer updater = ComposeBridge.updater($composer2);
    ComposeBridge.set(updater, measurePolicy, companion.getSetMeasurePolicy());
    ComposeBridge.set(updater, localMap, companion.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
      updater.updateRememberedValue(compositeKeyHash);
      updater.apply(compositeKeyHash, setCompositeKeyHash);
    }
    materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
    $composer2.startReplaceableGroup(2058660585);
    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();

    // Row with no extra modifier whose children are centered vertically.
    $composer2.startReplaceableGroup(693286680);
    MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer2, 48);
    $composer2.startReplaceableGroup(-1323940314);
    int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
    CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
    Function0 factory2 = companion.getConstructor();
    Function3 materializer2 = LayoutKt.modifierMaterializerOf(Modifier.Companion);
    if (!($composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    $composer2.startReusableNode();
    if ($composer2.getInserting()) {
      $composer2.createNode(factory2);
    } else {
      $composer2.useNode();
    }
    Composer updater2 = ComposeBridge.updater($composer2);
    ComposeBridge.set(updater2, measurePolicy2, companion.getSetMeasurePolicy());
    ComposeBridge.set(updater2, localMap2, companion.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
    if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash2)) {
      updater2.updateRememberedValue(compositeKeyHash2);
      updater2.apply(compositeKeyHash2, setCompositeKeyHash2);
    }
    materializer2.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
    $composer2.startReplaceableGroup(2058660585);
    RowScope rowScope = RowScopeInstance.INSTANCE;

    // The icon resource id comes from the header model; it is drawn at iconSize (32dp) without a
    // content description.
    Painter painter = PainterResources_androidKt.painterResource(model.getHeader().getIcon(), $composer2, 0);
    float iconSize = 32;
    androidx.compose.foundation.ImageKt.Image(painter, null, TestTagKt.testTag(ComposeBridge.size(Modifier.Companion, ComposeBridge.dp(iconSize)), "TESTTAG_KATALOG_HEADER_ICON"), null, null, 0.0F, null, $composer2, 440, 120);
    String header = model.getHeader().getAnzeigeName();
    long lineHeight = TextUnitKt.getSp(24);
    long fontSize = TextUnitKt.getSp(18);
    FontWeight.Companion fontWeights = FontWeight.Companion;
    FontWeight headerWeight = fontWeights.getBold();
    float startPadding = 12;
    // The name takes weight 1 with fill true, so it fills the space between icon and price and
    // wraps in 24sp lines at 18sp bold.
    ComposeBridge.text(header, TestTagKt.testTag(rowScope.weight(ComposeBridge.padding(Modifier.Companion, ComposeBridge.dp(startPadding), 0.0F, 0.0F, 0.0F, 14, null), 1.0F, true), "TESTTAG_KATALOG_HEADER_TEXT"), 0L, fontSize, null, headerWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, $composer2, 199680, 6, 130004);
    String price = model.getHeader().getPreis();
    long priceFontSize = TextUnitKt.getSp(18);
    FontWeight priceWeight = fontWeights.getBold();
    Modifier priceModifier = TestTagKt.testTag(ComposeBridge.padding(Modifier.Companion, ComposeBridge.dp(startPadding), 0.0F, 0.0F, 0.0F, 14, null), "TESTTAG_KATALOG_HEADER_PRICE");
    TextAlign.Companion textAligns = TextAlign.Companion;
    // The price is bold 18sp, end-aligned, with the same 12dp start padding as the name.
    ComposeBridge.text(price, priceModifier, 0L, priceFontSize, null, priceWeight, null, 0L, null, ComposeBridge.boxTextAlign(ComposeBridge.textAlignEnd()), 0L, 0, false, 0, 0, null, null, $composer2, 199728, 0, 130516);
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    // The group is emitted always; the second row inside it only for read-only models.
    $composer2.startReplaceableGroup(2045274473);
    if (model.isReadOnly()) {
      $composer2.startReplaceableGroup(693286680);
      MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer2, 0);
      $composer2.startReplaceableGroup(-1323940314);
      int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
      CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
      Function0 factory3 = companion.getConstructor();
      Function3 materializer3 = LayoutKt.modifierMaterializerOf(Modifier.Companion);
      if (!($composer2.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(factory3);
      } else {
        $composer2.useNode();
      }
      Composer updater3 = ComposeBridge.updater($composer2);
      ComposeBridge.set(updater3, measurePolicy3, companion.getSetMeasurePolicy());
      ComposeBridge.set(updater3, localMap3, companion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash3 = companion.getSetCompositeKeyHash();
      if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), compositeKeyHash3)) {
        updater3.updateRememberedValue(compositeKeyHash3);
        updater3.apply(compositeKeyHash3, setCompositeKeyHash3);
      }
      materializer3.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
      $composer2.startReplaceableGroup(2058660585);

      // Only the first konfig item's klasse is shown, indented by startPadding plus iconSize: 12dp
      // + 32dp = 44dp.
      String klasse = ((KatalogKonfigAngebotsItemUiModel) CollectionsKt.first(model.getKonfigItems())).getKlasse();
      $composer2.startReplaceableGroup(-1038485018);
      // A null klasse leaves the second row empty.
      if (klasse != null) {
        long klasseFontSize = TextUnitKt.getSp(16);
        // Indented so the text lines up with the header title next to the icon
        ComposeBridge.text(klasse, ComposeBridge.padding(TestTagKt.testTag(Modifier.Companion, "katalogListItem"), ComposeBridge.dp(ComposeBridge.dp(startPadding) + ComposeBridge.dp(iconSize)), 0.0F, 0.0F, 0.0F, 14, null), 0L, klasseFontSize, null, null, null, 0L, null, ComposeBridge.boxTextAlign(ComposeBridge.textAlignEnd()), 0L, 0, false, 0, 0, null, null, $composer2, 3120, 0, 130548);
        Unit unit = Unit.INSTANCE;
      }
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      $composer2.endNode();
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
    }
    // These calls close the read-only group and then the outer column.
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup == null) {
      return;
    }
    endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
      @Override
      public Unit invoke(Composer $composer8, Integer $force) {
        headerItem(model, $composer8, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
      }
    });
  }

  /**
   * Date section on a light background with a header text at 20sp. The boolean selects the layout:
   * true gives a static row with a calendar icon, the selected date formatted with the Android
   * context and a tooltip button; false gives a tappable field showing getDateDisplayText whose
   * tap passes this model to onClick. katalogKonfigurationsContent passes isReadOnly as that
   * boolean. onClick sits in slot 0x380; there is no skip check.
   */
  public static final void validityDateSection(
      @NotNull final KatalogKonfigReisedatumUiModel model,
      final boolean showDatepickerDialog,
      @NotNull final Function1<? super KatalogKonfigReisedatumUiModel, Unit> onClick,
      @Nullable Composer $composer,
      final int $changed
  ) {
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    Composer $composer2 = $composer.startRestartGroup(614761188);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(614761188, $changed, -1, "db.vendo.android.vendigator.view.katalog.GueltigkeitsbeginnSection (KatalogKonfigurationCompose.kt:336)");
    }
    Modifier modifier = ComposeBridge.background(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0F, 1, null), ColorResources_androidKt.colorResource(R.color.lightBackground, $composer2, 6), null, 2, null);

    $composer2.startReplaceableGroup(-483455358);
    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
    $composer2.startReplaceableGroup(-1323940314);
    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
    CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    Function0 factory = companion.getConstructor();
    Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
    if (!($composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    $composer2.startReusableNode();
    if ($composer2.getInserting()) {
      $composer2.createNode(factory);
    } else {
      $composer2.useNode();
    }
    Composer updater = ComposeBridge.updater($composer2);
    ComposeBridge.set(updater, measurePolicy, companion.getSetMeasurePolicy());
    ComposeBridge.set(updater, localMap, companion.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
      updater.updateRememberedValue(compositeKeyHash);
      updater.apply(compositeKeyHash, setCompositeKeyHash);
    }
    materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
    $composer2.startReplaceableGroup(2058660585);
    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

    Modifier fullWidth = ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0F, 1, null);
    // horizontalPadding is already in dp while spacing stays a plain number converted at each use;
    // spacing 20 also sizes the calendar icon.
    float horizontalPadding = ComposeBridge.dp(24);
    float spacing = 20;
    // Inner column with 24dp and 20dp padding holding the header text and the selected layout.
    Modifier modifier2 = ComposeBridge.padding(fullWidth, horizontalPadding, ComposeBridge.dp(spacing));
    $composer2.startReplaceableGroup(-483455358);
    MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
    $composer2.startReplaceableGroup(-1323940314);
    int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
    CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
    Function0 factory2 = companion.getConstructor();
    Function3 materializer2 = LayoutKt.modifierMaterializerOf(modifier2);
    if (!($composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    $composer2.startReusableNode();
    if ($composer2.getInserting()) {
      $composer2.createNode(factory2);
    } else {
      $composer2.useNode();
    }
    Composer updater2 = ComposeBridge.updater($composer2);
    ComposeBridge.set(updater2, measurePolicy2, companion.getSetMeasurePolicy());
    ComposeBridge.set(updater2, localMap2, companion.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
    if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash2)) {
      updater2.updateRememberedValue(compositeKeyHash2);
      updater2.apply(compositeKeyHash2, setCompositeKeyHash2);
    }
    materializer2.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
    $composer2.startReplaceableGroup(2058660585);
    ComposeBridge.text(StringResources_androidKt.stringResource(R.string.katalogBahngcardAnfrageParameterDatumHeader, $composer2, 6), null, 0L, TextUnitKt.getSp(20), null, null, FontFamilyKt.FontFamily(ComposeBridge.font(R.font.db_head_sceen_light, null, 0, 0, 14, null)), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1575936, 0, 130998);
    // Each branch has its own group key, so flipping the flag replaces the row with the field
    // instead of reusing its nodes.
    if (showDatepickerDialog) {
      $composer2.startReplaceableGroup(-1868996789);
      // Static row with 32dp padding, full width, children aligned to the top.
      Modifier modifier3 = ComposeBridge.padding(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0F, 1, null), 0.0F, ComposeBridge.dp(32), 0.0F, 0.0F, 13, null);
      $composer2.startReplaceableGroup(693286680);
      MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer2, 0);
      $composer2.startReplaceableGroup(-1323940314);
      int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
      CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
      Function0 factory3 = companion.getConstructor();
      Function3 materializer3 = LayoutKt.modifierMaterializerOf(modifier3);
      if (!($composer2.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(factory3);
      } else {
        $composer2.useNode();
      }
      Composer updater3 = ComposeBridge.updater($composer2);
      ComposeBridge.set(updater3, measurePolicy3, companion.getSetMeasurePolicy());
      ComposeBridge.set(updater3, localMap3, companion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash3 = companion.getSetCompositeKeyHash();
      if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), compositeKeyHash3)) {
        updater3.updateRememberedValue(compositeKeyHash3);
        updater3.apply(compositeKeyHash3, setCompositeKeyHash3);
      }
      materializer3.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
      $composer2.startReplaceableGroup(2058660585);
      RowScope rowScope = RowScopeInstance.INSTANCE;
      androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_travel_calender_filled, $composer2, 6), null, ComposeBridge.size(Modifier.Companion, ComposeBridge.dp(spacing)), null, null, 0.0F, null, $composer2, 440, 120);
      // The date is formatted with the LocalContext read from the composition; formatting runs
      // again on every run of this section.
      String format = DateFormatter.format(model.getSelectedDate(), (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
      long fontSize = TextUnitKt.getSp(14);
      FontFamily fontFamily = FontFamilyKt.FontFamily(ComposeBridge.font(R.font.dbsans_regular, null, 0, 0, 14, null));
      long color = ColorResources_androidKt.colorResource(R.color.defaultTextColor, $composer2, 6);
      long lineHeight = TextUnitKt.getSp(20);
      // The date text takes weight 1 with 12dp start padding, leaving the tooltip button at the
      // row's end.
      ComposeBridge.text(format, TestTagKt.testTag(ComposeBridge.padding(rowScope.weight(Modifier.Companion, 1.0F, true), ComposeBridge.dp(12), 0.0F, 0.0F, 0.0F, 14, null), "TESTTAG_KATALOG_VALIDITY_DATE"), color, fontSize, null, null, fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, $composer2, 1575936, 6, 129968);
      TooltipButtonKt.TooltipButton(StringResources_androidKt.stringResource(R.string.katalogConfigCrosssellTooltip, $composer2, 6), "TEST_TAG_TOOLTIP_BUTTON", "TEST_TAG_TOOLTIP_TEXT", $composer2, 0x1B0);
      $composer2.endReplaceableGroup();
      $composer2.endNode();
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
    } else {
      $composer2.startReplaceableGroup(-1868995398);
      // The click lambda is created on each run and captures this model, so onClick receives the
      // model this section was last composed with.
      DBComposeKt.DBFakeTextField(StringResources_androidKt.stringResource(R.string.dateTitle, $composer2, 6), model.getDateDisplayText(), ComposeBridge.padding(TestTagKt.testTag(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0F, 1, null), "TESTTAG_KATALOG_VALIDITY_DATE"), 0.0F, ComposeBridge.dp(12), 0.0F, 0.0F, 13, null), new Function0<Unit>() {
        @Override
        public Unit invoke() {
          onClick.invoke(model);
          return Unit.INSTANCE;
        }
      }, $composer2, 384, 0);
      $composer2.endReplaceableGroup();
    }
    // These calls close the inner padded column and then the background column.
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup == null) {
      return;
    }
    endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
      @Override
      public Unit invoke(Composer $composer4, Integer $force) {
        validityDateSection(model, showDatepickerDialog, onClick, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
      }
    });
  }

  /**
   * Welvovel section: a light-background column with the travelers header and one tappable row
   * (icon from the model, the model's text, a show-more icon) that calls onClick on tap. There is
   * no skip check, so the section re-emits whenever called.
   */
  public static final void welvovelSection(
      @NotNull final KatalogKonfigWelvovelUiModel model,
      @NotNull final Function0<Unit> onClick,
      @Nullable Composer $composer,
      final int $changed
  ) {
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    Composer $composer2 = $composer.startRestartGroup(910612568);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(910612568, $changed, -1, "db.vendo.android.vendigator.view.katalog.WelvovelSection (KatalogKonfigurationCompose.kt:402)");
    }
    Modifier modifier = TestTagKt.testTag(ComposeBridge.background(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0F, 1, null), ColorResources_androidKt.colorResource(R.color.lightBackground, $composer2, 6), null, 2, null), "TESTTAG_KATALOG_WELVOVEL_SECTION");

    $composer2.startReplaceableGroup(-483455358);
    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
    $composer2.startReplaceableGroup(-1323940314);
    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
    CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    Function0 factory = companion.getConstructor();
    Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
    if (!($composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    $composer2.startReusableNode();
    if ($composer2.getInserting()) {
      $composer2.createNode(factory);
    } else {
      $composer2.useNode();
    }
    Composer updater = ComposeBridge.updater($composer2);
    ComposeBridge.set(updater, measurePolicy, companion.getSetMeasurePolicy());
    ComposeBridge.set(updater, localMap, companion.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
      updater.updateRememberedValue(compositeKeyHash);
      updater.apply(compositeKeyHash, setCompositeKeyHash);
    }
    materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
    $composer2.startReplaceableGroup(2058660585);
    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

    Modifier fullWidth = ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0F, 1, null);
    float horizontalPadding = ComposeBridge.dp(24);
    float spacing = 20;
    // Inner column with 24dp and 20dp padding holding the header and the tappable row.
    Modifier modifier2 = ComposeBridge.padding(fullWidth, horizontalPadding, ComposeBridge.dp(spacing));
    $composer2.startReplaceableGroup(-483455358);
    MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
    $composer2.startReplaceableGroup(-1323940314);
    int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
    CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
    Function0 factory2 = companion.getConstructor();
    Function3 materializer2 = LayoutKt.modifierMaterializerOf(modifier2);
    if (!($composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    $composer2.startReusableNode();
    if ($composer2.getInserting()) {
      $composer2.createNode(factory2);
    } else {
      $composer2.useNode();
    }
    Composer updater2 = ComposeBridge.updater($composer2);
    ComposeBridge.set(updater2, measurePolicy2, companion.getSetMeasurePolicy());
    ComposeBridge.set(updater2, localMap2, companion.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
    if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash2)) {
      updater2.updateRememberedValue(compositeKeyHash2);
      updater2.apply(compositeKeyHash2, setCompositeKeyHash2);
    }
    materializer2.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
    $composer2.startReplaceableGroup(2058660585);
    String str = StringResources_androidKt.stringResource(R.string.travelers, $composer2, 6);
    long fontSize = TextUnitKt.getSp(20);
    FontFamily fontFamily = FontFamilyKt.FontFamily(ComposeBridge.font(R.font.db_head_sceen_light, null, 0, 0, 14, null));
    ComposeBridge.text(str, null, 0L, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1575936, 0, 130998);
    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
    // Clickable without ripple, remembering its own interaction source
    Function3<Modifier, Composer, Integer, Modifier> noRippleClickable = new Function3<Modifier, Composer, Integer, Modifier>() {
      @Override
      public Modifier invoke(Modifier $this$composed, Composer $composer3, Integer $changed3) {
        Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
        $composer3.startReplaceableGroup(-394558946);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-394558946, $changed3, -1, "db.vendo.android.vendigator.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
        }
        // The MutableInteractionSource is created only when nothing is stored yet and then read
        // back, so each composed site keeps one source across recompositions.
        $composer3.startReplaceableGroup(-1616483656);
        Object it$iv = $composer3.rememberedValue();
        if (it$iv == Composer.Companion.getEmpty()) {
          it$iv = InteractionSourceKt.MutableInteractionSource();
          $composer3.updateRememberedValue(it$iv);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) it$iv;
        $composer3.endReplaceableGroup();
        // clickable gets the remembered source, a null indication and enabled true; onClick is
        // wrapped in ActionWrapper for the click action.
        Modifier clickable = ComposeBridge.clickable($this$composed, interactionSource, null, true, null, null, new ActionWrapper(onClick), 24, null);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
        $composer3.endReplaceableGroup();
        return clickable;
      }
    };
    // semantics with mergeDescendants true makes the row's icon and texts one accessibility node;
    // composed runs noRippleClickable later with the composer of the node it modifies, which is
    // where the interaction source is remembered.
    Modifier modifier3 = TestTagKt.testTag(ComposeBridge.composed(SemanticsModifierKt.semantics(ComposeBridge.padding(Modifier.Companion, 0.0F, ComposeBridge.dp(spacing), 0.0F, 0.0F, 13, null), true, EmptySemantics.INSTANCE), null, noRippleClickable, 1, null), "TESTTAG_KATALOG_WELVOVEL_SELECTION");
    $composer2.startReplaceableGroup(693286680);
    MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer2, 48);
    $composer2.startReplaceableGroup(-1323940314);
    int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
    CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
    Function0 factory3 = companion.getConstructor();
    Function3 materializer3 = LayoutKt.modifierMaterializerOf(modifier3);
    if (!($composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    $composer2.startReusableNode();
    if ($composer2.getInserting()) {
      $composer2.createNode(factory3);
    } else {
      $composer2.useNode();
    }
    Composer updater3 = ComposeBridge.updater($composer2);
    ComposeBridge.set(updater3, measurePolicy3, companion.getSetMeasurePolicy());
    ComposeBridge.set(updater3, localMap3, companion.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash3 = companion.getSetCompositeKeyHash();
    if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), compositeKeyHash3)) {
      updater3.updateRememberedValue(compositeKeyHash3);
      updater3.apply(compositeKeyHash3, setCompositeKeyHash3);
    }
    materializer3.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
    $composer2.startReplaceableGroup(2058660585);
    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

    // The model supplies the icon resource id; the icon is tinted with the default text color at
    // 20dp.
    Painter painter = PainterResources_androidKt.painterResource(model.getIconId(), $composer2, 0);
    long tint = ColorResources_androidKt.colorResource(R.color.defaultTextColor, $composer2, 6);
    ComposeBridge.icon(painter, null, ComposeBridge.size(Modifier.Companion, ComposeBridge.dp(spacing)), tint, $composer2, 440, 0);
    // The text takes weight 1 with 12dp padding, pushing the show-more icon to the row's end.
    Modifier textModifier = TestTagKt.testTag(ComposeBridge.weight(rowScope, ComposeBridge.padding(Modifier.Companion, ComposeBridge.dp(12), 0.0F, 2, null), 1.0F, false, 2, null), "TESTTAG_KATALOG_WELVOVEL_TEXT");
    String text = model.getText();
    long textFontSize = TextUnitKt.getSp(14);
    long lineHeight = TextUnitKt.getSp(20);
    ComposeBridge.text(text, textModifier, 0L, textFontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, $composer2, 3072, 6, 130036);
    Painter showMore = PainterResources_androidKt.painterResource(R.drawable.ic_show_more, $composer2, 6);
    long showMoreTint = ColorResources_androidKt.colorResource(R.color.dbCoolGray300, $composer2, 6);
    // The show-more icon uses the dbCoolGray300 tint at the same 20dp size as the leading icon.
    ComposeBridge.icon(showMore, null, ComposeBridge.size(Modifier.Companion, ComposeBridge.dp(spacing)), showMoreTint, $composer2, 440, 0);
    // These calls close the row, the inner column and the background column, each as content
    // group, node, then its two outer groups.
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup == null) {
      return;
    }
    endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
      @Override
      public Unit invoke(Composer $composer8, Integer $force) {
        welvovelSection(model, onClick, $composer8, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
      }
    });
  }

  /**
   * Price hint in grey at 14sp with 20sp line height, with 24dp and 20dp padding and a test tag.
   * It takes no parameters, so $changed holds no slots: the body is skipped only when $changed is
   * 0 and the composer is skipping, which is possible because katalogKonfigurationsContent passes
   * 0.
   */
  public static final void welvovelPreisHinweis(@Nullable Composer $composer, final int $changed) {
    Composer $composer2 = $composer.startRestartGroup(-1282168644);
    if ($changed == 0 && $composer2.getSkipping()) {
      $composer2.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1282168644, $changed, -1, "db.vendo.android.vendigator.view.katalog.WelvovelPreisHinweis (KatalogKonfigurationCompose.kt:455)");
      }
      Modifier modifier = TestTagKt.testTag(ComposeBridge.padding(ComposeBridge.padding(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0F, 1, null), ComposeBridge.dp(24), 0.0F, 2, null), 0.0F, ComposeBridge.dp(20), 0.0F, 0.0F, 13, null), "TESTTAG_KATALOG_WELVOVEL_HINWEIS");

      $composer2.startReplaceableGroup(-483455358);
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
      $composer2.startReplaceableGroup(-1323940314);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
      CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion companion = ComposeUiNode.Companion;
      Function0 factory = companion.getConstructor();
      Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
      if (!($composer2.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(factory);
      } else {
        $composer2.useNode();
      }
      Composer updater = ComposeBridge.updater($composer2);
      ComposeBridge.set(updater, measurePolicy, companion.getSetMeasurePolicy());
      ComposeBridge.set(updater, localMap, companion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
        updater.updateRememberedValue(compositeKeyHash);
        updater.apply(compositeKeyHash, setCompositeKeyHash);
      }
      materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer2)), $composer2, 0);
      $composer2.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      ComposeBridge.text(StringResources_androidKt.stringResource(R.string.katalogWelvovelPreisHinweis, $composer2, 6), null, ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, $composer2, 6), TextUnitKt.getSp(14), null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null, $composer2, 3072, 6, 130034);
      $composer2.endReplaceableGroup();
      $composer2.endNode();
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup == null) {
      return;
    }
    endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
      @Override
      public Unit invoke(Composer $composer5, Integer $force) {
        welvovelPreisHinweis($composer5, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
      }
    });
  }
}
