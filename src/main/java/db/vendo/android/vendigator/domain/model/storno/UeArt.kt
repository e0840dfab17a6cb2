/*
 * Turns a cancellation-type string into an enum constant, with UNKNOWN for anything unmatched.
 */
package db.vendo.android.vendigator.domain.model.storno

/**
 * Art der Stornierung
 */
enum class UeArt(private val value: String) {
  STORNIERUNG("STORNIERUNG"), SOFORTSTORNIERUNG("SOFORTSTORNIERUNG"), UNKNOWN("UNKNOWN");

  companion object {

    /**
     * Compares exactly and case-sensitively against each constant's value, so "stornierung"
     * returns UNKNOWN.
     */
    fun getFromString(ueArtString: String): UeArt {
      return when (ueArtString) {
        STORNIERUNG.value -> STORNIERUNG
        SOFORTSTORNIERUNG.value -> SOFORTSTORNIERUNG
        else -> UNKNOWN
      }
    }
  }
}
