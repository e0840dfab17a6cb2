/*
 * State of a content item in three forms. Loading and Failure are singletons with no data.
 * ContentAvailable carries an id, URL, partner name, headline and an optional Footer. Loading and
 * Failure have private constructors and one INSTANCE each, so their equals checks only the type.
 * ContentAvailable compares and hashes every field, comparing the footer through Footer's own
 * equals and counting it as 0 in the hash when null. The nested classes reach the private base
 * constructor through the marker-taking constructor, passing null.
 */
package campaign.landing;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContentState {
    private ContentState() {
    }

    public ContentState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Loading extends ContentState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // ANDing with true does not change the instanceof result, and null yields false.
            return (other instanceof Loading) & true;
        }

        public int hashCode() {
            // This fixed hash is consistent with every Loading being equal.
            return 219510165;
        }

        public String toString() {
            return "Loading";
        }
    }

    public static final class Failure extends ContentState {
        public static final Failure INSTANCE = new Failure();

        private Failure() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Same type-only test as Loading, so any Failure equals the shared INSTANCE.
            return (other instanceof Failure) & true;
        }

        public int hashCode() {
            return -1203714589;
        }

        public String toString() {
            return "Failure";
        }
    }

    public static final class ContentAvailable extends ContentState {
        private final String id;
        private final String url;
        private final String partnerName;
        private final String headline;
        private final Footer footer;

        /**
         * The four strings are checked in declaration order, so when several are null the failure
         * names id first. Only footer may be null.
         */
        public ContentAvailable(String id, String url, String partnerName, String headline, Footer footer) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(partnerName, "partnerName");
            Intrinsics.checkNotNullParameter(headline, "headline");
            this.id = id;
            this.url = url;
            this.partnerName = partnerName;
            this.headline = headline;
            this.footer = footer;
        }

        public final Footer getFooter() {
            return this.footer;
        }

        public final String getHeadline() {
            return this.headline;
        }

        public final String getId() {
            return this.id;
        }

        public final String getPartnerName() {
            return this.partnerName;
        }

        public final String getUrl() {
            return this.url;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContentAvailable)) {
                return false;
            }
            ContentAvailable contentAvailable = (ContentAvailable) obj;
            if (!Intrinsics.areEqual(this.id, contentAvailable.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, contentAvailable.url)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.partnerName, contentAvailable.partnerName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.headline, contentAvailable.headline)) {
                return false;
            }
            // Footer equality rests on Footer.equals, which compares footerText and iconId. Two
            // null footers are equal.
            if (Intrinsics.areEqual(this.footer, contentAvailable.footer)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // This folds the four required strings with multiplier 31 and multiplies by 31 once
            // more before adding the footer term, which is 0 when footer is null.
            int hash = ((((((this.id.hashCode() * 31) + this.url.hashCode()) * 31) + this.partnerName.hashCode()) * 31) + this.headline.hashCode()) * 31;
            Footer footer = this.footer;
            return hash + (footer == null ? 0 : footer.hashCode());
        }

        public String toString() {
            // The printed label is ContentAvailableUiModel rather than the class name.
            return "ContentAvailableUiModel(id=" + this.id + ", url=" + this.url + ", partnerName=" + this.partnerName + ", headline=" + this.headline + ", footer=" + this.footer + ")";
        }
    }
}
