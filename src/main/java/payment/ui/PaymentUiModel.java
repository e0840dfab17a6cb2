/*
 * RenrevelUiModel list entry that describes one saved payment method. It holds its Renrevel.Type,
 * option id, info text, icon id, the paymentInhaber lines, the preferred and business flags, the
 * additional-data and divider flags, an optional action icon, a PaymentErrorState and an
 * AdditionalDataType click target. It is built through the full constructor or the mask
 * constructor, which supplies defaults for eight parameters, and it is read through getters.
 * equals and hashCode cover all thirteen fields in one order, so two entries that differ only in
 * their error state are unequal.
 */
package payment.ui;

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentUiModel extends
        RenrevelUiModel
{

    private final Renrevel.Type paymentType;

    private final String paymentOptionId;

    private final String paymentInfoText;

    private final int paymentIconId;

    private final String paymentInhaber;

    /**
     * isPreferred, hasAdditionalData and isBusiness are not final, but no code here writes them
     * after construction. Because they feed equals and hashCode, changing one of them would alter
     * an entry's hash.
     */
    private boolean isPreferred;

    private boolean hasAdditionalData;

    private final boolean showDivider;

    private final Integer actionIcon;

    private final PaymentErrorState errorState;

    private final AdditionalDataType clickTarget;

    private final String paymentInhaberExtraLine;
    private boolean isBusiness;

    /**
     * Null is rejected for type, paymentInfoText and errorState. The option id, the two
     * paymentInhaber strings, the action icon and the click target may be null, and hashCode
     * guards exactly these five.
     */
    public PaymentUiModel(Renrevel.Type type, String paymentOptionId, String paymentInfoText, int paymentIconId, String paymentInhaber, boolean isPreferred,boolean isBusiness, boolean hasAdditionalData, boolean showDivider, Integer icon, PaymentErrorState errorState, AdditionalDataType clickTarget, String paymentInhaberExtraLine)
    {
        // The base class's no-argument constructor is private, so its marker constructor is called
        // with null.
        super(null);
        Intrinsics.checkNotNullParameter(type, "paymentType");
        Intrinsics.checkNotNullParameter(paymentInfoText, "paymentInfoText");
        Intrinsics.checkNotNullParameter(errorState, "errorState");
        paymentType = type;
        this.paymentOptionId = paymentOptionId;
        this.paymentInfoText = paymentInfoText;
        this.paymentIconId = paymentIconId;
        this.paymentInhaber = paymentInhaber;
        this.isPreferred = isPreferred;
        this.isBusiness = isBusiness;
        this.hasAdditionalData = hasAdditionalData;
        this.showDivider = showDivider;
        actionIcon = icon;
        this.errorState = errorState;
        this.clickTarget = clickTarget;
        this.paymentInhaberExtraLine = paymentInhaberExtraLine;
    }

    // Bits set in mask replace the matching arguments with their defaults.
    public PaymentUiModel(Renrevel.Type type, String paymentOptionId, String paymentInfoText, int paymentIconId, String paymentInhaber, boolean isPreferred,boolean isBusiness, boolean hasAdditionalData, boolean showDivider, Integer icon, PaymentErrorState errorState, AdditionalDataType clickTarget, String paymentInhaberExtraLine, int mask, DefaultConstructorMarker marker){
        // Each bit matches a parameter's position: 0x2 option id, 0x10 paymentInhaber, 0x40
        // business, 0x80 additional data, 0x100 divider, 0x200 action icon, 0x800 click target and
        // 0x1000 extra line. Bits for type, info text, icon id, preferred and error state are
        // ignored. Example: mask 0x282 passes a null option id, false for additional data and a
        // null action icon, and keeps every other argument.
        this(type,
                (mask & 0x2) != 0 ? null : paymentOptionId,
                paymentInfoText,
                paymentIconId,
                (mask & 0x10) != 0 ? null : paymentInhaber,
                isPreferred,
                (mask & 0x40) != 0 ? false : isBusiness,
                (mask & 0x80) != 0 ? false : hasAdditionalData,
                (mask & 0x100) != 0 ? false : showDivider,
                (mask & 0x200) != 0 ? null : icon,
                errorState,
                (mask & 0x800) != 0 ? null : clickTarget,
                (mask & 0x1000) != 0 ? null : paymentInhaberExtraLine);
    }


    public final Integer getActionIcon()
    {
        return actionIcon;
    }

    public final AdditionalDataType getClickTarget()
    {
        return clickTarget;
    }

    public final PaymentErrorState getErrorState()
    {
        return errorState;
    }

    public final boolean getHasAdditionalData() {
        return hasAdditionalData;
    }

    public final int getPaymentIconId()
    {
        return paymentIconId;
    }

    public final String getPaymentInfoText() {
        return paymentInfoText;
    }

    public final String getPaymentInhaber() {
        return paymentInhaber;
    }

    public final String getPaymentInhaberExtraLine() {
        return paymentInhaberExtraLine;
    }

    public final String getPaymentOptionId()
    {
        return paymentOptionId;
    }

    public final Renrevel.Type getPaymentType() {
        return paymentType;
    }

    public final boolean getShowDivider() {
        return showDivider;
    }

    public final boolean getBusiness() {
        return isBusiness;
    }

    public final boolean getPreferred() {
        return isPreferred;
    }

    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        } else
        if(!(obj instanceof PaymentUiModel)) {
            return false;
        }
        PaymentUiModel zahlungsmittelpaymentuimodel = (PaymentUiModel)obj;
        // paymentType is compared by reference here, while the string fields use null-safe
        // equality.
        if(paymentType != zahlungsmittelpaymentuimodel.paymentType) {
            return false;
        }
        if(!Intrinsics.areEqual(paymentOptionId, zahlungsmittelpaymentuimodel.paymentOptionId)) {
            return false;
        }
        if(!Intrinsics.areEqual(paymentInfoText, zahlungsmittelpaymentuimodel.paymentInfoText)) {
            return false;
        }
        if(paymentIconId != zahlungsmittelpaymentuimodel.paymentIconId) {
            return false;
        }
        if(!Intrinsics.areEqual(paymentInhaber, zahlungsmittelpaymentuimodel.paymentInhaber)) {
            return false;
        }
        if(isPreferred != zahlungsmittelpaymentuimodel.isPreferred) {
            return false;
        }
        if(isBusiness != zahlungsmittelpaymentuimodel.isBusiness) {
            return false;
        }
        if(hasAdditionalData != zahlungsmittelpaymentuimodel.hasAdditionalData) {
            return false;
        }
        if(showDivider != zahlungsmittelpaymentuimodel.showDivider) {
            return false;
        }
        if(!Intrinsics.areEqual(actionIcon, zahlungsmittelpaymentuimodel.actionIcon)) {
            return false;
        }
        // Delegates to PaymentErrorState equality, so two Expired states with the same text match,
        // and None matches only None.
        if(!Intrinsics.areEqual(errorState, zahlungsmittelpaymentuimodel.errorState)) {
            return false;
        }
        // AdditionalDataType is an enum, so reference comparison equals value comparison and also
        // handles null on either side.
        if(clickTarget != zahlungsmittelpaymentuimodel.clickTarget) {
            return false;
        }
        if(!Intrinsics.areEqual(paymentInhaberExtraLine, zahlungsmittelpaymentuimodel.paymentInhaberExtraLine)) {
            return false;
        }
        return true;
    }

    public int hashCode()
    {
        // Built in stages in the same field order as equals, with factor 31 between fields.
        int hashCode = paymentType.hashCode() * 31;
        hashCode = (((hashCode + (paymentOptionId != null ? paymentOptionId.hashCode() : 0)) * 31 + paymentInfoText.hashCode()) * 31 + Integer.hashCode(paymentIconId)) * 31;
        hashCode = (((((hashCode + (paymentInhaber != null ? paymentInhaber.hashCode() : 0)) * 31 + Boolean.hashCode(isPreferred)) * 31 + Boolean.hashCode(isBusiness)) * 31 + Boolean.hashCode(hasAdditionalData)) * 31 + Boolean.hashCode(showDivider)) * 31;
        // A null actionIcon adds 0, while errorState is never null and is hashed directly.
        hashCode = ((hashCode + (actionIcon != null ? actionIcon.hashCode() : 0)) * 31 + errorState.hashCode()) * 31;
        hashCode = (hashCode + (clickTarget != null ? clickTarget.hashCode() : 0)) * 31;
        return hashCode + (paymentInhaberExtraLine != null ? paymentInhaberExtraLine.hashCode() : 0);
    }

    public String toString()
    {
        // Labelled RenrevelPaymentUiModel and lists all thirteen fields in the order equals checks
        // them.
        return (new StringBuilder()).append("RenrevelPaymentUiModel(paymentType=").append(paymentType).append(", paymentOptionId=").append(paymentOptionId).append(", paymentInfoText=").append(paymentInfoText).append(", paymentIconId=").append(paymentIconId).append(", paymentInhaber=").append(paymentInhaber).append(", isPreferred=").append(isPreferred).append(", isBusiness=").append(isBusiness).append(", hasAdditionalData=").append(hasAdditionalData).append(", showDivider=").append(showDivider).append(", actionIcon=").append(actionIcon).append(", errorState=").append(errorState).append(", clickTarget=").append(clickTarget).append(", paymentInhaberExtraLine=").append(paymentInhaberExtraLine).append(')').toString();
    }


}
