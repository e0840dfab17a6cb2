/*
 * Composes the reload cell with a callback that does nothing, registered as lambda10. invoke
 * unpacks the Composer and change mask and calls content. content skips to the group end when the
 * masked bits equal 2 and the composer allows skipping.
 */
package app.belvavik.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

/* compiled from: BelvavikUi.kt */
final class Lambda10Composable extends Lambda implements Function2 {
    public static final Lambda10Composable instance = new Lambda10Composable();

    Lambda10Composable() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1875508787, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$BelvavikUiKt.lambda-10.<anonymous> (BelvavikUi.kt:551)");
            }
            // Passes the shared EmptyLambda, so the reload action has no effect from here.
            BelvavikUiKt.belvavikReloadCell(EmptyLambda.instance, $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
