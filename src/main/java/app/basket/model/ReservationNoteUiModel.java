/*
 * Pairs a required note text with an int colorId. Equality and hashing use both fields, and the
 * constructor rejects a null text.
 */
package app.basket.model;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationNoteUiModel {
    private final int colorId;
    private final String text;

    /**
     * colorId is a primitive int, so only text needs a null check.
     */
    public ReservationNoteUiModel(String text, int colorId) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.colorId = colorId;
    }

    public final int getColorId() {
        return this.colorId;
    }

    public final String getText() {
        return this.text;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReservationNoteUiModel)) {
            return false;
        }
        ReservationNoteUiModel reservationNoteUiModel = (ReservationNoteUiModel) obj;
        return Intrinsics.areEqual(this.text, reservationNoteUiModel.text) && this.colorId == reservationNoteUiModel.colorId;
    }

    /**
     * Example: text "A" hashes to 65, so colorId 2 yields 65*31 + 2 = 2017.
     */
    public int hashCode() {
        return (this.text.hashCode() * 31) + Integer.hashCode(this.colorId);
    }

    public String toString() {
        return "ReservationNoteUiModel(text=" + this.text + ", colorId=" + this.colorId + ")";
    }
}
