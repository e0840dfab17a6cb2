/*
 * Immutable UI state of the send-message dialog: the current step, the entered text and a maximum
 * length. Changes are made by copying with some fields replaced, and equality and hashing cover
 * all three fields.
 */
package app.sendmessage;

import kotlin.jvm.internal.Intrinsics;

public final class SendMessageUiModel {
    private final SendMessageStep step;
    private final String text;
    private final int maxLength;

    public SendMessageUiModel(SendMessageStep step, String text, int maxLength) {
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(text, "text");
        this.step = step;
        this.text = text;
        this.maxLength = maxLength;
    }

    /**
     * Default constructor: bit 1 replaces step with ShowStep(false) and bit 4 replaces maxLength
     * with 1000, but bit 2 is not checked, so text is always taken as given. For example, defaults
     * = 5 yields ShowStep(false), the given text and 1000.
     */
    public SendMessageUiModel(SendMessageStep step, String text, int maxLength, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? new SendMessageStep.ShowStep(false, 1, null) : step, text, (defaults & 4) != 0 ? 1000 : maxLength);
    }

    /**
     * Each set bit keeps the model's current value: 1 for step, 2 for text and 4 for maxLength.
     * For example, defaults = 3 keeps step and text and uses the passed maxLength.
     */
    public static SendMessageUiModel copy$default(SendMessageUiModel model, SendMessageStep step, String text, int maxLength, int defaults, Object unused) {
        return model.copy((defaults & 1) != 0 ? model.step : step, (defaults & 2) != 0 ? model.text : text, (defaults & 4) != 0 ? model.maxLength : maxLength);
    }

    public final SendMessageUiModel copy(SendMessageStep step, String text, int maxLength) {
        // Copy repeats the constructor's null checks, so a copy can never hold a null step or null
        // text.
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(text, "text");
        return new SendMessageUiModel(step, text, maxLength);
    }

    public final SendMessageStep getStep() {
        return this.step;
    }

    public final String getText() {
        return this.text;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendMessageUiModel)) {
            return false;
        }
        SendMessageUiModel model = (SendMessageUiModel) other;
        if (!Intrinsics.areEqual(this.step, model.step)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, model.text)) {
            return false;
        }
        return this.maxLength == model.maxLength;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the factor 31, so the hash depends on each field and on their
        // order.
        return (this.step.hashCode() * 31 + this.text.hashCode()) * 31 + Integer.hashCode(this.maxLength);
    }

    @Override
    public String toString() {
        return "SendMessageUiModel(step=" + this.step + ", text=" + this.text + ", maxLength=" + this.maxLength + ")";
    }
}
