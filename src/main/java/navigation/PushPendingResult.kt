package navigation

/** A result a screen hands to MainActivity (MainActivity.handleNavigation), e.g. the chosen return time. */
data class PushPendingResult(val result: Any)
