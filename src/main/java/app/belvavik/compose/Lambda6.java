/*
 * Composes nahverkehrslinienHeader with the no-op Lambda6Callback and true as its flag. It is
 * registered as lambda6 in NahverkehrslinienSingletons with the key it traces under. The boxed
 * invoke unboxes the change mask and forwards it to the int overload.
 */
package app.belvavik.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class Lambda6 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final Lambda6 INSTANCE = new Lambda6();

    Lambda6() {
        super(2);
    }

    public final void invoke(Composer composer, int i) {
        // Nothing changed since the last composition: skip this group.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(733881014, i, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$NahverkehrslinienUiKt.lambda-6.<anonymous> (NahverkehrslinienUi.kt:330)");
        }
        // This is the same call as in Lambda4 except for the true flag and the callback singleton.
        NahverkehrslinienUi.nahverkehrslinienHeader(Lambda6Callback.INSTANCE, true, composer, 54, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
