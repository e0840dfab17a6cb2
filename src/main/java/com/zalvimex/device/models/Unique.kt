/*
 * Serializable record of device identifier strings, any of which may be null.
 */
package com.zalvimex.device.models

import kotlinx.serialization.Serializable

@Serializable
data class Unique(
    val macAdress: String?,
    val androidID: String?,
    val recoveryID: String?,
    val imeiChecksum: String?
) : Base()
