/*
 * Input to MfkMappingKt.toMfkUiModel: a required display text and a required MfkStatus, both
 * null-checked at construction. Because each MfkStatus kind treats any instance of itself as
 * equal, two models with the same text and status kind compare equal.
 */
package app.beldalin.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MfkEinheitenUiModel {

    private final String text;
    private final MfkStatus status;

    public MfkEinheitenUiModel(String text, MfkStatus status) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(status, "status");
        this.text = text;
        this.status = status;
    }

    public final MfkStatus getStatus() {
        return this.status;
    }

    public final String getText() {
        return this.text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MfkEinheitenUiModel)) {
            return false;
        }
        MfkEinheitenUiModel mfkEinheitenUiModel = (MfkEinheitenUiModel) other;
        if (!Intrinsics.areEqual(this.text, mfkEinheitenUiModel.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, mfkEinheitenUiModel.status)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Status contributes its fixed per-kind hash, so the result depends only on the text and
        // which status kind is held.
        return (this.text.hashCode() * 31) + this.status.hashCode();
    }

    public String toString() {
        return "MfkEinheitenUiModel(text=" + this.text + ", status=" + this.status + ")";
    }
}
