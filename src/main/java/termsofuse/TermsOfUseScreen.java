/*
 * Builds a terms-of-use screen in Jetpack Compose by emitting layout nodes straight through the
 * Composer. A box on a grey background holds a scrolling column and, after it, a top drop shadow.
 * The column stacks a header (bold headline, description text, and a clickable row with an icon
 * and link text) and then a secondary and a primary button. The three callbacks run only from
 * click handlers: the link row calls openTermsOfUseInfos, the secondary button
 * continueWithoutLogin, and the primary button acceptTermsOfUse. Each start call for a group or
 * node needs a matching end call in reverse order, or the group structure no longer lines up
 * between compositions.
 */
package termsofuse;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.platform.TestTagKt;

import app.designsystem.ComposeComponentsKt;
import db.vendo.android.vendigator.core.commons.compose.DBComposeKt;
import ui.compose.ComposeBridge;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * Holds only the static composable function below, and is abstract so it is never instantiated.
 */
public abstract class TermsOfUseScreen {
    /**
     * Emits the whole screen into the given composer. The changed argument packs caller-known
     * change state in 3-bit slots: bits 1-3 for openTermsOfUseInfos, bits 4-6 for
     * continueWithoutLogin, and bits 7-9 for acceptTermsOfUse. Bit 0 forces the body to run
     * instead of skipping.
     */
    public static final void TermsOfUseContent(final Function0 openTermsOfUseInfos, final Function0 continueWithoutLogin, final Function0 acceptTermsOfUse, Composer composer, final int changed) {
        // dirty starts as the caller's flags and gets this composition's own comparison results
        // for any slot the caller left at zero.
        int dirty = changed;

        Intrinsics.checkNotNullParameter(openTermsOfUseInfos, "openTermsOfUseInfos");
        Intrinsics.checkNotNullParameter(continueWithoutLogin, "continueWithoutLogin");
        Intrinsics.checkNotNullParameter(acceptTermsOfUse, "acceptTermsOfUse");
        // Everything up to endRestartGroup belongs to this restart group. The runtime re-enters
        // the function at this key when it recomposes only this screen.
        Composer restartGroupComposer = composer.startRestartGroup(1644020734);
        // Record which callbacks changed since the last composition
        if ((changed & 14) == 0) {
            // A zero slot means the caller did not know whether the lambda changed, so the
            // composer compares instances and stores 4 when it changed and 2 when it is the same.
            // At this point dirty still equals changed, so this assignment is the same as an OR.
            dirty = (restartGroupComposer.changedInstance(openTermsOfUseInfos) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            // Same comparison for the second callback, which uses 32 for changed and 16 for same
            // in its slot.
            dirty |= restartGroupComposer.changedInstance(continueWithoutLogin) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // Same comparison for the third callback, which uses 256 for changed and 128 for same
            // in its slot.
            dirty |= restartGroupComposer.changedInstance(acceptTermsOfUse) ? 256 : 128;
        }
        // 731 keeps the force bit and the same/changed bits of all three slots. If all three
        // callbacks are unchanged, dirty is 2|16|128 = 146 with bit 0 clear, and the whole body is
        // skipped when the composer allows skipping. A single changed callback, for example 4 in
        // slot 0, breaks the equality and the screen is rebuilt.
        if ((dirty & 731) == 146 && restartGroupComposer.getSkipping()) {
            restartGroupComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is active, and the fixed label string identifies
                // this composable in the trace.
                ComposerKt.traceEventStart(1644020734, dirty, -1, "db.vendo.android.vendigator.view.nutzungsbedingungen.compose.Nutzungsbedinungen (NutzungsbedingungenUi.kt:40)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier background2 = ComposeBridge.background(modifier, ColorResources_androidKt.colorResource(R.color.greyBackground, restartGroupComposer, 6), null, 2, null);
            // Opens the group around the outer box. It closes at the last endReplaceableGroup
            // before the trace end.
            restartGroupComposer.startReplaceableGroup(733328855);

            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The outer box aligns its children using alignment.getTopStart(). Its single child, the column,
            // fills it in this order: scrolling content, then the two buttons, then the top drop
            // shadow.
            MeasurePolicy rememberBoxFlipInLandscape = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartGroupComposer, 0);
            // This key wraps each node emission in this method, from the measure policy setup
            // through to the node's endNode.
            restartGroupComposer.startReplaceableGroup(-1323940314);

            // The hash of the current position in the composition is stored on the node below so
            // the node can be matched to saved state.
            int hash2 = ComposablesKt.getCurrentCompositeKeyHash(restartGroupComposer, 0);
            // The current composition locals are captured here and handed to the node as its
            // resolved locals.
            CompositionLocalMap density = restartGroupComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion companion2 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 factory2 = companion2.getConstructor();
            // The box modifier, which holds only the grey background, is turned into a
            // materializer. It runs only after the node exists.
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(background2);

            // Layout nodes may only be emitted into an applier of the expected type. The invalidApplier()
            // call runs when the applier is of any other kind.
            if (!(restartGroupComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            // On the first composition a new node is created from the constructor factory. On
            // later compositions the existing node at this position is reused.
            restartGroupComposer.startReusableNode();
            if (restartGroupComposer.getInserting()) {
                restartGroupComposer.createNode(factory2);
            } else {
                restartGroupComposer.useNode();
            }
            Composer composer3 = ComposeBridge.updater(restartGroupComposer);
            // The box measure policy and the locals are written onto the node through the updater
            // before its modifier is applied.
            ComposeBridge.set(composer3, rememberBoxFlipInLandscape, companion2.getSetMeasurePolicy());
            ComposeBridge.set(composer3, density, companion2.getSetResolvedCompositionLocals());
            Function2 hash1 = companion2.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when the remembered hash
            // differs, so an unchanged position causes no node write.
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), hash2)) {
                composer3.updateRememberedValue(hash2);
                composer3.apply(hash2, hash1);
            }

            // Applies the materialized background modifier to the box node that was just created
            // or reused.
            materializerOf.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartGroupComposer)), restartGroupComposer, 0);

            // Content group of the box. The column and the drop shadow are emitted inside it.
            restartGroupComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance vertically = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

            // Scrollable content, padded at the bottom so it stays clear of the buttons
            Modifier background2Weighted = ComposeBridge.padding(ComposeBridge.verticalScroll(modifier, ScrollKt.rememberScrollState(0, restartGroupComposer, 0, 1), false, null, false, 14, null), 0.0F, ComposeBridge.dp(16), 0.0F, ComposeBridge.dp(PrimitiveResources_androidKt.dimensionResource(R.dimen.confirm_button_height, restartGroupComposer, 6) + ComposeBridge.dp(32)), 5, null);
            // The modifier built above makes the column scroll vertically and gives it a 16dp top
            // inset and a bottom inset of confirm_button_height plus 32dp. With a 48dp button
            // height, for example, the bottom inset is 80dp. The start and end padding keep their
            // defaults.
            restartGroupComposer.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement measurePolicy = androidx.compose.foundation.layout.Arrangement.INSTANCE;

            // The column places children from the top and aligns them to the start edge. Its only
            // children are the header block and the two buttons.
            MeasurePolicy rememberColumnSpaceI = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(measurePolicy.getTop(), alignment.getStart(), restartGroupComposer, 0);
            restartGroupComposer.startReplaceableGroup(-1323940314);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(restartGroupComposer, 0);
            CompositionLocalMap density1 = restartGroupComposer.getCurrentCompositionLocalMap();
            Function0 factory = companion2.getConstructor();

            // The scroll and padding modifier is materialized for the column node in the same way
            // as the box modifier.
            Function3 materializerOf2 = LayoutKt.modifierMaterializerOf(background2Weighted);
            if (!(restartGroupComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroupComposer.startReusableNode();
            if (restartGroupComposer.getInserting()) {
                restartGroupComposer.createNode(factory);
            } else {
                restartGroupComposer.useNode();
            }

            Composer composer2 = ComposeBridge.updater(restartGroupComposer);
            // The column node receives the same three settings as the box: measure policy, locals,
            // and then the conditional key hash.
            ComposeBridge.set(composer2, rememberColumnSpaceI, companion2.getSetMeasurePolicy());
            ComposeBridge.set(composer2, density1, companion2.getSetResolvedCompositionLocals());
            Function2 numChildren = companion2.getSetCompositeKeyHash();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hash)) {
                composer2.updateRememberedValue(hash);
                composer2.apply(hash, numChildren);
            }
            // Attaches the scroll and padding modifier to the column node.
            materializerOf2.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartGroupComposer)), restartGroupComposer, 0);
            // Content group of the scrolling column. It closes just before the column's endNode,
            // after the primary button.
            restartGroupComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance spaceEvenly = ColumnScopeInstance.INSTANCE;

            // Header block on a light background
            Modifier headerBackground = ComposeBridge.background(ComposeBridge.fillMaxWidth(modifier, 0.0F, 1, null), ColorResources_androidKt.colorResource(R.color.lightBackground, restartGroupComposer, 6), null, 2, null);
            // The background is applied before the 24dp padding, so the light colour also fills
            // the padded border around the header content.
            Modifier headerPadded = ComposeBridge.padding(headerBackground, ComposeBridge.dp(24));
            // Opens the header column group. The header node and its content close together in the
            // run of end calls after the link row.
            restartGroupComposer.startReplaceableGroup(-483455358);
            // The header is another top-arranged, start-aligned column that shares the same
            // Arrangement and Alignment instances.
            MeasurePolicy headerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(measurePolicy.getTop(), alignment.getStart(), restartGroupComposer, 0);
            restartGroupComposer.startReplaceableGroup(-1323940314);
            int headerHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroupComposer, 0);
            CompositionLocalMap headerLocals = restartGroupComposer.getCurrentCompositionLocalMap();
            Function0 headerFactory = companion2.getConstructor();
            Function3 headerMaterializer = LayoutKt.modifierMaterializerOf(headerPadded);
            if (!(restartGroupComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroupComposer.startReusableNode();
            if (restartGroupComposer.getInserting()) {
                restartGroupComposer.createNode(headerFactory);
            } else {
                restartGroupComposer.useNode();
            }
            // The header node gets its measure policy, locals and key hash in the same order as
            // the other layout nodes.
            Composer headerUpdater = ComposeBridge.updater(restartGroupComposer);
            ComposeBridge.set(headerUpdater, headerMeasurePolicy, companion2.getSetMeasurePolicy());
            ComposeBridge.set(headerUpdater, headerLocals, companion2.getSetResolvedCompositionLocals());
            Function2 headerSetHash = companion2.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
                headerUpdater.updateRememberedValue(headerHash);
                headerUpdater.apply(headerHash, headerSetHash);
            }
            // Attaches the full-width, light-background, padded modifier to the header node.
            headerMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartGroupComposer)), restartGroupComposer, 0);
            restartGroupComposer.startReplaceableGroup(2058660585);

            // The string is read here, before the headline, because the remembered semantics
            // lambda below captures it.
            final String hContentDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.nutzungsbedingungenContentDescription, restartGroupComposer, 6);
            // The headline is set at 20sp using the weight from FontWeight.Companion.getBold(). Its accessibility text
            // is hContentDescription, which is applied to the description text below rather than
            // to the headline itself.
            ComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.nutzungsbedingungenHeadline, restartGroupComposer, 6),
                    null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L,
                    null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null, restartGroupComposer, 196608, 6, 130014);
            // Despite the variable name, this string is the visible body text of the second Text.
            String descriptionContentDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.nutzungsbedingungenDescription, restartGroupComposer, 6);
            // The description uses the same 20sp size as the headline but no bold weight.
            long topCenterDropShadowHeight = TextUnitKt.getSp(20);
            // A 20dp top padding separates the description from the headline, and the other three
            // sides keep their defaults.
            Modifier bgColor = ComposeBridge.padding(modifier, 0.0F, ComposeBridge.dp(20), 0.0F, 0.0F, 13, null);

            // Group around the remembered semantics lambda. It closes right after the lambda is
            // read back out of the slot.
            restartGroupComposer.startReplaceableGroup(847682287);

            // The lambda is rebuilt only when the content-description string changed or the slot
            // is empty on the first composition. Otherwise the same instance is reused, so the
            // semantics modifier on the text stays equal across recompositions.
            boolean mMeasureRequested = restartGroupComposer.changed(hContentDescription);
            Object mContainer = restartGroupComposer.rememberedValue();
            if (mMeasureRequested || mContainer == Composer.Companion.getEmpty()) {
                // Semantics block that sets the captured string as the content description of
                // whatever node it is attached to.
                final class RecompositionHandler extends Lambda implements Function1 {
                    RecompositionHandler() {
                        super(1);
                    }

                    public final void applyContentDescription(SemanticsPropertyReceiver semantics) {
                        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                        SemanticsPropertiesKt.setContentDescription(semantics, hContentDescription);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        // Adapts the untyped Function1 call to the typed method and returns Unit
                        // as a Kotlin lambda must.
                        applyContentDescription((SemanticsPropertyReceiver) p1);
                        return Unit.INSTANCE;
                    }
                }

                mContainer = new RecompositionHandler();
                restartGroupComposer.updateRememberedValue(mContainer);
            }
            Function1 label = (Function1) mContainer;
            restartGroupComposer.endReplaceableGroup();
            // The description text gets the padded modifier wrapped with the remembered semantics
            // block, so screen readers announce hContentDescription for it.
            ComposeBridge.text(descriptionContentDescription, ComposeBridge.semantics(bgColor, false, label, 1, null), 0L, 0L, null, null, null, 0L, null, null,
                    topCenterDropShadowHeight, 0, false, 0, 0, null, null, restartGroupComposer, 0, 6, 130044);

            // Factory for a composed modifier that runs with the composer of each element it is
            // attached to. It adds click handling that calls openTermsOfUseInfos, with no
            // indication passed.
            final class HolderImpl extends Lambda implements Function3 {
                public HolderImpl() {
                    super(3);
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    return noRippleClickable((Modifier) p1, (Composer) p2, ((Number) p3).intValue());
                }

                public final Modifier noRippleClickable(Modifier $this$composed, Composer composer, int i) {
                    Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                    // Group around the body of the composed modifier. It is closed just before the
                    // modifier is returned.
                    composer.startReplaceableGroup(-394558946);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-394558946, i, -1, "db.vendo.android.vendigator.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
                    }
                    composer.startReplaceableGroup(-1616483656);
                    Object rememberedValue = composer.rememberedValue();
                    // The interaction source is created only when the slot is empty, so one
                    // instance is kept for this element across recompositions.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) rememberedValue;

                    composer.endReplaceableGroup();

                    // Click handler that forwards each tap to the screen's openTermsOfUseInfos
                    // callback.
                    final class OpenLinkAction extends Lambda implements Function0 {
                        OpenLinkAction() {
                            super(0);
                        }

                        public final void invokeAction() {
                            openTermsOfUseInfos.invoke();
                        }

                        @Override
                        public Object invoke() {
                            invokeAction();
                            return Unit.INSTANCE;
                        }
                    }
                    // The clickable is enabled, uses the remembered interaction source, and gets
                    // null in the indication position, so no ripple is shown on tap.
                    Modifier clickable = ComposeBridge.clickable($this$composed, interactionSource, null, true, null, null, new OpenLinkAction(), 24, null);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                    composer.endReplaceableGroup();

                    return clickable;
                }
            }

            // The modifier order is: 20dp top padding first, then click handling, then the test
            // tag. The whole row, icon and text alike, responds to taps, and tests can find it by
            // the tag "openLink".
            Modifier outer = TestTagKt.testTag(ComposeBridge.composed(ComposeBridge.padding(modifier, 0.0F, ComposeBridge.dp(20), 0.0F, 0.0F, 13, null), null, new HolderImpl(), 1, null), "openLink");

            // Children of the row are centred vertically so the icon and the link text line up on
            // one axis.
            androidx.compose.ui.Alignment.Vertical verticalCenterFromBottomInset = alignment.getCenterVertically();
            restartGroupComposer.startReplaceableGroup(693286680);

            // The row lays out its children from the start edge.
            MeasurePolicy rememberRowProxy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(measurePolicy.getStart(), verticalCenterFromBottomInset, restartGroupComposer, 48);
            restartGroupComposer.startReplaceableGroup(-1323940314);

            int size1 = ComposablesKt.getCurrentCompositeKeyHash(restartGroupComposer, 0);
            CompositionLocalMap density5 = restartGroupComposer.getCurrentCompositionLocalMap();
            Function0 heightPx;
            heightPx = companion2.getConstructor();
            Function3 previousDensity;
            previousDensity = LayoutKt.modifierMaterializerOf(outer);
            if (!(restartGroupComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroupComposer.startReusableNode();

            if (restartGroupComposer.getInserting()) {
                restartGroupComposer.createNode(heightPx);
            } else {
                restartGroupComposer.useNode();
            }
            // The row node is configured like the other nodes, and its modifier is the padded,
            // clickable, tagged one built above.
            Composer composerUtils4 = ComposeBridge.updater(restartGroupComposer);

            ComposeBridge.set(composerUtils4, rememberRowProxy, companion2.getSetMeasurePolicy());
            ComposeBridge.set(composerUtils4, density5, companion2.getSetResolvedCompositionLocals());
            Function2 text2 = companion2.getSetCompositeKeyHash();
            if (composerUtils4.getInserting() || !Intrinsics.areEqual(composerUtils4.rememberedValue(), size1)) {
                composerUtils4.updateRememberedValue(size1);
                composerUtils4.apply(size1, text2);
            }
            // Attaches the row modifier, which makes the padding and the click area part of the
            // row node.
            previousDensity.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartGroupComposer)), restartGroupComposer, 0);
            restartGroupComposer.startReplaceableGroup(2058660585);
            RowScopeInstance row = RowScopeInstance.INSTANCE;

            // The link icon is drawn from a drawable resource and given no content description.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_textlink, restartGroupComposer, 6), null, null, null, null, 0.0F, null, restartGroupComposer, 56, 124);
            // The link text follows the icon in the row and uses the default text styling with no
            // size override.
            ComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.nutzungsbedingungenLinkDescription, restartGroupComposer, 6), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, restartGroupComposer, 0, 0, 131070);
            // Closes, in reverse order of opening, the row content, the row node and its two
            // groups, then the header content, the header node and its two groups. After this the
            // next emissions land in the scrolling column.
            restartGroupComposer.endReplaceableGroup();
            restartGroupComposer.endNode();
            restartGroupComposer.endReplaceableGroup();
            restartGroupComposer.endReplaceableGroup();
            restartGroupComposer.endReplaceableGroup();
            restartGroupComposer.endNode();
            restartGroupComposer.endReplaceableGroup();
            restartGroupComposer.endReplaceableGroup();

            // Group around the remembered callback for the secondary button.
            restartGroupComposer.startReplaceableGroup(1537238817);
            // This is 1 only when the continueWithoutLogin slot of dirty holds 32 (changed). If it
            // holds 16, the previously remembered wrapper is reused.
            int continueChanged = (dirty & 112) == 32 ? 1 : 0;
            Object rememberedValue2 = restartGroupComposer.rememberedValue();
            if (continueChanged != 0 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // Wrapper that calls the continueWithoutLogin value captured in this composition.
                final class ContinueHolderImpl extends Lambda implements Function0 {
                    ContinueHolderImpl() {
                        super(0);
                    }

                    public final void continueWithoutLogin1() {
                        continueWithoutLogin.invoke();
                    }

                    @Override
                    public Object invoke() {
                        continueWithoutLogin1();
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue2 = new ContinueHolderImpl();
                restartGroupComposer.updateRememberedValue(rememberedValue2);
            }
            Function0 materialized2 = (Function0) rememberedValue2;
            restartGroupComposer.endReplaceableGroup();
            // The secondary button fills the width, has 24dp padding on the left and right, and
            // has 24dp padding on top.
            ComposeComponentsKt.BorderedSecondaryButton(materialized2, R.string.nutzungsbedingungenContinueWithoutLogin,
                    ComposeBridge.padding(ComposeBridge.padding(ComposeBridge.fillMaxWidth(modifier, 0.0F, 1, null), ComposeBridge.dp(24), 0.0F, 2, null), 0.0F, ComposeBridge.dp(24), 0.0F, 0.0F, 13, null),
                    null, false, null, restartGroupComposer, 432, 56);
            // Same remember pattern for the primary button, keyed on the acceptTermsOfUse slot.
            restartGroupComposer.startReplaceableGroup(1537239193);
            // This is 1 only when the acceptTermsOfUse slot holds 256 (changed). With 128 the
            // remembered wrapper is kept.
            int acceptChanged = (dirty & 896) == 256 ? 1 : 0;
            Object rememberedValue3 = restartGroupComposer.rememberedValue();
            if (acceptChanged != 0 || rememberedValue3 == Composer.Companion.getEmpty()) {
                final class AcceptHolderImpl extends Lambda implements Function0 {
                    AcceptHolderImpl() {
                        super(0);
                    }

                    public final void acceptTerms() {
                        acceptTermsOfUse.invoke();
                    }

                    @Override
                    public Object invoke() {
                        acceptTerms();
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue3 = new AcceptHolderImpl();
                restartGroupComposer.updateRememberedValue(rememberedValue3);
            }
            restartGroupComposer.endReplaceableGroup();
            // The primary button comes after the secondary button in the column and uses the same
            // width and 24dp spacing.
            DBComposeKt.DBPrimaryButton((Function0) rememberedValue3, R.string.nutzungsbedingungenAccept,
                    ComposeBridge.padding(ComposeBridge.padding(ComposeBridge.fillMaxWidth(modifier, 0.0F, 1, null), ComposeBridge.dp(24), 0.0F, 2, null), 0.0F, ComposeBridge.dp(24), 0.0F, 0.0F, 13, null), false, restartGroupComposer, 432, 8);
            // Closes the scrolling column's content, its node and its two groups. This puts the
            // composer back in the box content.
            restartGroupComposer.endReplaceableGroup();
            restartGroupComposer.endNode();
            restartGroupComposer.endReplaceableGroup();
            restartGroupComposer.endReplaceableGroup();

            // Emitted after the column closes, so it is the column's sibling inside the box.
            // Because it is the later child of the box, it is drawn on top of the column.
            DBComposeKt.DropShadowTop(restartGroupComposer, 0);
            // Closes the box content, the box node, and the two groups that surround the box.
            restartGroupComposer.endReplaceableGroup();
            restartGroupComposer.endNode();
            restartGroupComposer.endReplaceableGroup();
            restartGroupComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The runtime returns a scope here when this group may need to recompose later.
        // Registering the lambda lets the runtime rerun only this function with the same
        // callbacks.
        ScopeUpdateScope scopeUpdateScope = restartGroupComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RecomposeHolderImpl extends Lambda implements Function2 {
                RecomposeHolderImpl() {
                    super(2);
                }

                public final void recompose(Composer composer, int i) {
                    // Sets bit 0 of the original flags before the call, so the rerun does not skip
                    // itself. updateChangedFlags adjusts the flags before the recursive call.
                    TermsOfUseContent(openTermsOfUseInfos, continueWithoutLogin, acceptTermsOfUse, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    // Unpacks the composer and the boxed int from the untyped Function2 call and
                    // returns Unit.
                    recompose((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }

            scopeUpdateScope.updateScope(new RecomposeHolderImpl());
        }
    }
}
