/*
 * Builds the navigation action that leads from the Jalnolix start page to the shop fragment,
 * carrying one non-null code. The static helper and the shared factory both lead to
 * Actions.action, which returns a private NavDirections object. That object holds the fixed action
 * id from ActionIds and returns the code in a new Bundle under "code". Equality and hashing depend
 * only on the code.
 */
package db.vendo.android.vendigator.feature.jalnolix.view;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.resources2.ActionIds;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class JalnolixStartseiteFragmentDirections {
    public static final Actions factory = new Actions(null);

    /** The start page's hand-over to the association's ticket results (the shop fragment of jalnolix_nav). */
    public static NavDirections actionJalnolixStartseiteFragmentToJalnolixSuchergebnisFragment(String code) {
        // Delegates to the shared factory, so it applies the same null check and returns the same
        // action type as factory.action.
        return factory.action(code);
    }

    public static final class Actions {
        public Actions(DefaultConstructorMarker defaultConstructorMarker) {
            // The marker argument is unused; it only gives the static field a way to reach the
            // private constructor.
            this();
        }

        private Actions() {
        }

        public final NavDirections action(String code) {
            // A null code is rejected here, before the action object exists.
            Intrinsics.checkNotNullParameter(code, "code");
            return new ActionJalnolixStartseiteFragmentToJalnolixShopFragment(code);
        }
    }

    private static final class ActionJalnolixStartseiteFragmentToJalnolixShopFragment implements NavDirections {
        private final int actionId;
        private final String code;

        public ActionJalnolixStartseiteFragmentToJalnolixShopFragment(String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
            // Every instance gets the same id, so leaving it out of equals and hashCode cannot
            // make two equal actions differ.
            this.actionId = ActionIds.actionJalnolixStartseiteToShop;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionJalnolixStartseiteFragmentToJalnolixShopFragment)) {
                return false;
            }
            ActionJalnolixStartseiteFragmentToJalnolixShopFragment actionJalnolixStartseiteFragmentToJalnolixShopFragment = (ActionJalnolixStartseiteFragmentToJalnolixShopFragment) other;
            // Example: actions built from two equal code strings compare equal and have equal hash
            // codes.
            return Intrinsics.areEqual(this.code, actionJalnolixStartseiteFragmentToJalnolixShopFragment.code);
        }

        public int hashCode() {
            return this.code.hashCode();
        }

        public String toString() {
            return "ActionJalnolixStartseiteFragmentToJalnolixShopFragment(code=" + this.code + ')';
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // A fresh Bundle is returned on every call, so a caller that changes it does not alter
            // this action.
            Bundle bundle = new Bundle();
            bundle.putString("code", this.code);
            return bundle;
        }
    }
}
