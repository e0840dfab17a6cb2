/*
 * Composes a single nahverkehrslinie row with the tram drawable and string resources and a long
 * fixed label. It is registered as lambda8 in NahverkehrslinienSingletons under its trace key. The
 * boxed invoke unboxes the change mask and forwards it to the int overload.
 */
package app.belvavik.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import de.hafas.android.db.huawei.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class Lambda8 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final Lambda8 INSTANCE = new Lambda8();

    Lambda8() {
        super(2);
    }

    public final void invoke(Composer composer, int i) {
        // Nothing changed since the last composition: skip this group.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(938069892, i, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$NahverkehrslinienUiKt.lambda-8.<anonymous> (NahverkehrslinienUi.kt:348)");
        }
        // The label repeats the group S1, S2, S3, S89 eight times, giving 32 entries in one
        // comma-separated string.
        NahverkehrslinienUi.nahverkehrslinie(R.drawable.ic_tram, R.string.tram, "S1, S2, S3, S89, S1, S2, S3, S89, S1, S2, S3, S89, S1, S2, S3, S89, S1, S2, S3, S89, S1, S2, S3, S89, S1, S2, S3, S89, S1, S2, S3, S89", composer, 438);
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
