/*
 * Empty zero-argument callback that Lambda12LazyColumn passes as its first handler; invoke runs
 * the empty run and returns Unit.
 */
package app.belvavik.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Lambda12LazyColumnCallbackA extends Lambda<Unit> implements Function0<Unit> {
    public static final Lambda12LazyColumnCallbackA INSTANCE = new Lambda12LazyColumnCallbackA();

    Lambda12LazyColumnCallbackA() {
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
