package app.support2

/** Kotlin form of [TextNormalizer.isValidName]: letters (with umlauts and accents), spaces, hyphen, apostrophe and dot. */
fun String.isValidName(): Boolean = TextNormalizer.isValidName(this)

/** Kotlin form of [TextNormalizer.fromHtml]. */
fun String.fromHtml(): android.text.Spanned = TextNormalizer.fromHtml(this)

/** Kotlin form of [TextNormalizer.normalize]. */
fun String.normalize(): String = TextNormalizer.normalize(this)

/** Kotlin form of [TextNormalizer.isValidIban]: format and mod-97 check digits. */
fun String.isValidIban(): Boolean = TextNormalizer.isValidIban(this)

/** A voucher code as its field shows it: blocks of four, see [TextNormalizer.groupInBlocks]. */
fun normalizeCode(text: String): String = TextNormalizer.groupInBlocks(text)

/** A voucher code as it is checked and sent: the field's text without its spaces. */
fun normalizeInput(text: String): String = TextNormalizer.sanitize(text, Int.MAX_VALUE)
