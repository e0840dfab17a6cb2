package app.support2

/**
 * Text checks for names that carry their own emoji, such as a favorite named "❄️ Nordpol"; such a
 * name needs no extra icon.
 */
object EmojiText {

    @JvmStatic
    fun startsWithEmoji(text: CharSequence?): Boolean {
        if (text.isNullOrEmpty()) return false
        val codePoint = Character.codePointAt(text, 0)
        return Character.getType(codePoint) == Character.OTHER_SYMBOL.toInt()
    }
}
