/*
 * Turns a Bankdaten's bank name and BIC into a TextSource for display, choosing among four outputs
 * by which of the two fields is missing, and uses the Context given at construction to format the
 * BIC string resource.
 */
package bankdetails;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.zahlung.Bankdaten;

import de.hafas.android.db.huawei.R;

import app.ui.model2.TextSource;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BankDetailsDescriber {

    private final Context context;

    public BankDetailsDescriber(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final TextSource describe(Bankdaten bankdaten) {
        Intrinsics.checkNotNullParameter(bankdaten, "bankdaten");

        final String bankname = bankdaten.getBankname();
        final String bic = bankdaten.getBic();

        // Null and whitespace-only both count as missing. Because this test runs first, the next
        // branch only ever sees a non-blank BIC. The final return runs only with both fields
        // present: name "A" and a BIC give "A", a newline, then the formatted BIC line.
        if ((bankname == null || StringsKt.isBlank(bankname)) && (bic == null || StringsKt.isBlank(bic))) {
            return new TextSource.StringResource(R.string.selbenorKreditinstitutDescriptionFailed);
        } else if ((bankname == null || StringsKt.isBlank(bankname))) {
            return new TextSource.StringValue(context.getString(R.string.selbenorKreditinstitutDescriptionBic, bic));
        } else if (bic == null || StringsKt.isBlank(bic)) {
            return new TextSource.StringValue(bankname);
        }

        return new TextSource.StringValue(
                bankname + "\n" +
                        context.getString(R.string.selbenorKreditinstitutDescriptionBic, bic)
        );
    }
}
