/*
 * Supplies the content of one lazy-list item: a fixed 20 dp spacer with no other content. A single
 * shared instance is used, and ComposableSingletons wraps it as a composable lambda.
 */
package app.jalnolix.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ItemLambdaHolder extends Lambda implements Function3 {
    public static final ItemLambdaHolder INSTANCE = new ItemLambdaHolder();

    ItemLambdaHolder() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The three boxed arguments are unpacked and the flags are converted to int. The result is
        // always Unit.
        itemContent((androidx.compose.foundation.lazy.LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void itemContent(androidx.compose.foundation.lazy.LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skipping happens only when the bits under mask 81 equal exactly 16 and the composer
        // allows skipping. Any other pattern, including the force bit 1, draws the spacer.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1098676825, $changed, -1, "db.vendo.android.vendigator.feature.jalnolix.view.compose.ComposableSingletons$JalnolixListUiKt.lambda-1.<anonymous> (JalnolixListUi.kt:114)");
        }
        // The Spacer draws nothing; it only reserves 20 dp of space in the list.
        SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(Modifier.Companion, Dp.t(20)), $composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
