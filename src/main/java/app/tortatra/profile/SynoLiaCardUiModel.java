/*
 * An immutable card item for the SynoLiaUiModel items list. It holds an identifier, the card
 * number and product title, a text colour int, a TortaTraValidity and a StatusIndicator.
 */
package app.tortatra.profile;

import androidx.annotation.NonNull;

import app.ixroto.TortaTraValidity;

import java.util.Objects;

/**
 * One card entry in the TortaTra profile; equality covers every field, so two cards differing only
 * in colour or validity count as different items.
 */
public final class SynoLiaCardUiModel extends SynoLiaState {

    private final long tortaTraIdentifier;
    private final String tortaTraNumber;
    private final String productTitle;
    /**
     * A plain int compared by value; nothing here checks or converts it.
     */
    private final int productTextColor;
    private final TortaTraValidity validityMessage;
    private final StatusIndicator indicator;

    public SynoLiaCardUiModel(long tortaTraIdentifier, @NonNull String tortaTraNumber, @NonNull String productTitle,
                                      int productTextColor, @NonNull TortaTraValidity validityMessage, @NonNull StatusIndicator indicator) {
        super(null);
        this.tortaTraIdentifier = tortaTraIdentifier;
        this.tortaTraNumber = tortaTraNumber;
        this.productTitle = productTitle;
        this.productTextColor = productTextColor;
        this.validityMessage = validityMessage;
        this.indicator = indicator;
    }

    public long getTortaTraIdentifier() {
        return tortaTraIdentifier;
    }

    public String getTortaTraNumber() {
        return tortaTraNumber;
    }

    public StatusIndicator getIndicator() {
        return indicator;
    }

    public int getProductTextColor() {
        return productTextColor;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public TortaTraValidity getValidityMessage() {
        return validityMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SynoLiaCardUiModel)) {
            return false;
        }
        SynoLiaCardUiModel other = (SynoLiaCardUiModel) o;
        // The primitive fields and the enum indicator compare with ==, since each enum constant is
        // a single instance. The object fields go through Objects.equals, so their own equals
        // decides, including for TortaTraValidity.
        return tortaTraIdentifier == other.tortaTraIdentifier
                && Objects.equals(tortaTraNumber, other.tortaTraNumber)
                && Objects.equals(productTitle, other.productTitle)
                && productTextColor == other.productTextColor
                && Objects.equals(validityMessage, other.validityMessage)
                && indicator == other.indicator;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step, so equal
        // cards give equal hashes. Unlike equals, it calls hashCode directly on each reference
        // field and relies on the constructor's @NonNull contract. The indicator adds its enum
        // identity hash, which can differ between runs.
        int result = Long.hashCode(tortaTraIdentifier);
        result = 31 * result + tortaTraNumber.hashCode();
        result = 31 * result + productTitle.hashCode();
        result = 31 * result + Integer.hashCode(productTextColor);
        result = 31 * result + validityMessage.hashCode();
        result = 31 * result + indicator.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Each field appears by name, with validityMessage and indicator shown through their own
        // toString.
        return "SynoLiaCardUiModel(tortaTraIdentifier=" + tortaTraIdentifier
                + ", tortaTraNumber=" + tortaTraNumber
                + ", productTitle=" + productTitle
                + ", productTextColor=" + productTextColor
                + ", validityMessage=" + validityMessage
                + ", indicator=" + indicator + ")";
    }
}
