/*
 * Immutable snapshot of the search screen state: whether start and destination can be switched,
 * whether swipe-refresh is on, the favorite button state and the current result-area content. It
 * is built in one step with non-null state and content, and is compared by value so observers can
 * tell whether anything changed.
 */
package app.beldalin;

import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    private final boolean switchStartZielEnabled;
    private final boolean swipeRefreshEnabled;
    private final FavoriteButtonState rennoZoState;
    private final UiContent uiContent;

    public final boolean isSwitchStartZielEnabled() {
        return this.switchStartZielEnabled;
    }

    public final boolean isSwipeRefreshEnabled() {
        return this.swipeRefreshEnabled;
    }

    public final FavoriteButtonState getRennoZoState() {
        return this.rennoZoState;
    }

    public final UiContent getUiContent() {
        return this.uiContent;
    }

    /**
     * Rejects a null favorite state or null content; the two flags are stored as given.
     */
    public UiState(boolean switchStartZielEnabled, boolean swipeRefreshEnabled, FavoriteButtonState rennoZoState, UiContent uiContent) {
        Intrinsics.checkNotNullParameter(rennoZoState, "rennoZoState");
        Intrinsics.checkNotNullParameter(uiContent, "uiContent");
        this.switchStartZielEnabled = switchStartZielEnabled;
        this.swipeRefreshEnabled = swipeRefreshEnabled;
        this.rennoZoState = rennoZoState;
        this.uiContent = uiContent;
    }

    @Override
    public String toString() {
        return "UiState(switchStartZielEnabled=" + this.switchStartZielEnabled + ", swipeRefreshEnabled=" + this.swipeRefreshEnabled + ", rennoZoState=" + this.rennoZoState + ", uiContent=" + this.uiContent + ')';
    }

    @Override
    public int hashCode() {
        // Folds both flags, the favorite state and the content with factor 31, the same fields
        // equals compares.
        int result = Boolean.hashCode(this.switchStartZielEnabled);
        result = result * 31 + Boolean.hashCode(this.swipeRefreshEnabled);
        result = result * 31 + this.rennoZoState.hashCode();
        return result * 31 + this.uiContent.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UiState)) {
            return false;
        }
        if (this.switchStartZielEnabled != ((UiState)object).switchStartZielEnabled) {
            return false;
        }
        if (this.swipeRefreshEnabled != ((UiState)object).swipeRefreshEnabled) {
            return false;
        }
        // The favorite state is compared by reference identity, not with equals.
        if (this.rennoZoState != ((UiState)object).rennoZoState) {
            return false;
        }
        // Content is compared through UiContent's value-based equals, so rebuilt but identical
        // content leaves the states equal.
        return Intrinsics.areEqual(this.uiContent, ((UiState)object).uiContent);
    }
}
