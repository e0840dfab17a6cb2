/*
 * Carries the display data for the end of one timed segment: formatted times, location, Gleis text
 * with its colours, notes and indices, plus the Ort and LocalDateTime values it exposes through
 * the TimedSegmentUiModel overrides. Instances come from the full constructor, which rejects null
 * for six reference arguments, or from the masked constructor, which can null out the last four
 * arguments before delegating. Only progress and endPerlType can change after construction,
 * through their setters, and both take part in equals and hashCode, so setting either changes the
 * instance's hash.
 */
package app.journey.segment;

import db.vendo.android.vendigator.domain.model.beldalin.Ort;

import java.time.LocalDateTime;
import java.util.List;

import app.checkin2.TimeState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SectionEndUiModel extends TimedSegmentUiModel {

    private final String endTime;
    private final String ezEndTime;
    private final int ezEndtimeColor;
    private final String endLocation;
    private final String endGleis;
    private final int endGleisColor;
    private final int endGleisBackground;
    /**
     * Non-final, and guarded by setEndPerlType, which rejects null just as the constructor does,
     * so hashCode can call endPerlType.hashCode() without a null check.
     */
    private TimeState endPerlType;
    private final String contentDesc;
    private final List notizen;
    private final int abschnittIndex;
    private final int haltIndex;
    private final Ort startOrZwischenhaltOrt;
    private final Ort endOrt;
    private final LocalDateTime startDateTime;
    private final LocalDateTime endDateTime;
    /**
     * Plain float with no range check in the constructor or the setter; any value, including NaN,
     * is stored.
     */
    private float progress;

    // Arguments whose bit is set in mask fall back to null.
    public SectionEndUiModel(String endTime, String ezEndTime, int ezEndtimeColor, String endLocation, String endGleis, int endGleisColor, int endGleisBackground, float progress, TimeState endPerlType, String contentDesc, List notizen, int abschnittIndex, int haltIndex, Ort startOrZwischenhaltOrt, Ort endOrt, LocalDateTime startDateTime, LocalDateTime endDateTime, int mask, DefaultConstructorMarker marker) {
        // Only bits 8192, 16384, 32768 and 65536 are read, and they map to startOrZwischenhaltOrt,
        // endOrt, startDateTime and endDateTime; every other argument passes through unchanged
        // whatever the mask holds. For example, mask 24576 (8192|16384) nulls both Ort values but
        // keeps the two date-times. The marker argument is not used.
        this(endTime, ezEndTime, ezEndtimeColor, endLocation, endGleis, endGleisColor, endGleisBackground, progress, endPerlType, contentDesc, notizen, abschnittIndex, haltIndex, (mask & 8192) != 0 ? (Ort) null : startOrZwischenhaltOrt, (mask & 16384) != 0 ? (Ort) null : endOrt, (32768 & mask) != 0 ? (LocalDateTime) null : startDateTime, (65536 & mask) != 0 ? (LocalDateTime) null : endDateTime);
    }

    @Override
    public LocalDateTime getEndDateTime() {
        return this.endDateTime;
    }

    @Override
    public Ort getEndOrt() {
        return this.endOrt;
    }

    @Override
    public LocalDateTime getStartDateTime() {
        return this.startDateTime;
    }

    @Override
    public Ort getStartOrt() {
        return this.startOrZwischenhaltOrt;
    }

    public final int getAbschnittIndex() {
        return this.abschnittIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SectionEndUiModel)) return false;
        SectionEndUiModel other = (SectionEndUiModel) o;
        if (!Intrinsics.areEqual(endTime, other.endTime)) return false;
        if (!Intrinsics.areEqual(ezEndTime, other.ezEndTime)) return false;
        if (ezEndtimeColor != other.ezEndtimeColor) return false;
        if (!Intrinsics.areEqual(endLocation, other.endLocation)) return false;
        if (!Intrinsics.areEqual(endGleis, other.endGleis)) return false;
        if (endGleisColor != other.endGleisColor) return false;
        if (endGleisBackground != other.endGleisBackground) return false;
        // Uses Float.compare rather than != so that two NaN progress values count as equal, while
        // 0.0f and -0.0f do not, which matches the Float.hashCode used in hashCode.
        if (Float.compare(progress, other.progress) != 0) return false;
        // Compared with != by reference, not through equals.
        if (endPerlType != other.endPerlType) return false;
        if (!Intrinsics.areEqual(contentDesc, other.contentDesc)) return false;
        if (!Intrinsics.areEqual(notizen, other.notizen)) return false;
        if (abschnittIndex != other.abschnittIndex) return false;
        if (haltIndex != other.haltIndex) return false;
        if (!Intrinsics.areEqual(startOrZwischenhaltOrt, other.startOrZwischenhaltOrt)) return false;
        if (!Intrinsics.areEqual(endOrt, other.endOrt)) return false;
        if (!Intrinsics.areEqual(startDateTime, other.startDateTime)) return false;
        if (!Intrinsics.areEqual(endDateTime, other.endDateTime)) return false;
        return true;
    }

    public final String getContentDesc() {
        return this.contentDesc;
    }

    public final String getEndGleis() {
        return this.endGleis;
    }

    public final int getEndGleisBackground() {
        return this.endGleisBackground;
    }

    public final int getEndGleisColor() {
        return this.endGleisColor;
    }

    public final String getEndLocation() {
        return this.endLocation;
    }

    public final TimeState getEndPerlType() {
        return this.endPerlType;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getEzEndTime() {
        return this.ezEndTime;
    }

    public final int getEzEndtimeColor() {
        return this.ezEndtimeColor;
    }

    public final int getHaltIndex() {
        return this.haltIndex;
    }

    /**
     * Returns the stored List typed as VerbindungsdetailsNotizUiModel elements; the constructor
     * accepts a raw List and does not check its element types.
     */
    public final List<VerbindungsdetailsNotizUiModel> getNotizen() {
        return this.notizen;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final void setEndPerlType(TimeState endPerlType) {
        // Rejecting null keeps the constructor's non-null rule for this field, so hashCode never
        // dereferences null here.
        Intrinsics.checkNotNullParameter(endPerlType, "<set-?>");
        this.endPerlType = endPerlType;
    }

    public final void setProgress(float progress) {
        // Any float is accepted, including values outside 0 to 1 and NaN.
        this.progress = progress;
    }

    @Override
    public int hashCode() {
        // endTime, endLocation, endGleis, endPerlType, contentDesc and notizen are hashed without
        // null checks because the constructor refuses null for them, and the other references add
        // 0 when null. The ints and the float go through their boxed types' static hashCode, and
        // each step multiplies by 31 before adding, in the same field order as equals.
        int hash = endTime.hashCode();
        hash = hash * 31 + (ezEndTime == null ? 0 : ezEndTime.hashCode());
        hash = hash * 31 + Integer.hashCode(ezEndtimeColor);
        hash = hash * 31 + endLocation.hashCode();
        hash = hash * 31 + endGleis.hashCode();
        hash = hash * 31 + Integer.hashCode(endGleisColor);
        hash = hash * 31 + Integer.hashCode(endGleisBackground);
        hash = hash * 31 + Float.hashCode(progress);
        hash = hash * 31 + endPerlType.hashCode();
        hash = hash * 31 + contentDesc.hashCode();
        hash = hash * 31 + notizen.hashCode();
        hash = hash * 31 + Integer.hashCode(abschnittIndex);
        hash = hash * 31 + Integer.hashCode(haltIndex);
        hash = hash * 31 + (startOrZwischenhaltOrt == null ? 0 : startOrZwischenhaltOrt.hashCode());
        hash = hash * 31 + (endOrt == null ? 0 : endOrt.hashCode());
        hash = hash * 31 + (startDateTime == null ? 0 : startDateTime.hashCode());
        hash = hash * 31 + (endDateTime == null ? 0 : endDateTime.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "FahrzeugAbschnittEndUiModel(endTime=" + endTime + ", ezEndTime=" + ezEndTime + ", ezEndtimeColor=" + ezEndtimeColor + ", endLocation=" + endLocation + ", endGleis=" + endGleis + ", endGleisColor=" + endGleisColor + ", endGleisBackground=" + endGleisBackground + ", progress=" + progress + ", endPerlType=" + endPerlType + ", contentDesc=" + contentDesc + ", notizen=" + notizen + ", abschnittIndex=" + abschnittIndex + ", haltIndex=" + haltIndex + ", startOrZwischenhaltOrt=" + startOrZwischenhaltOrt + ", endOrt=" + endOrt + ", startDateTime=" + startDateTime + ", endDateTime=" + endDateTime + ")";
    }

    public SectionEndUiModel(String endTime, String ezEndTime, int ezEndtimeColor, String endLocation, String endGleis, int endGleisColor, int endGleisBackground, float progress, TimeState endPerlType, String contentDesc, List notizen, int abschnittIndex, int haltIndex, Ort startOrZwischenhaltOrt, Ort endOrt, LocalDateTime startDateTime, LocalDateTime endDateTime) {
        super();
        // ezEndTime and the four Ort and LocalDateTime arguments may be null; the six checked here
        // may not, and hashCode relies on that.
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(endLocation, "endLocation");
        Intrinsics.checkNotNullParameter(endGleis, "endGleis");
        Intrinsics.checkNotNullParameter(endPerlType, "endPerlType");
        Intrinsics.checkNotNullParameter(contentDesc, "contentDesc");
        Intrinsics.checkNotNullParameter(notizen, "notizen");
        this.endTime = endTime;
        this.ezEndTime = ezEndTime;
        this.ezEndtimeColor = ezEndtimeColor;
        this.endLocation = endLocation;
        this.endGleis = endGleis;
        this.endGleisColor = endGleisColor;
        this.endGleisBackground = endGleisBackground;
        this.progress = progress;
        this.endPerlType = endPerlType;
        this.contentDesc = contentDesc;
        // The passed list reference is stored as is, not copied, so equals and hashCode reflect
        // later changes made to that list.
        this.notizen = notizen;
        this.abschnittIndex = abschnittIndex;
        this.haltIndex = haltIndex;
        this.startOrZwischenhaltOrt = startOrZwischenhaltOrt;
        this.endOrt = endOrt;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
    }
}
