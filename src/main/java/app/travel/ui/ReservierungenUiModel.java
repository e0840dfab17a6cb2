/*
 * Immutable data for one reservation entry: an int icon id, a required title with its content
 * description and int colour, a required subtitle with its int colour and an optional subtitle
 * icon. LornenoUiModel holds two, sitzplatzReservierungen and stellplatzReservierungen, either of
 * which may be null there.
 */
package app.travel.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ReservierungenUiModel {

    private final int iconId;

    private final String title;

    private final String titleContentDescription;

    private final int titleColor;

    private final String subtitle;

    private final int subtitleColor;

    /**
     * The only nullable field; a null subtitleIcon and an Integer 0 both hash to 0 yet are unequal
     * under areEqual.
     */
    private final Integer subtitleIcon;


    /**
     * Throws on a null title, titleContentDescription or subtitle; int ids and colours are not
     * range-checked.
     */
    public ReservierungenUiModel(int iconId, String title, String titleContentDescription, int titleColor, String subtitle, int subtitleColor, Integer subtitleIcon) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(titleContentDescription, "titleContentDescription");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.iconId = iconId;
        this.title = title;
        this.titleContentDescription = titleContentDescription;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.subtitleIcon = subtitleIcon;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleContentDescription() {
        return this.titleContentDescription;
    }

    public final int getTitleColor() {
        return this.titleColor;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final int getSubtitleColor() {
        return this.subtitleColor;
    }

    public final Integer getSubtitleIcon() {
        return this.subtitleIcon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Fields are compared in declaration order, returning at the first difference.
        if (!(o instanceof ReservierungenUiModel)) return false;
        ReservierungenUiModel it = (ReservierungenUiModel) o;
        if (this.iconId != it.iconId) return false;
        if (!Intrinsics.areEqual(this.title, it.title)) return false;
        if (!Intrinsics.areEqual(this.titleContentDescription, it.titleContentDescription)) return false;
        if (this.titleColor != it.titleColor) return false;
        if (!Intrinsics.areEqual(this.subtitle, it.subtitle)) return false;
        if (this.subtitleColor != it.subtitleColor) return false;
        if (!Intrinsics.areEqual(this.subtitleIcon, it.subtitleIcon)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // One multiply by 31 per field in declaration order, matching equals. Example: iconId 1,
        // every string "A", both colours 0 and a null subtitleIcon give 96, 3041, 94271, 2922466,
        // 90596446 and then 2808489826, which wraps in int arithmetic to -1486477470.
        return (((((Integer.hashCode(this.iconId) * 31 + this.title.hashCode()) * 31 + this.titleContentDescription.hashCode()) * 31 + Integer.hashCode(this.titleColor)) * 31 + this.subtitle.hashCode()) * 31 + Integer.hashCode(this.subtitleColor)) * 31 + (this.subtitleIcon == null ? 0 : this.subtitleIcon.hashCode());
    }

    @Override
    public String toString() {
        return "ReservierungenUiModel(iconId=" + this.iconId + ", title=" + this.title + ", titleContentDescription=" + this.titleContentDescription + ", titleColor=" + this.titleColor + ", subtitle=" + this.subtitle + ", subtitleColor=" + this.subtitleColor + ", subtitleIcon=" + this.subtitleIcon + ")";
    }
}
