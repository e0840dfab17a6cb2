package app.tooltip;

import androidx.compose.foundation.layout.PaddingKt;

import lz.Function0;
import lz.Function1;
import lz.Function2;
import lz.Function3;

import mz.Intrinsics;
import mz.Lambda;

import u1.ComposablesKt;
import u1.Composer;
import u1.CompositionLocalMap;
import u1.SkippableUpdater;
import u1.Updater;

import v3.ConstraintLayoutScope;

import y2.LayoutKt;
import y2.MeasurePolicy;

import zy.Unit;

/**
 * Composable body for a tooltip laid out in a constraint scope: a top box holding the arrow and a
 * bottom box holding the bubble, each placed against its own reference.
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
        // Masking with 0xb and flipping bit 2 yields zero only when the caller reported nothing
        // changed, so an unchanged call reuses the previous output when the composer allows
        // skipping.
        if ((changed & 0xb ^ 2) == 0 && composer.h()) {
            composer.G();
        } else {
            // Snapshot of the helper counter, compared at the end to detect that this pass altered
            // the constraint helpers.
            int before = scope.d();
            scope.e();
            ConstraintLayoutScope boxScope = scope;
            ConstraintLayoutScope.ConstrainedLayoutReferences constraints = boxScope.i();
            v3.ConstrainedLayoutReference startAlignment = constraints.a();
            v3.ConstrainedLayoutReference endAlignment = constraints.b();
            g2.Modifier.Companion companion = g2.Modifier.a_6;
            g2.Modifier arrowModifier = boxScope.g(companion, startAlignment, ArrowConstraints.INSTANCE);
            float arrowSizeValue = arrowSize;
            float zero = 0;
            // Negative arrowSize pads the start by twice its magnitude, positive pads the end by
            // twice it, zero pads neither; e.g. arrowSize -4dp gives start padding 8dp and end
            // 0dp.
            g2.Modifier arrowPadded = PaddingKt.m(arrowModifier, t3.Dp.r(arrowSizeValue, t3.Dp.t(zero)) < 0 ? t3.Dp.t(arrowSize * -2) : t3.Dp.t(zero), 0.0F, t3.Dp.r(arrowSize, t3.Dp.t(zero)) > 0 ? t3.Dp.t(arrowSize * 2) : t3.Dp.t(zero), 0.0F, 10, null);
            // Group keys around each node emission must match their closing calls in the same
            // order, or the slot table goes out of step on the next recomposition.
            composer.x(733328855);
            g2.Alignment.Companion alignment = g2.Alignment.a;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.h(alignment.o(), false, composer, 0);
            composer.x(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.n();
            a3.ComposeUiNode.Companion nodeFns = a3.ComposeUiNode.i;
            Function0 factory = nodeFns.a();
            Function3 contentFn = LayoutKt.b(arrowPadded);
            // Node emission requires a UI applier; any other applier is reported as an error
            // before the node is created.
            if (!(composer.i() instanceof u1.Applier)) {
                ComposablesKt.c();
            }
            composer.E();
            // Inserting creates a new node from the factory; otherwise the existing node at this
            // slot is reused.
            if (composer.e()) {
                composer.l(factory);
            } else {
                composer.o();
            }
            Composer applier = Updater.a(composer);
            Updater.c(applier, measurePolicy, nodeFns.c());
            Updater.c(applier, localMap, nodeFns.e());
            Function2 setBlock = nodeFns.b();
            // The hash is written on insertion and again whenever the stored value differs, so a
            // node moved between keys gets updated.
            if (applier.e() || !Intrinsics.c(applier.y(), compositeKeyHash)) {
                applier.p(compositeKeyHash);
                applier.w(compositeKeyHash, setBlock);
            }
            contentFn.K0(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.x(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance rowScope = androidx.compose.foundation.layout.BoxScopeInstance.a;
            // Shifting by 12 and masking with 0xe hands the top content its own two-bit changed
            // field from the caller's packed flags.
            topContent.invoke(composer, changedFlags >> 12 & 0xe);
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            // Bubble is pushed away from the arrow by gap plus the arrow's absolute size, so a
            // negative size still yields a positive offset.
            float arrowExtent = DpExtensions.absoluteValue(arrowSize);
            float topOffset = t3.Dp.t(gap + arrowExtent);
            composer.x(-437701017);
            // Bubble constraints are rebuilt when the start reference differs from the remembered
            // one or the caller flags the arrow state as changed (bits 0x380 equal to 256).
            boolean changedStart = outerComposer.O(startAlignment) | (changedFlags & 0x380) == 256;
            Object cached = composer.y();
            if (changedStart || cached == Composer.a.a()) {
                cached = new BubbleConstraints(startAlignment, arrowState);
                composer.p(cached);
            }
            Function1 arrowPosition = (Function1) cached;
            composer.M();
            g2.Modifier bottomModifier = PaddingKt.m(boxScope.g(companion, endAlignment, arrowPosition), topOffset, 0.0F, topOffset, 0.0F, 10, null);
            composer.x(733328855);
            MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.h(alignment.o(), false, composer, 0);
            composer.x(-1323940314);
            int compositeKeyHash2 = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap2 = composer.n();
            Function0 factory2 = nodeFns.a();
            Function3 contentFn2 = LayoutKt.b(bottomModifier);
            if (!(composer.i() instanceof u1.Applier)) {
                ComposablesKt.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(factory2);
            } else {
                composer.o();
            }
            Composer applier2 = Updater.a(composer);
            Updater.c(applier2, measurePolicy2, nodeFns.c());
            Updater.c(applier2, localMap2, nodeFns.e());
            Function2 setBlock2 = nodeFns.b();
            if (applier2.e() || !Intrinsics.c(applier2.y(), compositeKeyHash2)) {
                applier2.p(compositeKeyHash2);
                applier2.w(compositeKeyHash2, setBlock2);
            }
            contentFn2.K0(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.x(2058660585);
            // Bottom content takes its changed bits from position 9 of the packed flags.
            bottomContent.invoke(composer, changedFlags >> 9 & 0xe);
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            // Notify when the constraint helpers changed during this composition
            if (scope.d() != before) {
                // Invoked after both boxes are emitted so the listener sees the helpers of the
                // finished pass.
                onLayoutChanged.invoke();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
