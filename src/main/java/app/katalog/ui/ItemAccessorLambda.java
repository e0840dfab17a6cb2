package app.katalog.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps an index to null for every valid position.
 */
public final class ItemAccessorLambda extends Lambda implements Function1 {
    final List items;

    public ItemAccessorLambda(List list) {
        super(1);
        this.items = list;
    }

    // Touches the item at the index and provides no content type
    public final Object getItemAt(int i) {
        // An out-of-range index throws from List.get instead of returning null.
        this.items.get(i);
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return getItemAt(((Number) obj).intValue());
    }
}
