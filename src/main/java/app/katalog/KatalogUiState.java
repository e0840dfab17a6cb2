/*
 * Models the states the catalogue list screen can show, as nested subclasses of one abstract base.
 * These are loading, loaded with offers and filters, no results with filters, a maintenance notice
 * with its message, and three error cases. The data-free states are shared single instances and
 * the others are immutable holders. Each state defines value equality, so states compare by
 * content. Filters travel as KatalogFilterUiModel lists, while the offer list is untyped.
 */
package app.katalog;

import java.util.List;

import app.katalog.model.KatalogFilterUiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class KatalogUiState {

    private KatalogUiState() {
    }

    /**
     * Nested states pass null to reach the private constructor; the marker is ignored.
     */
    public KatalogUiState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class LoadingState extends KatalogUiState {

        /**
         * Single shared instance; its constant hash matches equality by type alone.
         */
        public static final LoadingState INSTANCE = new LoadingState();

        private LoadingState() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof LoadingState;
        }

        public int hashCode() {
            return -670570161;
        }

        public String toString() {
            return "LoadingState";
        }
    }

    public static final class LoadingCompleteState extends KatalogUiState {

        private final List<KatalogFilterUiModel> filterItems;

        /**
         * A raw List, so any element type is accepted, and the elements' equals decides state
         * equality.
         */
        private final List katalogItems;

        /**
         * Offers come first and filters second, the reverse of the field declarations. Because the
         * offer list is raw, swapped arguments still compile, with at most an unchecked warning.
         */
        public LoadingCompleteState(List katalogItems, List<KatalogFilterUiModel> filterItems) {
            super(null);
            this.katalogItems = katalogItems;
            this.filterItems = filterItems;
        }

        /**
         * Getter names differ from the fields: getFilters returns filterItems, and getAngebote
         * returns katalogItems.
         */
        public final List<KatalogFilterUiModel> getFilters() {
            return this.filterItems;
        }

        public final List getAngebote() {
            return this.katalogItems;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadingCompleteState)) {
                return false;
            }
            LoadingCompleteState loadingCompleteState = (LoadingCompleteState) obj;
            // Both lists are compared with List.equals, element by element in order.
            if (!Intrinsics.areEqual(this.katalogItems, loadingCompleteState.katalogItems)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filterItems, loadingCompleteState.filterItems)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Throws if either list is null, although equals would accept nulls.
            return (this.katalogItems.hashCode() * 31) + this.filterItems.hashCode();
        }

        public String toString() {
            return "LoadingCompleteState(katalogItems=" + this.katalogItems + ", filterItems=" + this.filterItems + ")";
        }
    }

    public static final class NoResultsState extends KatalogUiState {

        private final List<KatalogFilterUiModel> filterItems;

        /**
         * Holds only the filter list, so equality and hash depend on it alone.
         */
        public NoResultsState(List<KatalogFilterUiModel> filterItems) {
            super(null);
            this.filterItems = filterItems;
        }

        public final List<KatalogFilterUiModel> getFilters() {
            return this.filterItems;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoResultsState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filterItems, ((NoResultsState) obj).filterItems)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.filterItems.hashCode();
        }

        public String toString() {
            return "NoResults(filterItems=" + this.filterItems + ")";
        }
    }

    public static final class MaintenanceWindowState extends KatalogUiState {

        private final String message;

        /**
         * The message is stored as given; hashCode throws on a null message, while equals accepts
         * it.
         */
        public MaintenanceWindowState(String message) {
            super(null);
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MaintenanceWindowState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, ((MaintenanceWindowState) obj).message)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            // toString shortens the class name to MaintenanceWindow.
            return "MaintenanceWindow(message=" + this.message + ")";
        }
    }

    public static final class NoInternetConnectionError extends KatalogUiState {

        /**
         * Shared instance with equality by type, like the other data-free states below.
         */
        public static final NoInternetConnectionError INSTANCE = new NoInternetConnectionError();

        private NoInternetConnectionError() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof NoInternetConnectionError;
        }

        /**
         * Each singleton state here has its own constant hash, distinct from the others.
         */
        public int hashCode() {
            return -1500774674;
        }

        public String toString() {
            return "NoInternetConnectionError";
        }
    }

    public static final class TokenExpiredError extends KatalogUiState {

        public static final TokenExpiredError INSTANCE = new TokenExpiredError();

        private TokenExpiredError() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof TokenExpiredError;
        }

        public int hashCode() {
            return -1971353054;
        }

        public String toString() {
            return "TokenExpiredError";
        }
    }

    public static final class GenericErrorState extends KatalogUiState {

        public static final GenericErrorState INSTANCE = new GenericErrorState();

        private GenericErrorState() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof GenericErrorState;
        }

        public int hashCode() {
            return 1936848651;
        }

        public String toString() {
            return "GenericError";
        }
    }
}
