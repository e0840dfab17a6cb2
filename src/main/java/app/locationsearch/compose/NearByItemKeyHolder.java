package app.locationsearch.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/**
 * The composable singletons of the nearby list: the spacer item before the locations (lambda-1)
 * and the one after them (lambda-2). Each key matches the key its lambda's trace call uses.
 */
final class NearByItemKeyHolder {
    static final NearByItemKeyHolder INSTANCE = new NearByItemKeyHolder();

    private final Function3 leading = ComposableLambdaKt.composableLambdaInstance(1014485202, false, SpacerLambda20.INSTANCE);
    private final Function3 trailing = ComposableLambdaKt.composableLambdaInstance(-1721587845, false, SpacerLambda16.INSTANCE);

    private NearByItemKeyHolder() {
    }

    Function3 leadingItem() {
        return leading;
    }

    Function3 trailingItem() {
        return trailing;
    }
}
