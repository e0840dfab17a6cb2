/*
 * A list of nullable standard storage directory paths, marked @Serializable so that
 * kotlinx.serialization can encode it as part of a device snapshot.
 */
package com.zalvimex.device.models

import kotlinx.serialization.Serializable

@Serializable
data class Directories(
    val alarmsDir: String?,
    val dcimDir: String?,
    val documentsDir: String?,
    val downloadsDir: String?,
    val moviesDir: String?,
    val musicDir: String?,
    val notificationsDir: String?,
    val picturesDir: String?,
    val podcastsDir: String?,
    val ringtonesDir: String?,
    val externalStorageDir: String?
): Base()
