/*
 * Composes one nearby-location entry from fixed values: a place named Hamburg Altona with a
 * distance text and one drawable icon. It goes through bahnhofsinfoAusstattung with a click
 * handler that only null-checks its argument. The entry is registered as lambda11 and follows the
 * same skip rule as the other two-argument lambdas.
 */
package app.belvavik.compose;

import de.hafas.android.db.huawei.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import nearbylocations.NearbyLocationsUiModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

/* compiled from: BelvavikUi.kt */
final class HamburgAltonaItemLambda extends Lambda implements Function2 {
    public static final HamburgAltonaItemLambda instance = new HamburgAltonaItemLambda();

    HamburgAltonaItemLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(17018412, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$BelvavikUiKt.lambda-11.<anonymous> (BelvavikUi.kt:560)");
            }
            // A new model and its one-element icon list are created each time the body runs.
            BelvavikUiKt.bahnhofsinfoAusstattung(new NearbyLocationsUiModel("id3", "Hamburg Altona", "3m", kotlin.collections.CollectionsKt.listOf(R.drawable.ic_ice), ""), ItemClickLambda.instance, $composer, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
