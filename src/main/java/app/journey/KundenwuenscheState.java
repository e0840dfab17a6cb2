/*
 * Describes whether Kundenwuensche content is available. The state is either a shared empty
 * instance or a wrapper around one KundenwuenscheUiModel. Both subtypes define value equality, so
 * a consumer comparing an old and a new state sees a change only when the wrapped model differs by
 * its own equals.
 */
package app.journey;

import app.travel.ui.KundenwuenscheUiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class KundenwuenscheState {

    /**
     * Private; the nested subtypes reach it through the public marker overload, passing null.
     */
    private KundenwuenscheState() {}

    public /* synthetic */ KundenwuenscheState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class NoKundenwuenscheAvailable extends KundenwuenscheState {

        /**
         * Field-less shared instance. equals is only a type check and hashCode a fixed constant,
         * so all instances are interchangeable.
         */
        public static final KundenwuenscheState.NoKundenwuenscheAvailable INSTANCE = new KundenwuenscheState.NoKundenwuenscheAvailable();

        private NoKundenwuenscheAvailable() { super(null); }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof KundenwuenscheState.NoKundenwuenscheAvailable)) {
                return false;
            }
            KundenwuenscheState.NoKundenwuenscheAvailable other2 = (KundenwuenscheState.NoKundenwuenscheAvailable) other;
            return true;
        }

        public int hashCode() {
            return -366790314;
        }

        public String toString() {
            return "NoKundenwuenscheAvailable";
        }
    }

    public static final class KundenwuenscheAvailable extends KundenwuenscheState {
        /**
         * Never null, enforced by the constructor. equals and hashCode both delegate to this
         * model, so the model's own equals and hashCode decide equality of the state.
         */
        private final KundenwuenscheUiModel kundenwuenscheUiModel;

        public final KundenwuenscheUiModel getKundenwuenscheUiModel() { return this.kundenwuenscheUiModel; }

        public KundenwuenscheAvailable(KundenwuenscheUiModel kundenwuenscheUiModel) {
            super(null);
            Intrinsics.checkNotNullParameter(kundenwuenscheUiModel, "kundenwuenscheUiModel");
            this.kundenwuenscheUiModel = kundenwuenscheUiModel;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof KundenwuenscheState.KundenwuenscheAvailable)) {
                return false;
            }
            KundenwuenscheState.KundenwuenscheAvailable other2 = (KundenwuenscheState.KundenwuenscheAvailable) other;
            if (!Intrinsics.areEqual(this.kundenwuenscheUiModel, other2.kundenwuenscheUiModel)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.kundenwuenscheUiModel.hashCode();
        }

        public String toString() {
            return "KundenwuenscheAvailable(kundenwuenscheUiModel=" + this.kundenwuenscheUiModel + ")";
        }
    }
}
