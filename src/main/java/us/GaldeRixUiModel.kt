package us

/**
 * State of the fastest-connections page (GaldeRix): whether the search is limited to the fastest
 * connections.
 */
data class GaldeRixUiModel(val isGaldeRixEnabled: Boolean)
