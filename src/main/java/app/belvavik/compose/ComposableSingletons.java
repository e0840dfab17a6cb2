/*
 * Holds one composable-lambda wrapper for each lambda singleton in the package, each built once
 * during static initialization by composableLambdaInstance with tracking off. Every key here
 * matches the key the wrapped lambda passes to traceEventStart. Function3 fields wrap item bodies
 * that take a LazyItemScope, a Composer and a change mask. Function2 fields wrap bodies that take
 * only the Composer and the mask. Callers read the fields directly or through the getters.
 */
package app.belvavik.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* Composable lambdas of BelvavikUiKt, kept as singletons. */
public final class ComposableSingletons {
    public static final ComposableSingletons instance = new ComposableSingletons();
    /**
     * Built once when the class initializes, so every later read returns this same wrapper object.
     */
    public static Function3 itemSpacerLambda1 = ComposableLambdaKt.composableLambdaInstance(882596779, false, ItemSpacer20Lambda.instance);

    /**
     * The Function2 wrappers, lambda10 to lambda13, have no getters and are read straight from
     * their static fields.
     */
    public static Function2 lambda10 = ComposableLambdaKt.composableLambdaInstance(-1875508787, false, Lambda10Composable.instance);

    public static Function2 lambda11 = ComposableLambdaKt.composableLambdaInstance(17018412, false, HamburgAltonaItemLambda.instance);

    public static Function2 lambda12 = ComposableLambdaKt.composableLambdaInstance(-461864963, false, Lambda12Composable.instance);

    public static Function2 lambda13 = ComposableLambdaKt.composableLambdaInstance(-955454760, false, ColumnLayoutLambda.instance);

    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1026964565, false, Lambda2Composable.instance);

    public static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(-205145310, false, Lambda3Composable.instance);

    public static Function3 lambda4 = ComposableLambdaKt.composableLambdaInstance(1620490467, false, Spacer20Lambda.instance);

    public static Function3 lambda5 = ComposableLambdaKt.composableLambdaInstance(1246966228, false, SpacerAboveButtonsLambda.instance);

    public static Function3 lambda6 = ComposableLambdaKt.composableLambdaInstance(-760884468, false, Spacer8Lambda.instance);

    public static Function3 lambda7 = ComposableLambdaKt.composableLambdaInstance(-762718834, false, SpacerBelowButtonsLambda.instance);

    public static Function3 lambda8 = ComposableLambdaKt.composableLambdaInstance(1334596263, false, Lambda8Composable.instance);

    public static Function3 lambda9 = ComposableLambdaKt.composableLambdaInstance(-1096895771, false, Lambda9Composable.instance);

    /**
     * Each getter returns the static field itself, so all callers share the one wrapper.
     */
    public final Function3 getItemSpacerLambda1() {
        return itemSpacerLambda1;
    }

    public final Function3 getLambda2Content() {
        return lambda2;
    }

    public final Function3 getLambda3Content() {
        return lambda3;
    }

    public final Function3 getLambda4Content() {
        return lambda4;
    }

    public final Function3 getLambda5Content() {
        return lambda5;
    }

    public final Function3 getLambda6Content() {
        return lambda6;
    }

    public final Function3 getLambda7Content() {
        return lambda7;
    }

    public final Function3 getLambda8Content() {
        return lambda8;
    }

    public final Function3 getLambda9Content() {
        return lambda9;
    }
}
