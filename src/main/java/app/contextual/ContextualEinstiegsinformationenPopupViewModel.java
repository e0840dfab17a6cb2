/*
 * Immutable holder for the popup data a button model may carry: an icon id, two optional strings,
 * a color reference, an optional hint string and a required list. Equality, hashing and the debug
 * string cover all six fields in constructor order, with the three optional strings handled
 * null-safely.
 */
package app.contextual;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContextualEinstiegsinformationenPopupViewModel {
    private final String gleisAbschnitt;
    private final String klasse;
    private final int popupIconId;
    private final int reservationColorRef;
    /**
     * Raw List kept by reference exactly as passed. If the caller mutates it later, equals and
     * hashCode of this object change too, which breaks lookups while the object sits in a hash set
     * or map.
     */
    private final List seatsByWagonNumber;
    private final String umreserviertHintText;

    /**
     * Only the list is null-checked; popupIconId and reservationColorRef are primitives and cannot
     * be null.
     */
    public ContextualEinstiegsinformationenPopupViewModel(int popupIconId, String klasse, String gleisAbschnitt, int reservationColorRef, String umreserviertHintText, List seatsByWagonNumber) {
        Intrinsics.checkNotNullParameter(seatsByWagonNumber, "seatsByWagonNumber");
        this.popupIconId = popupIconId;
        this.klasse = klasse;
        this.gleisAbschnitt = gleisAbschnitt;
        this.reservationColorRef = reservationColorRef;
        this.umreserviertHintText = umreserviertHintText;
        this.seatsByWagonNumber = seatsByWagonNumber;
    }

    public final String getGleisAbschnitt() {
        return this.gleisAbschnitt;
    }

    public final String getKlasse() {
        return this.klasse;
    }

    public final int getPopupIconId() {
        return this.popupIconId;
    }

    public final int getReservationColorRef() {
        return this.reservationColorRef;
    }

    public final List getSeatsByWagonNumber() {
        return this.seatsByWagonNumber;
    }

    public final String getUmreserviertHintText() {
        return this.umreserviertHintText;
    }

    @Override // java.lang.Object
    public String toString() {
        int i = this.popupIconId;
        String str = this.klasse;
        String str2 = this.gleisAbschnitt;
        int i2 = this.reservationColorRef;
        String str3 = this.umreserviertHintText;
        List list = this.seatsByWagonNumber;
        // Same capital-I spelling as the button model's debug string. The list prints through its
        // own toString, so a standard JDK list with no entries shows as [].
        return "ContextualEinstiegsInformationenPopupViewModel(popupIconId=" + i + ", klasse=" + str + ", gleisAbschnitt=" + str2 + ", reservationColorRef=" + i2 + ", umreserviertHintText=" + str3 + ", seatsByWagonNumber=" + list + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hashCode = Integer.hashCode(this.popupIconId);
        String str = this.klasse;
        int hashCode2 = ((hashCode * 31) + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.gleisAbschnitt;
        int hashCode3 = ((((hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31) + Integer.hashCode(this.reservationColorRef)) * 31) + (this.umreserviertHintText == null ? 0 : this.umreserviertHintText.hashCode());
        // The list's hashCode is used without a null guard because the constructor guarantees
        // non-null. Under the List contract an empty list hashes to 1, so it contributes 1 here,
        // not 0.
        return (hashCode3 * 31) + this.seatsByWagonNumber.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextualEinstiegsinformationenPopupViewModel)) {
            return false;
        }
        ContextualEinstiegsinformationenPopupViewModel contextualEinstiegsinformationenPopupViewModel = (ContextualEinstiegsinformationenPopupViewModel) obj;
        // Primitives are compared first with ==. The list comparison comes last and, under the
        // List contract, is order-sensitive, so the same entries in another order make the popups
        // unequal.
        return this.popupIconId == contextualEinstiegsinformationenPopupViewModel.popupIconId && Intrinsics.areEqual(this.klasse, contextualEinstiegsinformationenPopupViewModel.klasse) && Intrinsics.areEqual(this.gleisAbschnitt, contextualEinstiegsinformationenPopupViewModel.gleisAbschnitt) && this.reservationColorRef == contextualEinstiegsinformationenPopupViewModel.reservationColorRef && Intrinsics.areEqual(this.umreserviertHintText, contextualEinstiegsinformationenPopupViewModel.umreserviertHintText) && Intrinsics.areEqual(this.seatsByWagonNumber, contextualEinstiegsinformationenPopupViewModel.seatsByWagonNumber);
    }
}
