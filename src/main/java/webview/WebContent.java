/*
 * Describes what a WebView should load; Url pairs an address with extra HTTP headers and is the
 * only subtype here.
 */
package webview;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class WebContent {

    public static final class Url extends WebContent {
        /**
         * Both fields are required non-null by the constructor, so equals and hashCode need no
         * null checks.
         */
        private final Map additionalHttpHeaders;
        private final String url;

        public Url(String url, Map additionalHttpHeaders) {
            super(null);
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(additionalHttpHeaders, "additionalHttpHeaders");
            this.url = url;
            this.additionalHttpHeaders = additionalHttpHeaders;
        }

        public final Map getAdditionalHttpHeaders() {
            return this.additionalHttpHeaders;
        }

        public final String getUrl() {
            return this.url;
        }

        /**
         * Two Url values are equal only when both the address and the header map are equal, the
         * map compared by its own equals.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Url)) {
                return false;
            }
            Url other = (Url) o;
            if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            }
            return Intrinsics.areEqual(this.additionalHttpHeaders, other.additionalHttpHeaders);
        }

        public int hashCode() {
            // The usual 31-multiplier combination, so equal Url values hash alike.
            return (this.url.hashCode() * 31) + this.additionalHttpHeaders.hashCode();
        }

        public String toString() {
            return "Url(url=" + this.url + ", additionalHttpHeaders=" + this.additionalHttpHeaders + ')';
        }
    }

    private WebContent() {
    }

    public WebContent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
