package app.jalnolix.ui;

import g2.Modifier;

import h1.g0_2;

import lz.q_2;

import mz.Intrinsics;
import mz.Lambda;

import t3.Dp;

import u1.Composer;
import u1.ComposerKt;

import zy.Unit;

/**
 * Item content lambda taking a list item scope, a composer and the change mask; it only emits a
 * fixed spacer.
 */
final class ItemLambdaHolder extends Lambda implements q_2 {
    public static final ItemLambdaHolder INSTANCE = new ItemLambdaHolder();

    ItemLambdaHolder() {
        super(3);
    }

    @Override
    public Object K0(Object o, Object o1, Object o2) {
        itemContent((i1.c_2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.a;
    }

    public final void itemContent(i1.c_2 $this$item, Composer $composer, int $changed) {
        Intrinsics.h($this$item, "$this$item");
        // Mask 81 covers the bits of the composer and scope parameters; a value of 16 means they
        // are unchanged, so composition can be skipped when the composer allows it.
        if (($changed & 81) == 16 && $composer.h()) {
            $composer.G();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.T(1098676825, $changed, -1, "db.vendo.android.vendigator.feature.jalnolix.view.compose.ComposableSingletons$JalnolixListUiKt.lambda-1.<anonymous> (JalnolixListUi.kt:114)");
        }
        // Emits a 20 dp spacer; the flag 6 marks the modifier argument as static.
        g0_2.a(androidx.compose.foundation.layout.m_2.i(Modifier.a_6, Dp.t(20)), $composer, 6);
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
    }
}
