/*
 * Enumerates the navigation requests the UI can emit as a closed hierarchy of value classes. Some
 * are parameterless singletons; others carry a payload such as a ticket category, location id,
 * local numeric id, survey screen and flag, URL, id string, station favorite or bottom-sheet
 * options. Every subclass defines equals, hashCode and toString from its payload, so events
 * compare by content and print readably. Each non-primitive payload is null-checked in its
 * constructor, and every subclass reaches the base class by calling the marker constructor with
 * null.
 */
package app.ui;

import app.bottomsheet.BottomSheetOptions;

import app.beldalin.ui.FavoriteAction;
import app.beldalin.ui.TicketCategory;

import app.zalvimex.Screen;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationEvent {
    /**
     * Carries the TicketCategory to open; the constructor rejects a null category before storing
     * it.
     */
    public static final class NavigateToKatalog extends NavigationEvent {
        private final TicketCategory cluster;

        public NavigateToKatalog(TicketCategory cluster) {
            super(null);
            Intrinsics.checkNotNullParameter(cluster, "cluster");
            this.cluster = cluster;
        }

        public final TicketCategory getCluster() {
            return this.cluster;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToKatalog)) {
                return false;
            }
            // Compares cluster by reference rather than equals(), so two events match only when
            // they hold the very same TicketCategory object.
            if (this.cluster == ((NavigateToKatalog) obj).cluster) {
                return true;
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Delegates to cluster, which the constructor guarantees is non-null, so this never
            // throws.
            return this.cluster.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            // Prints the category through its own toString, for example
            // NavigateToKatalog(cluster=X) where X is that text.
            return "NavigateToKatalog(cluster=" + this.cluster + ")";
        }
    }

    public static final class NavigateToConnectionSearch extends NavigationEvent {
        /**
         * Shared singleton; with a private constructor, INSTANCE is the only object of this type.
         */
        public static final NavigateToConnectionSearch INSTANCE = new NavigateToConnectionSearch();

        private NavigateToConnectionSearch() {
            super(null);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any object of this type equals INSTANCE, so the identity check above is only a fast
            // path.
            return obj instanceof NavigateToConnectionSearch;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // A fixed hash agrees with equals because all instances are equal; each singleton in
            // this hierarchy uses its own constant.
            return -468612919;
        }

        @Override // java.lang.Object
        public String toString() {
            return "NavigateToConnectionSearch";
        }
    }

    /**
     * A separate singleton from NavigateToConnectionSearch; since each equals tests its own final
     * class, the two are never equal.
     */
    public static final class NavigateToConnectionSearchHinRueck extends NavigationEvent {
        public static final NavigateToConnectionSearchHinRueck INSTANCE = new NavigateToConnectionSearchHinRueck();

        private NavigateToConnectionSearchHinRueck() {
            super(null);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof NavigateToConnectionSearchHinRueck;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return -1309217082;
        }

        @Override // java.lang.Object
        public String toString() {
            return "NavigateToConnectionSearchHinRueck";
        }
    }

    public static final class NavigateToEditLocationFavorite extends NavigationEvent {
        private final String locationId;

        public NavigateToEditLocationFavorite(String locationId) {
            // A null id fails before any state is set.
            super(null);
            Intrinsics.checkNotNullParameter(locationId, "locationId");
            this.locationId = locationId;
        }

        public final String getLocationId() {
            return this.locationId;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToEditLocationFavorite)) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls String.equals; the
            // constructor already rules out null here.
            if (Intrinsics.areEqual(this.locationId, ((NavigateToEditLocationFavorite) obj).locationId)) {
                return true;
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Hash matches String.hashCode of the id, so equal ids give equal hashes as equals
            // requires.
            return this.locationId.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "NavigateToEditLocationFavorite(locationId=" + this.locationId + ")";
        }
    }

    public static final class NavigateToEditRennoZo extends NavigationEvent {
        /**
         * Primitive long, so there is no null check and zero or negative ids are stored as given.
         */
        private final long localRennoZoId;

        public NavigateToEditRennoZo(long localRennoZoId) {
            super(null);
            this.localRennoZoId = localRennoZoId;
        }

        public final long getLocalRennoZoId() {
            return this.localRennoZoId;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToEditRennoZo)) {
                return false;
            }
            // Exact numeric comparison of the two ids.
            if (this.localRennoZoId == ((NavigateToEditRennoZo) obj).localRennoZoId) {
                return true;
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Long.hashCode XORs the upper and lower 32 bits: id 5 hashes to 5, and id 4294967296
            // (2^32) hashes to 1.
            return Long.hashCode(this.localRennoZoId);
        }

        @Override // java.lang.Object
        public String toString() {
            return "NavigateToEditRennoZo(localRennoZoId=" + this.localRennoZoId + ")";
        }
    }

    /**
     * NavigateToConnectionSearchStart and NavigateSearchStart below are distinct singletons that
     * never equal each other, despite the similar names.
     */
    public static final class NavigateToConnectionSearchStart extends NavigationEvent {
        public static final NavigateToConnectionSearchStart INSTANCE = new NavigateToConnectionSearchStart();

        private NavigateToConnectionSearchStart() {
            super(null);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof NavigateToConnectionSearchStart;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return 1835622681;
        }

        @Override // java.lang.Object
        public String toString() {
            return "NavigateToConnectionSearchStart";
        }
    }

    public static final class NavigateSearchStart extends NavigationEvent {
        public static final NavigateSearchStart INSTANCE = new NavigateSearchStart();

        private NavigateSearchStart() {
            super(null);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof NavigateSearchStart;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return 367629970;
        }

        @Override // java.lang.Object
        public String toString() {
            return "NavigateSearchStart";
        }
    }

    public static final class NavigateToNutzungsbedingungen extends NavigationEvent {
        public static final NavigateToNutzungsbedingungen INSTANCE = new NavigateToNutzungsbedingungen();

        private NavigateToNutzungsbedingungen() {
            super(null);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Same singleton pattern as the others: a type test in equals, a constant hash and the
            // bare class name from toString.
            return obj instanceof NavigateToNutzungsbedingungen;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return -278984479;
        }

        @Override // java.lang.Object
        public String toString() {
            return "NavigateToNutzungsbedingungen";
        }
    }

    public static final class NavigateToWellaLin extends NavigationEvent {
        public static final NavigateToWellaLin INSTANCE = new NavigateToWellaLin();

        private NavigateToWellaLin() {
            super(null);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof NavigateToWellaLin;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return -302105035;
        }

        @Override // java.lang.Object
        public String toString() {
            return "NavigateToWellaLin";
        }
    }

    /**
     * Carries the Screen for the survey and a flag; pageCode is null-checked, while the boolean
     * needs no check.
     */
    public static final class NavigateToSurvey extends NavigationEvent {
        private final Screen pageCode;
        private final boolean skipIntercept;

        public NavigateToSurvey(Screen pageCode, boolean skipIntercept) {
            super(null);
            Intrinsics.checkNotNullParameter(pageCode, "pageCode");
            this.pageCode = pageCode;
            this.skipIntercept = skipIntercept;
        }

        public final Screen getPageCode() {
            return this.pageCode;
        }

        public final boolean getSkipIntercept() {
            return this.skipIntercept;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToSurvey)) {
                return false;
            }
            NavigateToSurvey navigateToSurvey = (NavigateToSurvey) obj;
            // pageCode is compared by reference first, then skipIntercept; both must match for
            // equality.
            if (this.pageCode != navigateToSurvey.pageCode) {
                return false;
            }
            if (this.skipIntercept != navigateToSurvey.skipIntercept) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Standard 31-multiplier combination: Boolean.hashCode gives 1231 for true and 1237
            // for false, so with skipIntercept true the result is pageCode.hashCode() * 31 + 1231,
            // wrapping silently on int overflow.
            return (this.pageCode.hashCode() * 31) + Boolean.hashCode(this.skipIntercept);
        }

        @Override // java.lang.Object
        public String toString() {
            // Prints both fields, for example NavigateToSurvey(pageCode=X, skipIntercept=true)
            // where X is the screen's own toString.
            return "NavigateToSurvey(pageCode=" + this.pageCode + ", skipIntercept=" + this.skipIntercept + ")";
        }
    }

    public static final class NavigateToMap extends NavigationEvent {
        public static final NavigateToMap INSTANCE = new NavigateToMap();

        private NavigateToMap() {
            super(null);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof NavigateToMap;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return -876756519;
        }

        @Override // java.lang.Object
        public String toString() {
            return "NavigateToMap";
        }
    }

    public static final class NavigateToAddFavorite extends NavigationEvent {
        public static final NavigateToAddFavorite INSTANCE = new NavigateToAddFavorite();

        private NavigateToAddFavorite() {
            super(null);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof NavigateToAddFavorite;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return 903464154;
        }

        @Override // java.lang.Object
        public String toString() {
            return "NavigateToAddFavorite";
        }
    }

    /**
     * Carries no data; like every singleton here it is used only through INSTANCE.
     */
    public static final class ForceAboLogin extends NavigationEvent {
        public static final ForceAboLogin INSTANCE = new ForceAboLogin();

        private ForceAboLogin() {
            super(null);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ForceAboLogin;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return -372072561;
        }

        @Override // java.lang.Object
        public String toString() {
            return "ForceAboLogin";
        }
    }

    /**
     * OpenAboUrl and OpenUrl below have the same shape but are different final classes, so an
     * OpenAboUrl never equals an OpenUrl holding the same url.
     */
    public static final class OpenAboUrl extends NavigationEvent {
        private final String url;

        public OpenAboUrl(String url) {
            super(null);
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenAboUrl)) {
                return false;
            }
            if (Intrinsics.areEqual(this.url, ((OpenAboUrl) obj).url)) {
                return true;
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Hash comes from the url string alone, matching what equals compares.
            return this.url.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "OpenAboUrl(url=" + this.url + ")";
        }
    }

    /**
     * Parameterless singleton with no url, unlike OpenAboUrl above.
     */
    public static final class OpenAboFallback extends NavigationEvent {
        public static final OpenAboFallback INSTANCE = new OpenAboFallback();

        private OpenAboFallback() {
            super(null);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof OpenAboFallback;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return -973627793;
        }

        @Override // java.lang.Object
        public String toString() {
            return "OpenAboFallback";
        }
    }

    public static final class OpenUrl extends NavigationEvent {
        private final String url;

        public OpenUrl(String url) {
            super(null);
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenUrl)) {
                return false;
            }
            if (Intrinsics.areEqual(this.url, ((OpenUrl) obj).url)) {
                return true;
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "OpenUrl(url=" + this.url + ")";
        }
    }

    /**
     * Wraps one id string; equality, hash and toString all follow that string alone.
     */
    public static final class OpenJalnolix extends NavigationEvent {
        private final String jalnolixId;

        public OpenJalnolix(String jalnolixId) {
            super(null);
            Intrinsics.checkNotNullParameter(jalnolixId, "jalnolixId");
            this.jalnolixId = jalnolixId;
        }

        public final String getJalnolixId() {
            return this.jalnolixId;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenJalnolix)) {
                return false;
            }
            if (Intrinsics.areEqual(this.jalnolixId, ((OpenJalnolix) obj).jalnolixId)) {
                return true;
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.jalnolixId.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "OpenJalnolix(jalnolixId=" + this.jalnolixId + ")";
        }
    }

    /**
     * Holds the narrower FavoriteAction.StationFavorite type rather than any FavoriteAction.
     */
    public static final class RequestLocationPermission extends NavigationEvent {
        private final FavoriteAction.StationFavorite item;

        public RequestLocationPermission(FavoriteAction.StationFavorite item) {
            super(null);
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }

        public final FavoriteAction.StationFavorite getItem() {
            return this.item;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RequestLocationPermission)) {
                return false;
            }
            // Uses areEqual, so the item's own equals decides, unlike the reference test in
            // NavigateToKatalog.
            if (Intrinsics.areEqual(this.item, ((RequestLocationPermission) obj).item)) {
                return true;
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.item.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "RequestLocationPermission(item=" + this.item + ")";
        }
    }

    /**
     * Wraps the BottomSheetOptions to show; equality and hash delegate to the options object.
     */
    public static final class ShowFavoriteOptionsBottomSheet extends NavigationEvent {
        private final BottomSheetOptions options;

        public ShowFavoriteOptionsBottomSheet(BottomSheetOptions options) {
            super(null);
            Intrinsics.checkNotNullParameter(options, "options");
            this.options = options;
        }

        public final BottomSheetOptions getOptions() {
            return this.options;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowFavoriteOptionsBottomSheet)) {
                return false;
            }
            if (Intrinsics.areEqual(this.options, ((ShowFavoriteOptionsBottomSheet) obj).options)) {
                return true;
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.options.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "ShowFavoriteOptionsBottomSheet(options=" + this.options + ")";
        }
    }

    /**
     * Parameterless singleton following the same equals, hashCode and toString pattern as the
     * others.
     */
    public static final class ShowCyretraHinweis extends NavigationEvent {
        public static final ShowCyretraHinweis INSTANCE = new ShowCyretraHinweis();

        private ShowCyretraHinweis() {
            super(null);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ShowCyretraHinweis;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return -1965199446;
        }

        @Override // java.lang.Object
        public String toString() {
            return "ShowCyretraHinweis";
        }
    }

    /**
     * Private base constructor; subclasses reach it through the marker overload below by passing
     * null.
     */
    private NavigationEvent() {
    }

    /**
     * The marker argument is ignored; it only gives this public signature a different shape from
     * the private one.
     */
    public NavigationEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
