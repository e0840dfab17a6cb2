/*
 * Creates the two restriction-card lambdas once, at class load, as composable lambda instances.
 * Each is keyed with the number its body traces with. The getters return the public static fields,
 * so reassigning a field changes what later callers receive.
 */
package app.quameza;

public final class ModitiRestrictionsSingletons {

    public static final ModitiRestrictionsSingletons INSTANCE = new ModitiRestrictionsSingletons();

    public static kotlin.jvm.functions.Function3 lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(664589313, false, ModitiRestrictionsLambda1.INSTANCE);

    public static kotlin.jvm.functions.Function3 lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-83460822, false, ModitiRestrictionsLambda2.INSTANCE);

    public final kotlin.jvm.functions.Function3 getLambda1() {
        return lambda1;
    }

    public final kotlin.jvm.functions.Function3 getLambda2() {
        return lambda2;
    }
}
