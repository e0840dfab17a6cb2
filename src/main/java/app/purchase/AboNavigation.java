/*
 * Models three navigation outcomes of an Abo flow as a type hierarchy under an abstract base: the
 * stateless singletons ForceAboLogin and OpenAboFallback, and OpenAboUrl, which carries a non-null
 * URL. Callers branch on the concrete subtype. The singletons compare equal to any instance of
 * their own class, and URL targets compare by the string they hold.
 */
package app.purchase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AboNavigation {
    /**
     * Subclasses call this with null. The marker argument is ignored, and construction goes
     * through the private constructor.
     */
    public AboNavigation(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private AboNavigation() {
    }

    public static final class ForceAboLogin extends AboNavigation {
        /**
         * Shared instance. The private constructor stops any other instance being created from
         * outside the class.
         */
        public static final ForceAboLogin INSTANCE = new ForceAboLogin();

        private ForceAboLogin() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ForceAboLogin)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Fixed constant, so every ForceAboLogin hashes alike, matching equals, which accepts
            // any instance of the class.
            return 1056777191;
        }

        public String toString() {
            return "ForceAboLogin";
        }
    }

    public static final class OpenAboFallback extends AboNavigation {
        public static final OpenAboFallback INSTANCE = new OpenAboFallback();

        private OpenAboFallback() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenAboFallback)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 2056416455;
        }

        public String toString() {
            return "OpenAboFallback";
        }
    }

    public static final class OpenAboUrl extends AboNavigation {
        private final String url;

        public OpenAboUrl(String url) {
            super(null);
            // Rejects a null url at construction with an exception, so getUrl, equals and hashCode
            // never see null.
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
            if (!(other instanceof OpenAboUrl)) {
                return false;
            }
            return Intrinsics.areEqual(this.url, ((OpenAboUrl) other).url);
        }

        public int hashCode() {
            return this.url.hashCode();
        }

        public String toString() {
            return "OpenAboUrl(url=" + this.url + ")";
        }
    }
}
