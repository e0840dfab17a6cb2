/*
 * Does nothing when invoked and returns Unit; one stateless INSTANCE serves wherever a Jalledor
 * click callback must be given but should have no effect.
 */
package app.maps.bottomsheet;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyJalledorClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyJalledorClickAction INSTANCE = new EmptyJalledorClickAction();

    EmptyJalledorClickAction() {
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
