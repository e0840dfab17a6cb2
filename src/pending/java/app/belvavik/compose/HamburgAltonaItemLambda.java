package app.belvavik.compose;

import de.hafas.android.db.huawei.R;
import lz.p;
import mz.s_2;
import nearbylocations.NearbyLocationsUiModel;
import u1.k_2;
import u1.m_2;
import zy.x_2;

/* compiled from: BelvavikUi.kt */
final class HamburgAltonaItemLambda extends s_2 implements p {
    public static final HamburgAltonaItemLambda instance = new HamburgAltonaItemLambda();

    HamburgAltonaItemLambda() {
        super(2);
    }

    /**
     * Draws one equipment entry using fixed sample data and a click handler that does nothing.
     */
    public final void content(k_2 $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.h()) {
            if (m_2.I()) {
                m_2.T(17018412, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$BelvavikUiKt.lambda-11.<anonymous> (BelvavikUi.kt:560)");
            }
            // Builds a sample model from fixed strings and a one-element icon list; its last field
            // is an empty string.
            BelvavikUiKt.bahnhofsinfoAusstattung(new NearbyLocationsUiModel("id3", "Hamburg Altona", "3m", az.s_2.e(R.drawable.ic_ice), ""), ItemClickLambda.instance, $composer, 56);
            if (m_2.I()) {
                m_2.S();
            }
        } else {
            // Skip path taken when the change flags show nothing changed and the composer allows
            // skipping.
            $composer.G();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((k_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
