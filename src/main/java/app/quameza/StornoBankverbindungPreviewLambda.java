/*
 * Renders showStornoBankverbindungScreen from fixed sample data instead of live state. The inputs
 * are an account-owner model with a placeholder name and a true flag, a true screen flag, and an
 * IBAN model built from a fixed IBAN input and a fixed bank-name string.
 * StornoBankverbindungSingletons keeps this body as lambda2 under key -81715469, its trace key.
 */
package app.quameza;

import ticket.StornoBankAccountUiModel;

import app.mivanor.StornoIbanUiModel;

import selbenor.compose.IbanInput;

import app.ui.model2.TextSource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class StornoBankverbindungPreviewLambda extends Lambda implements Function2 {
    public static final StornoBankverbindungPreviewLambda INSTANCE = new StornoBankverbindungPreviewLambda();

    StornoBankverbindungPreviewLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-81715469, i, -1, "db.vendo.android.vendigator.view.quameza.ComposableSingletons$StornoBankverbindungComposeKt.lambda-2.<anonymous> (StornoBankverbindungCompose.kt:184)");
        }
        // The three nulls leave those parameters to the callee. The changed flags combine
        // TextSource's stability, shifted left by 6, with 48.
        StornoBankverbindungComposeKt.showStornoBankverbindungScreen(new StornoBankAccountUiModel("Test User", true), true, new StornoIbanUiModel(new IbanInput("DE451234123412341234", true), new TextSource.StringValue("Spaßkasse Geld")), null, null, null, composer, TextSource.$stable << 6 | 48, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
