/*
 * Models text that is either a literal string or an int resource id, as two value variants with
 * field-based equals, hashCode and toString. Matching checks the variant first, so a StringValue
 * never equals a StringResource, even if the resource would resolve to the same text.
 */
package app.ui.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextSource {
    public static final int defaultId = 0;

    /** The Compose compiler's stability flags of the class (stable). */
    public static final int $stable = 0;

    /**
     * Variants call this with null to reach the private constructor; the marker itself is ignored.
     */
    public TextSource(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private TextSource() {
    }

    public static final class StringValue extends TextSource {
        private final String value;

        public StringValue(String value) {
            super(null);
            // A null value fails here with an exception, so getValue and hashCode can rely on a
            // non-null string.
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StringValue)) {
                return false;
            }
            StringValue stringValue = (StringValue) obj;
            return Intrinsics.areEqual(this.value, stringValue.value);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Equal strings give equal hashes, which keeps this consistent with equals, since
            // equals compares the strings by content.
            return this.value.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            String value = this.value;
            return "StringValue(value=" + value + ")";
        }
    }

    public static final class StringResource extends TextSource {
        private final int resId;

        public StringResource(int resId) {
            super(null);
            // Any int is accepted, including defaultId 0, and no check ties the id to an existing
            // resource.
            this.resId = resId;
        }

        public final int getResId() {
            return this.resId;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StringResource)) {
                return false;
            }
            StringResource stringResource = (StringResource) obj;
            return this.resId == stringResource.resId;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Integer.hashCode returns the id itself, so resId 42 hashes to 42.
            return Integer.hashCode(this.resId);
        }

        @Override // java.lang.Object
        public String toString() {
            int resId = this.resId;
            return "StringResource(resId=" + resId + ")";
        }
    }
}
