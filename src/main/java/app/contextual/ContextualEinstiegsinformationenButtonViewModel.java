/*
 * Immutable value holder for one button's display data: ten fields are set once in the constructor
 * and read back through plain getters, and equality, hashing and a debug string each cover every
 * field. The button can carry its own popup model, so equality and hashing of a button also
 * recurse into that popup's equals and hashCode. Three strings are required and checked at
 * construction. The other six references may be null and are handled null-safely in all three
 * Object methods.
 */
package app.contextual;

import kotlin.jvm.internal.Intrinsics;

public final class ContextualEinstiegsinformationenButtonViewModel {
    private final String contentDesc;
    private final String firstWagon;
    private final String gleisAbschnitt;
    private final String hintText;
    private final String klasse;
    /**
     * Optional nested model. Null hashes as 0 and equals only another null; a non-null value is
     * compared by its own equals.
     */
    private final ContextualEinstiegsinformationenPopupViewModel popupViewModel;
    /**
     * Primitive, so equals compares it with == and hashCode uses Integer.hashCode, which is the
     * value itself.
     */
    private final int seatIconId;
    private final String seatText;
    private final String seatsInFirstWagon;
    private final String wagenText;

    /**
     * Only wagenText, seatText and contentDesc are null-checked, and each check runs before any
     * field is assigned, so a null in one of them throws and no half-built object is returned. The
     * parameter order differs from the field declaration order, and equals, hashCode and toString
     * follow the parameter order.
     */
    public ContextualEinstiegsinformationenButtonViewModel(String wagenText, String firstWagon, String seatText, String seatsInFirstWagon, String contentDesc, int seatIconId, String klasse, String gleisAbschnitt, String hintText, ContextualEinstiegsinformationenPopupViewModel popupViewModel) {
        Intrinsics.checkNotNullParameter(wagenText, "wagenText");
        Intrinsics.checkNotNullParameter(seatText, "seatText");
        Intrinsics.checkNotNullParameter(contentDesc, "contentDesc");
        this.wagenText = wagenText;
        this.firstWagon = firstWagon;
        this.seatText = seatText;
        this.seatsInFirstWagon = seatsInFirstWagon;
        this.contentDesc = contentDesc;
        this.seatIconId = seatIconId;
        this.klasse = klasse;
        this.gleisAbschnitt = gleisAbschnitt;
        this.hintText = hintText;
        this.popupViewModel = popupViewModel;
    }

    public final String getContentDesc() {
        return this.contentDesc;
    }

    public final String getFirstWagon() {
        return this.firstWagon;
    }

    public final String getGleisAbschnitt() {
        return this.gleisAbschnitt;
    }

    public final String getHintText() {
        return this.hintText;
    }

    public final String getKlasse() {
        return this.klasse;
    }

    public final ContextualEinstiegsinformationenPopupViewModel getPopupViewModel() {
        return this.popupViewModel;
    }

    public final int getSeatIconId() {
        return this.seatIconId;
    }

    public final String getSeatText() {
        return this.seatText;
    }

    public final String getSeatsInFirstWagon() {
        return this.seatsInFirstWagon;
    }

    public final String getWagenText() {
        return this.wagenText;
    }

    @Override // java.lang.Object
    public String toString() {
        String str = this.wagenText;
        String str2 = this.firstWagon;
        String str3 = this.seatText;
        String str4 = this.seatsInFirstWagon;
        String str5 = this.contentDesc;
        int i = this.seatIconId;
        String str6 = this.klasse;
        String str7 = this.gleisAbschnitt;
        String str8 = this.hintText;
        ContextualEinstiegsinformationenPopupViewModel contextualEinstiegsinformationenPopupViewModel = this.popupViewModel;
        // The printed prefix spells Informationen with a capital I, unlike the class name, so
        // searching logs for the exact class name will not match these lines. The nested
        // popupViewModel prints through its own toString, or as null.
        return "ContextualEinstiegsInformationenButtonViewModel(wagenText=" + str + ", firstWagon=" + str2 + ", seatText=" + str3 + ", seatsInFirstWagon=" + str4 + ", contentDesc=" + str5 + ", seatIconId=" + i + ", klasse=" + str6 + ", gleisAbschnitt=" + str7 + ", hintText=" + str8 + ", popupViewModel=" + contextualEinstiegsinformationenPopupViewModel + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Usual polynomial hash over the fields in constructor order with multiplier 31; each
        // nullable field adds 0 when null. For example, with wagenText "A" (hash 65) and
        // firstWagon null, the running value is (65*31 + 0)*31 = 62465 before seatText is added.
        // Int overflow wraps, which is expected for a hash.
        int hashCode = ((this.wagenText.hashCode() * 31) + (this.firstWagon == null ? 0 : this.firstWagon.hashCode())) * 31;
        int hashCode2 = this.seatText.hashCode();
        String str = this.seatsInFirstWagon;
        // Adds seatsInFirstWagon (null-guarded), contentDesc (never null after the constructor
        // check) and seatIconId.
        int hashCode3 = ((((((hashCode + hashCode2) * 31) + (str == null ? 0 : str.hashCode())) * 31) + this.contentDesc.hashCode()) * 31) + Integer.hashCode(this.seatIconId);
        String str2 = this.klasse;
        int hashCode4 = ((hashCode3 * 31) + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.gleisAbschnitt;
        int hashCode5 = ((hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31) + (this.hintText == null ? 0 : this.hintText.hashCode());
        ContextualEinstiegsinformationenPopupViewModel contextualEinstiegsinformationenPopupViewModel = this.popupViewModel;
        // Delegates to the popup model's hashCode, so hashCode stays consistent with equals below,
        // which compares the popup by its own equals.
        return (hashCode5 * 31) + (contextualEinstiegsinformationenPopupViewModel != null ? contextualEinstiegsinformationenPopupViewModel.hashCode() : 0);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without a separate check;
        // the class is final, so no subclass can break symmetry.
        if (!(obj instanceof ContextualEinstiegsinformationenButtonViewModel)) {
            return false;
        }
        ContextualEinstiegsinformationenButtonViewModel contextualEinstiegsinformationenButtonViewModel = (ContextualEinstiegsinformationenButtonViewModel) obj;
        // Compares the same ten fields that hashCode uses. Intrinsics.areEqual treats two nulls as
        // equal and otherwise calls equals on the first value. The && chain stops at the first
        // mismatch, so the nested popup comparison runs last and only when every other field
        // matched.
        return Intrinsics.areEqual(this.wagenText, contextualEinstiegsinformationenButtonViewModel.wagenText) && Intrinsics.areEqual(this.firstWagon, contextualEinstiegsinformationenButtonViewModel.firstWagon) && Intrinsics.areEqual(this.seatText, contextualEinstiegsinformationenButtonViewModel.seatText) && Intrinsics.areEqual(this.seatsInFirstWagon, contextualEinstiegsinformationenButtonViewModel.seatsInFirstWagon) && Intrinsics.areEqual(this.contentDesc, contextualEinstiegsinformationenButtonViewModel.contentDesc) && this.seatIconId == contextualEinstiegsinformationenButtonViewModel.seatIconId && Intrinsics.areEqual(this.klasse, contextualEinstiegsinformationenButtonViewModel.klasse) && Intrinsics.areEqual(this.gleisAbschnitt, contextualEinstiegsinformationenButtonViewModel.gleisAbschnitt) && Intrinsics.areEqual(this.hintText, contextualEinstiegsinformationenButtonViewModel.hintText) && Intrinsics.areEqual(this.popupViewModel, contextualEinstiegsinformationenButtonViewModel.popupViewModel);
    }
}
