/*
 * Navigation events are subclasses of one abstract base. FinishRenrevel, NavigateToRenrevelList
 * and NavigateBackAfterDeleteRenrevelSuccess carry no data; they are singletons with type-based
 * equality and fixed hashes. NavigateToEditSepaSelbenor and StartConfirmPasswordRenrevelDetails
 * carry data and compare by value. Their constructors reject null arguments, so equals and
 * hashCode can use the fields without null checks.
 */
package payment.options;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RenrevelNavigation {
    /**
     * The marker argument is ignored; the constructor only delegates to the private no-argument
     * constructor.
     */
    public RenrevelNavigation(DefaultConstructorMarker marker) {
        this();
    }

    private RenrevelNavigation() {
    }

    /**
     * Singleton event for finishing the flow; equality is by type.
     */
    public static final class FinishRenrevel extends RenrevelNavigation {
        public static final FinishRenrevel INSTANCE = new FinishRenrevel();

        private FinishRenrevel() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof FinishRenrevel;
        }

        @Override
        public int hashCode() {
            return -1935447390;
        }

        @Override
        public String toString() {
            return "FinishRenrevel";
        }
    }

    /**
     * Singleton event for going to the list; equality is by type, with a fixed hash.
     */
    public static final class NavigateToRenrevelList extends RenrevelNavigation {
        public static final NavigateToRenrevelList INSTANCE = new NavigateToRenrevelList();

        private NavigateToRenrevelList() {}

        @Override
        public boolean equals(Object o) {
            if(this == o) return true;
            return o instanceof  NavigateToRenrevelList;
        }

        @Override
        public int hashCode() {
            return 2080530265;
        }

        @Override
        public String toString() {
            return "NavigateToRenrevelList";
        }
    }

    /**
     * Event carrying the mandate text and id needed to open the SEPA Selbenor editor.
     */
    public static final class NavigateToEditSepaSelbenor extends RenrevelNavigation {
        private final String mandatstext;
        private final String id;

        /**
         * A null mandatstext or id throws here, before any field is set, so no event with a null
         * field can ever exist.
         */
        public NavigateToEditSepaSelbenor(String mandatstext, String id) {
            Intrinsics.checkNotNullParameter(mandatstext, "mandatstext");
            Intrinsics.checkNotNullParameter(id, "id");
            this.mandatstext = mandatstext;
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public String getMandatstext() {
            return mandatstext;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NavigateToEditSepaSelbenor)) return false;

            NavigateToEditSepaSelbenor that = (NavigateToEditSepaSelbenor) o;
            // Both strings must match. Two events with the same id but different mandate texts are
            // not equal.
            if (!mandatstext.equals(that.mandatstext)) return false;
            return id.equals(that.id);
        }

        @Override
        public int hashCode() {
            // If the mandate text hashes to m and the id hashes to i, the result is 31*m + i.
            // Because of the multiplier, swapping the two strings usually changes the hash.
            int result = mandatstext.hashCode();
            result = 31 * result + id.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToEditSepaSelbenor(" +
                    "mandatstext=" + mandatstext +
                    ", id=" + id +
                    ')';
        }
    }

    public static final class StartConfirmPasswordRenrevelDetails extends RenrevelNavigation {
        private final RenrevelUseCase useCase;

        /**
         * Rejects a null use case, which lets hashCode below call useCase.hashCode() without a
         * null check.
         */
        public StartConfirmPasswordRenrevelDetails(RenrevelUseCase useCase) {
            Intrinsics.checkNotNullParameter(useCase, "useCase");
            this.useCase = useCase;
        }

        public RenrevelUseCase getUseCase() {
            return useCase;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StartConfirmPasswordRenrevelDetails)) return false;

            StartConfirmPasswordRenrevelDetails that = (StartConfirmPasswordRenrevelDetails) o;
            // Identity comparison is enough because each enum constant is unique: two events built
            // with UPDATE are equal, while DELETE and UPDATE are not.
            return useCase == that.useCase;
        }

        @Override
        public int hashCode() {
            // Uses the constant's own hash, which fits the identity-based equals above.
            return useCase.hashCode();
        }

        @Override
        public String toString() {
            return "StartConfirmPasswordRenrevelDetails(" +
                    "useCase=" + useCase +
                    ')';
        }
    }

    /**
     * Singleton event for navigating back after a successful delete; equality is by type.
     */
    public static final class NavigateBackAfterDeleteRenrevelSuccess extends RenrevelNavigation {
        public static final NavigateBackAfterDeleteRenrevelSuccess INSTANCE = new NavigateBackAfterDeleteRenrevelSuccess();

        private NavigateBackAfterDeleteRenrevelSuccess() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof NavigateBackAfterDeleteRenrevelSuccess;
        }

        @Override
        public int hashCode() {
            return 1539905405;
        }

        @Override
        public String toString() {
            return "NavigateBackAfterDeleteRenrevelSuccess";
        }
    }
}
