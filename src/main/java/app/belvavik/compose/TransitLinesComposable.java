/*
 * Shared two-argument composable function that emits a lazy column filled by
 * TransitLinesListContent; invoke unpacks the composer and the changed flags and passes them to
 * renderPreview.
 */
package app.belvavik.compose;

import androidx.compose.foundation.lazy.LazyDslKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class TransitLinesComposable extends Lambda implements Function2 {
    public static final TransitLinesComposable INSTANCE = new TransitLinesComposable();

    TransitLinesComposable() {
        super(2);
    }

    public final void renderPreview(Composer composer, int changed) {
        // When the changed flags masked with 0xb equal 2 and the composer reports it may skip,
        // nothing is emitted again and the group is jumped to its end.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end run only while tracing is active, so each start stays paired
            // with an end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1827461304, changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$NahverkehrslinienUiKt.lambda-9.<anonymous> (NahverkehrslinienUi.kt:362)");
            }
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, TransitLinesListContent.INSTANCE, composer, 100663296, 255);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderPreview((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
