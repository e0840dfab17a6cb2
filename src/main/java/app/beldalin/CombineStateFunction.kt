/*
 * Packs the two enabled flags, the favorite button state and the content into one UiState in
 * argument order, usable wherever a four-argument suspend lambda is expected.
 */
package app.beldalin

internal class CombineStateFunction :
    suspend (Boolean, Boolean, FavoriteButtonState, UiContent) -> UiState {
    override suspend fun invoke(
        switchStartZielEnabled: Boolean,
        swipeRefreshEnabled: Boolean,
        rennoZoState: FavoriteButtonState,
        uiContent: UiContent
    ): UiState {
        return UiState(
            switchStartZielEnabled,
            swipeRefreshEnabled,
            rennoZoState,
            uiContent
        )
    }
}
