/*
 * Immutable detail-screen state that combines a PaymentInfoUiModel, a PaymentOptionSettingsUiModel
 * and flags for showing the select button and the prefer switch. Callers change it by copying.
 * copy builds a new instance from all four values, and copy$default first takes the chosen fields
 * from an existing model. Equality and hashing go through both nested models, so a change inside
 * either one makes the details unequal.
 */
package payment.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetailsUiModel
{

    private final PaymentInfoUiModel paymentInfo;

    private final PaymentOptionSettingsUiModel paymentOptions;

    private final boolean showSelectButton;

    private final boolean showPreferSwitch;

    public PaymentDetailsUiModel(PaymentInfoUiModel paymentInfo, PaymentOptionSettingsUiModel paymentOptions, boolean showSelectButton, boolean showPreferSwitch)
    {
        Intrinsics.checkNotNullParameter(paymentInfo, "renrevelInfo");
        Intrinsics.checkNotNullParameter(paymentOptions, "renrevelOptions");
        this.paymentInfo = paymentInfo;
        this.paymentOptions = paymentOptions;
        this.showSelectButton = showSelectButton;
        this.showPreferSwitch = showPreferSwitch;
    }

    // Bits set in mask keep the matching values of the given model instead of the arguments.
    public static PaymentDetailsUiModel copy$default(PaymentDetailsUiModel model, PaymentInfoUiModel paymentInfo, PaymentOptionSettingsUiModel paymentOptions, boolean showSelectButton, boolean showPreferSwitch, int mask, Object unused)
    {
        // Example: mask 10 (bits 2 and 8) takes paymentOptions and showPreferSwitch from model and
        // the other two from the arguments, and mask 15 returns a copy equal to model.
        return model.copy((mask & 1) != 0 ? model.paymentInfo : paymentInfo, (mask & 2) != 0 ? model.paymentOptions : paymentOptions, (mask & 4) != 0 ? model.showSelectButton : showSelectButton, (mask & 8) != 0 ? model.showPreferSwitch : showPreferSwitch);
    }

    /**
     * Repeats the constructor's null checks, so a null info or options model fails here whether
     * the caller passed it directly or it came through copy$default.
     */
    public final PaymentDetailsUiModel copy(PaymentInfoUiModel paymentInfo, PaymentOptionSettingsUiModel paymentOptions, boolean showSelectButton, boolean showPreferSwitch)
    {
        Intrinsics.checkNotNullParameter(paymentInfo, "renrevelInfo");
        Intrinsics.checkNotNullParameter(paymentOptions, "renrevelOptions");
        return new PaymentDetailsUiModel(paymentInfo, paymentOptions, showSelectButton, showPreferSwitch);
    }

    public final boolean getShowPreferSwitch()
    {
        return showPreferSwitch;
    }

    public final boolean getShowSelectButton()
    {
        return showSelectButton;
    }

    public final PaymentInfoUiModel getPaymentInfo()
    {
        return paymentInfo;
    }

    public final PaymentOptionSettingsUiModel getPaymentOptions() {
        return paymentOptions;
    }

    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        } else
        if(!(obj instanceof PaymentDetailsUiModel)) {
            return false;
        }
        PaymentDetailsUiModel zahlungsmitteldetailsuimodel = (PaymentDetailsUiModel)obj;
        if(!Intrinsics.areEqual(paymentInfo, zahlungsmitteldetailsuimodel.paymentInfo)) {
            return false;
        }
        if(!Intrinsics.areEqual(paymentOptions, zahlungsmitteldetailsuimodel.paymentOptions)) {
            return false;
        }
        if(showSelectButton != zahlungsmitteldetailsuimodel.showSelectButton) {
            return false;
        }
        if(showPreferSwitch != zahlungsmitteldetailsuimodel.showPreferSwitch) {
            return false;
        }
        return true;
    }

    public int hashCode()
    {
        // Example: with both flags false, the last two steps add 1237 each, because
        // Boolean.hashCode(false) is 1237.
        return ((paymentInfo.hashCode() * 31 + paymentOptions.hashCode()) * 31 + Boolean.hashCode(showSelectButton)) * 31 + Boolean.hashCode(showPreferSwitch);
    }

    public String toString()
    {
        // Labels the nested models renrevelInfo and renrevelOptions inside
        // RenrevelDetailsUiModel(...).
        return (new StringBuilder()).append("RenrevelDetailsUiModel(renrevelInfo=").append(paymentInfo).append(", renrevelOptions=").append(paymentOptions).append(", showSelectButton=").append(showSelectButton).append(", showPreferSwitch=").append(showPreferSwitch).append(')').toString();
    }
}
