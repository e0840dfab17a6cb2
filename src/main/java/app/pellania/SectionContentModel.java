/*
 * Display data for one section: its label bezeichnung, a width, and a zoom flag that setZoomed can
 * change after construction and that equals and hashCode include.
 */
package app.pellania;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SectionContentModel {

    @NotNull
    private final String bezeichnung;
    private final int width;
    /**
     * The only non-final field; toggling it changes equals and hashCode for this instance.
     */
    private boolean isZoomed;

    public SectionContentModel(@NotNull String bezeichnung, int width, boolean isZoomed) {
        Intrinsics.checkNotNullParameter(bezeichnung, "bezeichnung");
        this.bezeichnung = bezeichnung;
        this.width = width;
        this.isZoomed = isZoomed;
    }

    // Default-argument constructor: bit 4 of the mask makes isZoomed default to false
    public SectionContentModel(String bezeichnung, int width, boolean isZoomed, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 is read, so bezeichnung and width always come from the arguments, and a null
        // bezeichnung still fails in the main constructor.
        this(bezeichnung, width, (mask & 4) != 0 ? false : isZoomed);
    }

    @NotNull
    public final String getBezeichnung() {
        return this.bezeichnung;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setZoomed(boolean zoomed) {
        this.isZoomed = zoomed;
    }

    public final boolean isZoomed() {
        return this.isZoomed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionContentModel)) {
            return false;
        }
        SectionContentModel sectionContentModel = (SectionContentModel) obj;
        if (!Intrinsics.areEqual(this.bezeichnung, sectionContentModel.bezeichnung)) {
            return false;
        }
        if (this.width != sectionContentModel.width) {
            return false;
        }
        return this.isZoomed == sectionContentModel.isZoomed;
    }

    /**
     * For example, ("A", 10, false) gives (65*31+10)*31 = 62775, and adding
     * Boolean.hashCode(false), which is 1237, gives 64012; with zoom true the result is 64006.
     */
    public int hashCode() {
        return (((this.bezeichnung.hashCode() * 31) + Integer.hashCode(this.width)) * 31) + Boolean.hashCode(this.isZoomed);
    }

    @NotNull
    public String toString() {
        return "SectionContentModel(bezeichnung=" + this.bezeichnung + ", width=" + this.width + ", isZoomed=" + this.isZoomed + ")";
    }
}
