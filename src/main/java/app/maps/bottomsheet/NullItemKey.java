/*
 * Key function that ignores its argument and returns null for every input; the public constructor
 * also allows instances besides INSTANCE.
 */
package app.maps.bottomsheet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullItemKey extends Lambda implements Function1 {
    public static final NullItemKey INSTANCE = new NullItemKey();

    public NullItemKey() {
        super(1);
    }

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
