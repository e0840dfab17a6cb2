package validation

/** Checks a bonus-programme card number: 16 digits starting with 7081. */
object BahnBonusNummerValidator {
    private val pattern = Regex("7081\\d{12}")

    fun isValid(nummer: String?): Boolean = nummer != null && pattern.matches(nummer)

    /** A valid entry as a whole number, or null for any other entry. */
    fun integerOrNull(nummer: String?): Long? = nummer?.takeIf(::isValid)?.toLong()
}
