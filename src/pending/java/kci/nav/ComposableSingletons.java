/*
 * Holds two composable lambdas, each wrapped once at class load with a fixed key, that render a
 * title and a body text. The getters return whatever the static fields currently hold.
 */
package kci.nav;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * The key passed here is the same one MainContentLambda passes to traceEventStart.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1702667625, false, MainContentLambda.INSTANCE);

    /**
     * The key passed here is the same one SecondContentLambda passes to traceEventStart.
     */
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(1473877674, false, SecondContentLambda.INSTANCE);

    public final Function2 getLambda1$feature_kci_googleProd() {
        return lambda1;
    }

    public final Function2 getLambda2$feature_kci_googleProd() {
        return lambda2;
    }
}
