/*
 * Describes a failure by category, numeric code and optional message.
 */
package de.cydenor.etmo.api.error

data class MelridexError(
        val name: ErrorName,
        val errorCode: Int,
        val message: String? = null
)
