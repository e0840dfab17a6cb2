/*
 * Holds one shared composable lambda that wraps ItemLambdaHolder. Every caller gets the same
 * instance instead of allocating a new one.
 */
package app.jalnolix.ui;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
public static final ComposableSingletons INSTANCE = new ComposableSingletons();

/**
 * Built once when the class loads. The key matches the key used in the holder's trace call.
 */
public static Function3 itemLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1098676825, false, ItemLambdaHolder.INSTANCE);

public final Function3 getItemLambda() {
    return itemLambda;
}
}
