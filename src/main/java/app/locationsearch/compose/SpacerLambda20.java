/*
 * Draws a fixed gap as an item of a lazy list, and its singleton is wrapped by lambda_Spacer_20 in
 * LocationNearByComposables. invoke casts the scope, composer and change flags and hands them to
 * drawSpacer. drawSpacer either skips or emits a Spacer sized with dp(0) and dp(20).
 */
package app.locationsearch.compose;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class SpacerLambda20 extends Lambda implements Function3 {
    public static final SpacerLambda20 INSTANCE = new SpacerLambda20();

    SpacerLambda20() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        drawSpacer((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawSpacer(LazyItemScope $this$item, Composer composer, int changed) {
        // Throws at once if the lazy item scope receiver is null, before any composer work is
        // done.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Tracing is reported only when isTraceInProgress() is true, and every traceEventStart here is closed by the
            // matching traceEventEnd below.
            ComposerKt.traceEventStart(1014485202, changed, -1,
                    "db.vendo.android.vendigator.view.locationsearch.compose.ComposableSingletons$LocationNearByUiKt.lambda-1.<anonymous> (LocationNearByUi.kt:147)");
        }

        Modifier paddingTop = ui.compose.ComposeBridge.size(
                Modifier.Companion, ui.compose.ComposeBridge.dp(0), ui.compose.ComposeBridge.dp(20)
        );
        SpacerKt.Spacer(paddingTop, composer, 0);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
