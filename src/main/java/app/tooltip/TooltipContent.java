/*
 * Builds the body of a ConstraintLayout with two boxes: the first holds topContent and is
 * constrained by ArrowConstraints, and the second holds bottomContent and is constrained by a
 * remembered BubbleConstraints tied to the first box and arrowState. arrowSize sets the first
 * box's side padding, and gap plus the arrow's absolute size sets the second's. The scope's
 * helpers hash is taken before the scope is reset and compared after both boxes exist, and
 * onLayoutChanged runs only when the hash has changed.
 */
package app.tooltip;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.constraintlayout.compose.ConstraintLayoutScope;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

/**
 * Captures everything the layout body needs from the enclosing composable; changedFlags supplies
 * the change bits forwarded to both content lambdas.
 */
public final class TooltipContent extends Lambda implements Function2 {
    final ConstraintLayoutScope scope;
    final Function0 onLayoutChanged;
    final float arrowSize;
    final float gap;
    final Composer outerComposer;
    final int changedFlags;
    final Function2 topContent;
    final TooltipArrowState arrowState;
    final Function2 bottomContent;
    final int changedBits;

    public TooltipContent(ConstraintLayoutScope scope, int changedBits, Function0 onLayoutChanged, float arrowSize, float gap, Composer outerComposer, int changedFlags, Function2 topContent, TooltipArrowState arrowState, Function2 bottomContent) {
        super(2);
        this.scope = scope;
        this.onLayoutChanged = onLayoutChanged;
        this.arrowSize = arrowSize;
        this.gap = gap;
        this.outerComposer = outerComposer;
        this.changedFlags = changedFlags;
        this.topContent = topContent;
        this.arrowState = arrowState;
        this.bottomContent = bottomContent;
        this.changedBits = changedBits;
    }

    public final void renderContent(Composer composer, int changed) {
        // & binds tighter than ^, so this is (changed & 0xb) == 2. For example, changed 2 skips
        // while the composer is skipping, but changed 3 sets the force bit and runs.
        if ((changed & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The hash is read before reset, so helpers rebuilt during this pass can be compared
            // against the previous pass at the end.
            int before = scope.getHelpersHashCode();
            scope.reset();
            ConstraintLayoutScope boxScope = scope;
            // Only the first two references are used: the first anchors the arrow box, and the
            // second anchors the bubble box.
            ConstraintLayoutScope.ConstrainedLayoutReferences constraints = boxScope.createRefs();
            androidx.constraintlayout.compose.ConstrainedLayoutReference startAlignment = constraints.component1();
            androidx.constraintlayout.compose.ConstrainedLayoutReference endAlignment = constraints.component2();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier arrowModifier = boxScope.constrainAs(companion, startAlignment, ArrowConstraints.INSTANCE);
            float arrowSizeValue = arrowSize;
            float zero = 0;
            // A negative arrowSize puts -2 × arrowSize in the first padding value and 0 in the
            // third; a positive one does the reverse. For example, -6 dp gives 12 dp and 0, and 0
            // dp gives no padding.
            androidx.compose.ui.Modifier arrowPadded = ComposeBridge.padding(arrowModifier, ComposeBridge.compareDp(arrowSizeValue, ComposeBridge.dp(zero)) < 0 ? ComposeBridge.dp(arrowSize * -2) : ComposeBridge.dp(zero), 0.0F, ComposeBridge.compareDp(arrowSize, ComposeBridge.dp(zero)) > 0 ? ComposeBridge.dp(arrowSize * 2) : ComposeBridge.dp(zero), 0.0F, 10, null);
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFns = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 factory = nodeFns.getConstructor();
            Function3 contentFn = LayoutKt.modifierMaterializerOf(arrowPadded);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer applier = ComposeBridge.updater(composer);
            ComposeBridge.set(applier, measurePolicy, nodeFns.getSetMeasurePolicy());
            ComposeBridge.set(applier, localMap, nodeFns.getSetResolvedCompositionLocals());
            Function2 setBlock = nodeFns.getSetCompositeKeyHash();
            if (applier.getInserting() || !Intrinsics.areEqual(applier.rememberedValue(), compositeKeyHash)) {
                applier.updateRememberedValue(compositeKeyHash);
                applier.apply(compositeKeyHash, setBlock);
            }
            contentFn.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance rowScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Shifts the bits for topContent, bits 13–15 of changedFlags, into slot 0, where the
            // lambda reads its own change state.
            topContent.invoke(composer, changedFlags >> 12 & 0xe);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            float arrowExtent = DpExtensions.absoluteValue(arrowSize);
            // For example, gap 8 dp and arrowSize -6 dp give 14 dp, applied as the first and third
            // padding values of the bubble box.
            float topOffset = ComposeBridge.dp(gap + arrowExtent);
            composer.startReplaceableGroup(-437701017);
            // The bar is non-short-circuit, so changed() always runs and records startAlignment.
            // The constraints are rebuilt when that reference changes or when bits 7–9 of
            // changedFlags equal 256.
            boolean changedStart = outerComposer.changed(startAlignment) | (changedFlags & 0x380) == 256;
            Object cached = composer.rememberedValue();
            if (changedStart || cached == Composer.Companion.getEmpty()) {
                cached = new BubbleConstraints(startAlignment, arrowState);
                composer.updateRememberedValue(cached);
            }
            Function1 arrowPosition = (Function1) cached;
            composer.endReplaceableGroup();
            // The second reference is constrained by the remembered BubbleConstraints, so the
            // bubble follows the arrow box's position.
            androidx.compose.ui.Modifier bottomModifier = ComposeBridge.padding(boxScope.constrainAs(companion, endAlignment, arrowPosition), topOffset, 0.0F, topOffset, 0.0F, 10, null);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Function0 factory2 = nodeFns.getConstructor();
            Function3 contentFn2 = LayoutKt.modifierMaterializerOf(bottomModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            Composer applier2 = ComposeBridge.updater(composer);
            ComposeBridge.set(applier2, measurePolicy2, nodeFns.getSetMeasurePolicy());
            ComposeBridge.set(applier2, localMap2, nodeFns.getSetResolvedCompositionLocals());
            Function2 setBlock2 = nodeFns.getSetCompositeKeyHash();
            if (applier2.getInserting() || !Intrinsics.areEqual(applier2.rememberedValue(), compositeKeyHash2)) {
                applier2.updateRememberedValue(compositeKeyHash2);
                applier2.apply(compositeKeyHash2, setBlock2);
            }
            contentFn2.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Bits 10–12 of changedFlags move into slot 0 for bottomContent, in the same way as
            // for topContent above.
            bottomContent.invoke(composer, changedFlags >> 9 & 0xe);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Notify when the constraint helpers changed during this composition
            if (scope.getHelpersHashCode() != before) {
                onLayoutChanged.invoke();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
