/*
 * Empty zero-argument callback that Lambda10LazyColumn passes as its second handler; invoke runs
 * the empty run and returns Unit.
 */
package app.belvavik.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Lambda10LazyColumnCallbackB extends Lambda<Unit> implements Function0<Unit> {
    public static final Lambda10LazyColumnCallbackB INSTANCE = new Lambda10LazyColumnCallbackB();

    Lambda10LazyColumnCallbackB() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }
}
