/*
 * Immutable value holder for one payment option: the constructor stores nine values and requires
 * only paymentInfoText to be non-null. Getters expose them unchanged. equals and hashCode both
 * cover all nine fields in the constructor's order, so any two instances that compare equal also
 * hash alike. Adding a field means updating the constructor, equals, hashCode and toString
 * together to keep that agreement.
 */
package app.ticketui;

import app.util.Checks;

public final class PaymentOptionViewModel {
    private final String inhaber;
    private final boolean isZfkk;
    private final int paymentIconId;
    private final String paymentInfoText;
    /**
     * May be null; equals then treats two nulls as equal, and hashCode counts a null as 0.
     */
    private final Integer paymentMethodErrorText;
    private final boolean selectionAllowed;
    private final int textColor;
    private final boolean zahlungsmittelentgeltFailed;
    private final String zahlungsmittelentgeltInfoText;

    public PaymentOptionViewModel(String paymentInfoText, int paymentIconId, Integer paymentMethodErrorText, boolean selectionAllowed, int textColor, String inhaber, boolean isZfkk, String zahlungsmittelentgeltInfoText, boolean zahlungsmittelentgeltFailed) {
        // Required because hashCode calls paymentInfoText.hashCode() without a null guard;
        // inhaber, paymentMethodErrorText and zahlungsmittelentgeltInfoText are stored even when
        // null.
        Checks.checkParameterNotNull(paymentInfoText, "paymentInfoText");
        this.paymentInfoText = paymentInfoText;
        this.paymentIconId = paymentIconId;
        this.paymentMethodErrorText = paymentMethodErrorText;
        this.selectionAllowed = selectionAllowed;
        this.textColor = textColor;
        this.inhaber = inhaber;
        this.isZfkk = isZfkk;
        this.zahlungsmittelentgeltInfoText = zahlungsmittelentgeltInfoText;
        this.zahlungsmittelentgeltFailed = zahlungsmittelentgeltFailed;
    }

    public final String getInhaber() {
        return this.inhaber;
    }

    public final int getPaymentIconId() {
        return this.paymentIconId;
    }

    public final String getPaymentInfoText() {
        return this.paymentInfoText;
    }

    public final Integer getPaymentMethodErrorText() {
        return this.paymentMethodErrorText;
    }

    public final boolean isSelectionAllowed() {
        return this.selectionAllowed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentOptionViewModel)) {
            return false;
        }
        PaymentOptionViewModel paymentOptionViewModel = (PaymentOptionViewModel) obj;
        // Primitive fields are compared with ==, while the nullable references go through
        // Checks.areEqual, so a null on one side only yields false instead of throwing.
        return Checks.areEqual(this.paymentInfoText, paymentOptionViewModel.paymentInfoText) && this.paymentIconId == paymentOptionViewModel.paymentIconId && Checks.areEqual(this.paymentMethodErrorText, paymentOptionViewModel.paymentMethodErrorText) && this.selectionAllowed == paymentOptionViewModel.selectionAllowed && this.textColor == paymentOptionViewModel.textColor && Checks.areEqual(this.inhaber, paymentOptionViewModel.inhaber) && this.isZfkk == paymentOptionViewModel.isZfkk && Checks.areEqual(this.zahlungsmittelentgeltInfoText, paymentOptionViewModel.zahlungsmittelentgeltInfoText) && this.zahlungsmittelentgeltFailed == paymentOptionViewModel.zahlungsmittelentgeltFailed;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final boolean isZahlungsmittelentgeltFailed() {
        return this.zahlungsmittelentgeltFailed;
    }

    public final String getZahlungsmittelentgeltInfoText() {
        return this.zahlungsmittelentgeltInfoText;
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with a null
        // reference adding 0. For the booleans, Boolean.hashCode gives 1231 for true and 1237 for
        // false, so flipping only selectionAllowed changes the result.
        int hashCode = this.paymentInfoText.hashCode();
        int hashCode2 = Integer.hashCode(this.paymentIconId);
        Integer num = this.paymentMethodErrorText;
        int hashCode3 = num == null ? 0 : num.hashCode();
        int hashCode4 = Boolean.hashCode(this.selectionAllowed);
        int hashCode5 = Integer.hashCode(this.textColor);
        String inhaberText = this.inhaber;
        int hashCode6 = inhaberText == null ? 0 : inhaberText.hashCode();
        int hashCode7 = Boolean.hashCode(this.isZfkk);
        String str = this.zahlungsmittelentgeltInfoText;
        // The products can overflow int and wrap around; that is harmless because only agreement
        // with equals matters, not the size of the value.
        return (((((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + (str != null ? str.hashCode() : 0)) * 31) + Boolean.hashCode(this.zahlungsmittelentgeltFailed);
    }

    public final boolean isZfkk() {
        return this.isZfkk;
    }

    public String toString() {
        // The label printed here differs from the class name, so log searches need this prefix
        // instead.
        return "TicketKaufPaymentOptionViewModel(paymentInfoText=" + this.paymentInfoText + ", paymentIconId=" + this.paymentIconId + ", paymentMethodErrorText=" + this.paymentMethodErrorText + ", selectionAllowed=" + this.selectionAllowed + ", textColor=" + this.textColor + ", inhaber=" + this.inhaber + ", isZfkk=" + this.isZfkk + ", zahlungsmittelentgeltInfoText=" + this.zahlungsmittelentgeltInfoText + ", zahlungsmittelentgeltFailed=" + this.zahlungsmittelentgeltFailed + ')';
    }
}
