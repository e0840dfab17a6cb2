/*
 * Models an overview screen as a closed set of states: initial load, no elements, elements
 * available, loading failed and UserIsGkError. Four of them are singletons reached through
 * INSTANCE; their equality depends only on type, and each hashes to a fixed constant. Only
 * OverviewElementsAvailable carries data: a non-null teaser list that is compared by content.
 * Every subclass constructor calls super(null), which passes through the public marker constructor
 * into the private no-argument one. Consumers tell states apart by instanceof checks on the
 * concrete subclass.
 */
package app.campaign.overview;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OverviewState {
    /**
     * The marker is ignored and subclasses pass null; it only forwards to the private constructor
     * below.
     */
    public OverviewState(DefaultConstructorMarker marker) {
        this();
    }

    private OverviewState() {}

    public static final class InitialLoad extends OverviewState {
        /**
         * Shared instance; the private constructor below stops any other InitialLoad from being
         * created.
         */
        public static final InitialLoad INSTANCE = new InitialLoad();

        private InitialLoad() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any InitialLoad counts as equal, which matches the constant hash below.
            return other instanceof InitialLoad;
        }

        @Override
        public int hashCode() {
            // Fixed constant, consistent with type-only equality.
            return 164458228;
        }

        @Override
        public String toString() {
            return "InitialLoad";
        }
    }

    public static final class NoOverviewElementsAvailable extends OverviewState {
        public static final NoOverviewElementsAvailable INSTANCE = new NoOverviewElementsAvailable();

        private NoOverviewElementsAvailable() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only equality, because NoOverviewElementsAvailable has no fields.
            return other instanceof NoOverviewElementsAvailable;
        }

        @Override
        public int hashCode() {
            return -1539371774;
        }

        @Override
        public String toString() {
            return "NoOverviewElementsAvailable";
        }
    }

    public static final class OverviewElementsAvailable extends OverviewState {
        /**
         * Raw list; the element type is not checked here.
         */
        private final List teaserList;

        public OverviewElementsAvailable(List teaserList) {
            super(null);
            // Null throws a Kotlin null-check exception naming teaserList; an empty list is
            // accepted.
            Intrinsics.checkNotNullParameter(teaserList, "teaserList");
            // Keeps the caller's reference, so later changes to that list show through the getter,
            // equals and hashCode.
            this.teaserList = teaserList;
        }

        public final List getTeaserList() {
            return teaserList;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OverviewElementsAvailable)) {
                return false;
            }
            OverviewElementsAvailable that = (OverviewElementsAvailable) other;
            // areEqual tolerates null and otherwise uses List.equals, so two states holding lists
            // with equal elements in the same order are equal.
            if (!Intrinsics.areEqual(teaserList, that.teaserList)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // No null guard is needed because the constructor rejects null.
            return teaserList.hashCode();
        }

        @Override
        public String toString() {
            return "OverviewElementsAvailable(teaserList=" + teaserList + ")";
        }
    }

    public static final class OverviewElementsLoadingFailed extends OverviewState {
        /**
         * Singleton with type-only equality, like InitialLoad.
         */
        public static final OverviewElementsLoadingFailed INSTANCE = new OverviewElementsLoadingFailed();

        private OverviewElementsLoadingFailed() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof OverviewElementsLoadingFailed;
        }

        @Override
        public int hashCode() {
            return -1894301933;
        }

        @Override
        public String toString() {
            return "OverviewElementsLoadingFailed";
        }
    }

    public static final class UserIsGkError extends OverviewState {
        /**
         * Singleton with type-only equality; it carries no details beyond its type.
         */
        public static final UserIsGkError INSTANCE = new UserIsGkError();

        private UserIsGkError() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof UserIsGkError;
        }

        @Override
        public int hashCode() {
            return 927166873;
        }

        @Override
        public String toString() {
            return "UserIsGkError";
        }
    }
}
