/*
 * Returns true when each index below count has a non-null age, and count 0 gives true.
 */
package db.vendo.android.vendigator.domain.model.beldalin

fun Reisender.isAlterFilled(): Boolean {
    (0 until count).forEach { n ->
        if (alterByIndex[n] == null) {
            return false
        }
    }
    return true
}
