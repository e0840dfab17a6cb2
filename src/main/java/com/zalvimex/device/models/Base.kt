/*
 * Base record: serialized completionTime plus a @Transient fieldName kept out of output.
 */
package com.zalvimex.device.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Suppress("UNUSED")
@Serializable
open class Base {
    var completionTime: Long = 0L

    @Transient
    var fieldName: String = ""
}
