/*
 * Holds the composable lambda wrappers for the header, spacer and button background list items and
 * for the preview, as static fields created when the class loads. Each wrapper's key equals the
 * key its lambda passes to traceEventStart, so keep the two in step when changing either.
 */
package app.paymentoptions.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Singleton holder class that collects the Composable Lambdas that are used in a Composable.
 */
public final class RenrevelZusatzdatenComposables {
    public static final RenrevelZusatzdatenComposables INSTANCE = new RenrevelZusatzdatenComposables();


    public static Function3 headerLambda = ComposableLambdaKt.composableLambdaInstance(149578552, false, HeaderTitleLambda.INSTANCE);

    public final Function3 getHeaderLambda() {
        return headerLambda;
    }

    public static Function3 spacerLambda = ComposableLambdaKt.composableLambdaInstance(-496507935, false, SpacerLambda.INSTANCE);

    public final Function3 getSpacerLambda() {
        return spacerLambda;
    }

    public static Function3 buttonBackgroundLambda = ComposableLambdaKt.composableLambdaInstance(1480399324, false, ButtonBackgroundLambda.INSTANCE);

    public final Function3 getButtonBackgroundLambda() {
        return buttonBackgroundLambda;
    }

    /**
     * previewLambda is a Function2 that takes only the composer and the change flags, unlike the
     * three list item lambdas above.
     */
    public static Function2 previewLambda = ComposableLambdaKt.composableLambdaInstance(-1684292084, false, PreviewLambda.INSTANCE);

}
