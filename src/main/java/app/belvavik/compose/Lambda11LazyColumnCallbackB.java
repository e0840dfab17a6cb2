/*
 * Empty zero-argument callback that Lambda11LazyColumn passes as its second handler; invoke runs
 * the empty run and returns Unit.
 */
package app.belvavik.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Lambda11LazyColumnCallbackB extends Lambda<Unit> implements Function0<Unit> {
    public static final Lambda11LazyColumnCallbackB INSTANCE = new Lambda11LazyColumnCallbackB();

    Lambda11LazyColumnCallbackB() {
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
