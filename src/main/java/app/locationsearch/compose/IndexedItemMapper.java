/*
 * Turns an index into transform(items[index]); invoke narrows any Number with intValue, so 2.9
 * becomes 2, and an index outside the list fails in List.get.
 */
package app.locationsearch.compose;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemMapper extends Lambda implements Function1 {

    final Function1 transform;

    final List items;

    public IndexedItemMapper(Function1 function1, List list) {
        super(1);
        this.transform = function1;
        this.items = list;
    }

    public final Object invokeAt(int i) {
        return this.transform.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return invokeAt(((Number) obj).intValue());
    }
}
