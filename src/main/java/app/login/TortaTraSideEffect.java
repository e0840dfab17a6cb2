/*
 * Lists six one-off effects as nested subclasses of an abstract base.
 * RemovePossibleTortaTraNotification carries a list and is compared and hashed through that list;
 * the other five are singletons exposed as INSTANCE. Four of those singletons define same-type
 * equals with a fixed hashCode, while ProfileSyncSuccessSideEffect keeps Object's identity
 * equality and identity hash. toString returns the type name, plus the list contents for the
 * list-carrying effect.
 */
package app.login;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closed set of one-off effects, built with the same private constructor and DefaultConstructorMarker marker pattern.
 */
public abstract class TortaTraSideEffect {

    /**
     * Private, so code outside TortaTraSideEffect cannot add effects; the nested types reach it
     * through the marker overload.
     */
    private TortaTraSideEffect() {
    }

    /**
     * Each nested effect passes null; the marker argument is only an overload selector.
     */
    public /* synthetic */ TortaTraSideEffect(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class CancelWorkers extends TortaTraSideEffect {

        public static final CancelWorkers INSTANCE = new CancelWorkers();

        private CancelWorkers() {
            super(null);
        }

        public int hashCode() {
            return -563720863;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof CancelWorkers)) {
                return false;
            }

            CancelWorkers o = (CancelWorkers) other;

            return true;
        }

        public String toString() {
            return "CancelWorkers";
        }
    }

    public static final class RemovePossibleTortaTraNotification extends TortaTraSideEffect {

        /**
         * A raw List stored by reference from the constructor, so any later change to the caller's
         * list also changes this effect's equality, hash code and printed form.
         */
        private final List tortaTraNumberList;

        /**
         * Public, so each call site builds an effect for its own list; an empty list is accepted
         * and compares equal to any other empty list.
         */
        public RemovePossibleTortaTraNotification(List tortaTraNumberList) {
            super(null);
            this.tortaTraNumberList = tortaTraNumberList;
        }

        public final List getTortaTraNumberList() {
            return this.tortaTraNumberList;
        }

        public int hashCode() {
            // Uses List.hashCode, which is computed from the elements in order, so lists holding
            // the same elements in the same order give the same hash.
            return this.tortaTraNumberList.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof RemovePossibleTortaTraNotification)) {
                return false;
            }

            RemovePossibleTortaTraNotification o = (RemovePossibleTortaTraNotification) other;

            // Element-wise list comparison through Intrinsics.areEqual, kept consistent with hashCode.
            return Intrinsics.areEqual(this.tortaTraNumberList, o.tortaTraNumberList);
        }

        public String toString() {
            // Prints the list through its own toString, for example [a, b] for a two-element
            // ArrayList.
            return "RemovePossibleTortaTraNotification(tortaTraNumberList=" + this.tortaTraNumberList + ")";
        }
    }

    /**
     * The profile was synchronised: the journeys overview is synchronised next.
     */
    public static final class ProfileSyncSuccessSideEffect extends TortaTraSideEffect {

        /**
         * No equals or hashCode override here, so comparisons fall back to identity; INSTANCE is
         * the only object the private constructor lets outside code obtain.
         */
        public static final ProfileSyncSuccessSideEffect INSTANCE = new ProfileSyncSuccessSideEffect();

        private ProfileSyncSuccessSideEffect() {
            super(null);
        }

        public String toString() {
            return "ProfileSyncSuccessSideEffect";
        }
    }

    public static final class ScrollToTortaTraList extends TortaTraSideEffect {

        public static final ScrollToTortaTraList INSTANCE = new ScrollToTortaTraList();

        private ScrollToTortaTraList() {
            super(null);
        }

        public int hashCode() {
            return 1904037749;
        }

        /**
         * Returns true for any ScrollToTortaTraList and false for null or any other effect.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ScrollToTortaTraList)) {
                return false;
            }

            ScrollToTortaTraList o = (ScrollToTortaTraList) other;

            return true;
        }

        public String toString() {
            return "ScrollToTortaTraList";
        }
    }

    public static final class ShowGenericError extends TortaTraSideEffect {

        public static final ShowGenericError INSTANCE = new ShowGenericError();

        private ShowGenericError() {
            super(null);
        }

        public int hashCode() {
            return -1268103224;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ShowGenericError)) {
                return false;
            }

            ShowGenericError o = (ShowGenericError) other;

            return true;
        }

        public String toString() {
            return "ShowGenericError";
        }
    }

    public static final class ShowLogoutSuccess extends TortaTraSideEffect {

        public static final ShowLogoutSuccess INSTANCE = new ShowLogoutSuccess();

        private ShowLogoutSuccess() {
            super(null);
        }

        public int hashCode() {
            return 2099289250;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ShowLogoutSuccess)) {
                return false;
            }

            ShowLogoutSuccess o = (ShowLogoutSuccess) other;

            return true;
        }

        public String toString() {
            return "ShowLogoutSuccess";
        }
    }
}
