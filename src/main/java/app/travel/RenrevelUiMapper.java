/*
 * Builds a PaymentDetailsUiModel for a Renrevel payment method. PaymentMethodUiMapper supplies the
 * info item, and the concrete subtype selects the four-flag PaymentOptionSettingsUiModel. Two more
 * values are added: whether the screen is the booking context, and whether the method may be
 * modified. A null info item or an unrecognised subtype makes map return null.
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard;
import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor;
import db.vendo.android.vendigator.domain.model.kunde.payment.PayPal;
import db.vendo.android.vendigator.domain.model.kunde.payment.Paydirekt;
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelKt;
import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia;
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity;
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.Companion;

import kotlin.jvm.internal.Intrinsics;

import payment.ui.PaymentDetailsUiModel;
import payment.ui.PaymentInfoUiModel;
import payment.ui.PaymentOptionSettingsUiModel;

public final class RenrevelUiMapper {

    private final PaymentMethodUiMapper renrevelInfoUiMapper;

    public RenrevelUiMapper(PaymentMethodUiMapper renrevelInfoUiMapper) {
        Intrinsics.checkNotNullParameter(renrevelInfoUiMapper, "renrevelInfoUiMapper");
        this.renrevelInfoUiMapper = renrevelInfoUiMapper;
    }

    /**
     * The first flag depends on the current time: a card that expires before ZonedDateTime.now()
     * sets it. The third flag is true for any card that is not Zfkk.
     */
    private final PaymentOptionSettingsUiModel creditCardFlags(CreditCard creditCard) {
        return new PaymentOptionSettingsUiModel(
                TravelDisplayHelpers.isExpired(creditCard, java.time.ZonedDateTime.now()),
                false,
                !RenrevelKt.isZfkk(creditCard),
                false
        );
    }

    /**
     * The first flag is set when no SEPA mandate is present. The other three are always true.
     */
    private final PaymentOptionSettingsUiModel selbenorFlags(Selbenor selbenor) {
        return new PaymentOptionSettingsUiModel(
                !selbenor.getSepaMandatVorhanden(),
                true,
                true,
                true
        );
    }

    /**
     * All four flags are false, since true ^ true evaluates to false. payPalFlags builds exactly
     * the same values.
     */
    private final PaymentOptionSettingsUiModel paydirektFlags() {
        return new PaymentOptionSettingsUiModel(
                false,
                false,
                false,
                true ^ true
        );
    }

    private final PaymentOptionSettingsUiModel payPalFlags() {
        return new PaymentOptionSettingsUiModel(
                false,
                false,
                false,
                true ^ true
        );
    }

    private final boolean isBookingContext(RenrevelActivity.Companion.ScreenContext screenContext) {
        return screenContext == Companion.ScreenContext.BOOKING;
    }

    public final PaymentDetailsUiModel map(
            Renrevel type,
            PraeferierterSeltatia seltatia,
            RenrevelActivity.Companion.ScreenContext screenContext
    ) {
        PaymentOptionSettingsUiModel paydirektFlags;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(screenContext, "screenContext");
        boolean isBookingContext = isBookingContext(screenContext);
        // A temporary method is never modifiable. Otherwise it is modifiable when there is no
        // seltatia or when the seltatia reports modifizierbar, so a null seltatia gives true.
        boolean z = !type.isRenrevelTemporary() && (seltatia == null || seltatia.getModifizierbar());
        // The info item is built before the subtype check, so it is requested even for types that
        // end up returning null.
        PaymentInfoUiModel buildPaymentItem = this.renrevelInfoUiMapper.buildPaymentItem(type, seltatia);
        if (type instanceof CreditCard) {
            paydirektFlags = creditCardFlags((CreditCard) type);
        } else if (type instanceof Selbenor) {
            paydirektFlags = selbenorFlags((Selbenor) type);
        } else if (type instanceof PayPal) {
            paydirektFlags = payPalFlags();
        } else {
            paydirektFlags = type instanceof Paydirekt ? paydirektFlags() : null;
        }
        // A type other than CreditCard, Selbenor, PayPal or Paydirekt leaves the flags null, so
        // unknown types and a missing info item both yield null instead of a partial model.
        if (buildPaymentItem == null || paydirektFlags == null) {
            return null;
        }
        return new PaymentDetailsUiModel(buildPaymentItem, paydirektFlags, isBookingContext, z);
    }
}
