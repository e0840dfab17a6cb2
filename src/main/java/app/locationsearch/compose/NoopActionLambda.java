/*
 * Supplies one shared zero-argument callback that does nothing and returns Unit; ButtonLambda
 * passes it as the action for the empty nearby-locations view.
 */
package app.locationsearch.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoopActionLambda extends Lambda implements Function0 {
    public static final NoopActionLambda INSTANCE = new NoopActionLambda();

    NoopActionLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        onAction();
        return Unit.INSTANCE;
    }

    public final void onAction() {
        // Noop implementation.
    }
}
