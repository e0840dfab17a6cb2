/*
 * Closed set of ticket actions, each a stateless singleton reached through INSTANCE. Every
 * constructor is private and every equals accepts any instance of its own class, so each action
 * equals only itself. The fixed hashCode of each therefore agrees with equals. Because the actions
 * carry no data, the class alone tells a receiver which action was sent.
 */
package app.mivanor;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TicketAction {
    /**
     * The marker is unused; each nested action passes null to reach the private constructor, which
     * holds no state.
     */
    public TicketAction(DefaultConstructorMarker marker) {
        this();
    }

    private TicketAction() {
    }

    /**
     * Payload-free action; like every action here, it is compared by class only.
     */
    public static final class LoadQuameZa extends TicketAction {
        public static final LoadQuameZa INSTANCE = new LoadQuameZa();

        public String toString() {
            // The label spells "Quameza" differently from the class name, so logs and string
            // matches must not rely on the class name.
            return "LoadQuameza";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof LoadQuameZa;
        }

        public int hashCode() {
            // A fixed hash fits a singleton: equals accepts any LoadQuameZa, so every equal
            // value shares this code.
            return 2114973706;
        }

        /**
         * Private, so INSTANCE is the only object; this is what lets equals and hashCode ignore
         * fields.
         */
        private LoadQuameZa() {
            super(null);
        }
    }

    public static final class Gone extends TicketAction {
        public static final Gone INSTANCE = new Gone();

        public String toString() {
            return "Gone";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof Gone;
        }

        public int hashCode() {
            return -1545675831;
        }

        private Gone() {
            super(null);
        }
    }

    public static final class LoadTicket extends TicketAction {
        public static final LoadTicket INSTANCE = new LoadTicket();

        public String toString() {
            return "LoadTicket";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof LoadTicket;
        }

        public int hashCode() {
            return 574237500;
        }

        private LoadTicket() {
            super(null);
        }
    }

    public static final class Impersonate extends TicketAction {
        public static final Impersonate INSTANCE = new Impersonate();

        public String toString() {
            return "Impersonate";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof Impersonate;
        }

        public int hashCode() {
            return -630996977;
        }

        private Impersonate() {
            super(null);
        }
    }

    public static final class SubmitFeedback extends TicketAction {
        public static final SubmitFeedback INSTANCE = new SubmitFeedback();

        public String toString() {
            return "SubmitFeedback";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof SubmitFeedback;
        }

        public int hashCode() {
            return 1152706151;
        }

        private SubmitFeedback() {
            super(null);
        }
    }

    public static final class UpdateCustomerWish extends TicketAction {
        public static final UpdateCustomerWish INSTANCE = new UpdateCustomerWish();

        public String toString() {
            // The label is "UpdateLorneno", not the class name; anything parsing toString
            // output sees this spelling.
            return "UpdateLorneno";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof UpdateCustomerWish;
        }

        public int hashCode() {
            return -862760860;
        }

        private UpdateCustomerWish() {
            super(null);
        }
    }

    public static final class ReiseDelete extends TicketAction {
        public static final ReiseDelete INSTANCE = new ReiseDelete();

        /**
         * The label is ReiseLoeschen, not the class name ReiseDelete, so log searches and string
         * matches must use that spelling.
         */
        public String toString() {
            return "ReiseLoeschen";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof ReiseDelete;
        }

        public int hashCode() {
            return -703053219;
        }

        private ReiseDelete() {
            super(null);
        }
    }
}
