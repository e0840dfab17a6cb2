/*
 * Renders loginDecisionScreen with true as its first argument and three do-nothing callbacks.
 * LoginDecisionComposables wraps it as enabledPreviewContent under key -1441626205.
 */
package login;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: LoginDecisionUi.kt */
final class ToggleOnPreview extends Lambda implements Function2 {
    public static final ToggleOnPreview INSTANCE = new ToggleOnPreview();

    ToggleOnPreview() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Only flag values with bit 1 set and bits 0 and 3 clear, such as 2, may skip; 0 or 3
        // always render.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1441626205, changed, -1, "db.vendo.android.vendigator.view.buchung.login.ComposableSingletons$LoginDecisionUiKt.lambda-2.<anonymous> (LoginDecisionUi.kt:221)");
        }
        // Every callback here ignores its call, so actions in this rendering change nothing.
        LoginDecisionUiKt.loginDecisionScreen(true, NoOpFirst.INSTANCE, NoOpSecond.INSTANCE, NoOpThird.INSTANCE, composer, 3510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the flags and always returns Unit.
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
