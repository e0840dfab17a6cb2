/*
 * Immutable triple of an int icon, a required text and an optional contentDescription, used for
 * each item of WiederholendeReiseEinstellungDetailsUiModel; a mask constructor can leave
 * contentDescription null.
 */
package app.travel.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WiederholendeReiseIconUndTextUiModel {

    private final int icon;

    private final String text;

    private final String contentDescription;


    /**
     * Only text is checked and throws on null; contentDescription may be null and icon is an
     * unchecked int.
     */
    public WiederholendeReiseIconUndTextUiModel(int icon, String text, String contentDescription) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.icon = icon;
        this.text = text;
        this.contentDescription = contentDescription;
    }

    // Default-arguments constructor: bit 4 in defaultsMask leaves contentDescription null.
    public WiederholendeReiseIconUndTextUiModel(int icon, String text, String contentDescription, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 4 matches the third parameter; bits 1 and 2 are never tested, so icon and text
        // always come from the caller. Example: mask 4 with contentDescription "x" stores null.
        this(icon, text, (defaultsMask & 4) != 0 ? null : contentDescription);
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getText() {
        return this.text;
    }

    public final String getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WiederholendeReiseIconUndTextUiModel)) return false;
        WiederholendeReiseIconUndTextUiModel it = (WiederholendeReiseIconUndTextUiModel) o;
        if (this.icon != it.icon) return false;
        if (!Intrinsics.areEqual(this.text, it.text)) return false;
        if (!Intrinsics.areEqual(this.contentDescription, it.contentDescription)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: icon 1, text "A" and a null contentDescription give (1*31 + 65)*31 + 0 = 2976.
        return (Integer.hashCode(this.icon) * 31 + this.text.hashCode()) * 31 + (this.contentDescription == null ? 0 : this.contentDescription.hashCode());
    }

    @Override
    public String toString() {
        return "WiederholendeReiseIconUndTextUiModel(icon=" + this.icon + ", text=" + this.text + ", contentDescription=" + this.contentDescription + ")";
    }
}
