package collections.immutable.trie

/**
 * Base of [TrieIterator]: a list iterator over positions 0 until [size], standing before the
 * element at [index].
 */
abstract class AbstractTrieIterator(var index: Int, var size: Int) : ListIterator<Any?> {

    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
