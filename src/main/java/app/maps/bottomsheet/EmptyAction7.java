package app.maps.bottomsheet;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * No-op callback with no arguments, shared as one instance.
 */
final class EmptyAction7 extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyAction7 INSTANCE = new EmptyAction7();

    EmptyAction7() {
        super(0);
    }

    public final void execute() {
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
