/*
 * Models the car class, with parsing from API strings and mapping back to them.
 */
package db.vendo.android.vendigator.domain.model.beldalin

/**
 * Wagenklasse.
 */

enum class Klasse{
    KLASSE_1,
    KLASSE_2,
    KLASSENLOS;

    companion object {
        val default: Klasse
            get() = KLASSE_2

        private const val KLASSE_1_NAME = "KLASSE_1"
        private const val KLASSE_2_NAME = "KLASSE_2"
        private const val KLASSENLOS_NAME = "KLASSENLOS"

        /**
         * Matches exact, case-sensitive names; null or any other string returns null.
         */
        fun getKlasseFromString(klasseString: String?): Klasse? = when (klasseString) {
            KLASSE_1_NAME -> KLASSE_1
            KLASSE_2_NAME -> KLASSE_2
            KLASSENLOS_NAME -> KLASSENLOS
            else -> null
        }

        /**
         * KLASSENLOS has no API string and maps to null; for example, KLASSE_1 maps to "KLASSE_1".
         */
        fun Klasse.mapToApiString(): String? = when (this) {
            KLASSE_1 -> KLASSE_1_NAME
            KLASSE_2 -> KLASSE_2_NAME
            else -> null
        }
    }
}
