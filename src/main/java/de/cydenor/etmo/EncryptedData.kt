/*
 * Pairs ivBytes with encryptedBytes in one value that Java serialization and Gson can carry, with
 * the JSON keys fixed by the field annotations.
 */
package de.cydenor.etmo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EncryptedData(
    @field:SerializedName("ivBytes") val ivBytes: ByteArray,
    @field:SerializedName("encryptedBytes") val encryptedBytes: ByteArray
) : Serializable {
    /**
     * Array properties would otherwise compare by reference, so equals and hashCode both check the
     * contents of both arrays.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as EncryptedData
        if (!ivBytes.contentEquals(other.ivBytes)) return false
        if (!encryptedBytes.contentEquals(other.encryptedBytes)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = ivBytes.contentHashCode()
        result = 31 * result + encryptedBytes.contentHashCode()
        return result
    }
}
