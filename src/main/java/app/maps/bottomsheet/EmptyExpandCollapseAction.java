/*
 * Does nothing when invoked and returns Unit; one stateless INSTANCE is reused wherever an expand
 * or collapse callback must be given but should have no effect.
 */
package app.maps.bottomsheet;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyExpandCollapseAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyExpandCollapseAction INSTANCE = new EmptyExpandCollapseAction();

    EmptyExpandCollapseAction() {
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
