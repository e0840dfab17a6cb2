/*
 * Composes nahverkehrslinienHeaderCollapsed with the no-op Lambda5Callback and false as its flag.
 * It is registered as lambda5 in NahverkehrslinienSingletons with the key it traces under. The
 * boxed invoke unboxes the change mask and forwards it to the int overload.
 */
package app.belvavik.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class Lambda5 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final Lambda5 INSTANCE = new Lambda5();

    Lambda5() {
        super(2);
    }

    public final void invoke(Composer composer, int i) {
        // Nothing changed since the last composition: skip this group.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2130661341, i, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$NahverkehrslinienUiKt.lambda-5.<anonymous> (NahverkehrslinienUi.kt:321)");
        }
        // Lambda7 makes the same call with true, so the two differ only in this flag and in their
        // callback singleton.
        NahverkehrslinienUi.nahverkehrslinienHeaderCollapsed(Lambda5Callback.INSTANCE, false, composer, 54, 0);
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
