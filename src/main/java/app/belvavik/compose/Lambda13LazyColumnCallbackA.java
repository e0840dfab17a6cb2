/*
 * Empty zero-argument callback that Lambda13LazyColumn passes as its first handler; invoke runs
 * the empty run and returns Unit.
 */
package app.belvavik.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Lambda13LazyColumnCallbackA extends Lambda<Unit> implements Function0<Unit> {
    public static final Lambda13LazyColumnCallbackA INSTANCE = new Lambda13LazyColumnCallbackA();

    Lambda13LazyColumnCallbackA() {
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
