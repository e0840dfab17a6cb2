/*
 * Empty zero-argument callback that Lambda5 passes to nahverkehrslinienHeaderCollapsed; invoke
 * runs the empty run and returns Unit.
 */
package app.belvavik.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Lambda5Callback extends Lambda<Unit> implements Function0<Unit> {
    public static final Lambda5Callback INSTANCE = new Lambda5Callback();

    Lambda5Callback() {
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
