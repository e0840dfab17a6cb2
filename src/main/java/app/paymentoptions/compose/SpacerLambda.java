/*
 * Adds a fixed 20 dp tall vertical gap as lazy list item content. Content skips when allowed and
 * brackets the Spacer with trace events, keyed like its wrapper in RenrevelZusatzdatenComposables.
 * invoke casts the generic arguments before delegating to Content.
 */
package app.paymentoptions.compose;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class SpacerLambda extends Lambda implements Function3 {

    public static final SpacerLambda INSTANCE = new SpacerLambda();

    SpacerLambda() {
        super(3);
    }

    public final void Content(LazyItemScope $this$item, Composer composer, int changed) {
        // The list item receiver is only null-checked; the spacer itself does not use it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skips when nothing changed and the composer allows skipping.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
        if (ComposerKt.isTraceInProgress()) {
            // The trace start and end calls are each guarded by isTraceInProgress.
            ComposerKt.traceEventStart(-496507935, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.ComposableSingletons$RenrevelZusatzdatenFragmentKt.lambda-2.<anonymous> (RenrevelZusatzdatenFragment.kt:315)");
        }
        // The size dp(20) matches the header's 20 padding value; change both together for
        // even spacing.
        SpacerKt.Spacer(ui.compose.ComposeBridge.height(Modifier.Companion, ui.compose.ComposeBridge.dp(20)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        }
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        // The boxed changed value is unboxed through Number before Content runs.
        Content((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
