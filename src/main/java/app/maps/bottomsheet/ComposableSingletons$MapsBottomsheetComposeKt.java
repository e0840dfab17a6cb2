/*
 * Each stateless lambda singleton is wrapped in composableLambdaInstance once, when the class
 * initialises, and kept in a static field. Every use therefore shares one wrapper. The Function3
 * fields wrap LazyItemScope item bodies; the Function2 fields wrap bodies that take only a
 * Composer and a changed-flags int.
 */
package app.maps.bottomsheet;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Holds the composable lambdas that capture nothing, created once and shared.
public final class ComposableSingletons$MapsBottomsheetComposeKt {
    public static final ComposableSingletons$MapsBottomsheetComposeKt INSTANCE = new ComposableSingletons$MapsBottomsheetComposeKt();

    /**
     * Each key equals the one the wrapped lambda passes to traceEventStart; for example, 524993016
     * is used both here and in ItemBackgroundLambda. Changing one side alone breaks that match.
     */
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(524993016, false, ItemBackgroundLambda.INSTANCE);

    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1097423056, false, SpacerLambda.INSTANCE);

    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-3168631, false, LocationLambda.INSTANCE);

    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(1688364467, false, ExpandedSheetPreview.INSTANCE);

    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(1108511470, false, CollapsedSheetPreview.INSTANCE);

    public static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(-1024649194, false, SheetContentPreview.INSTANCE);

    public static Function2 lambda7 = ComposableLambdaKt.composableLambdaInstance(604089768, false, PoiSheetPreview.INSTANCE);

    public static Function2 lambda8 = ComposableLambdaKt.composableLambdaInstance(1179208967, false, BottomsheetPreview.INSTANCE);

    /**
     * Getters exist only for lambda1 and lambda2. The other six are reached through their public
     * static fields.
     */
    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }
}
