/*
 * Immutable state for a direct-debit view, holding the account holder, mandate text, an int button
 * text, an optional payment id, the selbenorExpired flag, a PreferringAvailability value and a
 * German-system-language flag. The constructor rejects null for the two strings and the
 * availability value. equals, hashCode and toString then cover all seven fields, and paymentId is
 * the only one allowed to be null.
 */
package payment.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DirectDebitUiModel
{

    private final String accountHolder;

    private final String mandateText;

    private final int primaryButtonText;

    private final String paymentId;

    private final boolean selbenorExpired;

    private final PreferringAvailability allowPreferring;
    private final boolean isSystemLanguageGerman;

    /**
     * The null checks report the names kontoinhaber and mandatstext rather than the Java parameter
     * names, so error messages carry those labels.
     */
    public DirectDebitUiModel(String accountHolder, String mandatetext, int primaryButtonText, String paymentId, boolean selbenorExpired, PreferringAvailability allowPreferring, boolean isSystemLanguageGerman)
    {
        Intrinsics.checkNotNullParameter(accountHolder, "kontoinhaber");
        Intrinsics.checkNotNullParameter(mandatetext, "mandatstext");
        Intrinsics.checkNotNullParameter(allowPreferring, "allowPreferring");
        this.accountHolder = accountHolder;
        this.mandateText = mandatetext;
        this.primaryButtonText = primaryButtonText;
        this.paymentId = paymentId;
        this.selbenorExpired = selbenorExpired;
        this.allowPreferring = allowPreferring;
        this.isSystemLanguageGerman = isSystemLanguageGerman;
    }

    public final PreferringAvailability getAllowPreferring()
    {
        return allowPreferring;
    }

    public final String getAccountHolder()
    {
        return accountHolder;
    }

    public final boolean getSelbenorExpired()
    {
        return selbenorExpired;
    }

    public final String getMandateText()
    {
        return mandateText;
    }

    public final int getPrimaryButtonText()
    {
        return primaryButtonText;
    }

    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        } else
        if(!(obj instanceof DirectDebitUiModel)) {
            return false;
        }
        DirectDebitUiModel lastschriftuimodel = (DirectDebitUiModel)obj;
        if(!Intrinsics.areEqual(accountHolder, lastschriftuimodel.accountHolder)) {
            return false;
        }
        if(!Intrinsics.areEqual(mandateText, lastschriftuimodel.mandateText)) {
            return false;
        }
        // primaryButtonText is a plain int, so it is compared by value.
        if(primaryButtonText != lastschriftuimodel.primaryButtonText) {
            return false;
        }
        if(!Intrinsics.areEqual(paymentId, lastschriftuimodel.paymentId)) {
            return false;
        }
        if(selbenorExpired != lastschriftuimodel.selbenorExpired) {
            return false;
        }
        // PreferringAvailability is an enum, so comparing by reference is the same as comparing by
        // value.
        if(allowPreferring != lastschriftuimodel.allowPreferring) {
            return false;
        }
        if(isSystemLanguageGerman != lastschriftuimodel.isSystemLanguageGerman) {
            return false;
        }
        return true;
    }

    public final String getPaymentId()
    {
        return paymentId;
    }

    public final boolean getSystemLanguageGerman() {
        return isSystemLanguageGerman;
    }

    public int hashCode()
    {
        // paymentId adds 0 when null; every other field is hashed directly, in declaration order
        // with factor 31.
        return (((((accountHolder.hashCode() * 31 + mandateText.hashCode()) * 31 + Integer.hashCode(primaryButtonText)) * 31 + (paymentId != null ? paymentId.hashCode() : 0)) * 31 + Boolean.hashCode(selbenorExpired)) * 31 + allowPreferring.hashCode()) * 31 + Boolean.hashCode(isSystemLanguageGerman);
    }

    public String toString()
    {
        // The text is labelled SelbenorUiModel and lists accountHolder as kontoinhaber,
        // mandateText as mandatstext and paymentId as renrevelId.
        return (new StringBuilder()).append("SelbenorUiModel(kontoinhaber=").append(accountHolder).append(", mandatstext=").append(mandateText).append(", primaryButtonText=").append(primaryButtonText).append(", renrevelId=").append(paymentId).append(", selbenorExpired=").append(selbenorExpired).append(", allowPreferring=").append(allowPreferring).append(", isSystemLanguageGerman=").append(isSystemLanguageGerman).append(')').toString();
    }
}
