/*
 * Immutable model for a settings screen: a dev-options flag, an int display mode, two map flags
 * and a required terms string. Changes produce new instances through copy. copy$default resolves
 * Kotlin-style default arguments by taking the receiver's value for each parameter whose mask bit
 * is set, then hands the result to copy.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsUiModel {
    private final boolean showDevOptions;
    /**
     * Plain int; no range is checked anywhere in this class.
     */
    private final int displayMode;
    private final boolean appHasMaps;
    private final boolean showMaps;
    /**
     * Required: the constructor and copy both throw on null.
     */
    private final String termsGoogle;

    public SettingsUiModel(boolean showDevOptions, int displayMode, boolean appHasMaps, boolean showMaps, String termsGoogle) {
        Intrinsics.checkNotNullParameter(termsGoogle, "termsGoogle");
        this.showDevOptions = showDevOptions;
        this.displayMode = displayMode;
        this.appHasMaps = appHasMaps;
        this.showMaps = showMaps;
        this.termsGoogle = termsGoogle;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 each mean "keep the receiver's value" for the parameter in that
     * position; the trailing Object is ignored. For example, mask 29 (all but 2) with displayMode
     * 1 returns a model that differs only in displayMode.
     */
    public static SettingsUiModel copy$default(SettingsUiModel settingsUiModel, boolean showDevOptions, int displayMode, boolean appHasMaps, boolean showMaps, String termsGoogle, int mask, Object unused) {
        if ((mask & 1) != 0) {
            showDevOptions = settingsUiModel.showDevOptions;
        }
        if ((mask & 2) != 0) {
            displayMode = settingsUiModel.displayMode;
        }
        int resolvedDisplayMode = displayMode;
        if ((mask & 4) != 0) {
            appHasMaps = settingsUiModel.appHasMaps;
        }
        boolean resolvedAppHasMaps = appHasMaps;
        if ((mask & 8) != 0) {
            showMaps = settingsUiModel.showMaps;
        }
        boolean resolvedShowMaps = showMaps;
        // When bit 16 is clear, the passed termsGoogle is used as given, so null reaches copy's
        // check.
        if ((mask & 16) != 0) {
            termsGoogle = settingsUiModel.termsGoogle;
        }
        // Routing through copy keeps the null check on termsGoogle in force for unmasked values.
        return settingsUiModel.copy(showDevOptions, resolvedDisplayMode, resolvedAppHasMaps, resolvedShowMaps, termsGoogle);
    }

    /**
     * Builds a new instance on every call; the receiver's fields are not read here.
     */
    public final SettingsUiModel copy(boolean showDevOptions, int displayMode, boolean appHasMaps, boolean showMaps, String termsGoogle) {
        Intrinsics.checkNotNullParameter(termsGoogle, "termsGoogle");
        return new SettingsUiModel(showDevOptions, displayMode, appHasMaps, showMaps, termsGoogle);
    }

    public final boolean getAppHasMaps() {
        return this.appHasMaps;
    }

    public final int getDisplayMode() {
        return this.displayMode;
    }

    public final boolean getShowDevOptions() {
        return this.showDevOptions;
    }

    public final boolean getShowMaps() {
        return this.showMaps;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsUiModel)) {
            return false;
        }
        SettingsUiModel settingsUiModel = (SettingsUiModel) other;
        if (this.showDevOptions != settingsUiModel.showDevOptions) {
            return false;
        }
        if (this.displayMode != settingsUiModel.displayMode) {
            return false;
        }
        if (this.appHasMaps != settingsUiModel.appHasMaps) {
            return false;
        }
        if (this.showMaps != settingsUiModel.showMaps) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termsGoogle, settingsUiModel.termsGoogle)) {
            return false;
        }
        return true;
    }

    public final String getTermsGoogle() {
        return this.termsGoogle;
    }

    public int hashCode() {
        // Folds the five fields with a factor of 31 in declaration order; termsGoogle is non-null,
        // so it needs no guard.
        return (((Boolean.hashCode(this.showDevOptions) * 31 + Integer.hashCode(this.displayMode)) * 31 + Boolean.hashCode(this.appHasMaps)) * 31 + Boolean.hashCode(this.showMaps)) * 31 + this.termsGoogle.hashCode();
    }

    public String toString() {
        // Lists all five fields in declaration order.
        return "SettingsUiModel(showDevOptions=" + this.showDevOptions + ", displayMode=" + this.displayMode + ", appHasMaps=" + this.appHasMaps + ", showMaps=" + this.showMaps + ", termsGoogle=" + this.termsGoogle + ')';
    }
}
