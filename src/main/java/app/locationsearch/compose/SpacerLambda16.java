/*
 * Draws a fixed gap as an item of a lazy list, and its singleton is wrapped by lambda_Spacer_16 in
 * LocationNearByComposables. invoke casts the scope, composer and change flags and hands them to
 * drawSpacer. drawSpacer either skips or emits a Spacer sized with dp(0) and dp(16).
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

final class SpacerLambda16 extends Lambda implements Function3 {
    public static final SpacerLambda16 INSTANCE = new SpacerLambda16();

    SpacerLambda16() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        drawSpacer((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawSpacer(LazyItemScope $this$item, Composer composer,
                                 int changed) {
        // Throws at once if the lazy item scope receiver is null, before any composer work is
        // done.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key -1721587845 must match the one given to composableLambdaInstance in LocationNearByComposables.
            ComposerKt.traceEventStart(-1721587845, changed, -1,
                    "db.vendo.android.vendigator.view.locationsearch.compose.ComposableSingletons$LocationNearByUiKt.lambda-2.<anonymous> (LocationNearByUi.kt:151)");
        }

        Modifier paddingTop = ui.compose.ComposeBridge.size(
                Modifier.Companion, ui.compose.ComposeBridge.dp(0), ui.compose.ComposeBridge.dp(16)
        );
        SpacerKt.Spacer(paddingTop, composer, 0);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
