/*
 * Provides Jetpack Compose building blocks: gradient shadow strips whose height comes from
 * ShadowSizes dimension resources, a text composable whose "URL" annotations open through the URI
 * handler from LocalUriHandler when clicked, a centred row holding an element from
 * ProgressIndicatorKt, and two accessors that read a Function0 out of a State. The public shadow
 * entry points pick a size and either call dropShadow with its default brush or go through
 * dropShadowUp, which passes a reversed brush; only dropShadow builds the layout node. Each
 * composable opens a restart group, works out dirty flags from $changed and $default, then skips
 * or emits, and finally registers a lambda that reruns the same call with the force bit set. No
 * state is kept between calls except what the composer itself stores.
 */
package me;

import android.text.Spanned;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

import kotlin.collections.CollectionsKt;

import app.support2.ColorRes;
import commons.ShadowSizes;
import app.support2.TextNormalizer;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * Being abstract and holding only static members, the class acts as a namespace; nothing shown
 * here creates an instance of it.
 */
public abstract class CommonComposeKt {

    /**
     * Reads the State's current value and casts it to Function0, so a value of any other type
     * throws ClassCastException, while a null value passes through as null. When this runs during
     * composition, the getValue read lets Compose recompose the reader after the State changes.
     */
    private static final kotlin.jvm.functions.Function0 stateValue(State state) {
        return (kotlin.jvm.functions.Function0) state.getValue();
    }

    /**
     * Emits one row layout node whose size and paint come only from a modifier chain built from
     * the resolved dropHeight and brush2. $changed holds three bits per parameter from bit 1
     * upward (dropHeight in bits 1-3, brush in bits 4-6) plus bit 0 as the force flag. In
     * $default, bit 0 marks dropHeight as omitted and bit 1 marks brush as omitted.
     */
    private static final void dropShadow(final int dropHeight, Brush brush, androidx.compose.runtime.Composer composer, final int $changed, final int $default) {
        int $dirty;
        Brush brush2;
        // The restart group opened here is closed by endRestartGroup at the end of the method, and
        // every path reaches that call so the composer's group stack stays balanced.
        composer = composer.startRestartGroup(435621785);
        // An omitted dropHeight gets 6 (static) in its slot. Otherwise, when the caller gave no
        // verdict (slot 0), the composer compares the value and records 4 if it changed or 2 if it
        // matched.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = $changed | (composer.changed(dropHeight) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Brush bits already set by the caller are kept. Otherwise the brush is compared only when
        // it was passed in; an omitted brush gets 16, the "same" value in its slot, because its
        // real value is worked out below.
        if (($changed & 112) != 0) {
            brush2 = brush;
        } else {
            brush2 = brush;
            $dirty |= ($default & 2) == 0 && composer.changed(brush2) ? 32 : 16;
        }
        // 91 masks the force bit and both parameter slots, and 18 means both slots say "same" (2 |
        // 16). Example: dropShadowSmall calls with $changed 0 and $default 2; an unchanged height
        // gives 2 and the omitted brush gives 16, so $dirty is 18 and the whole body is skipped
        // when the composer allows skipping.
        if (($dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Defaults are recomputed when bit 0 of $changed is clear or the composer reports its
            // stored defaults as invalid; otherwise the stored defaults are kept.
            if (($changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (($default & 2) != 0) {
                    // Default brush fades from the shadow colour to transparent
                    brush2 = Brush.Companion.e(Brush.Companion, CollectionsKt.listOf(new Color[]{Color.g(androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.shadow, composer, 0)), Color.g(androidx.compose.ui.res.ColorResources_androidKt.colorResource(android.R.color.transparent, composer, 6))}), 0.0f, 0.0f, 0, 14, null);
                    // -113 is ~112, so this clears bits 4-6 and the brush computed here is passed
                    // on as "uncertain" rather than as the "same" verdict set above.
                    $dirty &= -113;
                }
            } else {
                // Here the stored defaults are still valid, so the defaults group is skipped and
                // brush2 keeps the argument; the brush bits are cleared the same way when the
                // brush was omitted.
                composer.skipToGroupEnd();
                if (($default & 2) != 0) {
                    $dirty &= -113;
                }
            }
            composer.endDefaults();
            // Trace events wrap the body only while a trace is running; the traceEventEnd call
            // after the node work must pair with this start.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(435621785, $dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadow (DBCompose.kt:362)");
            }
            // dropHeight is a dimension resource id resolved through dimensionResource, which gets
            // the height's own flags ($dirty & 14); that result and brush2 feed the modifier chain
            // that gives the row its size and paint.
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.BackgroundKt.b(androidx.compose.foundation.layout.SizeKt.i(androidx.compose.foundation.layout.SizeKt.h(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(dropHeight, composer, $dirty & 14)), brush2, null, 0.0f, 6, null);
            // The replaceable groups opened here, at 85 and at 109 are closed in reverse order at
            // 111, 113 and 114; dropping any one of these calls would unbalance the composer's
            // group stack.
            composer.startReplaceableGroup(693286680);
            // Start arrangement and top alignment apply to the row's children, and the row has
            // none, so they do not change what is drawn.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash and the current composition locals are read before the node
            // is created or reused, so both can be written to it just after.
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(modifier);
            // Checks the applier type before any node operation and calls invalidApplier when it
            // is not an Applier.
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a node is created from the companion's constructor factory; on
            // recomposition the existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer updater = Updater.a(composer);
            // The measure policy and the resolved composition locals are each passed along with
            // the companion's matching setter so the node receives them.
            Updater.c(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a node update on every recomposition.
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Materializes the modifier chain onto the node, passing 0 as its change flags.
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // No children are emitted in this scope, so the content group opened at 109 stays
            // empty and the strip comes from the modifier alone.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup yields a scope only when the group may need to run again; in that case a
        // lambda that calls dropShadow with the same arguments is registered.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The brush resolved in this pass is captured, not the raw argument. On restart bit 0
            // is set, so unless the composer reports its defaults as invalid, this brush is reused
            // rather than recomputed.
            final Brush finalBrush = brush2;
            class DropShadowRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                public DropShadowRecomposeAction() {
                    super(2);
                }

                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    // Setting bit 0 through updateChangedFlags($changed | 1) forces the restarted
                    // call to run its body instead of skipping.
                    CommonComposeKt.dropShadow(dropHeight, finalBrush, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    // Adapts the generic two-argument invoke to render; the int it receives is
                    // ignored in favour of the captured $changed.
                    render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new DropShadowRecomposeAction());
        }
    }

    /**
     * Takes no parameters, so $changed only carries the force bit; with 0 and a skipping composer
     * the whole group is skipped.
     */
    public static final void dropShadowMedium(androidx.compose.runtime.Composer composer, final int $changed) {
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(246975069);
        if (!($changed == 0 && composer2.getSkipping())) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(246975069, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowMedium (DBCompose.kt:343)");
            }
            // $default 2 leaves out the brush so dropShadow builds its default gradient, and
            // $changed 0 makes it compare the height itself.
            dropShadow(ShadowSizes.medium, null, composer2, 0, 2);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            class DropShadowMediumRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                public DropShadowMediumRecomposeAction() {
                    super(2);
                }

                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    // The restart reruns this parameterless call with the force bit set.
                    CommonComposeKt.dropShadowMedium(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new DropShadowMediumRecomposeAction());
        }
    }

    /**
     * Same flow as dropShadowMedium, but the strip height comes from ShadowSizes.small.
     */
    public static final void dropShadowSmall(androidx.compose.runtime.Composer composer, final int $changed) {
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-1942621083);
        if (!($changed == 0 && composer2.getSkipping())) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1942621083, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowSmall (DBCompose.kt:319)");
            }
            // Default brush again ($default 2), with ShadowSizes.small as the height resource.
            dropShadow(ShadowSizes.small, null, composer2, 0, 2);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            class DropShadowSmallRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                public DropShadowSmallRecomposeAction() {
                    super(2);
                }

                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    CommonComposeKt.dropShadowSmall(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new DropShadowSmallRecomposeAction());
        }
    }

    /**
     * Extension on a BoxScope: places a box aligned to the receiver's bottom centre and draws an
     * upward shadow inside it. The receiver is checked for null first and compared through
     * composer.changed so the call can be skipped. The child height is ShadowSizes.medium, not
     * small.
     */
    public static final void dropShadowSmallUpScoped(final androidx.compose.foundation.layout.BoxScope scope, androidx.compose.runtime.Composer composer, final int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "<this>");
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(889633491);
        int $dirty = $changed;
        // Only the receiver slot (bits 1-3) is filled in here, because this method has no other
        // parameters to track.
        if (($changed & 14) == 0) {
            $dirty |= composer2.changed(scope) ? 4 : 2;
        }
        // 11 covers the force bit and bits 1 and 3 of the receiver slot; a result of exactly 2
        // means "same" with no force, the only case in which skipping is allowed.
        if (($dirty & 11) != 2 || !composer2.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(889633491, $dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowSmallUp (DBCompose.kt:325)");
            }
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.h(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null);
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            // The full-width modifier is aligned within the scope using alignments.getBottomCenter(). The shadow
            // box then sits at that edge instead of following the parent's flow.
            androidx.compose.ui.Modifier modifier = scope.align(fillWidth, alignments.getBottomCenter());
            composer2.startReplaceableGroup(733328855);
            // The box measure policy uses top-start alignment and false as its second argument,
            // which sets propagateMinConstraints.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            androidx.compose.runtime.Composer updater = Updater.a(composer2);
            Updater.c(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The box's only child is an upward shadow of ShadowSizes.medium with $changed 0, so
            // dropShadowUp compares the height itself.
            dropShadowUp(ShadowSizes.medium, composer2, 0);
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            class DropShadowSmallUpScopedRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                public DropShadowSmallUpScopedRecomposeAction() {
                    super(2);
                }

                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    // The BoxScope receiver is captured so that a restart aligns against the same
                    // scope.
                    CommonComposeKt.dropShadowSmallUpScoped(scope, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new DropShadowSmallUpScopedRecomposeAction());
        }
    }

    /**
     * Emits the upward ShadowSizes.small shadow straight into the caller's layout, with no
     * aligning box around it.
     */
    public static final void dropShadowSmallUp(androidx.compose.runtime.Composer composer, final int $changed) {
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-909358070);
        if (!($changed == 0 && composer2.getSkipping())) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-909358070, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowSmallUp (DBCompose.kt:337)");
            }
            dropShadowUp(ShadowSizes.small, composer2, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            class DropShadowSmallUpRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                public DropShadowSmallUpRecomposeAction() {
                    super(2);
                }

                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    CommonComposeKt.dropShadowSmallUp(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new DropShadowSmallUpRecomposeAction());
        }
    }

    /**
     * Default-brush shadow whose height resource is ShadowSizes.top; the flow is the same as
     * dropShadowMedium.
     */
    public static final void dropShadowTop(androidx.compose.runtime.Composer composer, final int $changed) {
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-1489223145);
        if (!($changed == 0 && composer2.getSkipping())) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1489223145, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowTop (DBCompose.kt:313)");
            }
            dropShadow(ShadowSizes.top, null, composer2, 0, 2);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            class DropShadowTopRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                public DropShadowTopRecomposeAction() {
                    super(2);
                }

                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    CommonComposeKt.dropShadowTop(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new DropShadowTopRecomposeAction());
        }
    }

    /**
     * Draws a strip of the given dimension resource using a brush whose two colours come in the
     * reverse order of dropShadow's default. Only dropHeight is tracked in $changed (bits 1-3).
     */
    private static final void dropShadowUp(final int dropHeight, androidx.compose.runtime.Composer composer, final int $changed) {
        int $dirty = $changed;
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-1802740058);
        if (($changed & 14) == 0) {
            $dirty |= composer2.changed(dropHeight) ? 4 : 2;
        }
        // As in dropShadowSmallUpScoped, the body is skipped only when the height slot says "same"
        // with no force bit.
        if (($dirty & 11) != 2 || !composer2.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1802740058, $dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowUp (DBCompose.kt:372)");
            }
            // Reversed gradient: transparent at the top, shadow colour at the bottom
            dropShadow(dropHeight, Brush.Companion.e(Brush.Companion, CollectionsKt.listOf(new Color[]{Color.g(androidx.compose.ui.res.ColorResources_androidKt.colorResource(android.R.color.transparent, composer2, 6)), Color.g(androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.shadow, composer2, 0))}), 0.0f, 0.0f, 0, 14, null), composer2, $dirty & 14, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            class DropShadowUpRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                public DropShadowUpRecomposeAction() {
                    super(2);
                }

                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    // dropHeight is captured so the restart draws the same height.
                    CommonComposeKt.dropShadowUp(dropHeight, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new DropShadowUpRecomposeAction());
        }
    }

    /**
     * Produces the same output as the child of dropShadowSmallUpScoped, an upward
     * ShadowSizes.medium shadow, but without the aligning box.
     */
    public static final void dropShadowUpMedium(androidx.compose.runtime.Composer composer, final int $changed) {
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(11766530);
        if (!($changed == 0 && composer2.getSkipping())) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(11766530, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowUpMedium (DBCompose.kt:349)");
            }
            dropShadowUp(ShadowSizes.medium, composer2, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            class DropShadowUpMediumRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                public DropShadowUpMediumRecomposeAction() {
                    super(2);
                }

                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    CommonComposeKt.dropShadowUpMedium(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new DropShadowUpMediumRecomposeAction());
        }
    }

    /**
     * Renders text in which clicks on "URL" string annotations open the annotated URI. Parameters
     * after text can be omitted through $default bits 2, 4, 8, 16 and 32; text has no default bit
     * and must be non-null. No skip check is made, so the body runs on every call.
     */
    public static final void linkifiedText(final CharSequence text, androidx.compose.ui.Modifier modifier, long linkColor, long color, long sentBackgroundColor, kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.Composer composer, final int $changed, final int $default) {
        int $dirty;
        long color2;
        Spanned linkedText;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(548814353);
        // Omitted values fall back to Modifier.Companion for the modifier, TextUnit.Companion.a()
        // for linkColor and sentBackgroundColor, and EmptyOnChangeHandler for onChange.
        final androidx.compose.ui.Modifier modifier2 = ($default & 2) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
        final long linkColor2 = ($default & 4) != 0 ? TextUnit.Companion.a() : linkColor;
        // An omitted color is read from LocalContentColor. -7169 is ~7168, which clears bits
        // 10-12, the color slot, because the value now comes from a composition local instead of
        // the caller.
        if (($default & 8) != 0) {
            color2 = ((Color) composer2.consume(androidx.compose.material.ContentColorKt.getLocalContentColor())).y();
            $dirty = $changed & -7169;
        } else {
            color2 = color;
            $dirty = $changed;
        }
        final long sentBackgroundColor2 = ($default & 16) != 0 ? TextUnit.Companion.a() : sentBackgroundColor;
        final kotlin.jvm.functions.Function1 onChange2 = ($default & 32) != 0 ? EmptyOnChangeHandler.INSTANCE : onChange;
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(548814353, $dirty, -1, "db.vendo.android.vendigator.core.commons.compose.LinkifiedText (DBCompose.kt:430)");
        }
        // Spanned input is used as is; String input goes through TextNormalizer.toSpanned before
        // being converted to an annotated string.
        if (text instanceof Spanned) {
            linkedText = (Spanned) text;
        } else if (text instanceof String) {
            linkedText = TextNormalizer.toSpanned((String) text, false, 1, null);
        } else {
            // Only Spanned and String text can be rendered; anything else draws nothing
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                // The trace is ended here because this branch returns before the common
                // traceEventEnd further down.
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
            // The early exit still closes the restart group and registers a restart with every
            // resolved argument, so a later recomposition runs the same call again.
            ScopeUpdateScope updateScope = composer2.endRestartGroup();
            if (updateScope != null) {
                class UnsupportedTextRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                    public UnsupportedTextRecomposeAction() {
                        super(2);
                    }

                    public final void render(androidx.compose.runtime.Composer composer, int changed) {
                        CommonComposeKt.linkifiedText(text, modifier2, linkColor2, color2, sentBackgroundColor2, onChange2, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                    }

                    @Override
                    public Object invoke(Object object, Object object2) {
                        render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                        return Unit.INSTANCE;
                    }
                }
                updateScope.updateScope(new UnsupportedTextRecomposeAction());
                return;
            }
            return;
        }
        // The annotated string and the URI handler read from LocalUriHandler are both captured by
        // the click handler defined below.
        final androidx.compose.ui.text.AnnotatedString annotatedString = toAnnotatedString(linkedText);
        final UriHandler uriHandler = (UriHandler) composer2.consume(CompositionLocalsKt.getLocalUriHandler());
        class LinkClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

            public LinkClickHandler() {
                super(1);
            }

            public final void handleClick(int offset) {
                // Takes the first "URL" string annotation whose range covers exactly the clicked
                // character offset. For example, with a URL range over characters 10 to 20, a
                // click at 15 opens that annotation's item, while a click at 5 finds none and does
                // nothing.
                androidx.compose.ui.text.AnnotatedString.Range annotation = (androidx.compose.ui.text.AnnotatedString.Range) CollectionsKt.firstOrNull(annotatedString.getStringAnnotations("URL", offset, offset));
                if (annotation != null) {
                    uriHandler.openUri((String) annotation.getItem());
                }
            }

            @Override
            public Object invoke(Object object) {
                handleClick(((Number) object).intValue());
                return Unit.INSTANCE;
            }
        }
        // ($dirty & 112) forwards the modifier's flags unchanged, while ($dirty << 3) & 3670016
        // moves onChange2's flags from bits 16-18 to bits 19-21. The final 56 = 8 | 16 | 32 sets
        // the default bits for the callee's parameters 3, 4 and 5, which receive false, 0 and 0
        // here.
        androidx.compose.foundation.text.ClickableTextKt.a(annotatedString, modifier2, TextStyle.c((TextStyle) composer2.consume(TextKt.getLocalTextStyle()), color2, sentBackgroundColor2, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, linkColor2, null, null, null, null, null, null, 16646140, null), false, 0, 0, onChange2, new LinkClickHandler(), composer2, ($dirty & 112) | (($dirty << 3) & 3670016), 56);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope updateScope2 = composer2.endRestartGroup();
        if (updateScope2 != null) {
            class LinkifiedTextRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                public LinkifiedTextRecomposeAction() {
                    super(2);
                }

                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    CommonComposeKt.linkifiedText(text, modifier2, linkColor2, color2, sentBackgroundColor2, onChange2, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope2.updateScope(new LinkifiedTextRecomposeAction());
        }
    }

    /**
     * Emits a row, centred on both axes and carrying the given modifier, whose single child comes
     * from ProgressIndicatorKt. Bit 0 of $default marks the modifier as omitted, in which case
     * Modifier.Companion is used.
     */
    public static final void loadingWheel(androidx.compose.ui.Modifier modifier, final androidx.compose.runtime.Composer composer, final int $changed, final int $default) {
        int $dirty;
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(579272313);
        // An omitted modifier gets 6 (static); otherwise, with no verdict from the caller, the
        // composer compares it and records 4 or 2.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = $changed | (composer2.changed(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($dirty & 11) != 2 || !composer2.getSkipping()) {
            androidx.compose.ui.Modifier modifier2 = ($default & 1) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(579272313, $dirty, -1, "db.vendo.android.vendigator.core.commons.compose.LoadingWheel (DBCompose.kt:687)");
            }
            androidx.compose.ui.Alignment.Vertical center = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            // 432 = 48 | 384 marks the arrangement slot (bits 4-6) and the alignment slot (bits
            // 7-9) as static, value 3 each, while bits 1-3 keep the modifier's verdict.
            int $dirty2 = ($dirty & 14) | 432;
            composer2.startReplaceableGroup(693286680);
            // Shifting right by 3 moves the two static slots to bits 1-3 and 4-6, in line with
            // rowMeasurePolicy's argument order: 432 >> 3 = 54, and (54 & 112) | (54 & 14) = 48 |
            // 6 = 54. The modifier bits fall to bit 0 or below, which both masks remove.
            int shifted = $dirty2 >> 3;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, center, composer2, (shifted & 112) | (shifted & 14));
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(modifier2);
            // Traced: ($dirty2 << 3) & 112 moves the modifier bits to 4-6, shifting by 9 puts them
            // at 13-15, and & 7168 keeps only bits 10-12, so that part is 0 and contentChanged is
            // 6. The call at 578 then passes (6 >> 3) & 112 = 0.
            int contentChanged = (((($dirty2 << 3) & 112) << 9) & 7168) | 6;
            if (!(composer2.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            androidx.compose.runtime.Composer updater = Updater.a(composer2);
            Updater.c(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, (contentChanged >> 3) & 112);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Mask 31 sets the default bits for the five arguments passed before the composer.
            ProgressIndicatorKt.a(null, 0L, 0.0f, 0L, 0, composer2, 0, 31);
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
            // Writing the resolved modifier back makes the restart lambda capture it. On the skip
            // path the raw argument is kept, and the unchanged $default still makes the restart
            // fall back to Modifier.Companion.
            modifier = modifier2;
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            final androidx.compose.ui.Modifier finalModifier = modifier;
            class LoadingWheelRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                public LoadingWheelRecomposeAction() {
                    super(2);
                }

                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    // Restarts with the captured modifier, the force bit set, and the original
                    // default mask.
                    CommonComposeKt.loadingWheel(finalModifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new LoadingWheelRecomposeAction());
        }
    }

    /**
     * Delegates to stateValue, so the same cast rules apply and no extra behaviour is added.
     */
    public static final kotlin.jvm.functions.Function0 callbackState(State state) {
        return stateValue(state);
    }

    /**
     * Identical to callbackState: both return stateValue of the State they are given.
     */
    public static final kotlin.jvm.functions.Function0 actionState(State state) {
        return stateValue(state);
    }
}
