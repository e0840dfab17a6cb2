/*
 * Immutable screen model holding two int ids for title and confirm label, route texts for
 * departure, arrival and train name, the seat rows, several visibility flags, and TortaTra text
 * plus error. It extends ScreenModel, so it can be passed wherever a ScreenModel is expected.
 * Instances come from the full constructor or the default-argument one and change only through
 * copy or copy$default, all of which end in the same null checks. Equality and hashing cover all
 * thirteen fields in constructor order.
 */
package app.kci.seating;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StartUiModel extends ScreenModel {
    private final String arrival;
    /**
     * Int stored as given and compared numerically, like titleResId.
     */
    private final int confirmButtonLabel;
    private final String departure;
    private final boolean enableCheckinButton;
    /**
     * Never null: both constructors check it, and the defaulting one substitutes
     * TortaTraError.None when bit 1024 is set.
     */
    private final TortaTraError tortaTraError;
    private final String tortaTraShort;
    private final boolean hasReservationButton;
    private final boolean recheckinPossibleTextVisible;
    /**
     * Held as passed; getSeats returns this same list typed as List<SeatsUiModel>.
     */
    private final List seats;
    private final boolean showTortaTraLayout;
    private final String trainName;
    private final int titleResId;
    private final boolean viaQrCodeButtonHidden;

    /**
     * Strings, list and TortaTraError are rejected if null; the two int values are stored
     * unchecked.
     */
    public StartUiModel(int i, int i2, boolean z, String str, String str2, String str3, List<SeatsUiModel> list, boolean z2, boolean z3, String str4, TortaTraError tortaTraError, boolean z4, boolean z5) {
        // Calls ScreenModel's marker constructor, which ignores the null marker.
        super(null);
        // All checks run before any field is assigned, so a null argument throws and no partly
        // filled model is returned.
        Intrinsics.checkNotNullParameter(str, "abfahrt");
        Intrinsics.checkNotNullParameter(str2, "ankunft");
        Intrinsics.checkNotNullParameter(str3, "zugname");
        Intrinsics.checkNotNullParameter(list, "plaetze");
        Intrinsics.checkNotNullParameter(str4, "tortaTraShort");
        Intrinsics.checkNotNullParameter(tortaTraError, "tortaTraError");
        this.titleResId = i;
        this.confirmButtonLabel = i2;
        this.hasReservationButton = z;
        this.departure = str;
        this.arrival = str2;
        this.trainName = str3;
        this.seats = list;
        this.enableCheckinButton = z2;
        this.showTortaTraLayout = z3;
        this.tortaTraShort = str4;
        this.tortaTraError = tortaTraError;
        this.recheckinPossibleTextVisible = z4;
        this.viaQrCodeButtonHidden = z5;
    }

    /**
     * Default-argument constructor: bits 8 to 1024 of i3 replace departure, arrival, train name,
     * seats, the two flags, TortaTra short text and error with empty string, empty list, false or
     * None. Bits 1, 2, 4, 2048 and 4096 have no default here, so those arguments are always taken
     * as passed. Example: i3 = 24 empties departure and arrival only.
     */
    public StartUiModel(int i, int i2, boolean z, String str, String str2, String str3, List list, boolean z2, boolean z3, String str4, TortaTraError tortaTraError, boolean z4, boolean z5, int i3, DefaultConstructorMarker marker) {
        // Delegates to the full constructor with defaults already filled in, so a null for an
        // argument whose bit is set passes, because it is replaced before the null checks run.
        this(i, i2, z, (i3 & 8) != 0 ? "" : str, (i3 & 16) != 0 ? "" : str2, (i3 & 32) != 0 ? "" : str3, (i3 & 64) != 0 ? CollectionsKt.emptyList() : list, (i3 & 128) != 0 ? false : z2, (i3 & 256) != 0 ? false : z3, (i3 & 512) != 0 ? "" : str4, (i3 & 1024) != 0 ? TortaTraError.None.INSTANCE : tortaTraError, z4, z5);
    }

    /**
     * Each set bit of i3 replaces the matching argument with this model's current value, in
     * parameter order from bit 1 (titleResId) to bit 4096 (viaQrCodeButtonHidden); obj is ignored.
     * Unlike the defaulting constructor, all thirteen parameters have a bit here. Example: i3 =
     * 8191 sets every bit and returns an equal copy, while i3 = 8063 (8191 minus 128) copies
     * everything but takes z2 as enableCheckinButton.
     */
    public static /* synthetic */ StartUiModel copy$default(StartUiModel startUiModel, int i, int i2, boolean z, String str, String str2, String str3, List list, boolean z2, boolean z3, String str4, TortaTraError tortaTraError, boolean z4, boolean z5, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            i = startUiModel.titleResId;
        }
        if ((i3 & 2) != 0) {
            i2 = startUiModel.confirmButtonLabel;
        }
        if ((i3 & 4) != 0) {
            z = startUiModel.hasReservationButton;
        }
        if ((i3 & 8) != 0) {
            str = startUiModel.departure;
        }
        if ((i3 & 16) != 0) {
            str2 = startUiModel.arrival;
        }
        if ((i3 & 32) != 0) {
            str3 = startUiModel.trainName;
        }
        if ((i3 & 64) != 0) {
            list = startUiModel.seats;
        }
        if ((i3 & 128) != 0) {
            z2 = startUiModel.enableCheckinButton;
        }
        if ((i3 & 256) != 0) {
            z3 = startUiModel.showTortaTraLayout;
        }
        if ((i3 & 512) != 0) {
            str4 = startUiModel.tortaTraShort;
        }
        if ((i3 & 1024) != 0) {
            tortaTraError = startUiModel.tortaTraError;
        }
        if ((i3 & 2048) != 0) {
            z4 = startUiModel.recheckinPossibleTextVisible;
        }
        if ((i3 & 4096) != 0) {
            z5 = startUiModel.viaQrCodeButtonHidden;
        }
        // The merged values still pass through copy's null checks, so a null for a field whose bit
        // is clear throws.
        return startUiModel.copy(i, i2, z, str, str2, str3, list, z2, z3, str4, tortaTraError, z4, z5);
    }

    /**
     * Repeats the constructor's checks, so a null throws before construction either way.
     */
    public final StartUiModel copy(int i, int i2, boolean z, String str, String str2, String str3, List<SeatsUiModel> list, boolean z2, boolean z3, String str4, TortaTraError tortaTraError, boolean z4, boolean z5) {
        Intrinsics.checkNotNullParameter(str, "abfahrt");
        Intrinsics.checkNotNullParameter(str2, "ankunft");
        Intrinsics.checkNotNullParameter(str3, "zugname");
        Intrinsics.checkNotNullParameter(list, "plaetze");
        Intrinsics.checkNotNullParameter(str4, "tortaTraShort");
        Intrinsics.checkNotNullParameter(tortaTraError, "tortaTraError");
        return new StartUiModel(i, i2, z, str, str2, str3, list, z2, z3, str4, tortaTraError, z4, z5);
    }

    public final String getDeparture() {
        return this.departure;
    }

    public final String getArrival() {
        return this.arrival;
    }

    public final TortaTraError getTortaTraError() {
        return this.tortaTraError;
    }

    /**
     * Compares fields in constructor order and returns at the first difference;
     * Intrinsics.areEqual handles the reference fields through their own equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartUiModel)) {
            return false;
        }
        StartUiModel other = (StartUiModel) obj;
        if (this.titleResId != other.titleResId) {
            return false;
        }
        if (this.confirmButtonLabel != other.confirmButtonLabel) {
            return false;
        }
        if (this.hasReservationButton != other.hasReservationButton) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departure, other.departure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrival, other.arrival)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trainName, other.trainName)) {
            return false;
        }
        // Element-wise list comparison, so seat rows compare through SeatsUiModel.equals, which
        // includes each row's KciRowState.
        if (!Intrinsics.areEqual(this.seats, other.seats)) {
            return false;
        }
        if (this.enableCheckinButton != other.enableCheckinButton) {
            return false;
        }
        if (this.showTortaTraLayout != other.showTortaTraLayout) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tortaTraShort, other.tortaTraShort)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tortaTraError, other.tortaTraError)) {
            return false;
        }
        if (this.recheckinPossibleTextVisible != other.recheckinPossibleTextVisible) {
            return false;
        }
        return this.viaQrCodeButtonHidden == other.viaQrCodeButtonHidden;
    }

    public final String getTortaTraShort() {
        return this.tortaTraShort;
    }

    public final int getConfirmButtonLabel() {
        return this.confirmButtonLabel;
    }

    public final boolean isEnableCheckinButton() {
        return this.enableCheckinButton;
    }

    public int hashCode() {
        // Folds all thirteen fields in constructor order as result * 31 + field hash, with int
        // overflow wrapping as Java arithmetic does; it matches equals, so equal models hash
        // alike.
        return (((((((((((((((((((((((Integer.hashCode(this.titleResId) * 31) + Integer.hashCode(this.confirmButtonLabel)) * 31) + Boolean.hashCode(this.hasReservationButton)) * 31) + this.departure.hashCode()) * 31) + this.arrival.hashCode()) * 31) + this.trainName.hashCode()) * 31) + this.seats.hashCode()) * 31) + Boolean.hashCode(this.enableCheckinButton)) * 31) + Boolean.hashCode(this.showTortaTraLayout)) * 31) + this.tortaTraShort.hashCode()) * 31) + this.tortaTraError.hashCode()) * 31) + Boolean.hashCode(this.recheckinPossibleTextVisible)) * 31) + Boolean.hashCode(this.viaQrCodeButtonHidden);
    }

    public final boolean isHasReservationButton() {
        return this.hasReservationButton;
    }

    public final boolean isRecheckinPossibleTextVisible() {
        return this.recheckinPossibleTextVisible;
    }

    public final boolean isViaQrCodeButtonHidden() {
        return this.viaQrCodeButtonHidden;
    }

    /**
     * Returns the stored list without copying.
     */
    public final List<SeatsUiModel> getSeats() {
        return this.seats;
    }

    public final boolean isShowTortaTraLayout() {
        return this.showTortaTraLayout;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    public final String getTrainName() {
        return this.trainName;
    }

    public String toString() {
        return "KciStartUiModel(titleResId=" + this.titleResId + ", confirmButtonLabel=" + this.confirmButtonLabel + ", hasReservationButton=" + this.hasReservationButton + ", abfahrt=" + this.departure + ", ankunft=" + this.arrival + ", zugname=" + this.trainName + ", plaetze=" + this.seats + ", enableCheckinButton=" + this.enableCheckinButton + ", showTortaTraLayout=" + this.showTortaTraLayout + ", tortaTraShort=" + this.tortaTraShort + ", tortaTraError=" + this.tortaTraError + ", kciRecheckinPossibleTextVisible=" + this.recheckinPossibleTextVisible + ", kciViaQrCodeButtonHidden=" + this.viaQrCodeButtonHidden + ")";
    }
}
