package collections.immutable.trie

import java.util.NoSuchElementException

/**
 * This class is used internally to implement iterators for
 * immutable collections.
 *
 * It traverses the elements stored in the leaves of a trie whose nodes are arrays of 32 entries,
 * keeping the nodes on the way from the root to the current leaf.
 */

class TrieIterator(root : Array<Any?>,  index : Int, size : Int, height : Int) : AbstractTrieIterator(index, size) {
    /**
     * Number of levels of the trie, including the root level
     */

    private var levels = height

    /**
     * The nodes from the root (at position 0) down to the leaf node holding the current element
     */
    private var path : Array<Any?> = arrayOfNulls(height)


    /**
     * The root is stored before the next initializer runs, because fillPath reads each level from
     * the level above it, starting at path[0].
     */
    init {
        path[0] = root
    }

    /**
     * Set while the index is past the last element; [path] then still leads to the leaf of the last element
     */
    private var atEnd = index == size

    /**
     * When the index equals size, no element exists there, so the path is built to the last
     * element (index - 1). previous() can then return it without refilling.
     */
    init {
        fillPath(index - (if (atEnd) 1 else 0), 1)
    }

    private fun currentElement() : Any?{
        // The low 5 bits pick the entry inside the 32-entry leaf. For example, index 37 gives
        // entry 5.
        val i = index and 0x1F
        val node = path[levels - 1] as Array<Any?>
        return node[i]
    }

    /**
     * Fills [path] from [startLevel] downwards with the nodes leading to the element at [index]
     */
    private fun fillPath(index : Int , startLevel : Int){
        // Each level consumes 5 bits of the index. With 3 levels and startLevel 1, the shift
        // starts at 10, then drops to 5, and stops before level 3.
        var shift = (levels - startLevel) * 5
        for (i in startLevel until levels){
            val node = path[ i - 1 ] as  Array<Any?>
            path[i] = node[TrieUtils.indexSegment(index, shift)]
            shift -= 5
        }
    }

    /**
     * After a step, refills the levels of [path] whose nodes were left. These are found from the lowest
     * index segments that equal [segment] (0 after a step forward, 31 after a step back).
     */
    private fun alignPath(segment: Int){
        var shift = 0
        // This counts the trailing segments that wrapped around. After stepping forward from 31 to
        // 32, segment 0 is 0 and segment 1 is 1, so the shift ends at 5.
        while (TrieUtils.indexSegment(index, shift) == segment) {
            shift += 5
        }

        if (shift > 0) {
            // Each wrapped segment means one more level must be refilled. In a 2-level trie at
            // index 32, the level is 0, so path[1] is reloaded from the root.
            val level = (levels - 1 - (shift/5))
            fillPath(index, level + 1)
        }
    }

    /**
     * Points this iterator at a new trie and position, reusing [path] when it is large enough
     */
    fun reset(root: Array<Any?>, index: Int,  size : Int,  height : Int) {
        this.index = index
        this.size = size

        levels = height

        // The path array is reused when it is large enough. Entries beyond the new height are left
        // as they were and are never read, because loops stop at levels.
        if (path.size < height) {
            path = arrayOfNulls(height)
        }
        path[0] = root

        atEnd = index == size
        fillPath(index - (if(atEnd) 1 else 0), 1)
    }

    override fun next(): Any? {
        if (!hasNext())
            throw NoSuchElementException()

        val o = currentElement()
        index = index + 1

        // The path is not realigned at the end, because no element exists at index == size to lead
        // to.
        if (index == size) {
            atEnd = true
        } else {
            alignPath(0)
        }
        return o
    }

    override fun previous() : Any? {
        if (!hasPrevious())
            throw NoSuchElementException()

       index = index - 1

        // Leaving the end position needs no realignment, because the path already leads to element
        // size - 1.
        if (atEnd) {
            atEnd = false
            return currentElement()
        }

        // Stepping back from a leaf's first entry gives segment 31. For example, from 32 to 31,
        // the trailing 31s show which levels must be refilled.
        alignPath(31)
        return currentElement()
    }
}
