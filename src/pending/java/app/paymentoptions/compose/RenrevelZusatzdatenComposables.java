package app.paymentoptions.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import lz.p;
import lz.q_2;

/**
 * Singleton holder class that collects the Composable Lambdas that are used in a Composable.
 */
public final class RenrevelZusatzdatenComposables {
    public static final RenrevelZusatzdatenComposables INSTANCE = new RenrevelZusatzdatenComposables();


    /**
     * Each key equals the one its lambda passes to tracing; edit each pair together.
     */
    public static q_2 headerLambda = ComposableLambdaKt.composableLambdaInstance(149578552, false, HeaderTitleLambda.INSTANCE);

    public final q_2 getHeaderLambda() {
        return headerLambda;
    }

    public static q_2 spacerLambda = ComposableLambdaKt.composableLambdaInstance(-496507935, false, SpacerLambda.INSTANCE);

    public final q_2 getSpacerLambda() {
        return spacerLambda;
    }

    public static q_2 buttonBackgroundLambda = ComposableLambdaKt.composableLambdaInstance(1480399324, false, ButtonBackgroundLambda.INSTANCE);

    public final q_2 getButtonBackgroundLambda() {
        return buttonBackgroundLambda;
    }

    /**
     * Unlike the three item lambdas, this one takes two arguments and has no getter.
     */
    public static p previewLambda = ComposableLambdaKt.composableLambdaInstance(-1684292084, false, PreviewLambda.INSTANCE);

}
