/*
 * Image reference in two forms: HttpResource, a URL with a content description, and Drawable2, an
 * int resource id. CampaignTeaser holds one as its image, and a reader must branch on the subtype
 * to get the URL or the resource id, since the base class exposes neither. Each subtype's equals
 * requires its own class, so instances of different subtypes are never equal.
 */
package campaign.landing;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageSource {
    private ImageSource() {
    }

    /**
     * Subtypes reach the private constructor through this one and pass null as the marker, which
     * is ignored.
     */
    public ImageSource(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class HttpResource extends ImageSource {
        private final String url;
        private final String contentDescription;

        /**
         * Both strings are required, so null is rejected for the description as well as the URL.
         */
        public HttpResource(String url, String contentDescription) {
            super(null);
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
            this.url = url;
            this.contentDescription = contentDescription;
        }

        public final String getContentDescription() {
            return this.contentDescription;
        }

        public final String getUrl() {
            return this.url;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HttpResource)) {
                return false;
            }
            HttpResource httpResource = (HttpResource) obj;
            if (!Intrinsics.areEqual(this.url, httpResource.url)) {
                return false;
            }
            if (Intrinsics.areEqual(this.contentDescription, httpResource.contentDescription)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return (this.url.hashCode() * 31) + this.contentDescription.hashCode();
        }

        public String toString() {
            return "HttpResource(url=" + this.url + ", contentDescription=" + this.contentDescription + ")";
        }
    }

    public static final class Drawable2 extends ImageSource {
        private final int drawableRes;

        public Drawable2(int drawableRes) {
            super(null);
            this.drawableRes = drawableRes;
        }

        public final int getDrawableRes() {
            return this.drawableRes;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Drawable2)) {
                return false;
            }
            if (this.drawableRes == ((Drawable2) obj).drawableRes) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // The hash is the resource id itself.
            return Integer.hashCode(this.drawableRes);
        }

        public String toString() {
            // This prints under the label Drawable, not Drawable2.
            return "Drawable(drawableRes=" + this.drawableRes + ")";
        }
    }
}
