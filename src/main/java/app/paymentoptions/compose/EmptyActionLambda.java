/*
 * A zero-argument callback singleton: invoke calls the empty onAction and returns Unit, for places
 * that need an action lambda that does nothing.
 */
package app.paymentoptions.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class EmptyActionLambda extends Lambda implements Function0 {

    public static final EmptyActionLambda INSTANCE = new EmptyActionLambda();

    EmptyActionLambda() {
        super(0);
    }

    // Does nothing; serves as the preview's action callback.
    public final void onAction() {
    }

    @Override
    public Object invoke() {
        onAction();
        return kotlin.Unit.INSTANCE;
    }
}
