/*
 * Describes one text input field for a card: title, hint, tooltip, a required flag, an optional
 * validation state, the current input and an integer called bookingParamHash. Every value is fixed
 * except input, which setInput replaces in place. Because equals and hashCode read input, changing
 * it alters both, so an instance should not be mutated while it sits in a hash-based collection.
 */
package app.ticketui;

import kotlin.jvm.internal.Intrinsics;

public final class CardTextEntryUiModel {
    private final int bookingParamHash;

    /**
     * The only mutable field; it starts as the constructor value and is never null.
     */
    private String input;

    private final String inputHint;
    private final boolean required;

    private final String title;

    private final String tooltipText;

    /**
     * May be null; equals and hashCode treat a null validation as matching only another null and
     * as hash 0.
     */
    private final ValidationUiModel validation;

    public CardTextEntryUiModel(String title, String inputHint, String tooltipText, boolean required, ValidationUiModel validation, String input, int buchungsParamHash) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(inputHint, "inputHint");
        Intrinsics.checkNotNullParameter(tooltipText, "tooltipText");
        // Validation is the one reference parameter without a null check, so it is the only
        // optional one.
        Intrinsics.checkNotNullParameter(input, "input");
        this.title = title;
        this.inputHint = inputHint;
        this.tooltipText = tooltipText;
        this.required = required;
        this.validation = validation;
        this.input = input;
        this.bookingParamHash = buchungsParamHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardTextEntryUiModel)) {
            return false;
        }
        CardTextEntryUiModel cardTextEntryUiModel = (CardTextEntryUiModel) other;
        return Intrinsics.areEqual(this.title, cardTextEntryUiModel.title) && Intrinsics.areEqual(this.inputHint, cardTextEntryUiModel.inputHint) && Intrinsics.areEqual(this.tooltipText, cardTextEntryUiModel.tooltipText) && this.required == cardTextEntryUiModel.required && Intrinsics.areEqual(this.validation, cardTextEntryUiModel.validation) && Intrinsics.areEqual(this.input, cardTextEntryUiModel.input) && this.bookingParamHash == cardTextEntryUiModel.bookingParamHash;
    }

    public final int getBookingParamHash() {
        return this.bookingParamHash;
    }

    public final String getInput() {
        return this.input;
    }

    public final String getInputHint() {
        return this.inputHint;
    }

    public final boolean getRequired() {
        return this.required;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTooltipText() {
        return this.tooltipText;
    }

    public final ValidationUiModel getValidation() {
        return this.validation;
    }

    @Override
    public int hashCode() {
        int hashCode = ((((((this.title.hashCode() * 31) + this.inputHint.hashCode()) * 31) + this.tooltipText.hashCode()) * 31) + Boolean.hashCode(this.required)) * 31;
        ValidationUiModel validationUiModel = this.validation;
        // A null validation contributes 0 before the multiply by 31 continues with input and
        // bookingParamHash.
        return ((((hashCode + (validationUiModel == null ? 0 : validationUiModel.hashCode())) * 31) + this.input.hashCode()) * 31) + Integer.hashCode(this.bookingParamHash);
    }

    public final void setInput(String input) {
        // Keeps input non-null after construction too: a null argument throws before the field
        // changes.
        Intrinsics.checkNotNullParameter(input, "<set-?>");
        this.input = input;
    }

    @Override
    public String toString() {
        return "KartenTextErfassungUiModel(title=" + this.title + ", inputHint=" + this.inputHint + ", tooltipText=" + this.tooltipText + ", required=" + this.required + ", validation=" + this.validation + ", input=" + this.input + ", buchungsParamHash=" + this.bookingParamHash + ")";
    }
}
