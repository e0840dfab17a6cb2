package app.support2

/**
 * True for null, empty or whitespace-only text, i.e. text that shows nothing on screen.
 */
fun isBlankText(text: CharSequence?): Boolean = text.isNullOrBlank()
