/*
 * Immutable set of four flags for a payment option's detail view: expired, show edit icon, show
 * delete button and show the changes hint. Equality, hashing and text use all four flags, so two
 * settings are equal only when every flag matches.
 */
package payment.ui;

public final class PaymentOptionSettingsUiModel
{

    private final boolean isExpired;

    private final boolean showEditIcon;

    private final boolean showDeleteButton;

    private final boolean showChangesHintDescription;

    /**
     * No null checks are needed because every field is a primitive boolean.
     */
    public PaymentOptionSettingsUiModel(boolean isExpired, boolean showEditIcon, boolean showDeleteButton, boolean showChangesHintDescription)
    {
        this.isExpired = isExpired;
        this.showEditIcon = showEditIcon;
        this.showDeleteButton = showDeleteButton;
        this.showChangesHintDescription = showChangesHintDescription;
    }

    public final boolean getShowChangesHintDescription()
    {
        return showChangesHintDescription;
    }

    public final boolean getShowDeleteButton()
    {
        return showDeleteButton;
    }

    public final boolean getShowEditIcon()
    {
        return showEditIcon;
    }

    public final boolean getExpired()
    {
        return isExpired;
    }

    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        } else
        if(!(obj instanceof PaymentOptionSettingsUiModel)) {
            return false;
        }
        PaymentOptionSettingsUiModel zahlungsmitteldetailsoptionsettingsuimodel = (PaymentOptionSettingsUiModel)obj;
        // Compares the flags in declaration order and returns false at the first mismatch.
        if(isExpired != zahlungsmitteldetailsoptionsettingsuimodel.isExpired) {
            return false;
        }
        if(showEditIcon != zahlungsmitteldetailsoptionsettingsuimodel.showEditIcon) {
            return false;
        }
        if(showDeleteButton != zahlungsmitteldetailsoptionsettingsuimodel.showDeleteButton) {
            return false;
        }
        if(showChangesHintDescription != zahlungsmitteldetailsoptionsettingsuimodel.showChangesHintDescription) {
            return false;
        }
        return true;
    }

    public int hashCode()
    {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With all four flags false, the
        // result is ((1237 * 31 + 1237) * 31 + 1237) * 31 + 1237 = 38079808.
        return ((Boolean.hashCode(isExpired) * 31 + Boolean.hashCode(showEditIcon)) * 31 + Boolean.hashCode(showDeleteButton)) * 31 + Boolean.hashCode(showChangesHintDescription);
    }

    public String toString()
    {
        // Labelled RenrevelDetailsOptionSettingsUiModel, with the fields in declaration order.
        return (new StringBuilder()).append("RenrevelDetailsOptionSettingsUiModel(isExpired=").append(isExpired).append(", showEditIcon=").append(showEditIcon).append(", showDeleteButton=").append(showDeleteButton).append(", showChangesHintDescription=").append(showChangesHintDescription).append(')').toString();
    }
}
