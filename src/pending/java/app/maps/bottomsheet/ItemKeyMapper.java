package app.maps.bottomsheet;

import java.util.List;

import lz.l_2;

import mz.s_2;

/**
 * Turns a list index into an item key by passing the item at that index to the selector.
 */
public final class ItemKeyMapper extends s_2 implements l_2 {
    final l_2 keySelector;
    final List items;

    public ItemKeyMapper(l_2 function1, List list) {
        super(1);
        this.keySelector = function1;
        this.items = list;
    }

    public final Object mapKey(int index) {
        // An index outside the list throws IndexOutOfBoundsException. Duplicate keys come straight
        // from the selector.
        return keySelector.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return mapKey(((Number) obj).intValue());
    }
}
