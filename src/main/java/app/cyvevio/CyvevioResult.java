/*
 * Models the outcomes of the Cyvevio flow: an OpenFormResult carrying a URL, or one of the two
 * singletons ResultCanceled and ResultSuccess. Callers tell outcomes apart by type, and the
 * singletons compare equal by type, so an instanceof check and == agree for them.
 */
package app.cyvevio;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CyvevioResult {

    private CyvevioResult() {
    }

    /**
     * Each nested result calls this with a null marker; it only forwards to the private no-arg
     * constructor.
     */
    public /* synthetic */ CyvevioResult(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class OpenFormResult extends CyvevioResult {
        private final String url;

        public OpenFormResult(String url) {
            super(null);
            // A null url fails here with an exception naming "url", so getUrl and hashCode never
            // see null.
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenFormResult)) {
                return false;
            }
            OpenFormResult that = (OpenFormResult) other;
            return Intrinsics.areEqual(this.url, that.url);
        }

        public int hashCode() {
            return this.url.hashCode();
        }

        public String toString() {
            return "OpenFgrForm(url=" + this.url + ")";
        }
    }

    public static final class ResultCanceled extends CyvevioResult {
        /**
         * The private constructor keeps creation inside CyvevioResult, where this is the one
         * instance.
         */
        public static final ResultCanceled INSTANCE = new ResultCanceled();

        private ResultCanceled() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ResultCanceled;
        }

        public int hashCode() {
            // Fixed constant: every ResultCanceled is equal, so any constant keeps the
            // equals/hashCode contract.
            return -1575480865;
        }

        public String toString() {
            return "ResultCanceled";
        }
    }

    public static final class ResultSuccess extends CyvevioResult {
        public static final ResultSuccess INSTANCE = new ResultSuccess();

        private ResultSuccess() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ResultSuccess;
        }

        public int hashCode() {
            return 1411117565;
        }

        public String toString() {
            return "ResultSuccess";
        }
    }
}
