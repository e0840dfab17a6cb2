/*
 * Immutable screen state that pairs a PaymentInfoUiModel with a business flag, an optional
 * save-button text and an optional list of additional data. Equality and hashing cover all four
 * fields. Two states are therefore equal only when the nested info models are equal and the lists
 * hold equal elements in the same order.
 */
package payment.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AdditionalDataUiModel
{

    private final PaymentInfoUiModel paymentInfo;

    private final boolean isBusiness;

    private final Integer saveButtonText;

    private final List additionalData;

    /**
     * Only the info model is checked for null; saveButtonText and additionalData may be null, and
     * hashCode adds 0 for each of them when null. The list reference is stored as given, so later
     * changes a caller makes to that list show through getAdditionalData and change equals and
     * hashCode.
     */
    public AdditionalDataUiModel(PaymentInfoUiModel renrevelInfoUiModel, boolean isBusiness, Integer saveButtonText, List additionalData)
    {
        Intrinsics.checkNotNullParameter(renrevelInfoUiModel, "renrevelInfoUiModel");
        paymentInfo = renrevelInfoUiModel;
        this.isBusiness = isBusiness;
        this.saveButtonText = saveButtonText;
        this.additionalData = additionalData;
    }

    public final Integer getSaveButtonText() {
        return saveButtonText;
    }

    public final PaymentInfoUiModel getPaymentInfo()
    {
        return paymentInfo;
    }

    public final List getAdditionalData()
    {
        return additionalData;
    }

    public final boolean getBusiness()
    {
        return isBusiness;
    }

    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        } else
        if(!(obj instanceof AdditionalDataUiModel)) {
            return false;
        }
        AdditionalDataUiModel zahlungsmittelzusatzdatenuimodel = (AdditionalDataUiModel)obj;
        if(!Intrinsics.areEqual(paymentInfo, zahlungsmittelzusatzdatenuimodel.paymentInfo)) {
            return false;
        }
        if(isBusiness != zahlungsmittelzusatzdatenuimodel.isBusiness) {
            return false;
        }
        if(!Intrinsics.areEqual(saveButtonText, zahlungsmittelzusatzdatenuimodel.saveButtonText)) {
            return false;
        }
        // List equality goes element by element in order, so the same items in another order make
        // the two models unequal.
        if(!Intrinsics.areEqual(additionalData, zahlungsmittelzusatzdatenuimodel.additionalData)) {
            return false;
        }
        return true;
    }

    public int hashCode()
    {
        // Combines the hashes in declaration order, multiplying the running value by 31 before
        // each next field is added.
        int hashCode = (paymentInfo.hashCode() * 31 + Boolean.hashCode(isBusiness)) * 31;
        hashCode = (hashCode + (saveButtonText != null ? saveButtonText.hashCode() : 0)) * 31;
        return hashCode + (additionalData != null ? additionalData.hashCode() : 0);
    }

    public String toString()
    {
        // Prints the info model under the label renrevelInfoUiModel and the list under
        // zusatzdaten.
        return (new StringBuilder()).append("RenrevelZusatzdatenUiModel(renrevelInfoUiModel=").append(paymentInfo).append(", isBusiness=").append(isBusiness).append(", saveButtonText=").append(saveButtonText).append(", zusatzdaten=").append(additionalData).append(')').toString();
    }
}
