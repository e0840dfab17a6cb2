/*
 * Immutable description of a row's info part: an optional ImageSource icon, an iconInFrame flag,
 * an optional headerTitle id, the required angebot text with its content description and int
 * colour, two optional subtitle strings and a reiseIconId. LornenoUiModel and ReiseketteUiModel
 * both hold one. A mask constructor supplies default values for the optional parts before
 * delegating to the main constructor, and equals, hashCode and toString cover all nine fields in
 * declaration order.
 */
package app.travel.ui;

import app.ui.model2.ImageSource;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReiseInfoUiModel {

    /**
     * Same value as ImageSource.defaultId, reachable through this class.
     */
    public static final int defaultIconId = ImageSource.defaultId;

    private final ImageSource icon;

    private final boolean iconInFrame;

    /**
     * Nullable Integer, so absent is distinct from any int id; equals compares it by value through
     * areEqual, not by reference.
     */
    private final Integer headerTitle;

    private final String angebot;

    private final String angebotContentDescription;

    /**
     * Plain int; the mask constructor substitutes R.color.defaultTextColor when bit 32 is set.
     */
    private final int angebotTextColor;

    private final String subtitleCityInfoOrAutonomeElvenor;

    private final String subtitleTicketError;

    private final int reiseIconId;


    /**
     * Only angebot and angebotContentDescription must be non-null and throw otherwise; icon,
     * headerTitle and both subtitles may be null.
     */
    public ReiseInfoUiModel(ImageSource icon, boolean iconInFrame, Integer headerTitle, String angebot, String angebotContentDescription, int angebotTextColor, String subtitleCityInfoOrAutonomeElvenor, String subtitleTicketError, int reiseIconId) {
        Intrinsics.checkNotNullParameter(angebot, "angebot");
        Intrinsics.checkNotNullParameter(angebotContentDescription, "angebotContentDescription");
        this.icon = icon;
        this.iconInFrame = iconInFrame;
        this.headerTitle = headerTitle;
        this.angebot = angebot;
        this.angebotContentDescription = angebotContentDescription;
        this.angebotTextColor = angebotTextColor;
        this.subtitleCityInfoOrAutonomeElvenor = subtitleCityInfoOrAutonomeElvenor;
        this.subtitleTicketError = subtitleTicketError;
        this.reiseIconId = reiseIconId;
    }

    // Default-arguments constructor: set bits in defaultsMask select the default value of the matching parameter.
    public ReiseInfoUiModel(ImageSource icon, boolean iconInFrame, Integer headerTitle, String angebot, String angebotContentDescription, int angebotTextColor, String subtitleCityInfoOrAutonomeElvenor, String subtitleTicketError, int reiseIconId, int defaultsMask, DefaultConstructorMarker marker) {
        // angebot, angebotContentDescription and reiseIconId always pass through, since bits 8, 16
        // and 256 are never tested. Example: mask 37 (1 + 4 + 32) yields a null icon, a null
        // headerTitle and the default text colour, while iconInFrame and both subtitles keep the
        // passed values.
        this((defaultsMask & 1) != 0 ? null : icon, (defaultsMask & 2) != 0 ? false : iconInFrame, (defaultsMask & 4) != 0 ? null : headerTitle, angebot, angebotContentDescription, (defaultsMask & 32) != 0 ? R.color.defaultTextColor : angebotTextColor, (defaultsMask & 64) != 0 ? null : subtitleCityInfoOrAutonomeElvenor, (defaultsMask & 128) != 0 ? null : subtitleTicketError, reiseIconId);
    }

    public final ImageSource getIcon() {
        return this.icon;
    }

    public final boolean isIconInFrame() {
        return this.iconInFrame;
    }

    public final Integer getHeaderTitle() {
        return this.headerTitle;
    }

    public final String getAngebot() {
        return this.angebot;
    }

    public final String getAngebotContentDescription() {
        return this.angebotContentDescription;
    }

    public final int getAngebotTextColor() {
        return this.angebotTextColor;
    }

    public final String getSubtitleCityInfoOrAutonomeElvenor() {
        return this.subtitleCityInfoOrAutonomeElvenor;
    }

    public final String getSubtitleTicketError() {
        return this.subtitleTicketError;
    }

    public final int getReiseIconId() {
        return this.reiseIconId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so instanceof admits only ReiseInfoUiModel itself; primitive fields
        // are compared with != and references through areEqual.
        if (!(o instanceof ReiseInfoUiModel)) return false;
        ReiseInfoUiModel it = (ReiseInfoUiModel) o;
        if (!Intrinsics.areEqual(this.icon, it.icon)) return false;
        if (this.iconInFrame != it.iconInFrame) return false;
        if (!Intrinsics.areEqual(this.headerTitle, it.headerTitle)) return false;
        if (!Intrinsics.areEqual(this.angebot, it.angebot)) return false;
        if (!Intrinsics.areEqual(this.angebotContentDescription, it.angebotContentDescription)) return false;
        if (this.angebotTextColor != it.angebotTextColor) return false;
        if (!Intrinsics.areEqual(this.subtitleCityInfoOrAutonomeElvenor, it.subtitleCityInfoOrAutonomeElvenor)) return false;
        if (!Intrinsics.areEqual(this.subtitleTicketError, it.subtitleTicketError)) return false;
        if (this.reiseIconId != it.reiseIconId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The icon is hashed first without a preceding multiply, so a null icon and one whose
        // hashCode is 0 start from the same value; equals still tells them apart.
        ImageSource firstArgument = this.icon;
        int firstHash = (firstArgument == null ? 0 : firstArgument.hashCode());

        int iResult = (firstHash * 31) + Boolean.hashCode(this.iconInFrame);

        Integer secondArgument = this.headerTitle;
        int secondHash = (secondArgument == null ? 0 : secondArgument.hashCode());

        iResult = iResult * 31 + secondHash;

        iResult = iResult * 31 + this.angebot.hashCode();

        iResult = iResult * 31 + this.angebotContentDescription.hashCode();

        iResult = iResult * 31 + Integer.hashCode(this.angebotTextColor);

        String fifthArgument = this.subtitleCityInfoOrAutonomeElvenor;
        int fifthHash = (fifthArgument == null ? 0 : fifthArgument.hashCode());

        iResult = iResult * 31 + fifthHash;

        String sixthArgument = this.subtitleTicketError;
        int sixthHash = (sixthArgument != null ? sixthArgument.hashCode() : 0);

        // Integer.hashCode returns its int unchanged, so reiseIconId is added as its own value
        // after the last subtitle's step.
        return (iResult * 31 + sixthHash) * 31 + Integer.hashCode(this.reiseIconId);
    }

    @Override
    public String toString() {
        return "ReiseInfoUiModel(icon=" + this.icon + ", iconInFrame=" + this.iconInFrame + ", headerTitle=" + this.headerTitle + ", angebot=" + this.angebot + ", angebotContentDescription=" + this.angebotContentDescription + ", angebotTextColor=" + this.angebotTextColor + ", subtitleCityInfoOrAutonomeElvenor=" + this.subtitleCityInfoOrAutonomeElvenor + ", subtitleTicketError=" + this.subtitleTicketError + ", reiseIconId=" + this.reiseIconId + ")";
    }
}
