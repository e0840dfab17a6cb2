package strings

/**
 * The part after the first [delimiter], or null when the string does not contain it.
 */
fun String.substringAfterOrNull(delimiter: String): String? =
    if (contains(delimiter)) substringAfter(delimiter) else null
