/*
 * Holds operating-system and build properties as a kotlinx.serialization data class; every
 * property is mutable, nullable and null by default, so an empty instance can be created and
 * filled in one field at a time.
 */
package com.zalvimex.device.models

import kotlinx.serialization.Serializable

/**
 * Since every property has a default, decoding works when any key is missing, and Json with
 * default settings omits properties still left null.
 */
@Serializable
data class OS(
    var versionBase: String? = null,
    var versionIncremental: String? = null,
    var versionRelease: String? = null,
    var versionSdk: Int? = null,
    var securityPatch: String? = null,
    var board: String? = null,
    var bootLoader: String? = null,
    var brand: String? = null,
    var deviceName: String? = null,
    var display: String? = null,
    var fingerprint: String? = null,
    var hardware: String? = null,
    var id: String? = null,
    var manufacturer: String? = null,
    var model: String? = null,
    var product: String? = null,
    var tags: String? = null,
    var ringtoneURI: String? = null,
    var ringtoneName: String? = null,
    var locale: String? = null,
    var uptimeSinceBoot: String? = null,
    var timeZone: String? = null,
    var proxyUrl: String? = null,
    var inputMethods: List<String>? = null,
    var featureList: List<String>? = null,
) : Base()
