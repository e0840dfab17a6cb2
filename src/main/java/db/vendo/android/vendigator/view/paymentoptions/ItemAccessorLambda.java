/*
 * Maps a list index to the transform's result for the item at that index. The boxed invoke unboxes
 * a Number to int first. An index outside the list fails inside List.get.
 */
package db.vendo.android.vendigator.view.paymentoptions;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemAccessorLambda extends Lambda implements Function1 {
    final List $items;
    final Function1 $transform;

    public ItemAccessorLambda(Function1 function1, List list) {
        super(1);
        this.$transform = function1;
        this.$items = list;
    }

    public final Object invoke(int i) {
        return this.$transform.invoke(this.$items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
