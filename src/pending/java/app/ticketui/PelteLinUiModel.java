package app.ticketui;

import app.booking5.BookingViewModel2.AngebotErrorState;
import app.util.Checks;

/**
 * Immutable model for the bonus toggle; toggleHtmlText and pelteLinError must be non-null,
 * pelteLinNummer may be null.
 */
public final class PelteLinUiModel {

    private final AngebotErrorState pelteLinError;
    private final String pelteLinNummer;
    private final boolean pelteLinSubscription;

    private final boolean pelteLinSubscriptionHint;
    private final boolean pelteLinSwitchChecked;
    private final String toggleHtmlText;

    public PelteLinUiModel(String toggleHtmlText, boolean pelteLinSubscription, boolean pelteLinSwitchChecked, String pelteLinNummer, AngebotErrorState pelteLinError, boolean pelteLinSubscriptionHint) {
        Checks.checkParameterNotNull(toggleHtmlText, "toggleHtmlText");
        // Required because hashCode dereferences pelteLinError without a null guard.
        Checks.checkParameterNotNull(pelteLinError, "pelteLinError");
        this.toggleHtmlText = toggleHtmlText;
        this.pelteLinSubscription = pelteLinSubscription;
        this.pelteLinSwitchChecked = pelteLinSwitchChecked;
        this.pelteLinNummer = pelteLinNummer;
        this.pelteLinError = pelteLinError;
        this.pelteLinSubscriptionHint = pelteLinSubscriptionHint;
    }

    // Each bit set in mask keeps the current value of the matching field instead of the passed one.
    public static PelteLinUiModel copy$default(PelteLinUiModel pelteLinUiModel, String toggleHtmlText, boolean pelteLinSubscription, boolean pelteLinSwitchChecked, String pelteLinNummer, AngebotErrorState pelteLinError, boolean pelteLinSubscriptionHint, int mask, Object unused) {
        // Bits in field order: 1 toggleHtmlText, 2 pelteLinSubscription, 4
        // pelteLinSwitchChecked, 8 pelteLinNummer, 16 pelteLinError, 32
        // pelteLinSubscriptionHint. Example: mask 59 (1+2+8+16+32) keeps all but the switch, so
        // only pelteLinSwitchChecked is replaced. The last argument is never read.
        return pelteLinUiModel.copy((mask & 1) != 0 ? pelteLinUiModel.toggleHtmlText : toggleHtmlText, (mask & 2) != 0 ? pelteLinUiModel.pelteLinSubscription : pelteLinSubscription, (mask & 4) != 0 ? pelteLinUiModel.pelteLinSwitchChecked : pelteLinSwitchChecked, (mask & 8) != 0 ? pelteLinUiModel.pelteLinNummer : pelteLinNummer, (mask & 16) != 0 ? pelteLinUiModel.pelteLinError : pelteLinError, (mask & 32) != 0 ? pelteLinUiModel.pelteLinSubscriptionHint : pelteLinSubscriptionHint);
    }

    /**
     * Returns a new instance and leaves this one untouched; the null checks repeat the
     * constructor's so a bad argument fails before construction.
     */
    public final PelteLinUiModel copy(String toggleHtmlText, boolean pelteLinSubscription, boolean pelteLinSwitchChecked, String pelteLinNummer, AngebotErrorState pelteLinError, boolean pelteLinSubscriptionHint) {
        Checks.checkParameterNotNull(toggleHtmlText, "toggleHtmlText");
        Checks.checkParameterNotNull(pelteLinError, "pelteLinError");
        return new PelteLinUiModel(toggleHtmlText, pelteLinSubscription, pelteLinSwitchChecked, pelteLinNummer, pelteLinError, pelteLinSubscriptionHint);
    }

    public final AngebotErrorState getPelteLinError() {
        return this.pelteLinError;
    }

    public final String getPelteLinNummer() {
        return this.pelteLinNummer;
    }

    public final boolean isPelteLinSubscription() {
        return this.pelteLinSubscription;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelteLinUiModel)) {
            return false;
        }
        PelteLinUiModel pelteLinUiModel = (PelteLinUiModel) obj;
        // Field-by-field equality over all six fields; pelteLinNummer may be null on either side.
        return Checks.areEqual(this.toggleHtmlText, pelteLinUiModel.toggleHtmlText) && this.pelteLinSubscription == pelteLinUiModel.pelteLinSubscription && this.pelteLinSwitchChecked == pelteLinUiModel.pelteLinSwitchChecked && Checks.areEqual(this.pelteLinNummer, pelteLinUiModel.pelteLinNummer) && Checks.areEqual(this.pelteLinError, pelteLinUiModel.pelteLinError) && this.pelteLinSubscriptionHint == pelteLinUiModel.pelteLinSubscriptionHint;
    }

    public final boolean isPelteLinSubscriptionHint() {
        return this.pelteLinSubscriptionHint;
    }

    public final boolean isPelteLinSwitchChecked() {
        return this.pelteLinSwitchChecked;
    }

    public final String getToggleHtmlText() {
        return this.toggleHtmlText;
    }

    public int hashCode() {
        // Only pelteLinNummer needs a null branch; the two other reference fields are guaranteed
        // non-null by the constructor.
        int hashCode = ((((this.toggleHtmlText.hashCode() * 31) + Boolean.hashCode(this.pelteLinSubscription)) * 31) + Boolean.hashCode(this.pelteLinSwitchChecked)) * 31;
        String str = this.pelteLinNummer;
        return ((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.pelteLinError.hashCode()) * 31) + Boolean.hashCode(this.pelteLinSubscriptionHint);
    }

    public String toString() {
        return "TicketkaufPelteLinUiModel(toggleHtmlText=" + this.toggleHtmlText + ", pelteLinSubscription=" + this.pelteLinSubscription + ", pelteLinSwitchChecked=" + this.pelteLinSwitchChecked + ", pelteLinNummer=" + this.pelteLinNummer + ", pelteLinError=" + this.pelteLinError + ", pelteLinSubscriptionHint=" + this.pelteLinSubscriptionHint + ')';
    }
}
