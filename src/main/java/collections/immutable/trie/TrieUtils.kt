package collections.immutable.trie

/** Index arithmetic of tries whose nodes hold 32 entries. */
object TrieUtils {

    /** The 5-bit segment of [index] that picks the entry at the level [shift] bits up. */
    fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1F
}
