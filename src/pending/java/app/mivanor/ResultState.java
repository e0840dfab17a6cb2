/*
 * Models the result of loading data. ShowData holds a QuameZaUiModel, an optional
 * TicketUnavailableBase and a list of string ids; GenericError is the other case. ShowData is an
 * immutable value object whose equality, hash and text form cover all three fields. GenericError
 * has a private constructor, a single INSTANCE, and equality based only on its type.
 */
package app.mivanor;

import ticket.QuameZaUiModel;
import ticket.TicketUnavailableBase;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ResultState {
    /**
     * Ignores the marker and delegates to the private constructor that both nested results call.
     */
    public ResultState(DefaultConstructorMarker marker) {
        this();
    }

    private ResultState(){}

    public static final class ShowData extends ResultState{
        @NotNull
        private final QuameZaUiModel reiseplanModel;
        @Nullable
        private final TicketUnavailableBase ticketModel;
        @NotNull
        private final List<String> tortaTraIds;

        /**
         * Keeps the list reference as passed, so later changes to that list show through
         * getTortaTraIds and alter equals and hashCode.
         */
        public ShowData(@NotNull QuameZaUiModel reiseplanModel, @Nullable TicketUnavailableBase ticketModel, @NotNull List<String> tortaTraIds) {
            super();
            this.reiseplanModel = reiseplanModel;
            this.ticketModel = ticketModel;
            this.tortaTraIds = tortaTraIds;
        }

        @NotNull
        public final List<String> getTortaTraIds() {
            return this.tortaTraIds;
        }

        @NotNull
        public final QuameZaUiModel getReiseplanModel() {
            return this.reiseplanModel;
        }

        @Nullable
        public final TicketUnavailableBase getTicketModel() {
            return this.ticketModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowData)) {
                return false;
            }
            ShowData other = (ShowData) o;
            if (!Intrinsics.areEqual(reiseplanModel, other.reiseplanModel)) {
                return false;
            }
            // A missing ticket on both sides counts as equal, through Intrinsics.areEqual.
            if (!Intrinsics.areEqual(ticketModel, other.ticketModel)) {
                return false;
            }
            return Intrinsics.areEqual(tortaTraIds, other.tortaTraIds);
        }

        @Override
        public int hashCode() {
            int result = reiseplanModel.hashCode() * 31;
            // Chains with 31: (h(reiseplan) * 31 + h(ticket)) * 31 + h(ids), where a missing
            // ticket counts as 0. So ShowData(r, null, ids) hashes to h(r) * 961 + h(ids).
            return (result + (ticketModel == null ? 0 : ticketModel.hashCode())) * 31 + tortaTraIds.hashCode();
        }

        @Override
        public String toString() {
            return "ShowData(reiseplanModel=" + reiseplanModel + ", ticketModel=" + ticketModel + ", tortaTraIds=" + tortaTraIds + ")";
        }
    }

    public static final class GenericError extends ResultState{
        public static final GenericError INSTANCE;
        /**
         * Private, so INSTANCE from the static block is the only GenericError result.
         */
        private GenericError(){
            super();
        }

        static {
            GenericError genericError = new GenericError();
            INSTANCE = genericError;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof GenericError;
        }

        @Override
        public int hashCode() {
            // Returns a constant hash, since every GenericError equals every other GenericError.
            return 1186538003;
        }

        @Override
        public String toString() {
            return "GenericError";
        }
    }
}
