/*
 * Accepts an int and ignores it; the single stateless INSTANCE serves as a no-op int callback.
 */
package app.maps.bottomsheet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyIntAction extends Lambda implements Function1 {
    public static final EmptyIntAction INSTANCE = new EmptyIntAction();

    EmptyIntAction() {
        super(1);
    }

    public final void execute(int it) {
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing through Number accepts any numeric type, but a null argument throws
        // NullPointerException.
        execute(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
