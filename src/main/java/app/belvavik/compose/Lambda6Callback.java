/*
 * Empty zero-argument callback that Lambda6 passes to nahverkehrslinienHeader; invoke runs the
 * empty run and returns Unit.
 */
package app.belvavik.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Lambda6Callback extends Lambda<Unit> implements Function0<Unit> {
    public static final Lambda6Callback INSTANCE = new Lambda6Callback();

    Lambda6Callback() {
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
