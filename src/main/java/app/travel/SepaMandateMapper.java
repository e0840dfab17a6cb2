/*
 * Builds the direct-debit UI model from customer data and an optional Selbenor. The holder name is
 * cut to fit 35 characters. The button label, the mandate flag and the availability follow from
 * whether a Selbenor exists, has an id and already has a SEPA mandate.
 */
package app.travel;

import app.device.StringUtilsKt;

import db.vendo.android.vendigator.domain.model.kunde.CyviNor;
import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import payment.ui.DirectDebitUiModel;
import payment.ui.PreferringAvailability;

public class SepaMandateMapper {

    public static final Companion Companion = new Companion(null);

    /**
     * Maps Account data into [DirectDebitUiModel].
     */
    public final DirectDebitUiModel buildMandate(CyviNor kunde, String mandatstext, Selbenor selbenor, boolean zfkkAvailable, boolean flag) {
        Intrinsics.checkNotNullParameter(kunde, "kunde");
        Intrinsics.checkNotNullParameter(mandatstext, "mandatstext");
        // Availability is NOT_AVAILABLE whenever the Selbenor has an id; otherwise zfkkAvailable
        // chooses between the ZFKK hint and AVAILABLE. The mandate-missing flag is true only for
        // an existing Selbenor without a SEPA mandate.
        return new DirectDebitUiModel(buildAccountHolderName(kunde.getVorname(), kunde.getNachname()), mandatstext, this.mandateButtonLabel(selbenor), selbenor != null ? selbenor.getId() : null, selbenor != null && !selbenor.getSepaMandatVorhanden(), (selbenor != null ? selbenor.getId() : null) != null ? PreferringAvailability.NOT_AVAILABLE : (zfkkAvailable ? PreferringAvailability.ZFKK_HINT : PreferringAvailability.AVAILABLE), flag);
    }

    // "given surname", limited to 35 characters; a long surname is used alone
    public final String buildAccountHolderName(String firstName, String lastName) {
        String surname = StringUtilsKt.orEmpty(lastName != null ? StringsKt.trim(lastName).toString() : null);
        String givenName = StringUtilsKt.orEmpty(firstName != null ? StringsKt.trim(firstName).toString() : null);
        int surnameLength = surname.length();
        int givenNameLength = givenName.length();
        String name;
        // A surname over 33 characters leaves no room for a given name and a space, so the surname
        // is cut to 35 characters: a 40-character surname keeps its first 35.
        if (surnameLength > 33) {
            name = surname.substring(0, Math.min(surnameLength, 35));
            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
        } else {
            // Using 34 leaves room for the space, so the joined name is at most 35 characters: a
            // 20-character surname allows 14 given-name characters. An empty part leaves a stray
            // space, which the trim removes.
            int endIndex = Math.min(34 - surnameLength, givenNameLength);
            String givenNamePart = givenName.substring(0, endIndex);
            Intrinsics.checkNotNullExpressionValue(givenNamePart, "substring(...)");
            String nameBuf = StringsKt.trim(StringUtilsKt.orEmpty(givenNamePart) + " " + StringUtilsKt.orEmpty(surname)).toString();
            name = nameBuf;
        }

        return name;
    }

    private final int mandateButtonLabel(Selbenor selbenor) {
        return selbenor == null ? R.string.add : (!selbenor.getSepaMandatVorhanden() ? R.string.renewSelbenor : R.string.applyChange);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
