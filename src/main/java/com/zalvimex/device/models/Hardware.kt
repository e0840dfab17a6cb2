package com.zalvimex.device.models

import kotlinx.serialization.Serializable

/**
 * Memory, display, host, encryption and CPU data; property names are the serialized keys.
 */
@Suppress("PropertyName")
@Serializable
data class Hardware(
    val ram: String? = null,
    val display_width: String? = null,
    val display_height: String? = null,
    val display_density: String? = null,
    val display_refresh: String? = null,
    val display_densityDPI: String? = null,
    val hostname: String? = null,
    val encryption: String? = null,
    val cpuFreqs_max: String? = null,
    val cpuFreqs_min: String? = null,
    val avail_hw_features: List<String?>? = null,
) : Base()
