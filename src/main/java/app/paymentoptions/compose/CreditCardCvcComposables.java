package app.paymentoptions.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Singleton holder class that collects the Composable Lambdas that are used in a Composable.
 */
public final class CreditCardCvcComposables {
    public static final CreditCardCvcComposables INSTANCE = new CreditCardCvcComposables();

    /**
     * Key 1969410411 is the one CreditCardCvcLambda passes to its trace call; change both
     * together.
     */
    public static Function2 composableLambda = ComposableLambdaKt.composableLambdaInstance(1969410411, false, CreditCardCvcLambda.INSTANCE);

    public final Function2 getComposableLambda() {
        return composableLambda;
    }
}
