/*
 * Wraps a list so it can be passed wherever an (Int) -> Any? is expected.
 */
package app.hilt.callback

internal class ListItemAccessor(
    private val list: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }

}
