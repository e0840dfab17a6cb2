package app.locationsearch.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LocationNearByComposables {

    public static final LocationNearByComposables INSTANCE = new LocationNearByComposables();

    /**
     * Each holder pairs a fixed integer key with a singleton body; the key must stay equal to the
     * one passed to traceEventStart inside that body.
     */
    public static Function3 lambda_Spacer_20 = ComposableLambdaKt.composableLambdaInstance(
            1014485202, false, SpacerLambda20.INSTANCE
    );

    public static Function3 lambda_Spacer_16 = ComposableLambdaKt.composableLambdaInstance(
            -1721587845, false, SpacerLambda16.INSTANCE
    );

    public static Function2 lambda_StationList = ComposableLambdaKt.composableLambdaInstance(
            190901327, false, StationListLambda.INSTANCE
    );

    public static Function2 lambda_DrawButton = ComposableLambdaKt.composableLambdaInstance(
            -814462810, false, ButtonLambda.INSTANCE
    );

    /**
     * Only the two spacer holders have instance getters; the other holders are read through the
     * static fields.
     */
    public final Function3 getLambda_Spacer_20() { return lambda_Spacer_20; }

    public final Function3 getLambda_Spacer_16() { return lambda_Spacer_16; }
}
