package validation

/** Checks a bonus-programme card number: 16 digits starting with 7081. */
object BahnBonusNummerValidator {
    private val pattern = Regex("7081\\d{12}")

    fun isValid(nummer: String?): Boolean = nummer != null && pattern.matches(nummer)

    /** The number without its 7081 prefix as a number, or null when it is not valid. */
    fun integerOrNull(nummer: String?): Int? = nummer?.takeIf { isValid(it) }?.removePrefix("7081")?.takeLast(9)?.toIntOrNull()
}
