/*
 * Nullable battery readings default to null, so only obtained values need setting, and timing and
 * tag fields come from Base.
 */
package com.zalvimex.device.models

import kotlinx.serialization.Serializable

@Serializable
data class Battery(
    val health: Int? = null,
    val level: Int? = null,
    val plugged: Int? = null,
    val present: Boolean? = null,
    val scale: Int? = null,
    val status: Int? = null,
    val technology: String? = null,
    val temperature: Int? = null,
    val voltage: Int? = null
) : Base()
