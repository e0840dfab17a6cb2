/*
 * Compose lambda of a Composer and changed flags that draws a toolbar titled with the garnetia
 * string, a back-arrow icon and the back label; tapping the icon runs onBackClick.
 */
package app.options.garnetia;

import ui.compose.ComposeBridge;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import toolbar.ToolbarKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class BackButtonContent extends Lambda implements Function2 {
    final kotlin.jvm.functions.Function0 onBackClick;

    BackButtonContent(kotlin.jvm.functions.Function0 onBackClick) {
        super(2);
        this.onBackClick = onBackClick;
    }

    public final void content(Composer composer, int changed) {
        // The toolbar is drawn unless the changed bits report no change and the composer allows
        // skipping; in that case skipToGroupEnd keeps the earlier output.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(194758343, changed, -1, "db.vendo.android.vendigator.view.options.garnetia.GarnetiaAuswahlScreen.<anonymous>.<anonymous> (GarnetiaCompose.kt:78)");
            }
            ToolbarKt.ToolbarWithNavIconRes(R.string.garnetia, R.drawable.ic_arrow_back_dark, R.string.back, this.onBackClick, composer, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The boxed arguments are unpacked here, so changed must be a Number, and Unit is returned
        // to satisfy Function2.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
