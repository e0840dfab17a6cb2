/*
 * Describes how an input is checked: a pattern, an optional ContentType, a minimum and maximum
 * length and the error text to show. It is an immutable value with structural equality, hashing
 * and text output.
 */
package app.ticketui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ValidationUiModel {
    private final String pattern;
    private final ValidationUiModel.ContentType contentType;
    private final int minLength;
    private final int maxLength;
    private final String errorText;

    public ValidationUiModel(String pattern, ValidationUiModel.ContentType contentType, int minLength, int maxLength, String errorText) {
        // pattern and errorText must be non-null; contentType may be null, and both lengths are
        // stored exactly as passed.
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        this.pattern = pattern;
        this.contentType = contentType;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.errorText = errorText;
    }

    public final ValidationUiModel.ContentType getContentType() {
        return this.contentType;
    }

    public final String getErrorText() {
        return this.errorText;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    public final int getMinLength() {
        return this.minLength;
    }

    public final String getPattern() {
        return this.pattern;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValidationUiModel)) {
            return false;
        } else {
            ValidationUiModel that = (ValidationUiModel)other;
            if (!Intrinsics.areEqual(this.pattern, that.pattern)) {
                return false;
            } else if (this.contentType != that.contentType) {
                return false;
            } else if (this.minLength != that.minLength) {
                return false;
            } else if (this.maxLength != that.maxLength) {
                return false;
            } else {
                return Intrinsics.areEqual(this.errorText, that.errorText);
            }
        }
    }

    @Override
    public int hashCode() {
        // Enum.hashCode is the identity hash, so the result varies between JVM runs whenever
        // contentType is non-null. With it null, pattern a, minLength 2, maxLength 5 and errorText
        // e the result is 89583715.
        int result = this.pattern.hashCode() * 31;
        ValidationUiModel.ContentType type = this.contentType;
        return (((result + (type == null ? 0 : type.hashCode())) * 31 + Integer.hashCode(this.minLength)) * 31 + Integer.hashCode(this.maxLength)) * 31 + this.errorText.hashCode();
    }

    @Override
    public String toString() {
        return "ValidationUiModel(pattern=" + this.pattern + ", contentType=" + this.contentType + ", minLength=" + this.minLength + ", maxLength=" + this.maxLength + ", errorText=" + this.errorText + ')';
    }

    public enum ContentType {
        LUHN,
        ZEICHENKETTE;

        /**
         * Holds every constant in declaration order, built once from values() when the enum is
         * initialised.
         */
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
