/*
 * Holds boarding info for one section entry: optional icon, seat-title and seat-count values, an
 * optional list of IxleLioModel entries, a reserved flag and an editable content description. The
 * full constructor stores these and then derives four has* flags, each true only when at least one
 * list entry has the matching field non-null. The masked constructor can null out the optional
 * arguments before delegating. contentDesc is the only value that changes afterwards, through
 * setContentDesc.
 */
package app.journey.segment;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SectionEntryInfoUiModel {

    /**
     * Stored as boxed Integers so that null can stand for absent; no value check is done.
     */
    private final Integer iconId;
    private final Integer seatTitleId;
    private final Integer seatCount;
    private final List<IxleLioModel> ixleLioModels;
    private final boolean reserved;
    private final boolean hasTrackSection;
    /**
     * The only non-final field. setContentDesc changes it after construction, and because equals
     * and hashCode include it, the instance's hash changes too.
     */
    private String contentDesc;
    private final boolean hasClass;
    private final boolean hasSeatPlaces;
    private final boolean hasCarriage;

    // Arguments whose bit is set in mask fall back to null.
    public SectionEntryInfoUiModel(Integer iconId, Integer seatTitleId, Integer seatCount, List ixleLioModels, boolean reserved, String contentDesc, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 32 null out iconId, seatTitleId, seatCount, ixleLioModels and
        // contentDesc. Bit 16 would match reserved, but a boolean has no null form, so it passes
        // through as given. For example, mask 9 (1|8) drops the icon id and the list, which leaves
        // all four has* flags false.
        this((mask & 1) != 0 ? (Integer) null : iconId, (mask & 2) != 0 ? (Integer) null : seatTitleId, (mask & 4) != 0 ? (Integer) null : seatCount, (mask & 8) != 0 ? (List) null : ixleLioModels, reserved, (mask & 32) != 0 ? (String) null : contentDesc);
    }

    public final Integer getSeatCount() {
        return this.seatCount;
    }

    public final String getContentDesc() {
        return this.contentDesc;
    }

    public final boolean getHasTrackSection() {
        return this.hasTrackSection;
    }

    public final boolean getHasClass() {
        return this.hasClass;
    }

    public final boolean getHasSeatPlaces() {
        return this.hasSeatPlaces;
    }

    public final boolean getHasCarriage() {
        return this.hasCarriage;
    }

    /**
     * The derived has* flags are left out because they follow from ixleLioModels, which is already
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SectionEntryInfoUiModel)) return false;
        SectionEntryInfoUiModel other = (SectionEntryInfoUiModel) o;
        if (!Intrinsics.areEqual(iconId, other.iconId)) return false;
        if (!Intrinsics.areEqual(seatTitleId, other.seatTitleId)) return false;
        if (!Intrinsics.areEqual(seatCount, other.seatCount)) return false;
        if (!Intrinsics.areEqual(ixleLioModels, other.ixleLioModels)) return false;
        if (reserved != other.reserved) return false;
        if (!Intrinsics.areEqual(contentDesc, other.contentDesc)) return false;
        return true;
    }

    public final Integer getIconId() {
        return this.iconId;
    }

    public final Integer getSeatTitleId() {
        return this.seatTitleId;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields in the same order as equals, each multiplied in by 31, with
        // null as 0; Boolean.hashCode gives 1231 for true and 1237 for false.
        int hash = iconId == null ? 0 : iconId.hashCode();
        hash = hash * 31 + (seatTitleId == null ? 0 : seatTitleId.hashCode());
        hash = hash * 31 + (seatCount == null ? 0 : seatCount.hashCode());
        hash = hash * 31 + (ixleLioModels == null ? 0 : ixleLioModels.hashCode());
        hash = hash * 31 + Boolean.hashCode(reserved);
        hash = hash * 31 + (contentDesc == null ? 0 : contentDesc.hashCode());
        return hash;
    }

    public final List<IxleLioModel> getIxleLioModels() {
        return this.ixleLioModels;
    }

    public final boolean getReserved() {
        return this.reserved;
    }

    public final void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    @Override
    public String toString() {
        return "FahrzeugAbschnittEinstiegsInfoUiModel(iconId=" + iconId + ", seatTitleId=" + seatTitleId + ", anzahlSitzplaetze=" + seatCount + ", sitzplatzUiModels=" + ixleLioModels + ", umreserviert=" + reserved + ", contentDesc=" + contentDesc + ")";
    }

    public SectionEntryInfoUiModel(Integer iconId, Integer seatTitleId, Integer seatCount, List ixleLioModels, boolean reserved, String contentDesc) {
        this.iconId = iconId;
        this.seatTitleId = seatTitleId;
        this.seatCount = seatCount;
        this.ixleLioModels = ixleLioModels;
        this.reserved = reserved;
        this.contentDesc = contentDesc;
        // The four has* flags are computed once here from ixleLioModels and never refreshed, so
        // they describe the list as it stood at construction.
        boolean hasAnyClass = false;
        // A null list leaves this flag, and each of the other three, false.
        if (this.ixleLioModels != null) {
            Iterable<? extends Object> iterable = this.ixleLioModels;
            // An empty Collection is skipped up front, which gives false just as an empty loop
            // would; an Iterable that is not a Collection is always walked.
            if (!(iterable instanceof Collection) || !((Collection<?>) iterable).isEmpty()) {
                for (Object element : iterable) {
                    // Each element is cast to IxleLioModel, so a list holding any other type throws
                    // ClassCastException here once the loop reaches it.
                    if (((IxleLioModel) element).getSeatClass() != null) {
                        // Stops at the first entry that has a class. For example, entries with
                        // seat classes null, 2, null end the scan at the second entry.
                        hasAnyClass = true;
                        break;
                    }
                }
            }
        }
        // For a single entry IxleLioModel("5", null, 2, null), the four passes give hasClass true,
        // hasTrackSection false, hasCarriage true and hasSeatPlaces false.
        this.hasClass = hasAnyClass;
        boolean hasAnyTrack = false;
        // Same scan pattern as for hasClass, repeated for each flag, so the list is walked up to
        // four times.
        if (this.ixleLioModels != null) {
            Iterable<? extends Object> iterable = this.ixleLioModels;
            if (!(iterable instanceof Collection) || !((Collection<?>) iterable).isEmpty()) {
                for (Object element : iterable) {
                    if (((IxleLioModel) element).getTrackSection() != null) {
                        hasAnyTrack = true;
                        break;
                    }
                }
            }
        }
        this.hasTrackSection = hasAnyTrack;
        boolean hasAnyCarriage = false;
        if (this.ixleLioModels != null) {
            Iterable<? extends Object> iterable = this.ixleLioModels;
            if (!(iterable instanceof Collection) || !((Collection<?>) iterable).isEmpty()) {
                for (Object element : iterable) {
                    if (((IxleLioModel) element).getCarriage() != null) {
                        hasAnyCarriage = true;
                        break;
                    }
                }
            }
        }
        this.hasCarriage = hasAnyCarriage;
        boolean hasAnySeatPlaces = false;
        if (this.ixleLioModels != null) {
            Iterable<? extends Object> iterable = this.ixleLioModels;
            if (!(iterable instanceof Collection) || !((Collection<?>) iterable).isEmpty()) {
                for (Object element : iterable) {
                    if (((IxleLioModel) element).getSeatPlaces() != null) {
                        hasAnySeatPlaces = true;
                        break;
                    }
                }
            }
        }
        this.hasSeatPlaces = hasAnySeatPlaces;
    }
}
