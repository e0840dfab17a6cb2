/*
 * Builds at class load the composable lambda instances for the success icon and the dialog body,
 * keyed 1417011240 and -897727050 to match their trace keys. The body reaches the icon through
 * getLambda1, and getLambda2 exposes the body itself.
 */
package app.quameza;

import kotlin.jvm.functions.Function2;

public final class SaveSuccessfulDialogSingletons {

    public static final SaveSuccessfulDialogSingletons INSTANCE = new SaveSuccessfulDialogSingletons();

    public static kotlin.jvm.functions.Function3 lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1417011240, false, SaveSuccessfulIconLambda.INSTANCE);

    public static Function2 lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-897727050, false, SaveSuccessfulDialogContentLambda.INSTANCE);

    public final kotlin.jvm.functions.Function3 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }
}
