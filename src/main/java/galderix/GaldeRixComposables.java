/*
 * Draws one options page with Jetpack Compose. galdeRixPage puts a toolbar and a vertically
 * scrolling column into a scaffold, and the column shows, in order, a drop shadow, a 4 dp spacer,
 * a switch row, a two-part description and a more-info link. The page keeps no state of its own:
 * the switch position comes from uiModel.isGaldeRixEnabled(), and every user action leaves through
 * the three callbacks. Each composable follows the same runtime protocol: it opens a restart
 * group, folds parameter changes into a dirty bitmask, skips when nothing changed, emits its
 * layout node, and registers a lambda that re-runs it on recomposition.
 */
package galderix;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.res.StringResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.TextKt;

import toolbar.TextButtonToolbarKt;

import db.vendo.android.vendigator.core.commons.compose.DBComposeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import us.GaldeRixUiModel;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * Holds only static composables. The public show* methods forward to private *Content methods with
 * the same arguments, and galdeRixPage reaches the three sections only through those show*
 * methods.
 */
public abstract class GaldeRixComposables {

    /**
     * In $changed, bit 0 is left for forcing a rerun and each parameter owns three bits from bit 1
     * upward, in parameter order. The nested lambda classes read the four parameters by capture,
     * so they always see the values of the call that built them.
     */
    public static final void galdeRixPage(final GaldeRixUiModel uiModel, final kotlin.jvm.functions.Function0 onNavIconClick,
            final Function1 onSwitchChecked, final kotlin.jvm.functions.Function0 onMoreInfoClick, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Intrinsics.checkNotNullParameter(onNavIconClick, "onNavIconClick");
        Intrinsics.checkNotNullParameter(onSwitchChecked, "onSwitchChecked");
        Intrinsics.checkNotNullParameter(onMoreInfoClick, "onMoreInfoClick");
        // The restart group opened here is closed by endRestartGroup on both the skip and the run
        // path, so every path through the method must reach that call.
        Composer $composer2 = $composer.startRestartGroup(43123378);
        // If the caller left uiModel's slot (mask 14) undetermined, the composer is asked: 4 marks
        // a changed value and 2 an unchanged one. The later slots repeat this three bits further
        // up each time: 112 with 32/16, 896 with 256/128, and 7168 with 2048/1024.
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.changed(uiModel) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The three callbacks go through changedInstance instead of changed, and each lands in its
        // own three-bit slot.
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changedInstance(onNavIconClick) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.changedInstance(onSwitchChecked) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer2.changedInstance(onMoreInfoClick) ? 2048 : 1024;
        }
        // 5851 selects bit 0 plus the low and high bit of each slot. 1170 is 2+16+128+1024, the
        // value when all four slots report unchanged and bit 0 is clear. The body therefore runs
        // if any parameter changed, if bit 0 forces it, or if the composer is not skipping. For
        // example, a new uiModel sets slot one to 4, and 4 & 10 is 0 rather than 2, so the masked
        // value differs from 1170 and the page recomposes.
        if (($dirty & 5851) != 1170 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace events are only emitted while a trace is running; this start is paired
                // with the traceEventEnd after the scaffold call.
                ComposerKt.traceEventStart(43123378, $dirty, -1, "db.vendo.android.vendigator.view.options.dorrania.DorraNiaPage (DorraNiaCompose.kt:44)");
            }
            // Toolbar slot of the scaffold, a two-argument lambda that takes the Composer and a
            // flags int; it captures onNavIconClick from the enclosing call.
            final class GaldeRixToolbarContent extends Lambda implements Function2 {

                GaldeRixToolbarContent() {
                    super(2);
                }

                public void toolbarContent(Composer composer, int flags) {
                    // Mask 11 keeps bit 0 and the outer bits of the first slot. A value of 2 means
                    // nothing forces a rerun, so the lambda skips when the composer also allows
                    // it.
                    if ((flags & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1686928759, flags, -1, "db.vendo.android.vendigator.view.options.dorrania.DorraNiaPage.<anonymous> (DorraNiaCompose.kt:47)");
                    }
                    // The 6 fills the resource id's slot with the pattern the runtime treats as a
                    // constant argument, so the id is not compared on each pass.
                    String title = StringResources_androidKt.stringResource(R.string.galdeRixToolbarTitle, composer, 6);
                    String doneText = StringResources_androidKt.stringResource(R.string.done, composer, 6);
                    kotlin.jvm.functions.Function0 navClick = onNavIconClick;
                    // The same navClick is passed in both callback positions, so either toolbar
                    // action runs onNavIconClick. The 12 marks the third and fourth arguments, the
                    // two zeros, as defaulted.
                    TextButtonToolbarKt.TextButtonToolbar(title, doneText, 0, 0, navClick, navClick, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    // Unboxes the generic Function2 arguments; a second argument that is not a
                    // Number would throw ClassCastException here.
                    toolbarContent((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Content slot of the scaffold. It receives the PaddingValues the scaffold hands to
            // its content and applies them as the innermost modifier of the column.
            final class GaldeRixPageBodyContent extends Lambda implements kotlin.jvm.functions.Function3 {

                GaldeRixPageBodyContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object object, Object object2, Object object3) {
                    pageBodyContent((PaddingValues) object, (Composer) object2, ((Number) object3).intValue());
                    return Unit.INSTANCE;
                }

                public void pageBodyContent(PaddingValues paddingValues, Composer composer, int flags) {
                    Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                    // PaddingValues gets its own slot (mask 14), like a parameter. The skip test
                    // 91 == 18 then needs it unchanged (2), the next slot reading 16, and bit 0
                    // clear.
                    if ((flags & 14) == 0) {
                        flags |= composer.changed(paddingValues) ? 4 : 2;
                    }
                    if ((flags & 91) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(962373488, flags, -1, "db.vendo.android.vendigator.view.options.dorrania.DorraNiaPage.<anonymous> (DorraNiaCompose.kt:55)");
                    }
                    Modifier.Companion $this$DorraNiaPage_u3canonymous_u3e_u2480 = Modifier.Companion;
                    // The modifiers apply from the outside in: full size, grey background,
                    // vertical scroll, then the scaffold padding. rememberScrollState starts at 0
                    // and is remembered under this group, so the scroll position survives
                    // recompositions.
                    Modifier modifier = PaddingKt.padding(ComposeBridge.verticalScroll(ComposeBridge.background(ComposeBridge.fillMaxSize($this$DorraNiaPage_u3canonymous_u3e_u2480, 0.0f, 1, null), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.greyBackground, composer, 6), null, 2, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null), paddingValues);
                    GaldeRixUiModel galdeRixUiModel = uiModel;
                    Function1 switchCallback = onSwitchChecked;
                    kotlin.jvm.functions.Function0 moreInfoCallback = onMoreInfoClick;
                    // Opens the column's outer group. The groups and the node opened from here on
                    // are closed in reverse order after the children: 2058660585 first, then the
                    // node, then -1323940314, then this one. Changing that order corrupts the slot
                    // table.
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    // The composite key hash identifies this position in the composition; below,
                    // it is written to the node only when it differs from the remembered one.
                    int helper = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion $this$SchnellsteVerbindungPage_u3canonymous_u3e_u24lambda_u2480_u241 = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 nodeFactory = $this$SchnellsteVerbindungPage_u3canonymous_u3e_u24lambda_u2480_u241.getConstructor();
                    kotlin.jvm.functions.Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(modifier);
                    // The node can only be emitted through an Applier; anything else is reported
                    // through invalidApplier before any node work starts.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // On first composition (inserting), a new layout node is built from the
                    // ComposeUiNode constructor; on later passes the existing node is reused in
                    // place.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer composer2 = ComposeBridge.updater(composer);
                    // The measure policy and composition locals are pushed through set on every
                    // pass, before the key hash and the modifier.
                    ComposeBridge.set(composer2, columnMeasurePolicy, $this$SchnellsteVerbindungPage_u3canonymous_u3e_u24lambda_u2480_u241.getSetMeasurePolicy());
                    ComposeBridge.set(composer2, compositionLocals, $this$SchnellsteVerbindungPage_u3canonymous_u3e_u24lambda_u2480_u241.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = $this$SchnellsteVerbindungPage_u3canonymous_u3e_u24lambda_u2480_u241.getSetCompositeKeyHash();
                    // The key hash is reapplied only when the node is new or the remembered hash
                    // differs. Storing the new value first keeps the next pass from applying it
                    // again.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(helper))) {
                        composer2.updateRememberedValue(Integer.valueOf(helper));
                        composer2.apply(Integer.valueOf(helper), setCompositeKeyHash);
                    }
                    // Materializes the modifier chain built above onto the current node. It must
                    // come after createNode or useNode, so that a node exists to receive it.
                    skippableUpdate.invoke(ComposeBridge.boxSkippableUpdater(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    // The switch reads isGaldeRixEnabled() on each composition, so the shown state
                    // follows uiModel; flipping it only calls onSwitchChecked, and the switch
                    // moves when a new uiModel arrives.
                    DBComposeKt.DropShadowTop(composer, 0);
                    SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, ComposeBridge.dp(4)), composer, 6);
                    GaldeRixComposables.showGaldeRixSwitch(galdeRixUiModel.isGaldeRixEnabled(), switchCallback, composer, 0);
                    GaldeRixComposables.showGaldeRixDescription(composer, 0);
                    GaldeRixComposables.showGaldeRixMoreInfo(moreInfoCallback, composer, 0);
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The scaffold gets the toolbar lambda as its third argument and the body as a later
            // content argument. composableLambda keys 1686928759 and 962373488 equal the trace
            // keys inside each lambda and let the runtime keep one tracked lambda instance per key
            // across recompositions. 384, 12582912 and 131067 are the changed and default masks
            // for this call.
            ComposeBridge.scaffold(null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer2, 1686928759, true, new GaldeRixToolbarContent()), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer2, 962373488, true, new GaldeRixPageBodyContent()), $composer2, 384, 12582912, 131067);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the runtime keeps the previous output of
            // the whole group.
            $composer2.skipToGroupEnd();
        }
        // A scope comes back only when this group can be restarted on its own; with null there is
        // nothing to register.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart lambda: it re-calls galdeRixPage with the same four captured parameters and
            // the Composer of the restart.
            final class GaldeRixPageRecompose extends Lambda implements Function2 {

                GaldeRixPageRecompose() {
                    super(2);
                }

                public void recomposePage(Composer composer, int flags) {
                    // ORs in bit 0, which the skip mask 5851 tests and 1170 lacks, so the
                    // restarted call is not skipped for having the same arguments;
                    // updateChangedFlags adjusts the remaining slot bits for the restart.
                    GaldeRixComposables.galdeRixPage(uiModel, onNavIconClick, onSwitchChecked, onMoreInfoClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    recomposePage((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new GaldeRixPageRecompose());
        }
    }

    /**
     * Draws the description column, a bold title followed by a body text, both in the default text
     * colour at 14 sp with a 20 sp line height.
     */
    private static final void galdeRixDescriptionContent(Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1384133976);
        // With no parameters, the only input is $changed. Any nonzero value, such as the forced
        // bit from a restart, runs the body; 0 lets the composer skip it.
        if ($changed != 0 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1384133976, $changed, -1, "db.vendo.android.vendigator.view.options.dorrania.ShowGaldeRixDescription (DorraNiaCompose.kt:101)");
            }
            Modifier.Companion $this$showGaldeRixDescription_u3canonymous_u3e_u2480 = Modifier.Companion;
            Modifier modifier = ComposeBridge.fillMaxWidth($this$showGaldeRixDescription_u3canonymous_u3e_u2480, 0.0f, 1, null);
            // hPadding (24) is used with 20 for the column padding here, and again below as the
            // body text's one explicit padding value.
            float hPadding = 24;
            Modifier modifier2 = ComposeBridge.padding(modifier, ComposeBridge.dp(hPadding), ComposeBridge.dp(20));
            // This is the same node sequence as the page body: outer group, node group, node,
            // content group, closed in reverse order after the two texts.
            $composer2.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int helper = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocals = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion $this$showFastestConnectionDescription_u3canonymous_u3e_u24lambda_u2480_u241 = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = $this$showFastestConnectionDescription_u3canonymous_u3e_u24lambda_u2480_u241.getConstructor();
            kotlin.jvm.functions.Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(modifier2);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer composer = ComposeBridge.updater($composer2);
            ComposeBridge.set(composer, columnMeasurePolicy, $this$showFastestConnectionDescription_u3canonymous_u3e_u24lambda_u2480_u241.getSetMeasurePolicy());
            ComposeBridge.set(composer, compositionLocals, $this$showFastestConnectionDescription_u3canonymous_u3e_u24lambda_u2480_u241.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = $this$showFastestConnectionDescription_u3canonymous_u3e_u24lambda_u2480_u241.getSetCompositeKeyHash();
            // The hash is written only for a new node or a moved position; an unchanged hash costs
            // one comparison per pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(helper))) {
                composer.updateRememberedValue(Integer.valueOf(helper));
                composer.apply(Integer.valueOf(helper), setCompositeKeyHash);
            }
            skippableUpdate.invoke(ComposeBridge.boxSkippableUpdater($composer2), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            String text = StringResources_androidKt.stringResource(R.string.galdeRixDescriptionTitle, $composer2, 6);
            long textColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, $composer2, 6);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // Title text in the default colour at 14 sp with 20 sp line height; the weight comes
            // from FontWeight.Companion.getBold().
            ComposeBridge.text(text, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, $composer2, 199680, 6, 130002);
            // The body text uses the same colour, size and line height but no weight, so it falls
            // back to the default weight. 130032 is 131071 minus 1039 (1+2+4+8+1024), which leaves
            // text, modifier, colour, size and line height explicit. 13 marks three of the four
            // padding values as defaulted, keeping only hPadding.
            ComposeBridge.text(StringResources_androidKt.stringResource(R.string.galdeRixDescriptionText, $composer2, 6), ComposeBridge.padding(Modifier.Companion, 0.0f, ComposeBridge.dp(hPadding), 0.0f, 0.0f, 13, null), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, $composer2, 6), androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, null, $composer2, 3120, 6, 130032);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class GaldeRixDescriptionRecompose extends Lambda implements Function2 {

                GaldeRixDescriptionRecompose() {
                    super(2);
                }

                public void recomposeDescription(Composer composer, int flags) {
                    // The restart re-enters through showGaldeRixDescription, which forwards to
                    // this method with the updated flags.
                    GaldeRixComposables.showGaldeRixDescription(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    recomposeDescription((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new GaldeRixDescriptionRecompose());
        }
    }

    /**
     * Draws a row with the text-link icon and the moreInformation string, clickable through a
     * composed modifier that runs onMoreInfoClick. The callback is the only parameter, so only the
     * slot under mask 14 is checked.
     */
    private static final void galdeRixMoreInfoContent(final kotlin.jvm.functions.Function0 onMoreInfoClick, Composer $composer, final int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(1765830257);
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.changedInstance(onMoreInfoClick) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Mask 11 covers bit 0 and the callback slot's outer bits; a value of 2 means the same
        // callback instance and nothing forcing a rerun.
        if (($dirty & 11) != 2 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1765830257, $dirty, -1, "db.vendo.android.vendigator.view.options.dorrania.ShowGaldeRixMoreInfo (DorraNiaCompose.kt:125)");
            }
            Modifier.Companion $this$showGaldeRixMoreInfo_u3canonymous_u3e_u2480 = Modifier.Companion;
            float hPadding = 24;
            // Body of a composed modifier. It runs inside composition for the element that uses
            // it, so it can remember values, and it returns the base modifier with click handling
            // added.
            final class GaldeRixMoreInfoClickable extends Lambda implements kotlin.jvm.functions.Function3 {

                public GaldeRixMoreInfoClickable() {
                    super(3);
                }

                @Override
                public Object invoke(Object object, Object object2, Object object3) {
                    return clickableModifier((Modifier) object, (Composer) object2, ((Number) object3).intValue());
                }

                public Modifier clickableModifier(Modifier $this$composed, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                    $composer.startReplaceableGroup(-394558946);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-394558946, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
                    }
                    $composer.startReplaceableGroup(-1616483656);
                    // The interaction source is created only when the slot is empty, on the first
                    // pass. Later passes get the same instance back, so press state is not reset
                    // by recomposition.
                    Object cached = $composer.rememberedValue();
                    if (cached == Composer.Companion.getEmpty()) {
                        cached = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                        $composer.updateRememberedValue(cached);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) cached;
                    $composer.endReplaceableGroup();
                    // Clicks are enabled (true), and the handler is a new GaldeRixMoreInfoClick
                    // wrapped around the captured onMoreInfoClick.
                    Modifier clickable = ComposeBridge.clickable($this$composed, interactionSource, null, true, null, null, new GaldeRixMoreInfoClick(onMoreInfoClick), 24, null);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    $composer.endReplaceableGroup();
                    return clickable;
                }

                /**
                 * Adapts the Function0 callback to the click handler's signature and returns Unit
                 * after calling it.
                 */
                final class GaldeRixMoreInfoClick extends Lambda implements kotlin.jvm.functions.Function0 {
                    private final kotlin.jvm.functions.Function0 onClick;

                    GaldeRixMoreInfoClick(kotlin.jvm.functions.Function0 callback) {
                        super(0);
                        this.onClick = callback;
                    }

                    @Override
                    public Object invoke() {
                        invokeCallback();
                        return Unit.INSTANCE;
                    }

                    private void invokeCallback() {
                        this.onClick.invoke();
                    }
                }
            }
            // Two padding layers, each using hPadding (24 dp); the masks 2 and 7 mark which
            // padding arguments stay at their defaults.
            Modifier modifier = ComposeBridge.padding(ComposeBridge.padding($this$showGaldeRixMoreInfo_u3canonymous_u3e_u2480, ComposeBridge.dp(hPadding), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, ComposeBridge.dp(hPadding), 7, null);
            // Click handling is added through composed so that the interaction source can be
            // remembered. The test tag lets UI tests find this row as TEST_TAG_GALDERIX_LINK.
            Modifier linkContainerModifier = TestTagKt.testTag(ComposeBridge.composed(modifier, null, new GaldeRixMoreInfoClickable(), 1, null), "TEST_TAG_GALDERIX_LINK");
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            $composer2.startReplaceableGroup(693286680);
            // A row aligned to the start and centred vertically, so the icon and the text share a
            // centre line; 48 is the changed mask for the alignment argument.
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, $composer2, 48);
            $composer2.startReplaceableGroup(-1323940314);
            int helper = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocals = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion $this$showFastestConnectionMoreInfo_u3canonymous_u3e_u24lambda_u2480_u241 = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = $this$showFastestConnectionMoreInfo_u3canonymous_u3e_u24lambda_u2480_u241.getConstructor();
            kotlin.jvm.functions.Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(linkContainerModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer composer = ComposeBridge.updater($composer2);
            ComposeBridge.set(composer, rowMeasurePolicy, $this$showFastestConnectionMoreInfo_u3canonymous_u3e_u24lambda_u2480_u241.getSetMeasurePolicy());
            ComposeBridge.set(composer, compositionLocals, $this$showFastestConnectionMoreInfo_u3canonymous_u3e_u24lambda_u2480_u241.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = $this$showFastestConnectionMoreInfo_u3canonymous_u3e_u24lambda_u2480_u241.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(helper))) {
                composer.updateRememberedValue(Integer.valueOf(helper));
                composer.apply(Integer.valueOf(helper), setCompositeKeyHash);
            }
            skippableUpdate.invoke(ComposeBridge.boxSkippableUpdater($composer2), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon has a null content description, so the text beside it carries the link's
            // meaning.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_textlink, $composer2, 6), null, null, null, null, 0.0f, null, $composer2, 56, 124);
            // 131070 is every bit from 1 to 16, so only the string is explicit and all other 16
            // text arguments keep their defaults.
            ComposeBridge.text(StringResources_androidKt.stringResource(R.string.moreInformation, $composer2, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class GaldeRixMoreInfoRecomposeWrapper extends Lambda implements Function2 {

                GaldeRixMoreInfoRecomposeWrapper() {
                    super(2);
                }

                public void recomposeMoreInfoWrapper(Composer composer, int flags) {
                    // Restart path: it re-enters through showGaldeRixMoreInfo with the same
                    // captured callback and bit 0 set.
                    GaldeRixComposables.showGaldeRixMoreInfo(onMoreInfoClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    recomposeMoreInfoWrapper((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new GaldeRixMoreInfoRecomposeWrapper());
        }
    }

    /**
     * Draws the switch row: a label that takes the free width and a DbSwitch showing checked.
     * Tapping the row and moving the switch both report through onSwitchChecked. The row sends
     * !checked, while the switch passes on whatever value it gives its listener.
     */
    private static final void galdeRixSwitchContent(final boolean checked, final Function1 onSwitchChecked, Composer $composer, final int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(-61273149);
        // checked uses mask 14 with 4/2, and the callback uses mask 112 with 32/16, as in the
        // page.
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.changed(checked) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changedInstance(onSwitchChecked) ? 32 : 16;
        }
        // 91 is 1+2+8+16+64 and 18 is 2+16, so skipping needs both slots unchanged and bit 0
        // clear. For example, checked flipping from false to true sets slot one to 4, and the body
        // reruns.
        if (($dirty & 91) != 18 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-61273149, $dirty, -1, "db.vendo.android.vendigator.view.options.dorrania.ShowGaldeRixSwitch (DorraNiaCompose.kt:72)");
            }
            Modifier.Companion $this$showGaldeRixSwitch_u3canonymous_u3e_u2480 = Modifier.Companion;
            // Clicking the row toggles the switch to the opposite of its current state
            final class GaldeRixSwitchToggle extends Lambda implements kotlin.jvm.functions.Function0 {
                /**
                 * isChecked is fixed at construction, so the negated value is the checked of the
                 * composition that built this toggle. Built with true, a click sends false.
                 */
                private final Function1 onChecked;
                private final boolean isChecked;

                GaldeRixSwitchToggle(Function1 callback, boolean currentChecked) {
                    super(0);
                    this.onChecked = callback;
                    this.isChecked = currentChecked;
                }

                @Override
                public Object invoke() {
                    invokeToggle();
                    return Unit.INSTANCE;
                }

                private void invokeToggle() {
                    this.onChecked.invoke(Boolean.valueOf(!isChecked));
                }
            }
            // Same remembered-interaction-source click pattern as the link, but the handler is a
            // GaldeRixSwitchToggle built from the current checked and onSwitchChecked.
            final class GaldeRixSwitchClickable extends Lambda implements kotlin.jvm.functions.Function3 {

                public GaldeRixSwitchClickable() {
                    super(3);
                }

                @Override
                public Object invoke(Object object, Object object2, Object object3) {
                    return clickableModifier((Modifier) object, (Composer) object2, ((Number) object3).intValue());
                }

                public Modifier clickableModifier(Modifier $this$composed, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                    $composer.startReplaceableGroup(-394558946);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-394558946, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
                    }
                    $composer.startReplaceableGroup(-1616483656);
                    // Remembered once for this position, so the row keeps one interaction source
                    // across passes.
                    Object cached = $composer.rememberedValue();
                    if (cached == Composer.Companion.getEmpty()) {
                        cached = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                        $composer.updateRememberedValue(cached);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) cached;
                    $composer.endReplaceableGroup();
                    Modifier clickable = ComposeBridge.clickable($this$composed, interactionSource, null, true, null, null, new GaldeRixSwitchToggle(onSwitchChecked, checked), 24, null);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    $composer.endReplaceableGroup();
                    return clickable;
                }
            }
            // From the outside in: full width, light background, click handling, 24 dp and 8 dp
            // padding, then the TEST_TAG_GALDERIX_LABEL tag for UI tests.
            Modifier switchModifier = TestTagKt.testTag(ComposeBridge.padding(ComposeBridge.composed(ComposeBridge.background(ComposeBridge.fillMaxWidth($this$showGaldeRixSwitch_u3canonymous_u3e_u2480, 0.0f, 1, null), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, $composer2, 6), null, 2, null), null, new GaldeRixSwitchClickable(), 1, null), ComposeBridge.dp(24), ComposeBridge.dp(8)), "TEST_TAG_GALDERIX_LABEL");
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            $composer2.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, $composer2, 48);
            $composer2.startReplaceableGroup(-1323940314);
            int helper = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocals = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion $this$showFastestConnectionSwitch_u3canonymous_u3e_u24lambda_u2480_u241 = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = $this$showFastestConnectionSwitch_u3canonymous_u3e_u24lambda_u2480_u241.getConstructor();
            kotlin.jvm.functions.Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(switchModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer composer = ComposeBridge.updater($composer2);
            ComposeBridge.set(composer, rowMeasurePolicy, $this$showFastestConnectionSwitch_u3canonymous_u3e_u24lambda_u2480_u241.getSetMeasurePolicy());
            ComposeBridge.set(composer, compositionLocals, $this$showFastestConnectionSwitch_u3canonymous_u3e_u24lambda_u2480_u241.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = $this$showFastestConnectionSwitch_u3canonymous_u3e_u24lambda_u2480_u241.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(helper))) {
                composer.updateRememberedValue(Integer.valueOf(helper));
                composer.apply(Integer.valueOf(helper), setCompositeKeyHash);
            }
            skippableUpdate.invoke(ComposeBridge.boxSkippableUpdater($composer2), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String text = StringResources_androidKt.stringResource(R.string.galdeRixSwitchLabel, $composer2, 6);
            // A weight of 1.0 lets the label take the width the row has left, so the switch
            // follows it at the end. 131064 is 131071 minus 7, which keeps text, modifier and
            // colour explicit.
            ComposeBridge.text(text, ComposeBridge.weight(rowScope, Modifier.Companion, 1.0f, false, 2, null), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, $composer2, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131064);
            $composer2.startReplaceableGroup(-1960225323);
            // The callback slot reads 32 only when onSwitchChecked changed in this call. In that
            // case, or when the slot is still empty on first composition, a new listener is built
            // and remembered. Otherwise the remembered listener is reused, so DbSwitch gets the
            // same instance.
            boolean callbackChanged = ($dirty & 112) == 32;
            Object cachedListener = $composer2.rememberedValue();
            if (callbackChanged || cachedListener == Composer.Companion.getEmpty()) {
                // Passes the switch's new value to onSwitchChecked unchanged, unlike the row
                // toggle, which negates. A null argument would throw NullPointerException when
                // unboxed in notifyChecked.
                final class GaldeRixSwitchChangeListener extends Lambda implements Function1 {
                    GaldeRixSwitchChangeListener() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object check) {
                        notifyChecked((Boolean) check);
                        return Unit.INSTANCE;
                    }

                    private void notifyChecked(boolean isChecked) {
                        onSwitchChecked.invoke(Boolean.valueOf(isChecked));
                    }
                }
                cachedListener = new GaldeRixSwitchChangeListener();
                $composer2.updateRememberedValue(cachedListener);
            }
            Function1 switchListener = (Function1) cachedListener;
            $composer2.endReplaceableGroup();
            // ($dirty & 14) passes checked's own change bits through, so DbSwitch does not have to
            // compare it again. 384 fills the slot for the test-tagged modifier argument, and 8
            // marks the fourth argument, false, as defaulted.
            DBComposeKt.DbSwitch(checked, switchListener, TestTagKt.testTag(Modifier.Companion, "TEST_TAG_GALDERIX_SWITCH"), false, $composer2, ($dirty & 14) | 384, 8);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class GaldeRixSwitchRecompose extends Lambda implements Function2 {

                GaldeRixSwitchRecompose() {
                    super(2);
                }

                public void recomposeSwitch(Composer composer, int flags) {
                    // The restart re-enters through showGaldeRixSwitch with the captured checked
                    // and callback.
                    GaldeRixComposables.showGaldeRixSwitch(checked, onSwitchChecked, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    recomposeSwitch((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new GaldeRixSwitchRecompose());
        }
    }

    /**
     * Public entry for the description section; it forwards unchanged to
     * galdeRixDescriptionContent, which owns the restart group.
     */
    public static final void showGaldeRixDescription(Composer $this$showGaldeRixDescription, int $changed) {
        galdeRixDescriptionContent($this$showGaldeRixDescription, $changed);
    }

    /**
     * Public entry for the link row; the callback and flags go straight to
     * galdeRixMoreInfoContent.
     */
    public static final void showGaldeRixMoreInfo(kotlin.jvm.functions.Function0 onMoreInfoClick, Composer $this$showGaldeRixMoreInfo, int $changed) {
        galdeRixMoreInfoContent(onMoreInfoClick, $this$showGaldeRixMoreInfo, $changed);
    }

    /**
     * Public entry for the switch row; galdeRixPage calls it with uiModel.isGaldeRixEnabled() as
     * checked.
     */
    public static final void showGaldeRixSwitch(boolean checked, Function1 onSwitchChecked, Composer $this$showGaldeRixSwitch, int $changed) {
        galdeRixSwitchContent(checked, onSwitchChecked, $this$showGaldeRixSwitch, $changed);
    }

}
