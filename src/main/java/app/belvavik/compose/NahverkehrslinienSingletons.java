/*
 * Holds thirteen composable lambda wrappers, each built once in a static initializer around a
 * stateless singleton. Each wrapper's key equals the key its wrapped class passes to
 * traceEventStart, so a key must be changed in both places together. The Function3 fields wrap
 * lazy-item content that takes an item scope. The Function2 fields wrap content that takes only a
 * composer and a change mask.
 */
package app.belvavik.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* Composable lambdas of the Nahverkehrslinien UI, created once and shared. */
public final class NahverkehrslinienSingletons {
    /**
     * The shared instance serves the getters; the fields themselves are static and can be reached
     * without it.
     */
    public static final NahverkehrslinienSingletons INSTANCE = new NahverkehrslinienSingletons();

    /**
     * The second argument, false, is the tracked flag of composableLambdaInstance; the wrapped
     * block is a stateless singleton, so it captures nothing.
     */
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(1992379826, false, LoadingCellItemLambda.INSTANCE);

    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1342564820, false, DropShadowItemLambda.INSTANCE);

    public static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(582128739, false, TrailingSpacerItemLambda.INSTANCE);

    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(-683029146, false, Lambda4.INSTANCE);

    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-2130661341, false, Lambda5.INSTANCE);

    public static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(733881014, false, Lambda6.INSTANCE);

    public static Function2 lambda7 = ComposableLambdaKt.composableLambdaInstance(-1467001645, false, Lambda7.INSTANCE);

    public static Function2 lambda8 = ComposableLambdaKt.composableLambdaInstance(938069892, false, Lambda8.INSTANCE);

    /**
     * This wrapper's key must match the trace key used by TransitLinesComposable, following the
     * same pairing as the other fields.
     */
    public static Function2 lambda9 = ComposableLambdaKt.composableLambdaInstance(1827461304, false, TransitLinesComposable.INSTANCE);

    public static Function2 lambda10 = ComposableLambdaKt.composableLambdaInstance(610345443, false, Lambda10.INSTANCE);

    public static Function2 lambda11 = ComposableLambdaKt.composableLambdaInstance(-1239751279, false, Lambda11.INSTANCE);

    public static Function2 lambda12 = ComposableLambdaKt.composableLambdaInstance(-1003091430, false, Lambda12.INSTANCE);

    public static Function2 lambda13 = ComposableLambdaKt.composableLambdaInstance(-1763031352, false, Lambda13.INSTANCE);

    /**
     * Getters exist only for the three item lambdas; lambda4 to lambda13 are read through the
     * static fields.
     */
    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    public final Function3 getLambda3() {
        return lambda3;
    }
}
