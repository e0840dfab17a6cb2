package app.jalnolix.ui;

import lz.q_2;

/**
 * Holds lambdas that capture nothing, so the same instance is reused across every composition.
 */
public final class ComposableSingletons {
public static final ComposableSingletons INSTANCE = new ComposableSingletons();

/**
 * The key matches the one traced in ItemLambdaHolder, and false marks the lambda as not tracking
 * reads.
 */
public static q_2 itemLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1098676825, false, ItemLambdaHolder.INSTANCE);

public final q_2 getItemLambda() {
    return itemLambda;
}
}
