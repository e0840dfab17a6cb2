/*
 * Holds the one composable lambda for the mandatory-reservation hint. It is built at class load
 * around MandatoryHintComposable's shared instance and returned by getLambda.
 */
package app.reservation;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ReservationSingletons {
    public static final ReservationSingletons INSTANCE = new ReservationSingletons();
    public static Function2 reservationMandatoryLambda = ComposableLambdaKt.composableLambdaInstance(671369905, false, MandatoryHintComposable.instance);

    public final Function2 getLambda() {
        return reservationMandatoryLambda;
    }
}
