/*
 * Shared one-argument function that ignores its input and returns null for every value, including
 * null itself.
 */
package app.belvavik.compose;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemKeyProvider extends Lambda implements Function1 {
    public static final ItemKeyProvider INSTANCE = new ItemKeyProvider();

    public ItemKeyProvider() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
