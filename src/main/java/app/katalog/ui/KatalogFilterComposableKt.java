/*
 * Renders a filter screen with Compose. KatalogFilterContent builds a scaffold whose top bar shows
 * the view state's title with a ready button. Its scrolling body holds one FilterItem row per
 * filter item and then a reset button. Each row shows the item's text and a switch, and tapping
 * the row or the switch reports a new checked state, which the content maps to onFilterClick
 * together with the item's id. Both composables follow the runtime's group protocol: every start
 * call must meet its matching end in reverse order. Each one also registers a restart lambda that
 * calls it again with the same arguments.
 */
package app.katalog.ui;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import app.katalog.KatalogFilterItem;
import app.katalog.KatalogFilterViewState;

import kotlin.collections.CollectionsKt;

import ui.compose.CommonComposeKt;
import ui.compose.DBComposeKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.DividerKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.TextKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.ColorResources_androidKt;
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

import toolbar.TextButtonToolbarKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class KatalogFilterComposableKt {
   /**
    * No skip check reads changed here; it only goes to tracing and to the restart lambda, while
    * the four arguments are captured by the nested lambdas below.
    */
   public static final void KatalogFilterContent(final KatalogFilterViewState viewState, final Function2 onFilterClick, final Function0 onReadyClick, final Function0 onResetClick, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(viewState, "viewState");
      Intrinsics.checkNotNullParameter(onFilterClick, "onFilterClick");
      Intrinsics.checkNotNullParameter(onReadyClick, "onReadyClick");
      Intrinsics.checkNotNullParameter(onResetClick, "onResetClick");
      // Opens the restart group that endRestartGroup closes at the end; everything emitted in
      // between belongs to it.
      Composer restartComposer = composer.startRestartGroup(2055071331);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(2055071331, changed, -1, "db.vendo.android.vendigator.view.katalog.KatalogFilterContent (KatalogFilterComposable.kt:47)");
      }

      // Top bar slot: reads the title from viewState and passes onReadyClick as both toolbar
      // actions, so either button triggers the same callback.
      final class TopBar extends Lambda implements Function2 {
         TopBar() {
            super(2);
         }

         public final void compose(Composer composer, int flags) {
            // When the masked flags equal 2 and the composer allows skipping, skipToGroupEnd keeps
            // the previous output instead of rebuilding the toolbar.
            if(!((flags & 11) == 2 && composer.getSkipping())) {
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(2024514152, flags, -1, "db.vendo.android.vendigator.view.katalog.KatalogFilterContent.<anonymous> (KatalogFilterComposable.kt:50)");
               }

               String title = viewState.getTitle();
               String readyText = StringResources_androidKt.stringResource(R.string.katalogFilterReady, composer, 6);
               Function0 primaryAction = onReadyClick;
               Function0 secondaryAction = onReadyClick;
               TextButtonToolbarKt.TextButtonToolbar(title, readyText, 0, 0, primaryAction, secondaryAction, composer, 0, 12);
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               composer.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object composer, Object flags) {
            this.compose((Composer)composer, ((Number)flags).intValue());
            return Unit.INSTANCE;
         }
      }

      // Body slot: receives the scaffold's inner padding and emits one Column that scrolls
      // vertically.
      final class Content extends Lambda implements Function3 {
         Content() {
            super(3);
         }

         @Override
         public Object invoke(Object paddingValues, Object composer, Object flags) {
            this.compose((PaddingValues)paddingValues, (Composer)composer, ((Number)flags).intValue());
            return Unit.INSTANCE;
         }

         public final void compose(PaddingValues paddingValues, Composer composer, int flags) {
            Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
            // The composer is only asked about paddingValues when the caller left those bits at 0;
            // the answer writes 4 for changed or 2 for unchanged, and the skip test below reads
            // that value.
            if((flags & 14) == 0) {
               flags |= composer.changed(paddingValues) ? 4 : 2;
            }

            // Skipping needs the masked flags to equal 18, which includes the unchanged value 2
            // from the check above, and a composer that allows skipping.
            if(!((flags & 91) == 18 && composer.getSkipping())) {
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1746344609, flags, -1, "db.vendo.android.vendigator.view.katalog.KatalogFilterContent.<anonymous> (KatalogFilterComposable.kt:58)");
               }

               Modifier.Companion companion = Modifier.Companion;
               // The order of the modifier chain matters: fillMaxSize, verticalScroll with a
               // remembered scroll state, and the grey background come before the scaffold
               // padding. The background therefore spans the whole area, while the column's
               // content is inset, and the test tag wraps the result.
               Modifier background = ComposeBridge.background(
                  ComposeBridge.verticalScroll(
                     ComposeBridge.fillMaxSize(companion, 0.0F, 1, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null
                  ),
                  ColorResources_androidKt.colorResource(R.color.greyBackground, composer, 6),
                  null,
                  2,
                  null
               );
               Modifier columnModifier = TestTagKt.testTag(PaddingKt.padding(background, paddingValues), "TEST_TAG_KATALOG_FILTER");
               KatalogFilterViewState state = viewState;
               Function0 resetAction = onResetClick;
               Function2 filterAction = onFilterClick;
               // Opens the Column's replaceable group and then the group around its layout node;
               // both close in reverse order near the end of this method, so a change to one side
               // needs the matching change on the other.
               composer.startReplaceableGroup(-483455358);
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               composer.startReplaceableGroup(-1323940314);
               int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
               Function0 constructor = nodeCompanion.getConstructor();
               Function3 materializer = LayoutKt.modifierMaterializerOf(columnModifier);
               if(!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }

               // Creates the layout node on first composition and reuses the existing node on
               // recomposition.
               composer.startReusableNode();
               if(composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               // Measure policy and composition locals go through ComposeBridge.set on every pass.
               // The composite key hash is only pushed to the node when inserting or when it
               // differs from the value remembered last time.
               Composer updater = ComposeBridge.updater(composer);
               ComposeBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
               ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
               Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
               if(updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                  updater.updateRememberedValue(compositeKeyHash);
                  updater.apply(compositeKeyHash, setCompositeKeyHash);
               }

               // Applies columnModifier after the node is created or reused and before any child
               // is emitted.
               materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
               composer.startReplaceableGroup(2058660585);
               ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
               // Children, top to bottom: a small drop shadow, a 4 dp spacer, one row per filter
               // item and the reset button.
               DBComposeKt.dropShadowSmallUp(composer, 0);
               SpacerKt.Spacer(ComposeBridge.height(companion, ComposeBridge.dp(4)), composer, 6);
               // Group around the item loop, closed by the endReplaceableGroup right after the
               // loop.
               composer.startReplaceableGroup(-1655334811);

               // Forwards a switch change of one item to the filter callback.
               final class FilterCheckedChange extends Lambda implements Function1 {
                  /**
                   * Callback and item captured when the listener was built; a remembered instance
                   * keeps them until the check in the loop replaces it.
                   */
                  final Function2 onFilterClick;
                  final KatalogFilterItem item;

                  FilterCheckedChange(Function2 onFilterClick, KatalogFilterItem item) {
                     super(1);
                     this.onFilterClick = onFilterClick;
                     this.item = item;
                  }

                  public final void onCheckedChange(boolean checked) {
                     // Sends the item's id with the switch's new value, so the caller learns which
                     // filter changed and to what.
                     this.onFilterClick.invoke(this.item.getId(), checked);
                  }

                  @Override
                  public Object invoke(Object checked) {
                     // Unboxes the Boolean argument, so a null argument throws
                     // NullPointerException here.
                     this.onCheckedChange((Boolean)checked);
                     return Unit.INSTANCE;
                  }
               }

               int index = 0;
               // Walks the view state's items in order; index is the item's position and only
               // serves the row's test tags.
               for(Object element : state.getFilterItems()) {
                  int nextIndex = index + 1;
                  // index turns negative only after integer overflow, past Integer.MAX_VALUE
                  // items, and throwIndexOverflow then throws instead of passing a negative index
                  // on.
                  if(index < 0) {
                     CollectionsKt.throwIndexOverflow();
                  }

                  KatalogFilterItem item = (KatalogFilterItem)element;
                  String text = item.getText();
                  boolean checked = item.isSelected();
                  composer.startReplaceableGroup(1380357602);
                  // The non-short-circuit | makes both comparisons run and record their values on
                  // every pass; with || the item check would be skipped whenever the callback
                  // instance changed.
                  boolean invalid = composer.changedInstance(filterAction) | composer.changed(item);
                  Object remembered = composer.rememberedValue();
                  // A new listener is built on first composition or when the callback or the item
                  // changed. Otherwise the stored listener is reused, so FilterItem receives the
                  // same instance and its changedInstance check reports it unchanged.
                  if(invalid || remembered == Composer.Companion.getEmpty()) {
                     remembered = new FilterCheckedChange(filterAction, item);
                     composer.updateRememberedValue(remembered);
                  }

                  Function1 onCheckedChange = (Function1)remembered;
                  composer.endReplaceableGroup();
                  // Passing 0 as changed leaves every bit group empty, so FilterItem asks the
                  // composer about each argument itself.
                  KatalogFilterComposableKt.accessFilterItem(index, text, checked, onCheckedChange, composer, 0);
                  index = nextIndex;
               }

               composer.endReplaceableGroup();
               // Reset button with the katalogNoResultBtn text, 24 dp padding, full width and its
               // own test tag; pressing it calls onResetClick.
               DBComposeKt.DBBorderedSecondaryButton(resetAction, R.string.katalogNoResultBtn, TestTagKt.testTag(ComposeBridge.fillMaxWidth(ComposeBridge.padding(Modifier.Companion, ComposeBridge.dp(24)), 0.0F, 1, null), "TEST_TAG_KATALOG_FILTER_BUTTON"), ComposeBridge.paddingValues(ComposeBridge.dp(0)), false, null, composer, 3504, 48);
               // Closes, in reverse order of opening, the children group, the node and the two
               // Column groups.
               composer.endReplaceableGroup();
               composer.endNode();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               composer.skipToGroupEnd();
            }
         }
      }

      // Fills the scaffold's top bar and content slots; each composableLambda uses the same key as
      // the trace start inside its lambda.
      ComposeBridge.scaffold(
         null,
         null,
         (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(restartComposer, 2024514152, true, new TopBar()),
         null,
         null,
         null,
         0,
         false,
         null,
         false,
         null,
         0.0F,
         0L,
         0L,
         0L,
         0L,
         0L,
         (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(restartComposer, 1746344609, true, new Content()),
         restartComposer,
         384,
         12582912,
         131067
      );
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // A non-null scope means this call can be recomposed on its own; ContentRestart then re-runs
      // it with the captured arguments.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if(scope != null) {
         final class ContentRestart extends Lambda implements Function2 {
            ContentRestart() {
               super(2);
            }

            public final void compose(Composer composer, int flags) {
               // Reuses the original changed mask with bit 0 set, passed through
               // updateChangedFlags, rather than starting from 0.
               KatalogFilterComposableKt.KatalogFilterContent(viewState, onFilterClick, onReadyClick, onResetClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object flags) {
               this.compose((Composer)composer, ((Number)flags).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new ContentRestart());
      }

   }

   /**
    * Draws one full-width row: the text takes the spare width, an AppSwitch follows it, and a
    * divider is drawn below the row. index feeds only the test tags, e.g. index 3 gives
    * TEST_TAG_KATALOG_FILTER_ITEM_TEXT3 and TEST_TAG_KATALOG_FILTER_ITEM_SWITCH3.
    */
   private static final void FilterItem(final int index, final String text, final boolean checked, final Function1 onCheckedChange, Composer composer, final int changed) {
      int flags = changed;
      Composer restartComposer = composer.startRestartGroup(616120118);
      // Each argument owns three bits of the mask: 14 for index, 112 for text, 896 for checked and
      // 7168 for onCheckedChange. A group the caller left at 0 is filled by asking the composer,
      // taking the higher value for changed and the lower for unchanged; for text that is 32 or
      // 16.
      if((changed & 14) == 0) {
         flags = (restartComposer.changed(index) ? 4 : 2) | changed;
      }

      if((changed & 112) == 0) {
         flags |= restartComposer.changed(text) ? 32 : 16;
      }

      if((changed & 896) == 0) {
         flags |= restartComposer.changed(checked) ? 256 : 128;
      }

      if((changed & 7168) == 0) {
         flags |= restartComposer.changedInstance(onCheckedChange) ? 2048 : 1024;
      }

      // Skips only if bit 0 is clear and every group holds its unchanged value, 2 + 16 + 128 +
      // 1024 = 1170. If checked writes 256 instead of 128, the flags are 1298, which masks to
      // 1042, so the row is redrawn.
      if(!((flags & 5851) == 1170 && restartComposer.getSkipping())) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(616120118, flags, -1, "db.vendo.android.vendigator.view.katalog.FilterItem (KatalogFilterComposable.kt:90)");
         }

         Modifier.Companion companion = Modifier.Companion;

         // Flips the current checked state on click.
         final class ToggleChecked extends Lambda implements Function0 {
            final Function1 onCheckedChange;
            /**
             * Snapshot of checked at composition time; a click sends its opposite, so a row drawn
             * as true reports false.
             */
            final boolean checked;

            ToggleChecked(Function1 onCheckedChange, boolean checked) {
               super(0);
               this.onCheckedChange = onCheckedChange;
               this.checked = checked;
            }

            public final void run() {
               this.onCheckedChange.invoke(!this.checked);
            }

            @Override
            public Object invoke() {
               this.run();
               return Unit.INSTANCE;
            }
         }

         // Clickable modifier without indication.
         final class NoRippleClickable extends Lambda implements Function3 {
            NoRippleClickable() {
               super(3);
            }

            @Override
            public Object invoke(Object modifier, Object composer, Object flags) {
               return this.compose((Modifier)modifier, (Composer)composer, ((Number)flags).intValue());
            }

            /**
             * Runs inside composed, so each use site remembers its own MutableInteractionSource,
             * created once while the slot is empty and reused after that.
             */
            public final Modifier compose(Modifier modifier, Composer composer, int flags) {
               Intrinsics.checkNotNullParameter(modifier, "$this$composed");
               composer.startReplaceableGroup(-394558946);
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-394558946, flags, -1, "db.vendo.android.vendigator.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
               }

               composer.startReplaceableGroup(-1616483656);
               Object remembered = composer.rememberedValue();
               if(remembered == Composer.Companion.getEmpty()) {
                  remembered = InteractionSourceKt.MutableInteractionSource();
                  composer.updateRememberedValue(remembered);
               }

               MutableInteractionSource interactionSource = (MutableInteractionSource)remembered;
               composer.endReplaceableGroup();
               // The click handler is a fresh ToggleChecked carrying the checked and
               // onCheckedChange values of this FilterItem call.
               Modifier clickable = ComposeBridge.clickable(
                  modifier, interactionSource, null, true, null, null, new ToggleChecked(onCheckedChange, checked), 24, null
               );
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               composer.endReplaceableGroup();
               return clickable;
            }
         }

         // Full width and light background come first, then 24 dp padding, then the click handling
         // from NoRippleClickable.
         Modifier background = ComposeBridge.background(
            ComposeBridge.fillMaxWidth(companion, 0.0F, 1, null), ColorResources_androidKt.colorResource(R.color.lightBackground, restartComposer, 6), null, 2, null
         );
         Modifier rowModifier = ComposeBridge.composed(
            ComposeBridge.padding(background, ComposeBridge.dp(24), 0.0F, 2, null), null, new NoRippleClickable(), 1, null
         );
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         // Same layout-node protocol as the Column in KatalogFilterContent, here for a Row with
         // start arrangement and vertically centered children.
         restartComposer.startReplaceableGroup(693286680);
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
         restartComposer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 constructor = nodeCompanion.getConstructor();
         Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
         if(!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if(restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
         } else {
            restartComposer.useNode();
         }

         Composer updater = ComposeBridge.updater(restartComposer);
         ComposeBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if(updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // Text style: defaultTextColor, 14 sp font size and 20 sp line height.
         long textColor = ColorResources_androidKt.colorResource(R.color.defaultTextColor, restartComposer, 6);
         long lineHeight = TextUnitKt.getSp(20);
         long fontSize = TextUnitKt.getSp(14);
         // flags >> 3 & 14 moves text's group (bits 4 to 6) into the first group of the text call,
         // e.g. 32 becomes 4, so the call inherits what is already known about text.
         ComposeBridge.text(
            text,
            TestTagKt.testTag(ComposeBridge.weight(rowScope, companion, 1.0F, false, 2, null), "TEST_TAG_KATALOG_FILTER_ITEM_TEXT" + index),
            textColor,
            fontSize,
            null,
            null,
            null,
            0L,
            null,
            null,
            lineHeight,
            0,
            false,
            0,
            0,
            null,
            null,
            restartComposer,
            flags >> 3 & 14 | 3072,
            6,
            130032
         );
         Modifier switchModifier = TestTagKt.testTag(companion, "TEST_TAG_KATALOG_FILTER_ITEM_SWITCH" + index);
         // Shifting by 6 lines checked's group (bits 7 to 9) up with AppSwitch's first group and
         // onCheckedChange's group (bits 10 to 12) with its second; 256 becomes 4 and 2048 becomes
         // 32.
         int shiftedFlags = flags >> 6;
         // The switch calls onCheckedChange with the value it reports, while a tap elsewhere on
         // the row sends !checked; both reach the same listener.
         CommonComposeKt.AppSwitch(checked, onCheckedChange, switchModifier, false, restartComposer, shiftedFlags & 112 | shiftedFlags & 14, 8);
         // Closes the row's children group, its node and the two outer groups in reverse order of
         // opening.
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         // Emitted after the row node is closed, so the divider in the lineDivider color is a
         // sibling below the row, not part of it.
         ComposeBridge.divider(null, ColorResources_androidKt.colorResource(R.color.lineDivider, restartComposer, 6), 0.0F, 0.0F, restartComposer, 0, 13);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         restartComposer.skipToGroupEnd();
      }

      // As in KatalogFilterContent, a non-null scope receives a lambda that re-runs this row with
      // the captured arguments.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if(scope != null) {
         final class FilterItemRestart extends Lambda implements Function2 {
            FilterItemRestart() {
               super(2);
            }

            public final void compose(Composer composer, int flags) {
               KatalogFilterComposableKt.accessFilterItem(index, text, checked, onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object flags) {
               this.compose((Composer)composer, ((Number)flags).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new FilterItemRestart());
      }

   }

   // Forwards to the private FilterItem.
   public static final void accessFilterItem(final int index, final String text, final boolean checked, final Function1 onCheckedChange, Composer composer, int changed) {
      FilterItem(index, text, checked, onCheckedChange, composer, changed);
   }
}
