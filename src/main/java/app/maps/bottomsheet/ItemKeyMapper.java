/*
 * Turns a lazy list index into a key by applying keySelector to the element at that index; an
 * index outside the list throws from get.
 */
package app.maps.bottomsheet;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemKeyMapper extends Lambda implements Function1 {
    final Function1 keySelector;
    final List items;

    public ItemKeyMapper(Function1 function1, List list) {
        super(1);
        this.keySelector = function1;
        this.items = list;
    }

    public final Object mapKey(int index) {
        return keySelector.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return mapKey(((Number) obj).intValue());
    }
}
