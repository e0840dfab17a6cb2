/*
 * Holds two composable lambda instances built at class load: the owner-placeholder label and the
 * sample-data screen, each keyed as its trace is. Only lambda1 has a getter, so lambda2 is read
 * through its public static field.
 */
package app.quameza;

import kotlin.jvm.functions.Function2;

public final class StornoBankverbindungSingletons {

    public static final StornoBankverbindungSingletons INSTANCE = new StornoBankverbindungSingletons();

    public static Function2 lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1665653533, false, AccountOwnerLabelLambda.INSTANCE);

    public static Function2 lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-81715469, false, StornoBankverbindungPreviewLambda.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
