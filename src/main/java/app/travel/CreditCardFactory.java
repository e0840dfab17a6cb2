/*
 * Builds a domain CreditCard from a successful card-check result. It throws
 * IllegalArgumentException when the card type has no mapping or the expiry string is shorter than
 * four characters. The expiry string is split by position: characters 0–1 go to
 * PaymentMappingUtils.parseAblaufjahr, and characters 2–3 are parsed as an int. For example,
 * "2712" gives 12 and parseAblaufjahr("27").
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard;
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCardType;
import db.vendo.android.vendigator.domain.model.kunde.payment.Zahlungsart;

import payment.ui.CreditCardCheckSuccess;
import app.payment.mapping.PaymentMappingUtils;

import java.security.SecureRandom;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardFactory {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public final CreditCard createCreditCard(CreditCardCheckSuccess creditCardCheckSuccess, boolean z) {
        Intrinsics.checkNotNullParameter(creditCardCheckSuccess, "creditCardCheckSuccessModel");
        CreditCardType mapFromPayone = CreditCardType.Companion.mapFromPayone(creditCardCheckSuccess.getCardType());
        if (mapFromPayone == null) {
            throw new IllegalArgumentException(("model " + creditCardCheckSuccess + " has wrong format").toString());
        } else if (creditCardCheckSuccess.getCardExpiredDate().length() < 4) {
            throw new IllegalArgumentException(("model " + creditCardCheckSuccess + " has wrong format").toString());
        } else {
            Zahlungsart.CreditCard creditCard = Zahlungsart.CreditCard.INSTANCE;
            // The id is "id-" followed by a random signed int, so it can read like "id--42".
            int nextInt = new SecureRandom().nextInt();
            // The trailing constructor argument is the inverse of z, and the argument before it is
            // always null.
            return new CreditCard(creditCard, "id-" + nextInt, mapFromPayone, creditCardCheckSuccess.getTruncatedCardPan(), creditCardCheckSuccess.getPseudoCardPan(), creditCardCheckSuccess.getCardHolder(), Integer.parseInt(creditCardCheckSuccess.getCardExpiredDate().substring(2, 4)), PaymentMappingUtils.INSTANCE.parseAblaufjahr(creditCardCheckSuccess.getCardExpiredDate().substring(0, 2)), null, !z);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
