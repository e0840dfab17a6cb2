/*
 * Holds an immutable snapshot of eight visibility and permission flags, compared by value. New
 * states come from four sources: the full constructor, the mask constructor that substitutes
 * defaults (true for reiseBadgeHidden, false for the rest), copy, and copyDefaults. Both copy
 * methods build a fresh instance instead of mutating one. equals, hashCode and toString all cover
 * the same eight fields in the same order, so two states with matching flags are interchangeable.
 */
package app.journey;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiState {
    private final boolean lastRefreshVisible;
    private final boolean progressBarVisible;
    private final boolean vergangeneReisenVisible;
    private final boolean connectivityErrorVisible;
    /**
     * This is the only flag whose mask-constructor default is true rather than false.
     */
    private final boolean reiseBadgeHidden;
    private final boolean loginVisible;
    private final boolean allowRefresh;
    private final boolean showMobilePlusBanner;

    public UiState(boolean lastRefreshVisible, boolean progressBarVisible, boolean vergangeneReisenVisible, boolean connectivityErrorVisible, boolean reiseBadgeHidden, boolean loginVisible, boolean allowRefresh, boolean showMobilePlusBanner) {
        this.lastRefreshVisible = lastRefreshVisible;
        this.progressBarVisible = progressBarVisible;
        this.vergangeneReisenVisible = vergangeneReisenVisible;
        this.connectivityErrorVisible = connectivityErrorVisible;
        this.reiseBadgeHidden = reiseBadgeHidden;
        this.loginVisible = loginVisible;
        this.allowRefresh = allowRefresh;
        this.showMobilePlusBanner = showMobilePlusBanner;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public UiState(boolean lastRefreshVisible, boolean progressBarVisible, boolean vergangeneReisenVisible, boolean connectivityErrorVisible, boolean reiseBadgeHidden, boolean loginVisible, boolean allowRefresh, boolean showMobilePlusBanner, int mask, DefaultConstructorMarker marker) {
        // With mask 0, all eight arguments pass through unchanged. With mask 17 (bits 1 and 16),
        // lastRefreshVisible becomes false and reiseBadgeHidden becomes true whatever was passed,
        // and the other six come from the arguments. Bits above 128 match no field and have no
        // effect.
        this((mask & 1) != 0 ? false : lastRefreshVisible, (mask & 2) != 0 ? false : progressBarVisible, (mask & 4) != 0 ? false : vergangeneReisenVisible, (mask & 8) != 0 ? false : connectivityErrorVisible, (mask & 16) != 0 ? true : reiseBadgeHidden, (mask & 32) != 0 ? false : loginVisible, (mask & 64) != 0 ? false : allowRefresh, (mask & 128) != 0 ? false : showMobilePlusBanner);
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static UiState copyDefaults(UiState uiState, boolean lastRefreshVisible, boolean progressBarVisible, boolean vergangeneReisenVisible, boolean connectivityErrorVisible, boolean reiseBadgeHidden, boolean loginVisible, boolean allowRefresh, boolean showMobilePlusBanner, int mask, Object marker) {
        // This works in the opposite sense to the mask constructor: a set bit keeps the old value
        // and a clear bit takes the argument. For example, mask 254 keeps seven fields and
        // replaces only lastRefreshVisible, while mask 0 takes all eight arguments, the same as
        // calling copy directly. A null uiState throws NullPointerException.
        return uiState.copy((mask & 1) != 0 ? uiState.lastRefreshVisible : lastRefreshVisible, (mask & 2) != 0 ? uiState.progressBarVisible : progressBarVisible, (mask & 4) != 0 ? uiState.vergangeneReisenVisible : vergangeneReisenVisible, (mask & 8) != 0 ? uiState.connectivityErrorVisible : connectivityErrorVisible, (mask & 16) != 0 ? uiState.reiseBadgeHidden : reiseBadgeHidden, (mask & 32) != 0 ? uiState.loginVisible : loginVisible, (mask & 64) != 0 ? uiState.allowRefresh : allowRefresh, (mask & 128) != 0 ? uiState.showMobilePlusBanner : showMobilePlusBanner);
    }

    /**
     * Always returns a new instance and leaves this one unchanged; unlike copyDefaults, every
     * field must be supplied.
     */
    public final UiState copy(boolean lastRefreshVisible, boolean progressBarVisible, boolean vergangeneReisenVisible, boolean connectivityErrorVisible, boolean reiseBadgeHidden, boolean loginVisible, boolean allowRefresh, boolean showMobilePlusBanner) {
        return new UiState(lastRefreshVisible, progressBarVisible, vergangeneReisenVisible, connectivityErrorVisible, reiseBadgeHidden, loginVisible, allowRefresh, showMobilePlusBanner);
    }

    public final boolean getAllowRefresh() {
        return allowRefresh;
    }

    public final boolean getConnectivityErrorVisible() {
        return connectivityErrorVisible;
    }

    public final boolean getLastRefreshVisible() {
        return lastRefreshVisible;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise all eight flags must match, checked in
        // declaration order and stopping at the first difference; a null or non-UiState argument
        // gives false through the instanceof test.
        if (this == other) return true;
        if (!(other instanceof UiState)) return false;
        UiState that = (UiState) other;
        if (this.lastRefreshVisible != that.lastRefreshVisible) return false;
        if (this.progressBarVisible != that.progressBarVisible) return false;
        if (this.vergangeneReisenVisible != that.vergangeneReisenVisible) return false;
        if (this.connectivityErrorVisible != that.connectivityErrorVisible) return false;
        if (this.reiseBadgeHidden != that.reiseBadgeHidden) return false;
        if (this.loginVisible != that.loginVisible) return false;
        if (this.allowRefresh != that.allowRefresh) return false;
        return this.showMobilePlusBanner == that.showMobilePlusBanner;
    }

    public final boolean getLoginVisible() {
        return loginVisible;
    }

    public final boolean getProgressBarVisible() {
        return progressBarVisible;
    }

    public final boolean getReiseBadgeHidden() {
        return reiseBadgeHidden;
    }

    @Override
    public int hashCode() {
        // Folds the eight flags with multiplier 31 in the same order equals compares them, so
        // equal states hash equally. Boolean.hashCode gives 1231 for true and 1237 for false, so
        // the first step starts from one of those two values.
        int h = Boolean.hashCode(this.lastRefreshVisible);
        h = h * 31 + Boolean.hashCode(this.progressBarVisible);
        h = h * 31 + Boolean.hashCode(this.vergangeneReisenVisible);
        h = h * 31 + Boolean.hashCode(this.connectivityErrorVisible);
        h = h * 31 + Boolean.hashCode(this.reiseBadgeHidden);
        h = h * 31 + Boolean.hashCode(this.loginVisible);
        h = h * 31 + Boolean.hashCode(this.allowRefresh);
        return h * 31 + Boolean.hashCode(this.showMobilePlusBanner);
    }

    public final boolean getShowMobilePlusBanner() {
        return showMobilePlusBanner;
    }

    public final boolean getVergangeneReisenVisible() {
        return vergangeneReisenVisible;
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order, e.g.
        // UiState(lastRefreshVisible=false, progressBarVisible=true, ...).
        StringBuilder sb = new StringBuilder();
        sb.append("UiState(lastRefreshVisible=");
        sb.append(this.lastRefreshVisible);
        sb.append(", progressBarVisible=");
        sb.append(this.progressBarVisible);
        sb.append(", vergangeneReisenVisible=");
        sb.append(this.vergangeneReisenVisible);
        sb.append(", connectivityErrorVisible=");
        sb.append(this.connectivityErrorVisible);
        sb.append(", reiseBadgeHidden=");
        sb.append(this.reiseBadgeHidden);
        sb.append(", loginVisible=");
        sb.append(this.loginVisible);
        sb.append(", allowRefresh=");
        sb.append(this.allowRefresh);
        sb.append(", showMobilePlusBanner=");
        sb.append(this.showMobilePlusBanner);
        sb.append(")");
        return sb.toString();
    }
}
