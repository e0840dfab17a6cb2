/*
 * Composable body with no inputs of its own that shows a single text label holding the
 * account-owner placeholder string. StornoBankverbindungSingletons wraps it under key -1665653533,
 * the same key this body uses for its trace section.
 */
package app.quameza;

import androidx.compose.ui.res.StringResources_androidKt;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ui.compose.facade.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class AccountOwnerLabelLambda extends Lambda implements Function2 {
    public static final AccountOwnerLabelLambda INSTANCE = new AccountOwnerLabelLambda();

    AccountOwnerLabelLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the flags masked by 11 equal 2, recomposition was not forced and no input changed.
        // If the composer is also skipping, the previous output is kept and the method returns
        // before any trace section opens.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1665653533, i, -1, "db.vendo.android.vendigator.view.quameza.ComposableSingletons$StornoBankverbindungComposeKt.lambda-1.<anonymous> (StornoBankverbindungCompose.kt:158)");
        }
        // The resolved string is the only non-default value passed; every other slot is null, zero
        // or false. The 6 marks the resource id as a static argument.
        TextKt.b(StringResources_androidKt.stringResource(R.string.stornoBankverbindungAccountOwnerPlaceholder, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
