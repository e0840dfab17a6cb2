package app.quameza;

import kotlin.jvm.functions.Function2;

public final class QuameZaSingletons {

    public static final QuameZaSingletons INSTANCE = new QuameZaSingletons();

    /**
     * The key here must stay equal to the key in TooltipButtonLambda's trace call.
     */
    public static Function2 lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(604997717, false, TooltipButtonLambda.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
