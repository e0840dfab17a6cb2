/*
 * An immutable error value pairing an AboSearchErrorCode with a message.
 */
package com.welletix.abomodule.model

data class AboSearchError(
    val code: AboSearchErrorCode,
    val message: String
)
