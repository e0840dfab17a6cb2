/*
 * Builds at class load the composable instances for the name label and the time-picker sample,
 * keyed 1095879089 and -63600559 as their traces are. getLambda1 returns the label; lambda2 can
 * only be reached through its public static field.
 */
package app.quameza;

import kotlin.jvm.functions.Function2;

public final class ReiseEinstellungenSingletons {

    public static final ReiseEinstellungenSingletons INSTANCE = new ReiseEinstellungenSingletons();

    public static Function2 lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1095879089, false, ReiseEinstellungenNameLabelLambda.INSTANCE);

    public static Function2 lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-63600559, false, TimePickerDialogPreviewLambda.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
