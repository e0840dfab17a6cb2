/*
 * Composable body that shows the addElvenorTitle string resource as text. invoke unboxes the
 * composer and the int argument from the generic Function2 call and passes them to render. render
 * can skip its work when nothing changed and wraps the drawing in optional trace events.
 */
package kci.nav;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import resources.Strings;

final class MainContentLambda extends Lambda implements Function2 {
    /**
     * Shared instance, wrapped by ComposableSingletons.lambda1.
     */
    public static final MainContentLambda INSTANCE = new MainContentLambda();

    MainContentLambda() {
        super(2);
    }

    public final void render(Composer composer, int renderCounter) {
        // Nothing changed and the composer may skip this group
        if ((renderCounter & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing runs only while a trace is in progress; the end call below has the same guard,
        // so it pairs with this start.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1702667625, renderCounter, -1, "db.vendo.android.vendigator.feature.kci.view.compose.ComposableSingletons$KciAddElvenorScreenKt.lambda-1.<anonymous> (KciAddElvenorScreen.kt:202)");
        }
        // Only the resolved string and the composer are meaningful here; every styling argument is
        // passed as null, zero or false.
        TextKt.b(StringResources_androidKt.stringResource(Strings.addElvenorTitle, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object renderCounter) {
        // Throws ClassCastException if called with anything other than a Composer and a Number.
        render((Composer) composer, ((Number) renderCounter).intValue());
        return Unit.INSTANCE;
    }
}
