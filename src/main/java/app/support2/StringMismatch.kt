package app.support2

/**
 * The first index where [a] and [b] differ, with the characters found there in each (null where
 * a string has already ended). Equal strings give their length and two nulls.
 */
fun findFirstMismatch(a: String, b: String): Triple<Int, Char?, Char?> {
    val common = minOf(a.length, b.length)
    for (i in 0 until common) {
        if (a[i] != b[i]) return Triple(i, a[i], b[i])
    }
    return Triple(common, a.getOrNull(common), b.getOrNull(common))
}
