/*
 * Shared composable lambda for the overview's title row inside a lazy list item scope. When not
 * skipped, it loads the title string from resources and renders it at 20sp with a 24sp line height
 * in the regular font, with 20dp padding. The item scope receiver is null-checked but not
 * otherwise used.
 */
package app.campaign.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.resources.TextResourceIds;
import app.support2.FontRes;
import ui.compose.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;

import androidx.compose.material.TextKt;

/**
 * Stateless singleton, wrapped once with a fixed key in CampaignOverviewComposables.
 */
final class OverviewTitleItem extends Lambda implements Function3 {
    public static final OverviewTitleItem INSTANCE = new OverviewTitleItem();

    OverviewTitleItem() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unpacks the untyped Function3 arguments into the item scope, the composer and the
        // changed flags.
        drawTitle((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawTitle(LazyItemScope $this$item, Composer it, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Only the flag bits under mask 0x51 are tested. The content is skipped when they equal 16
        // and the composer allows skipping; otherwise the title is recomposed.
        if (($changed & 0x51) == 16 && it.getSkipping()) {
            it.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1979836108, $changed, -1, "db.vendo.android.vendigator.feature.campaign.view.compose.ComposableSingletons$CampaignOverviewComposeKt.lambda-1.<anonymous> (CampaignOverviewCompose.kt:164)");
            }
            // The text is read from a string resource on each composition, so it follows the
            // current locale and configuration.
            String text = StringResources_androidKt.stringResource(TextResourceIds.overviewTitleRes, it, 0);
            // Builds a one-font family from the regular font resource. The other arguments are
            // left at their defaults by the bridge call.
            FontFamily font = FontFamilyKt.FontFamily(ComposeBridge.font(FontRes.REGULAR, null, 0, 0, 14, null));
            long fontSize = TextUnitKt.getSp(20);
            long lineHeight = TextUnitKt.getSp(24);
            // Passes the title, a 20dp-padded modifier, the font size, the font family and the
            // line height. All other text style arguments are left at defaults.
            ComposeBridge.text(text, ComposeBridge.padding(Modifier.Companion, 0.0F, ComposeBridge.dp(20), 1, null), 0L, fontSize, null, null, font, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, it, 3120, 6, 129972);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
