/*
 * Renders the composable hint that a reservation is mandatory; ReservationSingletons holds it as
 * its lambda body. One shared instance is adapted to Compose's two-argument function shape through
 * invoke.
 */
package app.reservation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import de.hafas.android.db.huawei.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.compose.ComposeHintsKt;

/* compiled from: ReservationFragment.kt */
final class MandatoryHintComposable extends Lambda implements Function2 {
    public static final MandatoryHintComposable instance = new app.reservation.MandatoryHintComposable();

    MandatoryHintComposable() {
        super(2);
    }

    // Shows the hint that a reservation is mandatory.
    public final void render(Composer composer, int i) {
        // When i reports no changed inputs and the composer is skipping, the group is skipped and
        // the earlier output is kept.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is in progress, and the end call is guarded the same
            // way so it pairs with the start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(671369905, i, -1, "db.vendo.android.vendigator.view.reservation.ComposableSingletons$ReservationFragmentKt.lambda-1.<anonymous> (ReservationFragment.kt:198)");
            }
            // Shows the mandatory-reservation string with the default text colour and the normal
            // hint icon.
            ComposeHintsKt.argument(StringResources_androidKt.stringResource(R.string.reservationMandatory, composer, 6), R.color.defaultTextColor, R.drawable.ic_hint_normal, null, 0, composer, 432, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Compose passes the composer and the changed flags as boxed objects; they are unboxed
        // here, and Unit is returned.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
