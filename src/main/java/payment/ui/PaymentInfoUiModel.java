/*
 * Immutable display data for one payment method. It holds a required truncatedPanIban, an int
 * icon, a preferred flag, optional holder, bank name and validity strings, and an invalid-SEPA
 * flag. Instances come from the full constructor, from the mask constructor that applies defaults
 * to the last four fields, or from copy and copy$default, which derive a new model from an
 * existing one. All seven fields take part in equals, hashCode and toString, and only
 * truncatedPanIban is checked for null.
 */
package payment.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentInfoUiModel
{

    private final String truncatedPanIban;

    private final int icon;

    private final boolean isPreferred;

    private final String accountHolder;

    private final String bankName;

    private final String validity;

    private final boolean invalidSepa;

    /**
     * The parameters isPrefered, inhaber and bankname fill isPreferred, accountHolder and
     * bankName.
     */
    public PaymentInfoUiModel(String truncatedPanIban, int icon, boolean isPrefered, String inhaber, String bankname, String validity, boolean invalidSepa)
    {
        Intrinsics.checkNotNullParameter(truncatedPanIban, "truncatedPanIban");
        this.truncatedPanIban = truncatedPanIban;
        this.icon = icon;
        isPreferred = isPrefered;
        accountHolder = inhaber;
        bankName = bankname;
        this.validity = validity;
        this.invalidSepa = invalidSepa;
    }

    // Bits set in mask replace the matching arguments with their defaults.
    public PaymentInfoUiModel(String truncatedPanIban, int icon, boolean isPreferred, String accountHolder, String bankName, String validity, boolean invalidSepa, int mask, DefaultConstructorMarker marker)
    {
        // Bit 8 nulls accountHolder, bit 0x10 nulls bankName and bit 0x20 nulls validity, while
        // bit 0x40 sets invalidSepa to false. The first three parameters have no default and
        // always pass through. Example: mask 0x28 drops the holder and the validity but keeps
        // bankName and invalidSepa.
        this(truncatedPanIban, icon, isPreferred, (mask & 8) != 0 ? null : accountHolder, (mask & 0x10) != 0 ? null : bankName, (mask & 0x20) != 0 ? null : validity, (mask & 0x40) != 0 ? false : invalidSepa);
    }

    // Bits set in mask keep the matching values of the given model instead of the arguments.
    public static PaymentInfoUiModel copy$default(PaymentInfoUiModel model, String truncatedPanIban, int icon, boolean isPreferred, String accountHolder, String bankName, String validity, boolean invalidSepa, int mask, Object unused)
    {
        // Bits 1 through 0x40 stand for the seven fields in parameter order. Example: mask 5 keeps
        // model's truncatedPanIban and isPreferred and takes the other five values from the
        // arguments.
        return model.copy((mask & 1) != 0 ? model.truncatedPanIban : truncatedPanIban, (mask & 2) != 0 ? model.icon : icon, (mask & 4) != 0 ? model.isPreferred : isPreferred, (mask & 8) != 0 ? model.accountHolder : accountHolder, (mask & 0x10) != 0 ? model.bankName : bankName, (mask & 0x20) != 0 ? model.validity : validity, (mask & 0x40) != 0 ? model.invalidSepa : invalidSepa);
    }

    public final PaymentInfoUiModel copy(String truncatedPanIban, int icon, boolean isPreferred, String accountHolder, String bankName, String validity, boolean invalidSepa)
    {
        // Checked here as well because copy$default may pass the argument straight through.
        Intrinsics.checkNotNullParameter(truncatedPanIban, "truncatedPanIban");
        return new PaymentInfoUiModel(truncatedPanIban, icon, isPreferred, accountHolder, bankName, validity, invalidSepa);
    }

    public final String getBankName()
    {
        return bankName;
    }

    public final String getValidity()
    {
        return validity;
    }

    public final int getIcon()
    {
        return icon;
    }

    public final String getAccountHolder()
    {
        return accountHolder;
    }

    public final boolean getInvalidSepa() {
        return invalidSepa;
    }

    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        } else
        if(!(obj instanceof PaymentInfoUiModel)) {
            return false;
        }
        PaymentInfoUiModel zahlungsmittelinfouimodel = (PaymentInfoUiModel)obj;
        if(!Intrinsics.areEqual(truncatedPanIban, zahlungsmittelinfouimodel.truncatedPanIban)) {
            return false;
        }
        // icon, isPreferred and invalidSepa are primitives and are compared by value; the strings
        // are compared null-safely.
        if(icon != zahlungsmittelinfouimodel.icon) {
            return false;
        }
        if(isPreferred != zahlungsmittelinfouimodel.isPreferred) {
            return false;
        }
        if(!Intrinsics.areEqual(accountHolder, zahlungsmittelinfouimodel.accountHolder)) {
            return false;
        }
        if(!Intrinsics.areEqual(bankName, zahlungsmittelinfouimodel.bankName)) {
            return false;
        }
        if(!Intrinsics.areEqual(validity, zahlungsmittelinfouimodel.validity)) {
            return false;
        }
        if(invalidSepa != zahlungsmittelinfouimodel.invalidSepa) {
            return false;
        }
        return true;
    }

    public final String getTruncatedPanIban()
    {
        return truncatedPanIban;
    }

    public final boolean isPreferred()
    {
        return isPreferred;
    }

    public int hashCode()
    {
        // Builds the hash in steps in declaration order with factor 31.
        int hashCode = ((truncatedPanIban.hashCode() * 31 + Integer.hashCode(icon)) * 31 + Boolean.hashCode(isPreferred)) * 31;
        // Each of the three nullable strings adds 0 when null.
        hashCode = (hashCode + (accountHolder != null ? accountHolder.hashCode() : 0)) * 31;
        hashCode = (hashCode + (bankName != null ? bankName.hashCode() : 0)) * 31;
        return (hashCode + (validity != null ? validity.hashCode() : 0)) * 31 + Boolean.hashCode(invalidSepa);
    }

    public String toString()
    {
        // Uses the labels isPrefered, inhaber, bankname, gueltigkeit and sepaUngueltig for the
        // matching fields inside RenrevelInfoUiModel(...).
        return "RenrevelInfoUiModel(truncatedPanIban=" + truncatedPanIban + ", icon=" + icon + ", isPrefered=" + isPreferred + ", inhaber=" + accountHolder + ", bankname=" + bankName + ", gueltigkeit=" + validity + ", sepaUngueltig=" + invalidSepa + ')';
    }
}
