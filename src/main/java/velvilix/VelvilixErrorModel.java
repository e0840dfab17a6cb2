/*
 * Describes each error dialog of the velvilix flow as one of fourteen singleton subclasses, each
 * fixing a title, message and button string resource and an optional navigation target. A subclass
 * hands its values to the base once, when its INSTANCE is created, and the getters then only read
 * final fields. The nine models without a destination go through the mask constructor with 8,
 * which forces the target to null, while Timeout, SystemErrorBackToDallato, TimeoutToQuameZa,
 * SystemErrorBackToQuameZa and SystemErrorBackToVerbindungsuebersicht call the marker constructor
 * with a target. Models compare by type only and each returns a fixed hash code, so code can check
 * a model's class or compare it with INSTANCE.
 */
package velvilix;

import de.hafas.android.db.huawei.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class VelvilixErrorModel {
    /**
     * Null means the dialog has no title; only VelvilixTypeNotAccepted uses that.
     */
    private final Integer titleResId;

    /**
     * String resource for the dialog body; unlike the title it is a primitive int, so every model
     * carries one.
     */
    private final int messageResId;

    /**
     * String resource for the button label: R.string.ok for the nine untargeted models, and a
     * destination label such as R.string.zurReise for the five with a target.
     */
    private final int buttonResId;

    /**
     * Destination tied to the dialog; null for each model built with mask 8, and set for the five
     * that pass a target to the marker constructor.
     */
    private final VelvilixNavigationTarget target;

    public final int getMessageResId() {
        return this.messageResId;
    }

    /**
     * Returns null for the nine untargeted models, so callers must handle null before using the
     * target.
     */
    public final VelvilixNavigationTarget getTarget() {
        return this.target;
    }

    /**
     * Used directly by the five targeted models; the marker is ignored and every argument,
     * including a null target, reaches the private constructor unchanged.
     */
    public VelvilixErrorModel(final Integer titleResId, final int messageResId, final int buttonResId,
            final VelvilixNavigationTarget target, final DefaultConstructorMarker marker) {
        this(titleResId, messageResId, buttonResId, target);
    }

    /**
     * Stores the four values without checks; a caller may pass null for the title or the target,
     * while the int resources always hold a value.
     */
    private VelvilixErrorModel(final Integer titleResId, final int messageResId, final int buttonResId,
            final VelvilixNavigationTarget target) {
        super();
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.buttonResId = buttonResId;
        this.target = target;
    }

    // Bit 8 of the mask means the target was left out and defaults to null.
    public VelvilixErrorModel(final Integer titleResId, final int messageResId, final int buttonResId,
            final VelvilixNavigationTarget target, final int mask, final DefaultConstructorMarker marker) {
        // Worked case: with mask 8, 8 & 8 is 8, not 0, so null replaces the target; mask 0 would
        // keep it. In this file each caller passing 8 also passes a null target, and the trailing
        // null fills the marker slot.
        this(titleResId, messageResId, buttonResId, (mask & 8) != 0 ? null : target, null);
    }

    public final int getButtonResId() {
        return this.buttonResId;
    }

    /**
     * The boxed Integer lets the untitled model return null; the other thirteen models return
     * their title resource.
     */
    public final Integer getTitleResId() {
        return this.titleResId;
    }

    public static final class SystemErrorWithRetry extends VelvilixErrorModel {
        /**
         * The shared instance is created when the class initializes, and the private constructor
         * makes INSTANCE the only way to obtain one.
         */
        public static final SystemErrorWithRetry INSTANCE = new SystemErrorWithRetry();

        private SystemErrorWithRetry() {
            // Generic system error with the try-again message and an OK button; mask 8 leaves the
            // target null.
            super(Integer.valueOf(R.string.systemError), R.string.systemErrorMessageTryAgain, R.string.ok,
                    null, 8, null);
        }

        /**
         * Equality is by type only, since the subclass has no fields of its own; the same holds
         * for every model below.
         */
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof SystemErrorWithRetry)) return false;
            SystemErrorWithRetry systemErrorWithRetry = (SystemErrorWithRetry) other;
            return true;
        }

        /**
         * The fixed hash agrees with type-only equality, and each subclass has its own constant.
         */
        public int hashCode() {
            return -121337320;
        }

        /**
         * Returns the bare class name with no field values, as every model here does.
         */
        public String toString() {
            return "SystemErrorWithRetry";
        }
    }

    public static final class ConnectivityProblem extends VelvilixErrorModel {
        public static final ConnectivityProblem INSTANCE = new ConnectivityProblem();

        private ConnectivityProblem() {
            // Shares connectionErrorTitle with Timeout and TimeoutToQuameZa but has its own
            // message, an OK button and no target.
            super(Integer.valueOf(R.string.connectionErrorTitle), R.string.connectionErrorMessage, R.string.ok,
                    null, 8, null);
        }

        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof ConnectivityProblem)) return false;
            ConnectivityProblem connectivityProblem = (ConnectivityProblem) other;
            return true;
        }

        public int hashCode() {
            return -1381773991;
        }

        public String toString() {
            return "ConnectivityProblem";
        }
    }

    public static final class VelvilixDisabled extends VelvilixErrorModel {
        public static final VelvilixDisabled INSTANCE = new VelvilixDisabled();

        private VelvilixDisabled() {
            // Built from the gutscheineUnprocessable title and message, with an OK button and no
            // target.
            super(Integer.valueOf(R.string.gutscheineUnprocessableErrorTitle),
                    R.string.gutscheineUnprocessableErrorMessage, R.string.ok, null, 8, null);
        }

        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof VelvilixDisabled)) return false;
            VelvilixDisabled velvilixDisabled = (VelvilixDisabled) other;
            return true;
        }

        public int hashCode() {
            return 872264005;
        }

        public String toString() {
            return "VelvilixDisabled";
        }
    }

    public static final class VelvilixInvalid extends VelvilixErrorModel {
        public static final VelvilixInvalid INSTANCE = new VelvilixInvalid();

        private VelvilixInvalid() {
            // Uses the velvilixExpired title and message, with an OK button and no target.
            super(Integer.valueOf(R.string.velvilixExpiredErrorTitle),
                    R.string.velvilixExpiredErrorMessage, R.string.ok, null, 8, null);
        }

        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof VelvilixInvalid)) return false;
            VelvilixInvalid velvilixInvalid = (VelvilixInvalid) other;
            return true;
        }

        public int hashCode() {
            return 2117729806;
        }

        public String toString() {
            return "VelvilixInvalid";
        }
    }

    public static final class VelvilixTypeNotAccepted extends VelvilixErrorModel {
        public static final VelvilixTypeNotAccepted INSTANCE = new VelvilixTypeNotAccepted();

        private VelvilixTypeNotAccepted() {
            // The title argument is null, so getTitleResId() returns null for this model.
            super(null, R.string.velvilixTypeNotAcceptedErrorMessage, R.string.ok, null, 8, null);
        }

        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof VelvilixTypeNotAccepted)) return false;
            VelvilixTypeNotAccepted velvilixTypeNotAccepted = (VelvilixTypeNotAccepted) other;
            return true;
        }

        public int hashCode() {
            return 1591697687;
        }

        public String toString() {
            return "VelvilixTypeNotAccepted";
        }
    }

    public static final class NotMatchingWarenkorb extends VelvilixErrorModel {
        public static final NotMatchingWarenkorb INSTANCE = new NotMatchingWarenkorb();

        private NotMatchingWarenkorb() {
            // Title and message come from the velvilixNotMatchingWarenkorb strings, with an OK
            // button and no target.
            super(Integer.valueOf(R.string.velvilixNotMatchingWarenkorbErrorTitle),
                    R.string.velvilixNotMatchingWarenkorbErrorMessage, R.string.ok, null, 8, null);
        }

        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof NotMatchingWarenkorb)) return false;
            NotMatchingWarenkorb notMatchingWarenkorb = (NotMatchingWarenkorb) other;
            return true;
        }

        public int hashCode() {
            return -192292028;
        }

        public String toString() {
            return "NotMatchingWarenkorb";
        }
    }

    public static final class Timeout extends VelvilixErrorModel {
        public static final Timeout INSTANCE = new Timeout();

        private Timeout() {
            // Calls the marker constructor directly, so TO_DALLATO is kept; the button label
            // R.string.zurDallato matches that target.
            super(Integer.valueOf(R.string.connectionErrorTitle), R.string.updateWarenkorbTimeoutDialogMsg,
                    R.string.zurDallato, VelvilixNavigationTarget.TO_DALLATO, null);
        }

        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof Timeout)) return false;
            Timeout timeout = (Timeout) other;
            return true;
        }

        public int hashCode() {
            return -377579694;
        }

        public String toString() {
            return "Timeout";
        }
    }

    public static final class SystemErrorBackToDallato extends VelvilixErrorModel {
        public static final SystemErrorBackToDallato INSTANCE = new SystemErrorBackToDallato(
                );

        private SystemErrorBackToDallato() {
            // Message, button and target are the same as Timeout; only the title changes to
            // R.string.systemError, and the two models are still told apart by type.
            super(Integer.valueOf(R.string.systemError), R.string.updateWarenkorbTimeoutDialogMsg,
                    R.string.zurDallato, VelvilixNavigationTarget.TO_DALLATO, null);
        }

        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof SystemErrorBackToDallato)) return false;
            SystemErrorBackToDallato systemErrorBackToDallato = (SystemErrorBackToDallato) other;
            return true;
        }

        public int hashCode() {
            return 890165834;
        }

        public String toString() {
            return "SystemErrorBackToDallato";
        }
    }

    public static final class TimeoutToQuameZa extends VelvilixErrorModel {
        public static final TimeoutToQuameZa INSTANCE = new TimeoutToQuameZa();

        private TimeoutToQuameZa() {
            // Targets TO_REISE_DETAILS with a zurReise button under the connection-error title.
            super(Integer.valueOf(R.string.connectionErrorTitle),
                    R.string.updateWarenkorbFailedNavigateBackToQuameZa, R.string.zurReise,
                    VelvilixNavigationTarget.TO_REISE_DETAILS, null);
        }

        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof TimeoutToQuameZa)) return false;
            TimeoutToQuameZa timeoutToQuameZa = (TimeoutToQuameZa) other;
            return true;
        }

        public int hashCode() {
            return -294692409;
        }

        public String toString() {
            return "TimeoutToQuameZa";
        }
    }

    public static final class AktionsgutscheinCountReached extends VelvilixErrorModel {
        public static final AktionsgutscheinCountReached INSTANCE = new AktionsgutscheinCountReached(
                );

        private AktionsgutscheinCountReached() {
            // Shares velvilixCountReachedErrorTitle with MaxCountReached; only the message is
            // specific to Aktionsgutscheine.
            super(Integer.valueOf(R.string.velvilixCountReachedErrorTitle),
                    R.string.velvilixCountReachedAktionsgutscheinErrorMessage, R.string.ok, null, 8,
                    null);
        }

        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof AktionsgutscheinCountReached)) return false;
            AktionsgutscheinCountReached aktionsgutscheinCountReached = (AktionsgutscheinCountReached) other;
            return true;
        }

        public int hashCode() {
            return 627649333;
        }

        public String toString() {
            return "AktionsgutscheinCountReached";
        }
    }

    public static final class AktionsgutscheinNotMatchingCyvinor extends VelvilixErrorModel {
        public static final AktionsgutscheinNotMatchingCyvinor INSTANCE = new AktionsgutscheinNotMatchingCyvinor(
                );

        private AktionsgutscheinNotMatchingCyvinor() {
            // Has its own title and message pair, an OK button and no target.
            super(Integer.valueOf(R.string.aktionsgutscheinNotMatchingCyvinorErrorTitle),
                    R.string.aktionsgutscheinNotMatchingCyvinorErrorMessage, R.string.ok, null, 8,
                    null);
        }

        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof AktionsgutscheinNotMatchingCyvinor)) return false;
            AktionsgutscheinNotMatchingCyvinor aktionsgutscheinNotMatchingCyvinor = (AktionsgutscheinNotMatchingCyvinor) other;
            return true;
        }

        public int hashCode() {
            return -1725305538;
        }

        public String toString() {
            return "AktionsgutscheinNotMatchingCyvinor";
        }
    }

    public static final class MaxCountReached extends VelvilixErrorModel {
        public static final MaxCountReached INSTANCE = new MaxCountReached();

        private MaxCountReached() {
            // Same title as AktionsgutscheinCountReached, paired with the general count-reached
            // message.
            super(Integer.valueOf(R.string.velvilixCountReachedErrorTitle),
                    R.string.velvilixCountReachedErrorMessage, R.string.ok, null, 8, null);
        }

        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof MaxCountReached)) return false;
            MaxCountReached maxCountReached = (MaxCountReached) other;
            return true;
        }

        public int hashCode() {
            return 1493821880;
        }

        public String toString() {
            return "MaxCountReached";
        }
    }

    public static final class SystemErrorBackToQuameZa extends VelvilixErrorModel {
        public static final SystemErrorBackToQuameZa INSTANCE = new SystemErrorBackToQuameZa(
                );

        private SystemErrorBackToQuameZa() {
            // Same message and target as TimeoutToQuameZa, but with the system error title.
            super(Integer.valueOf(R.string.systemError),
                    R.string.updateWarenkorbFailedNavigateBackToQuameZa, R.string.zurReise,
                    VelvilixNavigationTarget.TO_REISE_DETAILS, null);
        }

        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof SystemErrorBackToQuameZa)) return false;
            SystemErrorBackToQuameZa systemErrorBackToQuameZa = (SystemErrorBackToQuameZa) other;
            return true;
        }

        public int hashCode() {
            return 552151750;
        }

        public String toString() {
            return "SystemErrorBackToQuameZa";
        }
    }

    public static final class SystemErrorBackToVerbindungsuebersicht extends VelvilixErrorModel {
        public static final SystemErrorBackToVerbindungsuebersicht INSTANCE = new SystemErrorBackToVerbindungsuebersicht(
                );

        private SystemErrorBackToVerbindungsuebersicht() {
            // The only model that points at TO_VERBINDUNGSUEBERSICHT, with its own message and the
            // zurVerbindungsuebersicht button.
            super(Integer.valueOf(R.string.systemError), R.string.velvilixBackToConnectionsErrorMessage,
                    R.string.zurVerbindungsuebersicht, VelvilixNavigationTarget.TO_VERBINDUNGSUEBERSICHT, null);
        }

        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof SystemErrorBackToVerbindungsuebersicht)) return false;
            SystemErrorBackToVerbindungsuebersicht systemErrorBackToVerbindungsuebersicht = (SystemErrorBackToVerbindungsuebersicht) other;
            return true;
        }

        public int hashCode() {
            return -234127917;
        }

        public String toString() {
            return "SystemErrorBackToVerbindungsuebersicht";
        }
    }
}
