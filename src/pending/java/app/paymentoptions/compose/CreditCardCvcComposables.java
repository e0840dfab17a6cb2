package app.paymentoptions.compose;

import b2.c_2;

import lz.p;

/**
 * Singleton holder class that collects the Composable Lambdas that are used in a Composable.
 */
public final class CreditCardCvcComposables {
    public static final CreditCardCvcComposables INSTANCE = new CreditCardCvcComposables();

    /**
     * Key 1969410411 is the one CreditCardCvcLambda passes to its trace call; change both
     * together.
     */
    public static p composableLambda = c_2.c(1969410411, false, CreditCardCvcLambda.INSTANCE);

    public final p getComposableLambda() {
        return composableLambda;
    }
}
