/*
 * Holds the display values of one stop in a segment: arrival and departure texts, the ezAnkunft
 * and ezAbfahrt texts with their colours, the place name and a bold flag, the platform and its
 * colour, progress before and after, a content description, notes, segment and stop indexes, and
 * optional start and end places and date times. The four overrides hand those optional places and
 * times to code that works with TimedSegmentUiModel, and the start place comes from
 * startOrZwischenhaltOrt. Only the two progress values can change after construction, and both
 * feed equals and hashCode. The mask constructor can set only those last four values to null.
 */
package app.journey.segment;

import db.vendo.android.vendigator.domain.model.beldalin.Ort;

import java.time.LocalDateTime;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ZwischenhaltUiModel extends TimedSegmentUiModel {

    private final String ankunft;

    /**
     * ezAnkunft and ezAbfahrt are nullable and hash as 0 when absent; their colours are plain
     * ints.
     */
    private final String ezAnkunft;

    private final int ezAnkunftColor;

    private final String abfahrt;

    private final String ezAbfahrt;

    private final int ezAbfahrtColor;

    private final String ort;

    /**
     * The bold flag for the place name is compared with == and hashed as 1231 or 1237.
     */
    private final boolean ortBold;

    private final String gleis;

    private final int gleisColor;

    /**
     * progressBefore and progressAfter are the only mutable fields. equals compares them with
     * Float.compare, so NaN matches NaN while 0.0f and -0.0f do not, and Float.hashCode follows
     * the same rule.
     */
    private float progressBefore;

    private float progressAfter;

    private final String contentDesc;

    private final List<VerbindungsdetailsNotizUiModel> notizen;

    /**
     * abschnittIndex and haltIndex are stored as given and take part in equality, so the same stop
     * at another index is a different model.
     */
    private final int abschnittIndex;

    private final int haltIndex;

    /**
     * The four place and time fields may be null; they are the values returned by the
     * TimedSegmentUiModel overrides.
     */
    private final Ort startOrZwischenhaltOrt;

    private final Ort endOrt;

    private final LocalDateTime startDateTime;

    private final LocalDateTime endDateTime;

    /**
     * Part of the inherited contract; it returns null when no end date time was given.
     */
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

    /**
     * Returns startOrZwischenhaltOrt under the inherited start-place name, so the start place of
     * this row is whatever place was passed in that slot.
     */
    @Override
    public Ort getStartOrt() {
        return this.startOrZwischenhaltOrt;
    }

    public final String getAbfahrt() {
        return this.abfahrt;
    }

    /**
     * Checks all twenty fields in declaration order and returns at the first difference. Strings
     * and optional objects use null-aware equality, ints and the bold flag use ==, and floats use
     * Float.compare.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZwischenhaltUiModel)) {
            return false;
        }
        ZwischenhaltUiModel zwischenhaltUiModel = (ZwischenhaltUiModel) obj;
        if (!Intrinsics.areEqual(this.ankunft, zwischenhaltUiModel.ankunft)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ezAnkunft, zwischenhaltUiModel.ezAnkunft)) {
            return false;
        }
        if (this.ezAnkunftColor != zwischenhaltUiModel.ezAnkunftColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.abfahrt, zwischenhaltUiModel.abfahrt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ezAbfahrt, zwischenhaltUiModel.ezAbfahrt)) {
            return false;
        }
        if (this.ezAbfahrtColor != zwischenhaltUiModel.ezAbfahrtColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ort, zwischenhaltUiModel.ort)) {
            return false;
        }
        if (this.ortBold != zwischenhaltUiModel.ortBold) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gleis, zwischenhaltUiModel.gleis)) {
            return false;
        }
        if (this.gleisColor != zwischenhaltUiModel.gleisColor) {
            return false;
        }
        if (Float.compare(this.progressBefore, zwischenhaltUiModel.progressBefore) != 0) {
            return false;
        }
        if (Float.compare(this.progressAfter, zwischenhaltUiModel.progressAfter) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDesc, zwischenhaltUiModel.contentDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notizen, zwischenhaltUiModel.notizen)) {
            return false;
        }
        if (this.abschnittIndex != zwischenhaltUiModel.abschnittIndex) {
            return false;
        }
        if (this.haltIndex != zwischenhaltUiModel.haltIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startOrZwischenhaltOrt, zwischenhaltUiModel.startOrZwischenhaltOrt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endOrt, zwischenhaltUiModel.endOrt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDateTime, zwischenhaltUiModel.startDateTime)) {
            return false;
        }
        if (Intrinsics.areEqual(this.endDateTime, zwischenhaltUiModel.endDateTime)) {
            return true;
        }
        return false;
    }

    public final int getAbschnittIndex() {
        return this.abschnittIndex;
    }

    public final String getAnkunft() {
        return this.ankunft;
    }

    public final String getContentDesc() {
        return this.contentDesc;
    }

    public final String getEzAbfahrt() {
        return this.ezAbfahrt;
    }

    public final int getEzAbfahrtColor() {
        return this.ezAbfahrtColor;
    }

    public final String getEzAnkunft() {
        return this.ezAnkunft;
    }

    public final int getEzAnkunftColor() {
        return this.ezAnkunftColor;
    }

    public final String getGleis() {
        return this.gleis;
    }

    public final int getGleisColor() {
        return this.gleisColor;
    }

    public final int getHaltIndex() {
        return this.haltIndex;
    }

    public final List<VerbindungsdetailsNotizUiModel> getNotizen() {
        return this.notizen;
    }

    public final String getOrt() {
        return this.ort;
    }

    public final boolean isOrtBold() {
        return this.ortBold;
    }

    public final float getProgressAfter() {
        return this.progressAfter;
    }

    public final float getProgressBefore() {
        return this.progressBefore;
    }

    /**
     * A 31-fold over all twenty fields in declaration order. The nullable fields ezAnkunft,
     * ezAbfahrt, both places and both date times each add 0 when null, and the rest are non-null
     * because of the constructor checks. Floats use Float.hashCode, so a changed progress value
     * changes the hash.
     */
    public int hashCode() {
        int ankunftHash = this.ankunft.hashCode() * 31;
        String ezAnkunft = this.ezAnkunft;
        int i = 0;
        int abfahrtHash = (((ankunftHash + (ezAnkunft == null ? 0 : ezAnkunft.hashCode())) * 31 + Integer.hashCode(this.ezAnkunftColor)) * 31 + this.abfahrt.hashCode()) * 31;
        String ezAbfahrt = this.ezAbfahrt;
        // Continues the fold from ezAbfahrt through haltIndex; ezAbfahrt is the only field in this
        // step that can be null.
        int haltIndexHash = ((((((((((((abfahrtHash + (ezAbfahrt == null ? 0 : ezAbfahrt.hashCode())) * 31 + Integer.hashCode(this.ezAbfahrtColor)) * 31 + this.ort.hashCode()) * 31 + Boolean.hashCode(this.ortBold)) * 31 + this.gleis.hashCode()) * 31 + Integer.hashCode(this.gleisColor)) * 31 + Float.hashCode(this.progressBefore)) * 31 + Float.hashCode(this.progressAfter)) * 31 + this.contentDesc.hashCode()) * 31 + this.notizen.hashCode()) * 31 + Integer.hashCode(this.abschnittIndex)) * 31 + Integer.hashCode(this.haltIndex)) * 31;
        Ort startOrt = this.startOrZwischenhaltOrt;
        int startOrtHash = (haltIndexHash + (startOrt == null ? 0 : startOrt.hashCode())) * 31;
        Ort endOrt = this.endOrt;
        int endOrtHash = (startOrtHash + (endOrt == null ? 0 : endOrt.hashCode())) * 31;
        LocalDateTime startDateTime = this.startDateTime;
        int startDateTimeHash = (endOrtHash + (startDateTime == null ? 0 : startDateTime.hashCode())) * 31;
        LocalDateTime endDateTime = this.endDateTime;
        if (endDateTime != null) {
            i = endDateTime.hashCode();
        }
        // endDateTime is the last field, so its hash is added without a further multiply.
        return startDateTimeHash + i;
    }

    /**
     * Changes a field that equals and hashCode read, in place.
     */
    public final void setProgressAfter(float progressAfter) {
        this.progressAfter = progressAfter;
    }

    /**
     * The same in-place update as setProgressAfter, for the value before the stop.
     */
    public final void setProgressBefore(float progressBefore) {
        this.progressBefore = progressBefore;
    }

    /**
     * Lists every field, with the mutable progress values as they are at the time of the call.
     */
    public String toString() {
        return "ZwischenhaltUiModel(ankunft=" + this.ankunft + ", ezAnkunft=" + this.ezAnkunft + ", ezAnkunftColor=" + this.ezAnkunftColor + ", abfahrt=" + this.abfahrt + ", ezAbfahrt=" + this.ezAbfahrt + ", ezAbfahrtColor=" + this.ezAbfahrtColor + ", ort=" + this.ort + ", ortBold=" + this.ortBold + ", gleis=" + this.gleis + ", gleisColor=" + this.gleisColor + ", progressBefore=" + this.progressBefore + ", progressAfter=" + this.progressAfter + ", contentDesc=" + this.contentDesc + ", notizen=" + this.notizen + ", abschnittIndex=" + this.abschnittIndex + ", haltIndex=" + this.haltIndex + ", startOrZwischenhaltOrt=" + this.startOrZwischenhaltOrt + ", endOrt=" + this.endOrt + ", startDateTime=" + this.startDateTime + ", endDateTime=" + this.endDateTime + ")";
    }

    // Bits 0x10000 to 0x80000 of the mask make the places and date times default to null.
    public /* synthetic */ ZwischenhaltUiModel(String ankunft, String ezAnkunft, int ezAnkunftColor, String abfahrt, String ezAbfahrt, int ezAbfahrtColor, String ort, boolean ortBold, String gleis, int gleisColor, float progressBefore, float progressAfter, String contentDesc, List notizen, int abschnittIndex, int haltIndex, Ort startOrZwischenhaltOrt, Ort endOrt, LocalDateTime startDateTime, LocalDateTime endDateTime, int mask, DefaultConstructorMarker marker) {
        // Bit 65536 nulls the start place, 131072 the end place, 262144 the start date time and
        // 524288 the end date time, and lower bits are ignored. For example, mask 196608 drops
        // both places but keeps both date times.
        this(ankunft, ezAnkunft, ezAnkunftColor, abfahrt, ezAbfahrt, ezAbfahrtColor, ort, ortBold, gleis, gleisColor, progressBefore, progressAfter, contentDesc, notizen, abschnittIndex, haltIndex, (mask & 65536) != 0 ? null : startOrZwischenhaltOrt, (mask & 131072) != 0 ? null : endOrt, (mask & 262144) != 0 ? null : startDateTime, (mask & 524288) != 0 ? null : endDateTime);
    }

    /**
     * Rejects null for ankunft, abfahrt, ort, gleis, contentDesc and notizen; every other
     * reference parameter accepts null. The progress floats are stored without any range check.
     */
    public ZwischenhaltUiModel(String ankunft, String ezAnkunft, int ezAnkunftColor, String abfahrt, String ezAbfahrt, int ezAbfahrtColor, String ort, boolean ortBold, String gleis, int gleisColor, float progressBefore, float progressAfter, String contentDesc, List<VerbindungsdetailsNotizUiModel> notizen, int abschnittIndex, int haltIndex, Ort startOrZwischenhaltOrt, Ort endOrt, LocalDateTime startDateTime, LocalDateTime endDateTime) {
        Intrinsics.checkNotNullParameter(ankunft, "ankunft");
        Intrinsics.checkNotNullParameter(abfahrt, "abfahrt");
        Intrinsics.checkNotNullParameter(ort, "ort");
        Intrinsics.checkNotNullParameter(gleis, "gleis");
        Intrinsics.checkNotNullParameter(contentDesc, "contentDesc");
        Intrinsics.checkNotNullParameter(notizen, "notizen");
        this.ankunft = ankunft;
        this.ezAnkunft = ezAnkunft;
        this.ezAnkunftColor = ezAnkunftColor;
        this.abfahrt = abfahrt;
        this.ezAbfahrt = ezAbfahrt;
        this.ezAbfahrtColor = ezAbfahrtColor;
        this.ort = ort;
        this.ortBold = ortBold;
        this.gleis = gleis;
        this.gleisColor = gleisColor;
        this.progressBefore = progressBefore;
        this.progressAfter = progressAfter;
        this.contentDesc = contentDesc;
        this.notizen = notizen;
        this.abschnittIndex = abschnittIndex;
        this.haltIndex = haltIndex;
        this.startOrZwischenhaltOrt = startOrZwischenhaltOrt;
        this.endOrt = endOrt;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
    }
}
