package app.api

// Launch-mode checks the connection search (app.beldalin.BeldalinViewModel) reads from SelectionState.

/**
 * Entry types other than STANDARD may use the best-price search (by their own flag) only in the
 * default launch; a kiosk launch keeps the best-price search to the standard entry.
 */
fun SelectionState.isBestpreisUnrestricted(): Boolean = LaunchModeKt.isDefaultMode(this)

/** On a kiosk device a directly loaded connection is not opened by itself; the user picks it. */
fun SelectionState.isAutoSelectionDisabled(): Boolean = isKiosk
