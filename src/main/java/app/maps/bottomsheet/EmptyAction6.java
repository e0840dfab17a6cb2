package app.maps.bottomsheet;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * No-op callback with no arguments, passed as the item action for the departures list content.
 */
final class EmptyAction6 extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyAction6 INSTANCE = new EmptyAction6();

    EmptyAction6() {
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
