/*
 * Handles an item click by casting the argument to NearbyLocationsUiModel and only checking that
 * it is not null, then returns Unit. A null argument throws through checkNotNullParameter, and an
 * argument of another type fails the cast.
 */
package app.belvavik.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import nearbylocations.NearbyLocationsUiModel;
import kotlin.Unit;

/* compiled from: BelvavikUi.kt */
final class ItemClickLambda extends Lambda implements Function1 {
    public static final ItemClickLambda instance = new ItemClickLambda();

    ItemClickLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onItemClick((NearbyLocationsUiModel) obj);
        return Unit.INSTANCE;
    }

    public final void onItemClick(NearbyLocationsUiModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
