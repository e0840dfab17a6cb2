/*
 * Screen content outcome with two forms: Content, which wraps a non-null AdditionalDataUiModel, or
 * the stateless GenericContentError singleton. Content behaves as a value type: its equality, hash
 * and text all come from the wrapped model, so two states holding equal models compare equal.
 */
package payment.options;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import payment.ui.AdditionalDataUiModel;

public abstract class ContentState {

    private ContentState() {
    }

    public ContentState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Content extends ContentState {

        private final AdditionalDataUiModel content;

        public Content(AdditionalDataUiModel additionalDataUiModel) {
            super(null);
            // A null model throws here, so getContent, hashCode and toString can rely on the field
            // being set.
            Intrinsics.checkNotNullParameter(additionalDataUiModel, "content");
            this.content = additionalDataUiModel;
        }

        public final AdditionalDataUiModel getContent() {
            return this.content;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Content)) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so this
            // defers to the model's own equals.
            if (!Intrinsics.areEqual(this.content, ((Content) obj).content)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.content.hashCode();
        }

        public String toString() {
            return "Content(content=" + this.content + ")";
        }
    }

    public static final class GenericContentError extends ContentState {

        public static final GenericContentError INSTANCE = new GenericContentError();

        private GenericContentError() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GenericContentError)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Constant hash, consistent because every GenericContentError equals every other.
            return 1352979381;
        }

        /**
         * Same text as ConnectionErrorState.GenericErrorState, so the printed name does not
         * identify the type.
         */
        public String toString() {
            return "GenericError";
        }
    }
}
