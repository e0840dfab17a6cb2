/*
 * Immutable value holder for the control part of a details model: an optional control view, an
 * optional invalid state, an optional icon id and a flag for the update button. Unlike the other
 * holders, its constructor checks nothing, so any of the three object fields may be null.
 */
package app.ixroto;

import kotlin.jvm.internal.Intrinsics;

public final class TortaTraDetailsKontrolle {
    private final TortaTraInvalid tortaTraInvalid;
    private final TortaTraKontrollSicht kontrollSicht;
    private final boolean showUpdateButton;
    private final Integer tabIcon;

    /**
     * Parameter order is view, invalid state, icon, flag, which differs from the order the fields
     * are declared in.
     */
    public TortaTraDetailsKontrolle(TortaTraKontrollSicht kontrollSicht, TortaTraInvalid tortaTraInvalid, Integer tabIcon, boolean showUpdateButton) {
        this.kontrollSicht = kontrollSicht;
        this.tortaTraInvalid = tortaTraInvalid;
        this.tabIcon = tabIcon;
        this.showUpdateButton = showUpdateButton;
    }

    public final TortaTraInvalid getTortaTraInvalid() {
        return this.tortaTraInvalid;
    }

    public final TortaTraKontrollSicht getKontrollSicht() {
        return this.kontrollSicht;
    }

    public final boolean getShowUpdateButton() {
        return this.showUpdateButton;
    }

    public final Integer getTabIcon() {
        return this.tabIcon;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TortaTraDetailsKontrolle)) {
            return false;
        }
        TortaTraDetailsKontrolle tortaTraDetailsKontrolle = (TortaTraDetailsKontrolle) other;
        if (!Intrinsics.areEqual(this.kontrollSicht, tortaTraDetailsKontrolle.kontrollSicht)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tortaTraInvalid, tortaTraDetailsKontrolle.tortaTraInvalid)) {
            return false;
        }
        // Compared with the null-safe areEqual, so two null icons count as equal.
        if (!Intrinsics.areEqual(this.tabIcon, tortaTraDetailsKontrolle.tabIcon)) {
            return false;
        }
        return this.showUpdateButton == tortaTraDetailsKontrolle.showUpdateButton;
    }

    public int hashCode() {
        TortaTraKontrollSicht tortaTraKontrollSicht = this.kontrollSicht;
        int i = 0;
        // Each null field contributes 0. With all three fields null and showUpdateButton true, the
        // result is ((0*31 + 0)*31 + 0)*31 + Boolean.hashCode(true) = 1231; with false it is 1237.
        int hashCode = (tortaTraKontrollSicht == null ? 0 : tortaTraKontrollSicht.hashCode()) * 31;
        TortaTraInvalid invalid = this.tortaTraInvalid;
        int hashCode2 = (hashCode + (invalid == null ? 0 : invalid.hashCode())) * 31;
        Integer num = this.tabIcon;
        if (num != null) {
            i = num.hashCode();
        }
        return ((hashCode2 + i) * 31) + Boolean.hashCode(this.showUpdateButton);
    }

    public String toString() {
        return "TortaTraDetailsKontrolleUiModel(kontrollSicht=" + this.kontrollSicht + ", tortaTraInvalid=" + this.tortaTraInvalid + ", tabIcon=" + this.tabIcon + ", showUpdateButton=" + this.showUpdateButton + ')';
    }
}
