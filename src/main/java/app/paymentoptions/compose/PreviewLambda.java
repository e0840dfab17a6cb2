/*
 * Renders ZusatzdatenContent with fixed sample data for a preview: a payment info model for a
 * card, four additional-data items, a false flag and callbacks that do nothing.
 * RenrevelZusatzdatenComposables wraps INSTANCE as previewLambda under the key used here for
 * tracing. invoke unboxes the generic arguments into Content.
 */
package app.paymentoptions.compose;

import de.hafas.android.db.huawei.R;

import db.vendo.android.vendigator.view.paymentoptions.RenrevelZusatzdatenFragmentKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import payment.ui.AdditionalDataItemUiModel;
import payment.ui.AdditionalDataUiModel;
import payment.ui.PaymentInfoUiModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class PreviewLambda extends Lambda implements Function2 {

    public static final PreviewLambda INSTANCE = new PreviewLambda();

    PreviewLambda() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // Skips when nothing changed and the composer allows skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // Returning here keeps the trace calls below from running for a skipped group.
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1684292084, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.ComposableSingletons$RenrevelZusatzdatenFragmentKt.lambda-4.<anonymous> (RenrevelZusatzdatenFragment.kt:461)");
        }
        // The four items have ids 1001 to 1004; three are flagged true and one false.
        // EmptyActionLambda and NoOpEntryLambda are passed as the action and per-entry callbacks,
        // so interacting with the preview changes nothing.
        RenrevelZusatzdatenFragmentKt.ZusatzdatenContent(new AdditionalDataUiModel(new PaymentInfoUiModel("VISA •••• •••• 1234", R.drawable.ic_visa_card, true, "Firmenname GmbH", null, "Gültig bis 12/2023", false, 80, null), true, R.string.zusatzdatenSaveForBooking, null), kotlin.collections.CollectionsKt.listOf(new AdditionalDataItemUiModel[]{new AdditionalDataItemUiModel("1001", "Auftragsnummer", "1234567890", true), new AdditionalDataItemUiModel("1002", "Reiseziel", "", true), new AdditionalDataItemUiModel("1003", "Projektnummer", "0815", false), new AdditionalDataItemUiModel("1004", "Bearbeitungsdatum", "01.05.2002", true)}), false, EmptyActionLambda.INSTANCE, NoOpEntryLambda.INSTANCE, composer, 28040);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
