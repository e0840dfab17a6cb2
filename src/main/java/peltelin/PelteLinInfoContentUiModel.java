/*
 * Content variant of PelteLinInfoUiModel, alongside the error and progress models. It carries four
 * visibility flags, optional subscribed details and a switch state. copy builds a fresh instance
 * from six values. copy$default lets a caller change only some fields, because set bits in its
 * mask keep the existing values. Equality and hashing cover all six fields.
 */
package peltelin;

import kotlin.jvm.internal.Intrinsics;

public final class PelteLinInfoContentUiModel implements PelteLinInfoUiModel {

    private final boolean showSubscribedButton;

    private final boolean showUnsubscribeButton;

    private final boolean showBenefits;

    private final boolean showAppDownload;

    /**
     * Nullable subscribed details; equals compares them null-safely and hashCode counts null as 0.
     */
    private final PelteLinInfoSubscribedUiModel pelteLinInfoPunkteUiModel;

    private final boolean pelteLinSammelwunschSwitchChecked;

    /**
     * No checks are made on the flags, so any combination can be built, including one with both
     * the subscribe and unsubscribe buttons shown.
     */
    public PelteLinInfoContentUiModel(boolean showSubscribedButton, boolean showUnsubscribeButton, boolean showBenefits, boolean showAppDownload, PelteLinInfoSubscribedUiModel pelteLinInfoPunkteUiModel, boolean pelteLinSammelwunschSwitchChecked) {
        this.showSubscribedButton = showSubscribedButton;
        this.showUnsubscribeButton = showUnsubscribeButton;
        this.showBenefits = showBenefits;
        this.showAppDownload = showAppDownload;
        this.pelteLinInfoPunkteUiModel = pelteLinInfoPunkteUiModel;
        this.pelteLinSammelwunschSwitchChecked = pelteLinSammelwunschSwitchChecked;
    }

    // Each bit set in mask keeps the given model's own value for that parameter
    public static PelteLinInfoContentUiModel copy$default(PelteLinInfoContentUiModel model, boolean showSubscribedButton, boolean showUnsubscribeButton, boolean showBenefits, boolean showAppDownload, PelteLinInfoSubscribedUiModel pelteLinInfoPunkteUiModel, boolean pelteLinSammelwunschSwitchChecked, int mask, Object marker) {
        // The bits follow parameter order, from 1 for showSubscribedButton to 0x20 for the switch
        // state. For example, mask 0x3E keeps every field except showSubscribedButton, so only
        // that field takes the passed value. The marker argument is not read.
        return model.copy((mask & 1) != 0 ? model.showSubscribedButton : showSubscribedButton, (mask & 2) != 0 ? model.showUnsubscribeButton : showUnsubscribeButton, (mask & 4) != 0 ? model.showBenefits : showBenefits,
                (mask & 8) != 0 ? model.showAppDownload : showAppDownload, (mask & 0x10) != 0 ? model.pelteLinInfoPunkteUiModel : pelteLinInfoPunkteUiModel, (mask & 0x20) != 0 ? model.pelteLinSammelwunschSwitchChecked : pelteLinSammelwunschSwitchChecked);
    }

    /**
     * Always returns a new instance; the receiver is unchanged because all its fields are final.
     */
    public final PelteLinInfoContentUiModel copy(boolean showSubscribedButton, boolean showUnsubscribeButton, boolean showBenefits, boolean showAppDownload, PelteLinInfoSubscribedUiModel pelteLinInfoPunkteUiModel, boolean pelteLinSammelwunschSwitchChecked) {
        return new PelteLinInfoContentUiModel(showSubscribedButton, showUnsubscribeButton, showBenefits, showAppDownload, pelteLinInfoPunkteUiModel, pelteLinSammelwunschSwitchChecked);
    }

    public final boolean getShowSubscribedButton() {
        return this.showSubscribedButton;
    }

    public final boolean getShowUnsubscribeButton() {
        return this.showUnsubscribeButton;
    }

    public final boolean getShowBenefits() {
        return this.showBenefits;
    }

    public final boolean getShowAppDownload() {
        return this.showAppDownload;
    }

    public final PelteLinInfoSubscribedUiModel getPelteLinInfoPunkteUiModel() {
        return this.pelteLinInfoPunkteUiModel;
    }

    public final boolean getPelteLinSammelwunschSwitchChecked() {
        return this.pelteLinSammelwunschSwitchChecked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PelteLinInfoContentUiModel)) return false;
        PelteLinInfoContentUiModel that = (PelteLinInfoContentUiModel) other;
        if (this.showSubscribedButton != that.showSubscribedButton) return false;
        if (this.showUnsubscribeButton != that.showUnsubscribeButton) return false;
        if (this.showBenefits != that.showBenefits) return false;
        if (this.showAppDownload != that.showAppDownload) return false;
        // Null-safe, so two models that both lack subscribed details can still be equal.
        if (!Intrinsics.areEqual(this.pelteLinInfoPunkteUiModel, that.pelteLinInfoPunkteUiModel)) return false;
        if (this.pelteLinSammelwunschSwitchChecked != that.pelteLinSammelwunschSwitchChecked) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.showSubscribedButton);
        result = 31 * result + Boolean.hashCode(this.showUnsubscribeButton);
        result = 31 * result + Boolean.hashCode(this.showBenefits);
        result = 31 * result + Boolean.hashCode(this.showAppDownload);
        // Missing subscribed details contribute 0.
        result = 31 * result + ((this.pelteLinInfoPunkteUiModel == null) ? 0 : this.pelteLinInfoPunkteUiModel.hashCode());
        result = 31 * result + Boolean.hashCode(this.pelteLinSammelwunschSwitchChecked);
        return result;
    }

    @Override
    public String toString() {
        return "PelteLinInfoContentUiModel(showSubscribedButton=" + this.showSubscribedButton + ", showUnsubscribeButton=" + this.showUnsubscribeButton + ", showBenefits=" + this.showBenefits + ", showAppDownload=" + this.showAppDownload + ", pelteLinInfoPunkteUiModel=" + this.pelteLinInfoPunkteUiModel + ", pelteLinSammelwunschSwitchChecked=" + this.pelteLinSammelwunschSwitchChecked + ')';
    }
}
