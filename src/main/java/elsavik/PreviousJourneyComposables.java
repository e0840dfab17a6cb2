/*
 * Holds one shared composable lambda, built once at class load from the PreviousJourneyLambda
 * singleton with a fixed key, and exposes it through getPreviousJourneyLambda.
 */
package elsavik;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class PreviousJourneyComposables {
    public static final PreviousJourneyComposables INSTANCE = new PreviousJourneyComposables();

    public static Function2 previousJourneyLambda = ComposableLambdaKt.composableLambdaInstance(-1325312603, false, PreviousJourneyLambda.INSTANCE);

    public final Function2 getPreviousJourneyLambda() {
        return previousJourneyLambda;
    }
}
