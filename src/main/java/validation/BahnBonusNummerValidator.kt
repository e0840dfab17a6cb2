package validation

/** Checks a bonus-programme card number: 16 digits starting with 7081. */
object BahnBonusNummerValidator {
    private val pattern = Regex("7081\\d{12}")

    fun isValid(nummer: String?): Boolean = nummer != null && pattern.matches(nummer)

    /** The entry as a whole number (a bonus number has 16 digits), or null when it is none. */
    fun integerOrNull(nummer: String?): Long? = nummer?.toLongOrNull()
}
