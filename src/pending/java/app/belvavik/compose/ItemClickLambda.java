package app.belvavik.compose;

import lz.l_2;
import mz.q_2;
import mz.s_2;
import nearbylocations.NearbyLocationsUiModel;
import zy.x_2;

/* compiled from: BelvavikUi.kt */
final class ItemClickLambda extends s_2 implements l_2 {
    /**
     * Stateless click handler shared through a single instance; it only checks that the clicked
     * model is non-null.
     */
    public static final ItemClickLambda instance = new ItemClickLambda();

    ItemClickLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onItemClick((NearbyLocationsUiModel) obj);
        return x_2.a;
    }

    public final void onItemClick(NearbyLocationsUiModel it) {
        // Throws when the model is null; otherwise it does nothing.
        q_2.h(it, "it");
    }
}
