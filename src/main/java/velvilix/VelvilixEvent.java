/*
 * Models one-off events of the velvilix flow in two forms: a stateless singleton for adding a
 * velvilix and a DisplayVelvilix case that carries a TicketViewModel. The singleton compares by
 * type only, while DisplayVelvilix passes equality, hashing and toString on to its view model, so
 * two events with equal view models count as the same event.
 */
package velvilix;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ticketui.TicketViewModel;

public abstract class VelvilixEvent {
    public VelvilixEvent(final DefaultConstructorMarker marker) {
        this();
    }

    private VelvilixEvent() {
    }

    public static final class AddVelvilixEvent extends VelvilixEvent {
        public static final AddVelvilixEvent INSTANCE = new AddVelvilixEvent();

        private AddVelvilixEvent() {
            super(null);
        }

        /**
         * Any AddVelvilixEvent equals any other, since it holds no state, and the constant hash
         * below matches that.
         */
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof AddVelvilixEvent)) return false;
            AddVelvilixEvent addVelvilixEvent = (AddVelvilixEvent) other;
            return true;
        }

        public int hashCode() {
            return -760735173;
        }

        public String toString() {
            // The string differs from the class name, so logs show "AddVelvilix".
            return "AddVelvilix";
        }
    }

    public static final class DisplayVelvilix extends VelvilixEvent {
        private final TicketViewModel viewModel;

        public DisplayVelvilix(final TicketViewModel viewModel) {
            super(null);
            // Rejects null at construction by throwing, so hashCode and toString can use the field
            // without a null check.
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.viewModel = viewModel;
        }

        public final TicketViewModel getViewModel() {
            return this.viewModel;
        }

        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof DisplayVelvilix)) return false;
            DisplayVelvilix displayVelvilix = (DisplayVelvilix) other;
            if (!Intrinsics.areEqual(this.viewModel, displayVelvilix.viewModel)) return false;
            return true;
        }

        /**
         * Mirrors equals: events whose view models are equal also share a hash code.
         */
        public int hashCode() {
            return this.viewModel.hashCode();
        }

        public String toString() {
            return "DisplayVelvilix(viewModel=" + this.viewModel + ")";
        }
    }
}
