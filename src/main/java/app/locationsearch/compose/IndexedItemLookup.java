/*
 * Adapts a list and a one-argument function into a function of an index: given a Number, it takes
 * the int value, fetches that list element and returns the function's result for it.
 */
package app.locationsearch.compose;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemLookup extends Lambda implements Function1 {
    final Function1 transform;

    final List items;

    public IndexedItemLookup(Function1 function1, List list) {
        super(1);
        this.transform = function1;
        this.items = list;
    }

    public final Object invokeAt(int i) {
        return transform.invoke(items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return invokeAt(((Number) obj).intValue());
    }
}
