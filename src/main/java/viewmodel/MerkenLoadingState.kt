package viewmodel

/** Whether the connection is being refreshed (pull to refresh) and whether saving the trip ("Reise merken") runs. */
data class MerkenLoadingState(val isRefreshing: Boolean, val isMerkenLoading: Boolean)
