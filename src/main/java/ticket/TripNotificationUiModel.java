/*
 * Value object for a set of notification settings: two toggles, two int selected times each paired
 * with a string array of available times, and enabled flags for a box and a time picker. New
 * variants come from copy, which null-checks both arrays and builds a fresh model. copy$default
 * lets callers supply only some arguments by taking the rest from an existing model. equals,
 * hashCode and toString cover all eight fields.
 */
package ticket;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TripNotificationUiModel {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_TIMES = 8;
    private final String[] benachrichtigungenAvailableTimes;
    private final boolean benachrichtigungBoxEnabled;
    private final int benachrichtigungenSelectedTime;
    private boolean aenderungenEnabled;
    private boolean erinnerungenEnabled;
    private final boolean timePickerEnabled;
    private final String[] verspaetungsAlarmAvailableTimes;
    private final int verspaetungsAlarmSelectedTime;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Each set bit in mask keeps the corresponding value of the given model
    public static TripNotificationUiModel copy$default(TripNotificationUiModel tripNotificationUiModel, boolean aenderungenEnabled, boolean erinnerungenEnabled, int benachrichtigungenSelectedTime, String[] benachrichtigungenAvailableTimes, int verspaetungsAlarmSelectedTime, String[] verspaetungsAlarmAvailableTimes, boolean benachrichtigungBoxEnabled, boolean timePickerEnabled, int mask, Object obj) {
        // Bits follow parameter order, 1 for aenderungenEnabled up to 128 for timePickerEnabled;
        // e.g. mask 254 takes only aenderungenEnabled from the arguments and the other seven
        // values from the model. Arrays taken from the model already passed the constructor's null
        // check, so copy's checks pass for them; obj is never read.
        return tripNotificationUiModel.copy((mask & 1) != 0 ? tripNotificationUiModel.aenderungenEnabled : aenderungenEnabled, (mask & 2) != 0 ? tripNotificationUiModel.erinnerungenEnabled : erinnerungenEnabled, (mask & 4) != 0 ? tripNotificationUiModel.benachrichtigungenSelectedTime : benachrichtigungenSelectedTime, (mask & 8) != 0 ? tripNotificationUiModel.benachrichtigungenAvailableTimes : benachrichtigungenAvailableTimes, (mask & 16) != 0 ? tripNotificationUiModel.verspaetungsAlarmSelectedTime : verspaetungsAlarmSelectedTime, (mask & 32) != 0 ? tripNotificationUiModel.verspaetungsAlarmAvailableTimes : verspaetungsAlarmAvailableTimes, (mask & 64) != 0 ? tripNotificationUiModel.benachrichtigungBoxEnabled : benachrichtigungBoxEnabled, (mask & 128) != 0 ? tripNotificationUiModel.timePickerEnabled : timePickerEnabled);
    }

    public final TripNotificationUiModel copy(boolean aenderungenEnabled, boolean erinnerungenEnabled, int benachrichtigungenSelectedTime, String[] benachrichtigungenAvailableTimes, int verspaetungsAlarmSelectedTime, String[] verspaetungsAlarmAvailableTimes, boolean benachrichtigungBoxEnabled, boolean timePickerEnabled) {
        // A null array throws here before any model is built; the constructor repeats the same
        // checks.
        Intrinsics.checkNotNullParameter(benachrichtigungenAvailableTimes, "benachrichtigungenAvailableTimes");
        Intrinsics.checkNotNullParameter(verspaetungsAlarmAvailableTimes, "verspaetungsAlarmAvailableTimes");
        return new TripNotificationUiModel(aenderungenEnabled, erinnerungenEnabled, benachrichtigungenSelectedTime, benachrichtigungenAvailableTimes, verspaetungsAlarmSelectedTime, verspaetungsAlarmAvailableTimes, benachrichtigungBoxEnabled, timePickerEnabled);
    }

    public final boolean getAenderungenEnabled() {
        return this.aenderungenEnabled;
    }

    public final boolean getErinnerungenEnabled() {
        return this.erinnerungenEnabled;
    }

    public final int getBenachrichtigungenSelectedTime() {
        return this.benachrichtigungenSelectedTime;
    }

    /**
     * Returns the stored array itself, not a copy, and copy$default passes it on unchanged, so
     * writing an element changes this model and any copy that kept the array.
     */
    public final String[] getBenachrichtigungenAvailableTimes() {
        return this.benachrichtigungenAvailableTimes;
    }

    public final int getVerspaetungsAlarmSelectedTime() {
        return this.verspaetungsAlarmSelectedTime;
    }

    public final String[] getVerspaetungsAlarmAvailableTimes() {
        // Same sharing as the other array: the caller gets the stored reference.
        return this.verspaetungsAlarmAvailableTimes;
    }

    public final boolean getBenachrichtigungBoxEnabled() {
        return this.benachrichtigungBoxEnabled;
    }

    public final boolean getTimePickerEnabled() {
        return this.timePickerEnabled;
    }

    public TripNotificationUiModel(boolean aenderungenEnabled, boolean erinnerungenEnabled, int benachrichtigungenSelectedTime, String[] benachrichtigungenAvailableTimes, int verspaetungsAlarmSelectedTime, String[] verspaetungsAlarmAvailableTimes, boolean benachrichtigungBoxEnabled, boolean timePickerEnabled) {
        // Only the arrays are checked; the selected times are stored without any comparison
        // against the array lengths.
        Intrinsics.checkNotNullParameter(benachrichtigungenAvailableTimes, "benachrichtigungenAvailableTimes");
        Intrinsics.checkNotNullParameter(verspaetungsAlarmAvailableTimes, "verspaetungsAlarmAvailableTimes");
        this.aenderungenEnabled = aenderungenEnabled;
        this.erinnerungenEnabled = erinnerungenEnabled;
        this.benachrichtigungenSelectedTime = benachrichtigungenSelectedTime;
        this.benachrichtigungenAvailableTimes = benachrichtigungenAvailableTimes;
        this.verspaetungsAlarmSelectedTime = verspaetungsAlarmSelectedTime;
        this.verspaetungsAlarmAvailableTimes = verspaetungsAlarmAvailableTimes;
        this.benachrichtigungBoxEnabled = benachrichtigungBoxEnabled;
        this.timePickerEnabled = timePickerEnabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripNotificationUiModel)) {
            return false;
        }
        TripNotificationUiModel tripNotificationUiModel = (TripNotificationUiModel) obj;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (this.aenderungenEnabled != tripNotificationUiModel.aenderungenEnabled) {
            return false;
        }
        if (this.erinnerungenEnabled != tripNotificationUiModel.erinnerungenEnabled) {
            return false;
        }
        if (this.benachrichtigungenSelectedTime != tripNotificationUiModel.benachrichtigungenSelectedTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.benachrichtigungenAvailableTimes, tripNotificationUiModel.benachrichtigungenAvailableTimes)) {
            return false;
        }
        if (this.verspaetungsAlarmSelectedTime != tripNotificationUiModel.verspaetungsAlarmSelectedTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verspaetungsAlarmAvailableTimes, tripNotificationUiModel.verspaetungsAlarmAvailableTimes)) {
            return false;
        }
        if (this.benachrichtigungBoxEnabled != tripNotificationUiModel.benachrichtigungBoxEnabled) {
            return false;
        }
        return this.timePickerEnabled == tripNotificationUiModel.timePickerEnabled;
    }

    public int hashCode() {
        // Arrays.hashCode hashes the contents starting from 1, so an empty array contributes 1 and
        // a one-element array contributes 31 plus the element's hash; a null element counts as 0.
        return (((((((((((((Boolean.hashCode(this.aenderungenEnabled) * 31) + Boolean.hashCode(this.erinnerungenEnabled)) * 31) + Integer.hashCode(this.benachrichtigungenSelectedTime)) * 31) + Arrays.hashCode(this.benachrichtigungenAvailableTimes)) * 31) + Integer.hashCode(this.verspaetungsAlarmSelectedTime)) * 31) + Arrays.hashCode(this.verspaetungsAlarmAvailableTimes)) * 31) + Boolean.hashCode(this.benachrichtigungBoxEnabled)) * 31) + Boolean.hashCode(this.timePickerEnabled);
    }

    public String toString() {
        // Arrays.toString prints the elements, e.g. [5, 10], instead of the array identity; the
        // label used is ReiseBenachrichtigungenUiModel.
        return "ReiseBenachrichtigungenUiModel(aenderungenEnabled=" + this.aenderungenEnabled + ", erinnerungenEnabled=" + this.erinnerungenEnabled + ", benachrichtigungenSelectedTime=" + this.benachrichtigungenSelectedTime + ", benachrichtigungenAvailableTimes=" + Arrays.toString(this.benachrichtigungenAvailableTimes) + ", verspaetungsAlarmSelectedTime=" + this.verspaetungsAlarmSelectedTime + ", verspaetungsAlarmAvailableTimes=" + Arrays.toString(this.verspaetungsAlarmAvailableTimes) + ", benachrichtigungBoxEnabled=" + this.benachrichtigungBoxEnabled + ", timePickerEnabled=" + this.timePickerEnabled + ")";
    }
}
