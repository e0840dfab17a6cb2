package com.zalvimex.device.models

import kotlinx.serialization.Serializable

/**
 * The last known location: every value stays null when no fix is available.
 */
@Serializable
data class Geo(
    val altitude: Double?,
    val longitude: Double?,
    val latitude: Double?,
    val bearing: Float?,
    val provider: String?,
    val speed: Float?,
) : Base()
