/*
 * Holds three composable lambdas that are created once, when the class loads. Each wraps the
 * singleton of LabelLambda, EmptyComposableLambda or ActionsLambda, under the same key that class
 * passes to its trace call.
 */
package ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

// Composable lambdas created once and shared by the compose helpers.
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static Function2 labelLambda = ComposableLambdaKt.composableLambdaInstance(1516330055, false, LabelLambda.INSTANCE);
    public static Function2 emptyLambda = ComposableLambdaKt.composableLambdaInstance(-1022317614, false, EmptyComposableLambda.INSTANCE);
    public static Function2 actionsLambda = ComposableLambdaKt.composableLambdaInstance(1704719372, false, ActionsLambda.INSTANCE);

    /**
     * Only the empty lambda has an accessor here; the other two are read straight from their
     * public static fields.
     */
    public final Function2 getEmptyLambda() {
        return emptyLambda;
    }
}
