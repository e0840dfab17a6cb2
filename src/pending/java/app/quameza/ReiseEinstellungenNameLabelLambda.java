/*
 * Composable body that shows one material text label holding the reiseEinstellungenNameLabel
 * string. ReiseEinstellungenSingletons registers it as lambda1 under key 1095879089, the key this
 * body also traces with.
 */
package app.quameza;

import androidx.compose.ui.res.StringResources_androidKt;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ReiseEinstellungenNameLabelLambda extends Lambda implements Function2 {
    public static final ReiseEinstellungenNameLabelLambda INSTANCE = new ReiseEinstellungenNameLabelLambda();

    ReiseEinstellungenNameLabelLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Masked flags equal to 2 together with a skipping composer mean nothing changed, so the
        // group is skipped and no trace section opens.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1095879089, i, -1, "db.vendo.android.vendigator.view.quameza.ComposableSingletons$ReiseEinstellungenComposeKt.lambda-1.<anonymous> (ReiseEinstellungenCompose.kt:360)");
        }
        // Only the resolved label string is supplied; every other slot is null, zero or false. The
        // 6 marks the resource id as static.
        TextKt.b(StringResources_androidKt.stringResource(R.string.reiseEinstellungenNameLabel, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
