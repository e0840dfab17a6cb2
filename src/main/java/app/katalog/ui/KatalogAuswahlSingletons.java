package app.katalog.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

// Holds the composable lambda of the spacer item of the catalog selection list
public final class KatalogAuswahlSingletons {
    public static final KatalogAuswahlSingletons INSTANCE = new KatalogAuswahlSingletons();
    /**
     * Built once at class load and shared. ItemContentLambda holds no state, so one instance
     * serves every composition.
     */
    public static Function3 itemContentLambda = ComposableLambdaKt.composableLambdaInstance(-1836648422, false, ItemContentLambda.INSTANCE);

    public final Function3 getItemContentLambda() {
        return itemContentLambda;
    }
}
