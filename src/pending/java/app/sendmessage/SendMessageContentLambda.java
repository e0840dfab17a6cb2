/*
 * Composable body that draws the send-message text. It reads the string and colour from resources
 * and renders the text through the Material Text function with a 14 sp font size and a 20 sp line
 * height. The two-argument invoke unboxes the generic call and forwards it to the typed one.
 */
package app.sendmessage;

import app.support2.AppStrings;
import app.support2.ColorRes;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class SendMessageContentLambda extends Lambda implements Function2 {
    public static final SendMessageContentLambda INSTANCE = new SendMessageContentLambda();

    SendMessageContentLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Skips the whole group when the change flags show no relevant change and the composer
        // allows skipping, so recomposition does no work.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while tracing is active, and the end event is guarded
            // by the same check so that start and end events pair up.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-517736812, changed, -1, "db.vendo.android.vendigator.core.commons.view.sendmessage.ComposableSingletons$SendMessageComposeKt.lambda-1.<anonymous> (SendMessageCompose.kt:190)");
            }

            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(AppStrings.sendMessageText, composer, 0);
            long color = androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.sendMessageText, composer, 0);
            int textAlign = androidx.compose.ui.text.style.TextAlign.Companion.a();
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            TextKt.b(text, null, color, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.g(textAlign), lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 129522);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second argument arrives boxed as a Number and is converted to an int; the call
        // returns Unit because the body produces no value.
        this.invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
