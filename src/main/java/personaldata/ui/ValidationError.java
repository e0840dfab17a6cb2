package personaldata.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Models field validation results as eight nested final classes: address extra, city, company
 * name, email address, first name, last name, street and zip code. Three carry a nullable Integer
 * error-text id and five carry a boolean showError flag; each implements equals, hashCode and
 * toString over its single field. Subclasses call super(null), which reaches the public marker
 * constructor and from there the private one. Instances of different subclasses are never equal,
 * even with the same field value.
 */
public abstract class ValidationError {

    /**
     * Carries a nullable error-text id. A null value compares equal to another null.
     */
    public static final class ValidationAddressExtra extends ValidationError {
        private final Integer errorText;

        public ValidationAddressExtra(Integer errorText) {
            super(null);
            this.errorText = errorText;
        }

        public final Integer getErrorText() {
            return this.errorText;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof on a final class accepts only this exact type, so a ValidationZipCode
            // with the same errorText is not equal.
            if (!(obj instanceof ValidationAddressExtra)) {
                return false;
            }
            ValidationAddressExtra validationAddressExtra = (ValidationAddressExtra) obj;
            return Intrinsics.areEqual(this.errorText, validationAddressExtra.errorText);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Returns the boxed value's hash, which is the int itself, or 0 for null. So
            // ValidationAddressExtra(null) and ValidationAddressExtra(0) share hash 0 yet are not
            // equal.
            Integer errorText = this.errorText;
            if (errorText == null) {
                return 0;
            }
            return errorText.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "ValidationAddressExtra(errorText=" + this.errorText + ')';
        }
    }

    /**
     * Stores only whether to show the error; no error-text id is kept.
     */
    public static final class ValidationCity extends ValidationError {
        private final boolean showError;

        public ValidationCity(boolean showError) {
            super(null);
            this.showError = showError;
        }

        public final boolean getShowError() {
            return this.showError;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equal only to another ValidationCity with the same flag.
            return (obj instanceof ValidationCity) && this.showError == ((ValidationCity) obj).showError;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // The hash is 1231 for true and 1237 for false. This is the same as the other
            // flag-carrying classes, which equals still tells apart by type.
            return Boolean.hashCode(this.showError);
        }

        @Override // java.lang.Object
        public String toString() {
            return "ValidationCity(showError=" + this.showError + ')';
        }
    }

    /**
     * Same shape as ValidationCity, applied to the company name.
     */
    public static final class ValidationCompanyName extends ValidationError {
        private final boolean showError;

        public ValidationCompanyName(boolean showError) {
            super(null);
            this.showError = showError;
        }

        public final boolean getShowError() {
            return this.showError;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Rejects every other subclass even when its showError flag matches.
            return (obj instanceof ValidationCompanyName) && this.showError == ((ValidationCompanyName) obj).showError;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return Boolean.hashCode(this.showError);
        }

        @Override // java.lang.Object
        public String toString() {
            return "ValidationCompanyName(showError=" + this.showError + ')';
        }
    }

    /**
     * Carries an optional error-text id, shaped like ValidationAddressExtra.
     */
    public static final class ValidationEmailAddress extends ValidationError {
        private final Integer errorText;

        public ValidationEmailAddress(Integer errorText) {
            super(null);
            this.errorText = errorText;
        }

        public final Integer getErrorText() {
            return this.errorText;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Rejects null and every other subclass before comparing errorText.
            if (!(obj instanceof ValidationEmailAddress)) {
                return false;
            }
            ValidationEmailAddress validationEmailAddress = (ValidationEmailAddress) obj;
            return Intrinsics.areEqual(this.errorText, validationEmailAddress.errorText);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // A null errorText hashes to 0, the same as an errorText of 0.
            Integer errorText = this.errorText;
            if (errorText == null) {
                return 0;
            }
            return errorText.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "ValidationEmailAddress(errorText=" + this.errorText + ')';
        }
    }

    /**
     * Flag-only result for the first name, shaped like ValidationCity.
     */
    public static final class ValidationFirstName extends ValidationError {
        private final boolean showError;

        public ValidationFirstName(boolean showError) {
            super(null);
            this.showError = showError;
        }

        public final boolean getShowError() {
            return this.showError;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ValidationFirstName) && this.showError == ((ValidationFirstName) obj).showError;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return Boolean.hashCode(this.showError);
        }

        @Override // java.lang.Object
        public String toString() {
            return "ValidationFirstName(showError=" + this.showError + ')';
        }
    }

    /**
     * Flag-only result for the last name, shaped like ValidationCity.
     */
    public static final class ValidationLastName extends ValidationError {
        private final boolean showError;

        public ValidationLastName(boolean showError) {
            super(null);
            this.showError = showError;
        }

        public final boolean getShowError() {
            return this.showError;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ValidationLastName) && this.showError == ((ValidationLastName) obj).showError;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return Boolean.hashCode(this.showError);
        }

        @Override // java.lang.Object
        public String toString() {
            return "ValidationLastName(showError=" + this.showError + ')';
        }
    }

    /**
     * Flag-only result for the street, shaped like ValidationCity.
     */
    public static final class ValidationStreet extends ValidationError {
        private final boolean showError;

        public ValidationStreet(boolean showError) {
            super(null);
            this.showError = showError;
        }

        public final boolean getShowError() {
            return this.showError;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ValidationStreet) && this.showError == ((ValidationStreet) obj).showError;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return Boolean.hashCode(this.showError);
        }

        @Override // java.lang.Object
        public String toString() {
            return "ValidationStreet(showError=" + this.showError + ')';
        }
    }

    /**
     * The third errorText-carrying variant, shaped like ValidationAddressExtra.
     */
    public static final class ValidationZipCode extends ValidationError {
        private final Integer errorText;

        public ValidationZipCode(Integer errorText) {
            super(null);
            this.errorText = errorText;
        }

        public final Integer getErrorText() {
            return this.errorText;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ValidationZipCode)) {
                return false;
            }
            ValidationZipCode validationZipCode = (ValidationZipCode) obj;
            // Null-tolerant, so two instances with null errorText are equal.
            return Intrinsics.areEqual(this.errorText, validationZipCode.errorText);
        }

        @Override // java.lang.Object
        public int hashCode() {
            Integer errorText = this.errorText;
            if (errorText == null) {
                return 0;
            }
            return errorText.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "ValidationZipCode(errorText=" + this.errorText + ')';
        }
    }

    /**
     * Private, so code outside this class can only reach it through the marker constructor below.
     */
    private ValidationError() {
    }

    /**
     * The marker argument is never read; the nested subclasses pass null for it.
     */
    public ValidationError(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
