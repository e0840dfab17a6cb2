package de.cydenor.etmo.api.error

/**
 * Category carried by MelridexError; Unknown covers failures fitting no other entry.
 */
enum class ErrorName {
    DeviceRejected,
    ConnectionFailed,
    KeyStore,
    Unknown,
}
