/*
 * Empty zero-argument callback that Lambda7 passes to nahverkehrslinienHeaderCollapsed; invoke
 * runs the empty run and returns Unit.
 */
package app.belvavik.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Lambda7Callback extends Lambda<Unit> implements Function0<Unit> {
    public static final Lambda7Callback INSTANCE = new Lambda7Callback();

    Lambda7Callback() {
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
