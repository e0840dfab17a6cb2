/*
 * Builds a top app bar from a title and a navigation-icon slot, with two entry points layered on
 * top of it. ToolbarWithNavIconRes resolves string resources and calls ToolbarWithNavIcon.
 * ToolbarWithNavIcon wraps an IconButton showing a TitleTextContent icon in a composable lambda
 * and calls Toolbar. Toolbar lays out two rows inside the app bar: an icon row and a weighted
 * title row. Each function checks its arguments against the previous composition, skips its body
 * when none changed, and registers a restart lambda that calls it again with the same captured
 * arguments.
 */
package toolbar;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.AppBarKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.ContentAlpha;
import androidx.compose.material.ContentAlphaKt;

import app.support2.ColorRes;
import resources.TypographyRes;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import ui.compose.TextUnitsKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

public abstract class ToolbarKt {
   /**
    * Composes the app bar, drawing navIcon at medium content alpha. The changed bit field holds a
    * flag slot per parameter; where the caller left a slot empty, the composer is asked whether
    * that value changed.
    */
   public static final void Toolbar(final String toolbarText, final Function2 navIcon, Composer composer, final int changed) {
      int dirty;
      Intrinsics.checkNotNullParameter(toolbarText, "toolbarText");
      Intrinsics.checkNotNullParameter(navIcon, "navIcon");
      Composer restartComposer = composer.startRestartGroup(-2079000351);
      // A zero slot under mask 14 means the caller gave no state for toolbarText, so it is
      // compared with the stored value: 4 if it differs, 2 if it matches.
      if ((changed & 14) == 0) {
         dirty = (restartComposer.changed(toolbarText) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // navIcon is compared by instance, not by equals, adding 32 when it is new or 16 when it is
      // the same object.
      if ((changed & 112) == 0) {
         dirty |= restartComposer.changedInstance(navIcon) ? 32 : 16;
      }
      // Skipping needs both parameters unchanged: 2 and 16 give 18 under mask 91. A new title
      // gives 4|16 = 20, masked to 16, so the body runs again.
      if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2079000351, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.toolbar.DBToolbar (DBToolbar.kt:32)");
         }

         // Row content of the app bar. It captures toolbarText and navIcon from the enclosing call
         // and is wrapped in composableLambda under the key used for its trace event.
         final class TopAppBarContent extends Lambda implements Function3 {
            TopAppBarContent() {
               super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
               this.Content((RowScope)o, (Composer)o1, ((Number)o2).intValue());
               return Unit.INSTANCE;
            }

            public final void Content(RowScope $this$TopAppBar, Composer composer, int changed) {
               Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
               // The RowScope receiver gets a flag slot like any parameter, so the skip test below
               // also covers a changed scope.
               if ((changed & 14) == 0) {
                  changed |= composer.changed($this$TopAppBar) ? 4 : 2;
               }

               if ((changed & 91) == 18 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(716960786, changed, -1, "db.vendo.android.vendigator.core.commons.compose.toolbar.DBToolbar.<anonymous> (DBToolbar.kt:36)");
                  }

                  // Row holding the navigation icon
                  Modifier.Companion companion = Modifier.Companion;
                  // The icon row fills the bar's height and centres its children vertically.
                  Modifier navIconModifier = ComposeBridge.fillMaxHeight(companion, 0.0F, 1, null);
                  Alignment.Companion alignment = Alignment.Companion;
                  Alignment.Vertical navIconAlignment = alignment.getCenterVertically();
                  Function2 navIconContent = navIcon;
                  // Each replaceable group opened here is closed in reverse order after endNode.
                  // Adding or removing a start without its matching end would leave the composer's
                  // groups unbalanced.
                  composer.startReplaceableGroup(693286680);
                  Arrangement arrangement = Arrangement.INSTANCE;
                  MeasurePolicy navIconPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), navIconAlignment, composer, 48);
                  composer.startReplaceableGroup(-1323940314);
                  int navIconKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                  CompositionLocalMap navIconLocalMap = composer.getCurrentCompositionLocalMap();
                  ComposeUiNode.Companion node = ComposeUiNode.Companion;
                  Function0 navIconConstructor = node.getConstructor();
                  Function3 navIconSkippable = LayoutKt.materializerOf(navIconModifier);
                  if (!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  composer.startReusableNode();
                  // On first composition a new layout node is built with the constructor. On later
                  // passes the node already at this position is reused.
                  if (composer.getInserting()) {
                     composer.createNode(navIconConstructor);
                  } else {
                     composer.useNode();
                  }

                  Composer navIconUpdater = ComposeBridge.updater(composer);
                  ComposeBridge.set(navIconUpdater, navIconPolicy, node.getSetMeasurePolicy());
                  ComposeBridge.set(navIconUpdater, navIconLocalMap, node.getSetResolvedCompositionLocals());
                  Function2 setNavIconKeyHash = node.getSetCompositeKeyHash();
                  // The composite key hash is applied to the node only when inserting or when it
                  // differs from the remembered value, so an unchanged node is not updated again.
                  if (navIconUpdater.getInserting() || !Intrinsics.areEqual(navIconUpdater.rememberedValue(), navIconKeyHash)) {
                     navIconUpdater.updateRememberedValue(navIconKeyHash);
                     navIconUpdater.apply(navIconKeyHash, setNavIconKeyHash);
                  }

                  // Applies the row's modifier to the node before its children are emitted.
                  navIconSkippable.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                  // Provides medium content alpha to the navIcon content, so the icon is drawn at
                  // that alpha unless the icon sets its own.
                  CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ContentAlphaKt.getLocalContentAlpha().provides(ContentAlpha.INSTANCE.getMedium(composer, ContentAlpha.$stable))}, navIconContent, composer, 8);
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();

                  // Row holding the title text
                  Modifier titleModifier = ComposeBridge.padding(ComposeBridge.weight($this$TopAppBar, ComposeBridge.fillMaxHeight(companion, 0.0F, 1, null), 1.0F, false, 2, null), ComposeBridge.dp(8));
                  Alignment.Vertical titleAlignment = alignment.getCenterVertically();
                  // Captured title used inside the row below.
                  String title = toolbarText;
                  composer.startReplaceableGroup(693286680);
                  MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), titleAlignment, composer, 48);
                  composer.startReplaceableGroup(-1323940314);
                  int titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                  CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
                  Function0 titleConstructor = node.getConstructor();
                  Function3 titleSkippable = LayoutKt.materializerOf(titleModifier);
                  if (!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  composer.startReusableNode();
                  // Same node creation and reuse as the icon row, with the title row's modifier.
                  if (composer.getInserting()) {
                     composer.createNode(titleConstructor);
                  } else {
                     composer.useNode();
                  }

                  Composer titleUpdater = ComposeBridge.updater(composer);
                  ComposeBridge.set(titleUpdater, titlePolicy, node.getSetMeasurePolicy());
                  ComposeBridge.set(titleUpdater, titleLocalMap, node.getSetResolvedCompositionLocals());
                  Function2 setTitleKeyHash = node.getSetCompositeKeyHash();
                  // Same conditional key-hash update as for the icon row.
                  if (titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleKeyHash)) {
                     titleUpdater.updateRememberedValue(titleKeyHash);
                     titleUpdater.apply(titleKeyHash, setTitleKeyHash);
                  }

                  titleSkippable.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  // Draws the title in bold, with its colour and size taken from resources; the
                  // size dimension is converted to sp. The test tag gives tests a fixed handle on
                  // this text node.
                  ComposeBridge.text(title, TestTagKt.testTag(companion, "TEST_TAG_TOOLBAR_TITLE"), ColorResources_androidKt.colorResource(ColorRes.toolbarTitle, composer, 0), TextUnitsKt.toSp(PrimitiveResources_androidKt.dimensionResource(TypographyRes.toolbarTitleSize, composer, 0), composer, 0), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131024);
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  // Closes the trace event opened at the start of this lambda only while tracing
                  // is active.
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }

            }
         }

         // The bar's background colour comes from a resource, and its content is the row lambda
         // above, remembered across recompositions under a fixed key.
         ComposeBridge.topAppBar(null, ColorResources_androidKt.colorResource(ColorRes.toolbarBackground, restartComposer, 0), 0L, 0.0F, null, (Function3) ComposableLambdaKt.composableLambda(restartComposer, 716960786, true, new TopAppBarContent()), restartComposer, 196608, 29);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // When endRestartGroup returns a scope, it is given a lambda that reruns Toolbar with the
      // same captured arguments. A null scope means no restart is registered.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class ToolbarRestart extends Lambda implements Function2 {
            ToolbarRestart() {
               super(2);
            }

            public final void Content(Composer recomposer, int flags) {
               // Sets the lowest bit with changed | 1 and passes the result through
               // updateChangedFlags for the rerun. The flags argument supplied to this lambda is
               // ignored.
               ToolbarKt.Toolbar(toolbarText, navIcon, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.Content((Composer)o, ((Number)o1).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new ToolbarRestart());
      }

   }

   /**
    * Resolves the title and content description from string resource ids, then forwards them to
    * ToolbarWithNavIcon. The icon resource id and the click callback pass through as they are.
    */
   public static final void ToolbarWithNavIconRes(final int titleResId, final int navIconResId, final int navIconContentDescResId, final Function0 navIconOnClick, Composer composer, final int changed) {
      int dirty;
      Intrinsics.checkNotNullParameter(navIconOnClick, "navIconOnClick");
      Composer restartComposer = composer.startRestartGroup(1373703403);
      // The four parameters use slots in order: 4/2, 32/16, 256/128 and 2048/1024, meaning
      // changed/unchanged.
      if ((changed & 14) == 0) {
         dirty = (restartComposer.changed(titleResId) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         dirty |= restartComposer.changed(navIconResId) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= restartComposer.changed(navIconContentDescResId) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         // The click callback is compared by instance, so a new lambda object counts as changed
         // even if it behaves the same.
         dirty |= restartComposer.changedInstance(navIconOnClick) ? 2048 : 1024;
      }

      // All four unchanged gives 2|16|128|1024 = 1170 under mask 5851. Any changed parameter flips
      // its slot and forces the body to run.
      if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1373703403, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.toolbar.DBToolbarWithNavIcon (DBToolbar.kt:92)");
         }

         String toolbarText = StringResources_androidKt.stringResource(titleResId, restartComposer, dirty & 14);
         // Shifting dirty right by 6 moves the third parameter's flags into the first slot, where
         // stringResource reads the flags for its id. For example, 256 becomes 4.
         String navIconContentDesc = StringResources_androidKt.stringResource(navIconContentDescResId, restartComposer, dirty >> 6 & 14);
         // Only the second and fourth slots are forwarded. The two strings' slots are left zero,
         // so ToolbarWithNavIcon compares the resolved strings itself.
         ToolbarWithNavIcon(toolbarText, navIconResId, navIconContentDesc, navIconOnClick, restartComposer, dirty & 112 | dirty & 7168);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class ToolbarWithNavIconResRestart extends Lambda implements Function2 {
            ToolbarWithNavIconResRestart() {
               super(2);
            }

            public final void Content(Composer recomposer, int flags) {
               // Reruns with the captured resource ids and callback. The updated changed value
               // replaces the original caller flags.
               ToolbarKt.ToolbarWithNavIconRes(titleResId, navIconResId, navIconContentDescResId, navIconOnClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.Content((Composer)o, ((Number)o1).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new ToolbarWithNavIconResRestart());
      }

   }

   /**
    * Builds an IconButton around the given icon resource and description, wires navIconOnClick to
    * it, and passes the button to Toolbar as the navIcon slot.
    */
   public static final void ToolbarWithNavIcon(final String titleText, final int navIconResId, final String navIconContentDesc, final Function0 navIconOnClick, Composer composer, final int changed) {
      int dirty;
      Intrinsics.checkNotNullParameter(titleText, "titleText");
      Intrinsics.checkNotNullParameter(navIconContentDesc, "navIconContentDesc");
      Intrinsics.checkNotNullParameter(navIconOnClick, "navIconOnClick");
      Composer restartComposer = composer.startRestartGroup(-89356257);
      // Flag slots here follow the same layout as in ToolbarWithNavIconRes, with titleText and
      // navIconContentDesc compared by equality.
      if ((changed & 14) == 0) {
         dirty = (restartComposer.changed(titleText) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         dirty |= restartComposer.changed(navIconResId) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= restartComposer.changed(navIconContentDesc) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         dirty |= restartComposer.changedInstance(navIconOnClick) ? 2048 : 1024;
      }

      // The same 1170 under mask 5851 test decides whether the whole toolbar can be skipped.
      if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-89356257, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.toolbar.DBToolbarWithNavIcon (DBToolbar.kt:72)");
         }

         // Button content lambda. It captures the icon id, the description and the click callback
         // from this call.
         final class NavIconButton extends Lambda implements Function2 {
            NavIconButton() {
               super(2);
            }

            public final void Content(Composer buttonComposer, int buttonChanged) {
               // The masked value 2 with a skipping composer keeps the button from the last
               // composition.
               if ((buttonChanged & 11) == 2 && buttonComposer.getSkipping()) {
                  buttonComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-116378546, buttonChanged, -1, "db.vendo.android.vendigator.core.commons.compose.toolbar.DBToolbarWithNavIcon.<anonymous> (DBToolbar.kt:76)");
                  }

                  // A new TitleTextContent holding the icon id and description is built each time
                  // this lambda runs. The IconButton uses navIconOnClick as its click action and
                  // the icon lambda as its content.
                  IconButtonKt.IconButton(navIconOnClick, null, false, null, (Function2) ComposableLambdaKt.composableLambda(buttonComposer, -1960842262, true, new TitleTextContent(navIconResId, navIconContentDesc)), buttonComposer, 24576, 14);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }

            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.Content((Composer)o, ((Number)o1).intValue());
               return Unit.INSTANCE;
            }
         }

         // The title's flags are forwarded unchanged. ORing in 48 fills the navIcon slot, so in
         // Toolbar (changed & 112) is non-zero and its changedInstance check for the lambda is not
         // called.
         ToolbarKt.Toolbar(titleText, ComposableLambdaKt.composableLambda(restartComposer, -116378546, true, new NavIconButton()), restartComposer, dirty & 14 | 48);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Registers a rerun of ToolbarWithNavIcon with the same title, icon id, description and
      // callback whenever a restart scope exists.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class ToolbarWithNavIconRestart extends Lambda implements Function2 {
            ToolbarWithNavIconRestart() {
               super(2);
            }

            public final void Content(Composer recomposer, int flags) {
               // Same restart rule as the other entry points: changed | 1 passed through
               // updateChangedFlags, flags argument ignored.
               ToolbarKt.ToolbarWithNavIcon(titleText, navIconResId, navIconContentDesc, navIconOnClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.Content((Composer)o, ((Number)o1).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new ToolbarWithNavIconRestart());
      }

   }
}
